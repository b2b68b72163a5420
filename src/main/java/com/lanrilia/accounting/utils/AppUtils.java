/*
 * Reads the installed package's version code and name through the application-wide context. Both
 * methods share one PackageInfo lookup of the app's own package.
 */
package com.lanrilia.accounting.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanrilia.accounting.global.MyApplication;

/**
 * 当前安装包的版本信息。
 */
public class AppUtils {

    /**
     * Looks up this app's own package with no extra flags, so only the basic PackageInfo fields
     * are filled.
     */
    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return MyApplication.context.getPackageManager()
                .getPackageInfo(MyApplication.context.getPackageName(), 0);
    }

    //版本号
    public static int getAppVersionCode() {
        try {
            return getPackageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup falls back to 0 here and to an empty string for the name, so
            // callers never see the checked exception.
            return 0;
        }
    }

    //版本名
    public static String getAppVersionName() {
        try {
            return getPackageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

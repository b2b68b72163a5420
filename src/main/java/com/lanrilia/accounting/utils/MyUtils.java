/*
 * Reads the installed version code through the given context's package manager, returning 0 when
 * the package lookup fails.
 */
package com.lanrilia.accounting.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class MyUtils {

    //获取当前安装包的版本号
    public static int getPackageCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

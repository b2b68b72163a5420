/*
 * Holds process-wide static state set up in onCreate: the application context used elsewhere (for
 * example by Api.getDefault) and the login token restored from preferences. Flags for ads, payment
 * and membership are plain statics that getVip and getOpenVip compare with 1, and getDaoSession
 * opens the local database on first call and reuses that session afterwards.
 */
package com.lanrilia.accounting.global;

import android.content.Context;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanrilia.accounting.database.greenDao.db.DaoMaster;
import com.lanrilia.accounting.database.greenDao.db.DaoSession;
import com.lanrilia.accounting.utils.PreferenceUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The application: login token, ad / pay switches and membership flag shared by the screens, and
 * the local database of history and favourites.
 */
public class MyApplication extends BaseApplication {

    public static Context context;
    //登录token，空串表示未登录
    public static String access_token = "";
    public static boolean isOpenAd;
    //支付开关，1为开启，服务器返回前保持开启
    public static int openVip = 1;
    //会员标记，1为会员
    public static int isVip;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Restores the saved token with "" as the default, the not-logged-in value.
        access_token = PreferenceUtils.getString(context, "token", "");
    }

    public static boolean getVip() {
        return isVip == 1;
    }

    public static boolean getOpenVip() {
        return openVip == 1;
    }

    /**
     * Lowercase hex MD5 of the UTF-8 password, the encoding that isEncrypt "1" announces.
     */
    public static String encodePassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255 and %02x pads it to two digits,
                // e.g. -1 gives "ff" and 10 gives "0a", so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to supply MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    //数据库只打开一次
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // DevOpenHelper wipes and recreates both tables whenever the file's version differs
            // from SCHEMA_VERSION.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "accounting.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}

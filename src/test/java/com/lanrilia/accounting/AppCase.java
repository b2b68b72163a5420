package com.lanrilia.accounting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrilia.accounting.api.Api;
import com.lanrilia.accounting.bean.BaseDataListBean;
import com.lanrilia.accounting.global.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.BindException;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/**
 * Base of the screen tests: the backend replacement serving in-process on the api_host port,
 * and the app's shared login and switch state as a fresh start leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    private static boolean serving;
    private static int users;

    @Before
    public void startBackendAndResetState() throws IOException {
        if (!serving) {
            try {
                BackendServer.start(8765);
            } catch (BindException e) {
                // already served by this JVM for another sandbox
            }
            serving = true;
        }
        MyApplication.access_token = "";
        MyApplication.isVip = 0;
        MyApplication.openVip = 1;
        MyApplication.isOpenAd = false;
    }

    /** Runs what a test left posted, such as ButterKnife's re-enabling of clicks after a bound click. */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a new user with password "secret1" through the backend; returns the phone. */
    protected static String newUser() {
        String phone = "1380000" + String.format("%04d", ++users) + (System.nanoTime() % 10);
        Map<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("isEncrypt", "1");
        map.put("password", MyApplication.encodePassword("secret1"));
        map.put("repassword", MyApplication.encodePassword("secret1"));
        BaseDataListBean reply = Api.getDefault(1).getRegisterInfo("", map).toBlocking().first();
        if (!"200".equals(reply.getCode())) {
            throw new AssertionError(reply.getMsg());
        }
        return phone;
    }

    /** Logs a new user in as the login screen would and returns the phone. */
    protected static String loggedIn() {
        String phone = newUser();
        Map<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("isEncrypt", "1");
        map.put("password", MyApplication.encodePassword("secret1"));
        MyApplication.access_token = Api.getDefault(1).getLoginInfo("", map).toBlocking().first().getData().getApp_sso_token();
        return phone;
    }
}

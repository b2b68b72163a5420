/*
 * Tests SplashActivity started from the package's launcher intent. The first case sets the statics
 * on MyApplication before launch and expects backend replies to overwrite them. The second
 * simulates a restart to show that the stored login is sent again. The third points the API host
 * at a port with no listener and expects the splash still to open MainActivity after its pause,
 * with the ad switch unchanged.
 */
package com.lanrilia.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.activity.SplashActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

/** The launch screen, its switches and its two exits to MainActivity. */
public class LaunchTest extends AppCase {

    private static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void launchFollowsTheSwitchesAndOpensMainAfterTheAdPause() {
        loggedIn();
        MyApplication.isVip = 1;
        MyApplication.openVip = 0;
        MyApplication.isOpenAd = true;
        SplashActivity splash = Screens.start(SplashActivity.class, launcher());
        assertEquals("会计学习助手", Screens.label(splash, R.id.tv_activity_splash_app_center_name));
        assertEquals("Copyright © 2021 会计学习助手", Screens.label(splash, R.id.tv_activity_splash_app_name));

        // The reply clears isOpenAd, and waiting for it marks when the switch reply has been
        // applied.
        assertTrue(Screens.waitFor(() -> !MyApplication.isOpenAd));
        assertEquals(1, MyApplication.openVip);
        // Advancing the looper in two steps pins the delay: nothing has started after 1400 ms, and
        // MainActivity has started by 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        MainActivity main = Screens.follow(splash, MainActivity.class);
        // isVip was 1 before launch, so reaching 0 shows that membership was refreshed from the
        // backend.
        assertTrue(Screens.waitFor(() -> MyApplication.isVip == 0));

        View grid = main.findViewById(R.id.rv_fragment_home_one);
        View list = main.findViewById(R.id.rv_fragment_home_two);
        // Both home lists must fill from the backend after the hand-off from the splash.
        assertTrue(Screens.waitFor(() -> Screens.text(grid).contains("会计科目设置") && Screens.text(list).contains("中级会计实务考试大纲")));
    }

    @Test
    public void aRestartSendsTheStoredLogin() {
        // Registers a fresh user and logs in so the login is stored before the simulated restart.
        AccountTest.login(newUser(), "secret1");
        // a new process: the statics start over and the application is created again
        MyApplication.access_token = "";
        // Running onCreate again repeats application startup with the token cleared, so the login
        // must come back from storage.
        RuntimeEnvironment.getApplication().onCreate();
        SplashActivity splash = Screens.start(SplashActivity.class, launcher());
        assertTrue(Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        MainActivity main = Screens.follow(splash, MainActivity.class);
        // Logged out, this row would open LoginActivity; reaching RechargeVipActivity shows that
        // the stored login took effect.
        Intent next = Screens.opened(main, Screens.row(main.findViewById(R.id.rv_fragment_home_one), 2));
        assertEquals(RechargeVipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableBackendStillOpensMainAfterThePause() throws IOException {
        int port;
        // Binds a free ephemeral port and closes it straight away, leaving a port with no
        // listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Overrides only the api_host string, so every other resource resolves as before.
        Resources closed = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.api_host ? "http://127.0.0.1:" + port + "/" : super.getString(id);
            }
        };
        // Replacing MyApplication.context gives code that reads resources through it the closed
        // host; the application object itself is left alone.
        MyApplication.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return closed;
            }
        };
        MyApplication.isOpenAd = true;
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Screens.start(SplashActivity.class, launcher());
        assertTrue(Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // Even though the request fails, the splash waits at least 1500 ms of uptime before moving
        // on.
        assertTrue(SystemClock.uptimeMillis() - start >= 1500);
        // No reply arrived, so the ad switch keeps the value set before launch.
        assertTrue(MyApplication.isOpenAd);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

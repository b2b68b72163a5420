/*
 * Drives the real launch path under Robolectric. It resolves the package's launcher intent, starts
 * the splash screen from it and waits until the splash requests its next activity. It then follows
 * into MainActivity and waits for both home lists to bind rows. Finally it prints the text of the
 * main window and of each recorded dialog still on screen. Each wait depends on a backend reply,
 * so the waits must run in this order.
 */
package com.lanrilia.accounting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as its launcher does, against a running backend
 * (see the README), and prints what the main screen shows once the home lists arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry is used instead of naming an activity, so the run shows
        // which activity the app really opens with.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Screens.start(SplashActivity.class, launcher);
        System.out.println("== " + launcher.getComponent().getShortClassName() + "\n" + Screens.text(splash.getWindow().getDecorView()));
        // Follow needs a pending started intent, so this polls until the splash has requested one.
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Screens.follow(splash, MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_fragment_home_one);
        RecyclerView list = main.findViewById(R.id.rv_fragment_home_two);
        // Child counts stay at zero until the home data arrives and the adapters bind; printing
        // earlier would show empty lists.
        Screens.waitFor(() -> grid.getChildCount() > 0 && list.getChildCount() > 0);
        System.out.println("== MainActivity\n" + Screens.text(main.getWindow().getDecorView()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialogs record keeps dialogs that were later dismissed, so only those
            // still showing are printed.
            if (dialog.isShowing()) {
                System.out.println("== dialog\n" + Screens.text(dialog.getWindow().getDecorView()));
            }
        }
    }
}

/*
 * Adjusts the activity window's status bar on Android 6.0 (API 23) and above, and does nothing on
 * older systems. setStatusBarMode paints an opaque color and picks the icon shade.
 * setTranslucentStatus makes the bar transparent and lets the layout extend beneath it.
 */
package com.lanrilia.accounting.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    /**
     * 设置状态栏颜色；dark 为 true 时状态栏图标为深色。
     */
    public static void setStatusBarMode(Activity activity, boolean dark, int colorRes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds itself for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decorView = window.getDecorView();
        // Clearing the layout-fullscreen bit puts content back below the bar, undoing
        // setTranslucentStatus, while all other visibility bits keep their values.
        int flags = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (dark) {
            // The light-status-bar flag draws dark icons, so dark=true suits light colors such as
            // white.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下。
     */
    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // The new bits are OR-ed into the existing ones rather than replacing them. LAYOUT_STABLE
        // keeps the content insets steady as system bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}

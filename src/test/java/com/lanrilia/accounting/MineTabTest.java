/*
 * Tests the mine tab inside MainActivity, logged out and logged in. openMineTab starts
 * MainActivity with consent stored, selects the third tab and drops intents queued during startup,
 * so assertOpens sees only what the next click starts. assertOpens clicks a view and compares the
 * started activity's class name, with null standing for nothing started. The logged-in test moves
 * the token into preferences and blanks the in-memory one before opening the tab, then waits until
 * the user name and openVip are filled in.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.click;
import static com.lanrilia.accounting.Screens.fragment;
import static com.lanrilia.accounting.Screens.label;
import static com.lanrilia.accounting.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.fragment.MineFragment;
import com.lanrilia.accounting.ui.mine.activity.CollectMineActivity;
import com.lanrilia.accounting.ui.mine.activity.ContactActivity;
import com.lanrilia.accounting.ui.mine.activity.HistoryMineActivity;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.MyVipInfoActivity;
import com.lanrilia.accounting.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.accounting.ui.mine.activity.QuestionActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.accounting.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.accounting.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.accounting.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The mine tab of MainActivity. */
public class MineTabTest extends AppCase {

    /**
     * Set by openMineTab, which each test must call before using it.
     */
    private MainActivity main;

    private void openMineTab() {
        main = Screens.main();
        click(main.findViewById(R.id.rl_main_menu_three));
        shadowOf(main).clearNextStartedActivities();
    }

    private void assertOpens(int id, Class<?> type) {
        Intent next = opened(main, main.findViewById(id));
        // Mapping no intent to null makes a click that starts nothing fail as a plain mismatch
        // instead of a NullPointerException.
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void loggedOutLabelsAndEntries() {
        openMineTab();
        assertEquals("立即登录", label(main, R.id.tv_fragment_mine_username));
        assertEquals("-", label(main, R.id.tv_fragment_mine_desc));
        // Logged out, the VIP entry, the avatar and the user name all route to login; the other
        // entries open their screens regardless of login.
        assertOpens(R.id.ll_mine_private_vip, LoginActivity.class);
        assertOpens(R.id.iv_plus_fragment_mine_head_logo, LoginActivity.class);
        assertOpens(R.id.tv_fragment_mine_username, LoginActivity.class);
        assertOpens(R.id.ll_mine_private_history, HistoryMineActivity.class);
        assertOpens(R.id.ll_mine_private_collect, CollectMineActivity.class);
        assertOpens(R.id.ll_fragment_mine_system, SystemSettingActivity.class);
        assertOpens(R.id.ll_mine_recommend, QuestionActivity.class);
        assertOpens(R.id.ll_mine_contact_qrcode, ContactActivity.class);
        assertOpens(R.id.ll_mine_private_web, PrivateFileWebActivity.class);
        assertOpens(R.id.ll_mine_user_web, UserFileWebActivity.class);
    }

    @Test
    public void loggedInVipRoutesAndLogout() throws Exception {
        String phone = loggedIn();
        // The stored token is the only copy once the in-memory one is blanked, and openVip is
        // reset so the wait sees it set to 1 again.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", MyApplication.access_token);
        MyApplication.access_token = "";
        MyApplication.openVip = 0;
        openMineTab();
        assertTrue(Screens.waitFor(() -> phone.equals(label(main, R.id.tv_fragment_mine_username)) && MyApplication.openVip == 1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_mine_private_vip).getVisibility());
        // VIP routing by case: openVip 1 with the fragment's isVip unset opens recharge; openVip 0
        // opens VIP info; openVip 1 with isVip 1 also opens VIP info.
        assertOpens(R.id.ll_mine_private_vip, RechargeVipActivity.class);
        MyApplication.openVip = 0;
        assertOpens(R.id.ll_mine_private_vip, MyVipInfoActivity.class);
        MyApplication.openVip = 1;
        // isVip is a declared field of MineFragment reached by reflection, so renaming it breaks
        // this test.
        Field isVip = MineFragment.class.getDeclaredField("isVip");
        isVip.setAccessible(true);
        isVip.setInt(fragment(main, MineFragment.TAG), 1);
        assertOpens(R.id.ll_mine_private_vip, MyVipInfoActivity.class);

        // Logged in, tapping the user name opens a logout dialog; cancelling leaves the user name
        // in place.
        click(main.findViewById(R.id.tv_fragment_mine_username));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_cancel));
        assertEquals(phone, label(main, R.id.tv_fragment_mine_username));
        click(main.findViewById(R.id.iv_plus_fragment_mine_head_logo));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming logout sets the token to the empty string both in memory and in preferences,
        // and the labels return to their logged-out texts.
        click(dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm));
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(main, "token", null));
        assertEquals("立即登录", label(main, R.id.tv_fragment_mine_username));
        assertEquals("-", label(main, R.id.tv_fragment_mine_desc));
    }
}

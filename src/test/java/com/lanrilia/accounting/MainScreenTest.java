/*
 * Drives MainActivity under Robolectric through its bottom tab bar, the back key, the first-run
 * privacy dialogs and the update dialog. Each test starts the screen with main(agreed), which
 * stores the consent flag and grants two permissions before the activity is created, so the flag
 * decides whether the privacy dialog comes up. Dialogs are found by showing(id), which scans the
 * shown-dialog list from newest to oldest for one still showing that contains the view; click(id)
 * clicks that view there. Asynchronous steps, such as the update check and the download, are
 * awaited through Screens.waitFor, which advances the main looper until a condition holds.
 */
package com.lanrilia.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.fragment.CenterFragment;
import com.lanrilia.accounting.ui.main.fragment.HomeFragment;
import com.lanrilia.accounting.ui.main.fragment.MineFragment;
import com.lanrilia.accounting.ui.main.fragment.PkFragment;
import com.lanrilia.accounting.ui.main.fragment.WebListFragment;
import com.lanrilia.accounting.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.accounting.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.accounting.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** Bottom tabs and back, the first-run privacy dialogs, the update dialog. */
public class MainScreenTest extends AppCase {

    /**
     * Preference key for the privacy consent flag; it is the same key Screens.main() writes, so
     * both ways of starting MainActivity agree on consent.
     */
    private static final String AGREED = "frist_enter_main_private_agree";

    /**
     * The flag is written and the storage and phone-state permissions are granted before
     * Screens.open, so the activity sees both from its first lifecycle call; a false flag brings
     * up the first-run dialog that the privacy tests drive.
     */
    private static MainActivity main(boolean agreed) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(context, AGREED, agreed);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        return Screens.open(MainActivity.class);
    }

    /**
     * Defaults to false, so a key that was never written counts as not agreed.
     */
    private static boolean agreed() {
        return PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), AGREED, false);
    }

    /** The latest showing dialog holding a view with the given id, or null. */
    private static Dialog showing(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walking backwards returns the newest match, so when a test starts a second MainActivity,
        // its dialog wins over any from the first; dismissed dialogs fail isShowing and are
        // skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static void click(int id) {
        // If no showing dialog holds the id, showing returns null and this throws, failing the
        // test at the click rather than at a later assertion.
        Screens.click(showing(id).findViewById(id));
    }

    @Test
    public void tabsSwitchFragmentsIconsAndColours() {
        MainActivity main = main(true);
        // The five arrays are parallel: index k pairs a tab's clickable layout with the tag of the
        // fragment it shows, its icon and text views and its pressed drawable; index 0, for
        // example, ties rl_main_menu_pk to CenterFragment and icon_main_pk_press.
        int[] tabs = {R.id.rl_main_menu_pk, R.id.rl_main_menu_data, R.id.rl_main_menu_market, R.id.rl_main_menu_three, R.id.rl_main_menu_one};
        String[] tags = {CenterFragment.TAG, PkFragment.TAG, WebListFragment.TAG, MineFragment.TAG, HomeFragment.TAG};
        int[] icons = {R.id.iv_main_menu_pk, R.id.iv_main_menu_data, R.id.iv_main_menu_market, R.id.iv_main_menu_three, R.id.iv_main_menu_one};
        int[] texts = {R.id.tv_main_menu_pk, R.id.tv_main_menu_data, R.id.tv_main_menu_market, R.id.tv_main_menu_three, R.id.tv_main_menu_one};
        int[] pressed = {R.drawable.icon_main_pk_press, R.drawable.icon_main_information_press, R.drawable.icon_main_market_press,
                R.drawable.icon_main_mine_press, R.drawable.icon_main_home_press};
        int selected = main.getResources().getColor(R.color.main_color);
        for (int i = 0; i < tabs.length; i++) {
            Screens.click(main.findViewById(tabs[i]));
            for (int j = 0; j < tabs.length; j++) {
                Fragment fragment = Screens.fragment(main, tags[j]);
                String at = "tab " + i + ", item " + j;
                // For each clicked tab i every tab j is checked, so only the clicked tab's
                // fragment may be visible; a fragment not yet added is null and counts as hidden.
                // After clicking index 2, only WebListFragment passes.
                assertEquals(at, i == j, fragment != null && fragment.isVisible());
                ImageView icon = main.findViewById(icons[j]);
                // Compares the resource the drawable was created from, so each icon must show its
                // pressed image only while its own tab is selected.
                assertEquals(at, i == j, shadowOf(icon.getDrawable()).getCreatedFromResId() == pressed[j]);
                assertEquals(at, i == j, ((TextView) main.findViewById(texts[j])).getCurrentTextColor() == selected);
            }
        }
    }

    @Test
    public void backMovesTheTaskBackWithoutFinishing() {
        MainActivity main = main(true);
        // A true return means the back key was consumed; the task moves to the background while
        // the activity stays alive.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void privacyAgreeStoresTheFlagAndTheLinksOpenTheAgreements() {
        MainActivity main = main(false);
        TextView desc = showing(R.id.tv_dialog_main_first_tip_desc).findViewById(R.id.tv_dialog_main_first_tip_desc);
        // Each call consumes the started intent, so the second link is checked against its own
        // start only.
        assertEquals(UserFileWebActivity.class.getName(), openLink(main, desc, "《用户协议》"));
        assertEquals(PrivateFileWebActivity.class.getName(), openLink(main, desc, "《隐私政策》"));
        // Following the links stores nothing; only the confirm button sets the flag.
        assertFalse(agreed());
        click(R.id.tv_dialog_main_first_like_tip_confirm);
        assertTrue(agreed());
        assertNull(showing(R.id.tv_dialog_main_first_tip_desc));
    }

    /**
     * Finds the ClickableSpan whose covered text equals the label exactly, fires it on desc and
     * returns the class name of the activity it started; returns null when no span matches the
     * label.
     */
    private static String openLink(MainActivity main, TextView desc, String label) {
        Spanned text = (Spanned) desc.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(label)) {
                link.onClick(desc);
                return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
            }
        }
        return null;
    }

    @Test
    public void privacyCancelShowsTheRejectDialog() {
        MainActivity main = main(false);
        // Cancelling the privacy dialog closes it and opens a second, reject dialog, whose confirm
        // button stores consent and keeps the activity running.
        click(R.id.tv_dialog_main_first_like_tip_cancel);
        assertNull(showing(R.id.tv_dialog_main_first_tip_desc));
        click(R.id.tv_dialog_main_first_like_reject_tip_confirm);
        assertTrue(agreed());
        assertNull(showing(R.id.tv_dialog_main_first_like_reject_tip_confirm));
        assertFalse(main.isFinishing());

        // A second start with the flag cleared reaches the reject dialog again so its other button
        // can be checked: it finishes the activity and leaves consent unstored.
        MainActivity again = main(false);
        click(R.id.tv_dialog_main_first_like_tip_cancel);
        TextView notNow = showing(R.id.tv_dialog_main_first_like_reject_tip_cancel).findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        assertEquals("暂不使用", notNow.getText().toString());
        click(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        assertTrue(again.isFinishing());
        assertFalse(agreed());
    }

    @Test
    public void updateDialogCancelsOrDownloadsAndOffersTheApk() {
        MainActivity first = main(true);
        // The update dialog comes up by itself after startup, once the version check answers,
        // hence the wait.
        assertTrue(Screens.waitFor(() -> showing(R.id.btn_dialog_activity_mine_version_cancel) != null));
        Dialog update = showing(R.id.btn_dialog_activity_mine_version_cancel);
        assertEquals("版本号：1.1", ((TextView) update.findViewById(R.id.tv_dialog_activity_mine_version_name)).getText().toString());
        assertEquals("更新内容：1.新增会员讲义\n2.优化视频播放", ((TextView) update.findViewById(R.id.tv_dialog_activity_mine_version_desc)).getText().toString());
        // Cancel closes the dialog and starts nothing.
        click(R.id.btn_dialog_activity_mine_version_cancel);
        assertFalse(update.isShowing());
        assertNull(shadowOf(first).peekNextStartedActivity());

        MainActivity main = main(true);
        assertTrue(Screens.waitFor(() -> showing(R.id.btn_dialog_activity_mine_version_confirm) != null));
        click(R.id.btn_dialog_activity_mine_version_confirm);
        // The dialog is gone straight after confirm, before the download has ended.
        assertNull(showing(R.id.btn_dialog_activity_mine_version_confirm));
        File apk = new File(Environment.getExternalStorageDirectory() + "/voice", "appupdate.apk");
        // The install intent is started only after the download, so waiting for it also waits for
        // the file to be written.
        assertTrue(Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        // The downloaded file must have the same length as the file the test server serves, read
        // through a path relative to the working directory.
        assertEquals(new File("stubs/server/files/app.apk").length(), apk.length());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the downloaded file by its file URI with the APK MIME type.
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}

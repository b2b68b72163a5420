/*
 * branches taps the same row four times, changing the static token, isVip and openVip on
 * MyApplication between taps, and joins the short class name and title of each started screen.
 * content builds the first three expected entries and RECHARGE the last. Because these flags are
 * process-wide statics, branches restores the token and leaves isVip 0 and openVip 1 when it
 * returns.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.click;
import static com.lanrilia.accounting.Screens.fragment;
import static com.lanrilia.accounting.Screens.main;
import static com.lanrilia.accounting.Screens.open;
import static com.lanrilia.accounting.Screens.opened;
import static com.lanrilia.accounting.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.activity.VipWordActivity;
import com.lanrilia.accounting.ui.main.fragment.CenterFragment;
import com.lanrilia.accounting.ui.main.fragment.WebListFragment;

import org.junit.Test;

/**
 * The login / VIP / pay-switch rule on item 1 of each list that carries its own copy:
 * logged out, member, pay switch off, pay switch on.
 */
public class ItemRulesTest extends AppCase {

    private static final String RECHARGE = " RechargeVipActivity";

    /**
     * For the home grid this yields "LoginActivity PlayListActivity:会计要素讲解 PlayListActivity:会计要素讲解
     * RechargeVipActivity".
     */
    private static String branches(Activity screen, RecyclerView rv) {
        View row = row(rv, 1);
        // Logs in first, so there is a real token to save here and restore after the logged-out
        // tap.
        loggedIn();
        String token = MyApplication.access_token;
        StringBuilder out = new StringBuilder();
        // An empty token counts as logged out, so this tap should route to the login screen.
        MyApplication.access_token = "";
        out.append(started(screen, row));
        MyApplication.access_token = token;
        // With the token restored and isVip 1, the member tap should open the content.
        MyApplication.isVip = 1;
        out.append(started(screen, row));
        // A non-member with the pay switch off should still get the content.
        MyApplication.isVip = 0;
        MyApplication.openVip = 0;
        out.append(started(screen, row));
        // A non-member with the pay switch on should be sent to the recharge screen.
        MyApplication.openVip = 1;
        out.append(started(screen, row));
        // Each entry begins with a space, and trim drops only the leading one.
        return out.toString().trim();
    }

    private static String started(Activity screen, View row) {
        Intent next = opened(screen, row);
        String title = next.getStringExtra("title");
        // Login and recharge intents carry no title, so only the class name appears for them.
        // replaceAll strips the package prefix, leaving for example "PlayListActivity".
        return " " + next.getComponent().getShortClassName().replaceAll(".*\\.", "") + (title == null ? "" : ":" + title);
    }

    /**
     * The expected order is login first, then the same screen and title twice, for the member and
     * pay-off taps.
     */
    private static String content(String screen, String title) {
        return "LoginActivity " + screen + ":" + title + " " + screen + ":" + title;
    }

    @Test
    public void homeGrid() {
        MainActivity main = main();
        assertEquals(content("PlayListActivity", "会计要素讲解") + RECHARGE,
                branches(main, main.findViewById(R.id.rv_fragment_home_one)));
    }

    @Test
    public void homeList() {
        MainActivity main = main();
        assertEquals(content("WebDetailsActivity", "经济法基础考试大纲") + RECHARGE,
                branches(main, main.findViewById(R.id.rv_fragment_home_two)));
    }

    @Test
    public void centreSections() {
        MainActivity main = main();
        click(main.findViewById(R.id.rl_main_menu_pk));
        // Uses HomeTabsTest's polling lookup because level fragments appear only after the pager
        // creates them.
        View chuji = HomeTabsTest.level(fragment(main, CenterFragment.TAG), "chuji");
        assertEquals(content("PlayListActivity", "章节重点导读") + RECHARGE,
                branches(main, chuji.findViewById(R.id.rv_fragment_web_char_tab)));
        assertEquals(content("PlayListActivity", "判断题易错点") + RECHARGE,
                branches(main, chuji.findViewById(R.id.rv_fragment_web_char_tab_two)));
        assertEquals(content("PlayListActivity", "考试范围说明") + RECHARGE,
                branches(main, chuji.findViewById(R.id.rv_fragment_web_char_tab_three)));
    }

    @Test
    public void marketGrid() {
        MainActivity main = main();
        click(main.findViewById(R.id.rl_main_menu_market));
        View page = fragment(main, WebListFragment.TAG).getView();
        assertEquals(content("PlayListActivity", "财务报表解读") + RECHARGE,
                branches(main, page.findViewById(R.id.rv_fragment_web_char_tab)));
    }

    @Test
    public void vipWords() {
        VipWordActivity words = open(VipWordActivity.class);
        RecyclerView sections = words.findViewById(R.id.rv_activity_vip_word);
        // each of the seven replies rebinds the sections, and with them their rows
        assertTrue(Screens.waitFor(() -> sections.getAdapter().getItemCount() == 7));
        // Settling lets the last rebind finish, so the row taken below is not replaced by a later
        // reply.
        Screens.settle();
        // Only section 0's nested list is checked; its row 1 is "账簿登记讲义".
        View section = row(sections, 0);
        assertEquals(content("WebDetailsActivity", "账簿登记讲义") + RECHARGE,
                branches(words, section.findViewById(R.id.rv_item_vip_word)));
    }
}

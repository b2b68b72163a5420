/*
 * Tests MainActivity's tabs against the stub backend: the home lists and their shortcut entries,
 * the centre tab with one child fragment per level, the data page and the market grid. player
 * flattens a player intent's six extras into one space-separated line so that one assertEquals
 * checks them all. position reads the level preference that home entries write and the centre tab
 * reads. level polls the centre's child fragments for the one whose arguments name a level and
 * whose view exists.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.HOST;
import static com.lanrilia.accounting.Screens.click;
import static com.lanrilia.accounting.Screens.follow;
import static com.lanrilia.accounting.Screens.fragment;
import static com.lanrilia.accounting.Screens.main;
import static com.lanrilia.accounting.Screens.opened;
import static com.lanrilia.accounting.Screens.row;
import static com.lanrilia.accounting.Screens.shows;
import static com.lanrilia.accounting.Screens.text;
import static com.lanrilia.accounting.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.ui.main.activity.NewsPdfActivity;
import com.lanrilia.accounting.ui.main.activity.PlayListActivity;
import com.lanrilia.accounting.ui.main.activity.WebDetailsActivity;
import com.lanrilia.accounting.ui.main.fragment.CenterFragment;
import com.lanrilia.accounting.ui.main.fragment.PkFragment;
import com.lanrilia.accounting.ui.main.fragment.WebListFragment;
import com.lanrilia.accounting.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home, centre, data and market tabs of MainActivity. */
public class HomeTabsTest extends AppCase {

    /** The player's extras, after checking the intent starts the player. */
    static String player(Intent intent) {
        // Fails at once when a row opens a different screen, before any extras are read.
        assertEquals(PlayListActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra prints as "null", so an absent value still shows up in the compared
        // line; for example "ksqy 会计基础入门 337 337" followed by the image and play URLs.
        return intent.getStringExtra("type") + " " + intent.getStringExtra("title") + " "
                + intent.getStringExtra("total_user") + " " + intent.getStringExtra("collect_count") + " "
                + intent.getStringExtra("image_url") + " " + intent.getStringExtra("play_url");
    }

    /**
     * Falls back to 1 when the preference has never been written.
     */
    private static int position() {
        return PreferenceUtils.getInt(RuntimeEnvironment.getApplication(), "position", 1);
    }

    /**
     * Returns the resource id Robolectric recorded for the arrow's current drawable, so the fold
     * state can be read from which icon is shown.
     */
    private static int arrow(View section, int id) {
        return shadowOf(((ImageView) section.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeListsOpenTheFreeItemAndEntriesSwitchToTheCentre() {
        MainActivity main = main();
        RecyclerView grid = main.findViewById(R.id.rv_fragment_home_one);
        RecyclerView list = main.findViewById(R.id.rv_fragment_home_two);
        shows(grid, "会计基础入门\n会计要素讲解\n会计科目设置\n");
        shows(list, "初级会计实务考试大纲\n经济法基础考试大纲\n中级会计实务考试大纲\n");

        // Row 0 opens the player even though no login was set up; the rule on row 1 is covered in
        // ItemRulesTest.
        assertEquals("ksqy 会计基础入门 337 337 " + HOST + "cover.png " + HOST + "lesson.mp4",
                player(opened(main, row(grid, 0))));
        // Home list rows open the document page with a title, a page url and a download path, the
        // same extras DocumentTest supplies.
        Intent doc = opened(main, row(list, 0));
        assertEquals(WebDetailsActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("初级会计实务考试大纲 " + HOST + "notes.html " + HOST + "notes.pdf",
                doc.getStringExtra("title") + " " + doc.getStringExtra("url") + " " + doc.getStringExtra("down_path"));

        int[] entries = {R.id.ll_fragment_home_item_one, R.id.ll_fragment_home_item_two,
                R.id.ll_fragment_home_item_three, R.id.ll_fragment_home_item_four};
        // These are the expected centre pages for entries one to four. Entries two and three both
        // land on page 1, so position 4 maps to page 2 and the two numberings differ.
        int[] tabs = {0, 1, 1, 2};
        for (int i = 0; i < 4; i++) {
            // Returns to the home tab each time, because the previous iteration left the centre
            // tab showing.
            click(main.findViewById(R.id.rl_main_menu_one));
            click(main.findViewById(entries[i]));
            // Each entry stores its 1-based index as the position preference before switching
            // tabs.
            assertEquals(i + 1, position());
            Fragment center = fragment(main, CenterFragment.TAG);
            assertTrue(center.isVisible());
            assertEquals(tabs[i], ((ViewPager) center.getView().findViewById(R.id.viewPager)).getCurrentItem());
        }
    }

    @Test
    public void centreShowsTheChosenLevelWithFoldingSections() {
        MainActivity main = main();
        // Writing position 4 before opening the tab checks that the centre reads the preference
        // when shown; 4 maps to page 2.
        PreferenceUtils.putInt(main, "position", 4);
        click(main.findViewById(R.id.rl_main_menu_pk));
        CenterFragment center = (CenterFragment) fragment(main, CenterFragment.TAG);
        ViewPager pager = center.getView().findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());

        View gaoji = level(center, "gaoji");
        shows(gaoji, "票据知识\n汇票基础知识\n票据背书规则\n破产法解读\n破产申请与受理\n破产财产分配\n");
        // The senior level has two sections of three rows, so the third section container is
        // hidden.
        assertEquals(View.GONE, gaoji.findViewById(R.id.ll_fragment_web_char_tab_three).getVisibility());
        shows(level(center, "zhongji"), "证券法知识\n证券发行制度\n信息披露规则\n重点解读\n收入确认重点\n"
                + "长期股权投资重点\n学习方法\n高效备考计划\n错题整理方法\n");

        View list = gaoji.findViewById(R.id.rv_fragment_web_char_tab);
        // The arrow toggles its section's list. The first tap hides the list and shows the down
        // icon, and the second tap restores both.
        click(gaoji.findViewById(R.id.iv_fragment_web_char_tab));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(R.drawable.icon_arrow_down, arrow(gaoji, R.id.iv_fragment_web_char_tab));
        click(gaoji.findViewById(R.id.iv_fragment_web_char_tab));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(R.drawable.icon_arrow_up, arrow(gaoji, R.id.iv_fragment_web_char_tab));

        // Tapping the first tab in the strip moves to page 0 and writes position 1, the reverse
        // direction of the mapping.
        click(((ViewGroup) center.getView().findViewById(R.id.tabs_fragment_alarm)).getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, position());
        shows(level(center, "chuji"), "教材介绍\n教材结构总览\n章节重点导读\n题型解读\n单选题解题技巧\n"
                + "判断题易错点\n考试大纲\n大纲变化解读\n考试范围说明\n");
    }

    static View level(Fragment center, String type) {
        // Level fragments exist only after the pager creates them. If the wait times out, the
        // second lookup returns null and getView throws.
        waitFor(() -> levelOrNull(center, type) != null);
        return levelOrNull(center, type).getView();
    }

    private static Fragment levelOrNull(Fragment center, String type) {
        for (Fragment f : center.getChildFragmentManager().getFragments()) {
            // The view check skips fragments that are attached but have no view yet.
            if (type.equals(f.getArguments().getString("new_type")) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void dataTabShowsItsPage() {
        MainActivity main = main();
        click(main.findViewById(R.id.rl_main_menu_data));
        // The data page is static text, checked in one pass over the fragment's whole view.
        shows(fragment(main, PkFragment.TAG).getView(), "学习资料\n按章节整理的学习资料\n随时随地复习知识要点\n开始学习\n");
    }

    @Test
    public void marketGridOpensTheFreeItemAndMoreOpensThePdf() {
        MainActivity main = main();
        click(main.findViewById(R.id.rl_main_menu_market));
        View page = fragment(main, WebListFragment.TAG).getView();
        RecyclerView grid = page.findViewById(R.id.rv_fragment_web_char_tab);
        shows(grid, "会计分录速成\n财务报表解读\n成本核算要点\n");
        assertEquals("like 会计分录速成 559 559 " + HOST + "cover.png " + HOST + "lesson.mp4",
                player(opened(main, row(grid, 0))));

        // The more link passes a bare file name, "zuowen.pdf", as pdf_url instead of a URL.
        click(page.findViewById(R.id.tv_fragment_text_more));
        Intent more = shadowOf(main).peekNextStartedActivity();
        assertEquals("zuowen.pdf 押题", more.getStringExtra("pdf_url") + " " + more.getStringExtra("title"));
        NewsPdfActivity pdf = follow(main, NewsPdfActivity.class);
        assertEquals("押题", text(pdf.findViewById(R.id.tv_activity_news_pdf_title)).trim());
        // The PDF container is expected to hold two child views once the screen is followed.
        assertEquals(2, ((ViewGroup) pdf.findViewById(R.id.pdf_activity_news_pdf)).getChildCount());
    }
}

/*
 * Tests screens and adapters outside the main tabs: the VIP words sections, the video study header
 * and grid, the text details heading, and two adapters bound into a list built here. start opens
 * an activity with a single string extra. rowAt polls until a VIP section's holder exists and its
 * nested list holds two rows. list hosts any adapter in a vertical RecyclerView set as the
 * activity's content so that its rows get laid out.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.HomeTabsTest.player;
import static com.lanrilia.accounting.Screens.HOST;
import static com.lanrilia.accounting.Screens.click;
import static com.lanrilia.accounting.Screens.label;
import static com.lanrilia.accounting.Screens.open;
import static com.lanrilia.accounting.Screens.opened;
import static com.lanrilia.accounting.Screens.row;
import static com.lanrilia.accounting.Screens.shows;
import static com.lanrilia.accounting.Screens.text;
import static com.lanrilia.accounting.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.accounting.bean.BaseLanguageInfo;
import com.lanrilia.accounting.bean.BaseTextBean;
import com.lanrilia.accounting.ui.main.activity.TextDetailsActivity;
import com.lanrilia.accounting.ui.main.activity.VideoStudyActivity;
import com.lanrilia.accounting.ui.main.activity.VipWordActivity;
import com.lanrilia.accounting.ui.main.adapter.LanguageListAdapter;
import com.lanrilia.accounting.ui.main.adapter.PhotoPlayBillHistoryAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** VIP words, video study, text details and the unused adapters. */
public class ListScreensTest extends AppCase {

    private static <T extends Activity> T start(Class<T> type, String extra, String value) {
        Context context = RuntimeEnvironment.getApplication();
        return Screens.start(type, new Intent(context, type).putExtra(extra, value));
    }

    @Test
    public void vipWordsFillSevenSectionsInOrder() {
        RecyclerView rv = open(VipWordActivity.class).findViewById(R.id.rv_activity_vip_word);
        // The seven sections arrive from separate replies, so the adapter count is polled before
        // any row is read.
        waitFor(() -> rv.getAdapter().getItemCount() == 7);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // Scrolling brings section i on screen so that its holder exists; sections further
            // down are not bound until then.
            rv.scrollToPosition(i);
            shown.append(text(rowAt(rv, i)));
        }
        // Each of the seven sections contributes its heading and two item titles, giving 21 lines
        // in order.
        assertEquals("词汇与结构\n记账基本方法讲义\n账簿登记讲义\n交际用语\n经济法应用讲义\n合同法要点讲义\n"
                + "完形填空\n历年真题汇编\n模拟试卷一\n写作\n章节习题精选\n计算题专项练习\n"
                + "阅读理解\n重点条文精读\n准则原文导读\n大学英语B400核心词汇\n会计核心术语表\n税务核心术语表\n"
                + "词汇与结构：基本语法总结\n财务报表结构图解\n科目体系结构图解\n", shown.toString());
    }

    private static View rowAt(RecyclerView rv, int i) {
        // Both conditions are needed, because a holder can exist before its nested list has bound
        // its two rows.
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null
                && ((RecyclerView) rv.findViewHolderForAdapterPosition(i).itemView
                .findViewById(R.id.rv_item_vip_word)).getChildCount() == 2);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void videoStudyShowsHeaderAndGridThatOpenThePlayer() {
        VideoStudyActivity study = start(VideoStudyActivity.class, "title", "会计视频");
        assertEquals("会计视频", label(study, R.id.tv_activity_video_study_title));
        RecyclerView grid = study.findViewById(R.id.rv_activity_video_study);
        shows(grid, "借贷记账法\n会计凭证填制\n");
        // The first video goes into a separate header with its viewer count, and the grid holds
        // the remaining items.
        assertEquals("会计等式\n670人观看\n", text(study.findViewById(R.id.ll_activity_video_study)));
        assertEquals("word 借贷记账法 707 707 " + HOST + "cover.png " + HOST + "lesson.mp4",
                player(opened(study, row(grid, 0))));
        // Tapping the header opens the player for the header's item, with count 670.
        assertEquals("word 会计等式 670 670 " + HOST + "cover.png " + HOST + "lesson.mp4",
                player(opened(study, study.findViewById(R.id.ll_activity_video_study))));

        // With type like and no title, the header takes the list's first item, 会计分录速成, and the
        // grid the other two.
        VideoStudyActivity like = start(VideoStudyActivity.class, "type", "like");
        shows(like.findViewById(R.id.rv_activity_video_study), "财务报表解读\n成本核算要点\n");
        assertEquals("like 会计分录速成 559 559 " + HOST + "cover.png " + HOST + "lesson.mp4",
                player(opened(like, like.findViewById(R.id.ll_activity_video_study))));
    }

    @Test
    public void textDetailsShowsTitleOrDefaultAndBackFinishes() {
        TextDetailsActivity titled = start(TextDetailsActivity.class, "title", "写作范文");
        // A title extra replaces the default heading.
        assertEquals("返回\n写作范文\n", text(titled.getWindow().getDecorView()));
        TextDetailsActivity plain = start(TextDetailsActivity.class, "url", "x");
        // Without a title the default heading is shown, trailing spaces included.
        assertEquals("返回\n作文拼题   \n", text(plain.getWindow().getDecorView()));
        // The back button uses the login screen's view id.
        click(plain.findViewById(R.id.iv_activity_login_back));
        assertTrue(plain.isFinishing());
    }

    @Test
    public void unusedAdaptersBindTheirRows() {
        // The empty title still gives a host activity for adapters that none of the tested screens
        // use.
        Activity host = start(TextDetailsActivity.class, "title", "");
        RecyclerView rv = list(host, new LanguageListAdapter(0, Arrays.asList(
                new BaseLanguageInfo("英语", "English", HOST + "cover.png", 0),
                new BaseLanguageInfo("日语", "Japanese", HOST + "cover.png", 1)), host));
        shows(rv, "英语\nEnglish\n日语\nJapanese\n");
        // The confirm mark is hidden on the first language and shown on the second; the two items
        // differ in their last constructor value, 0 against 1.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.iv_item_language_confirm).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.iv_item_language_confirm).getVisibility());

        shows(list(host, new PhotoPlayBillHistoryAdapter(0, Arrays.asList(
                new BaseTextBean(1L, HOST + "cover.png", "会计等式", "word", "", 1L),
                new BaseTextBean(2L, HOST + "cover.png", "借贷记账法", "word", "", 2L)), host)),
                "会计等式\n借贷记账法\n");
    }

    private static RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        // A bare RecyclerView needs a layout manager before it lays out any row.
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        // Setting it as content attaches it to the window, so a layout pass binds the rows.
        host.setContentView(rv);
        return rv;
    }
}

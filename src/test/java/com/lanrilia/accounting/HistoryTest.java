/*
 * Tests the history and favourites screens against the greenDAO session held by MyApplication.
 * Rows are either inserted directly through the DaoSession or recorded by opening the player. The
 * screen is then opened and its list polled until it binds. clear taps the clear control and
 * answers the confirmation dialog: cancelling must leave the table intact, and confirming must
 * empty it and show the empty-state row. Tapping a row is expected to start PlayListActivity with
 * the stored title and play URL.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.click;
import static com.lanrilia.accounting.Screens.open;
import static com.lanrilia.accounting.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.accounting.bean.BaseTextBean;
import com.lanrilia.accounting.bean.BaseTextCollectBean;
import com.lanrilia.accounting.database.greenDao.db.DaoSession;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.PlayListActivity;
import com.lanrilia.accounting.ui.mine.activity.CollectMineActivity;
import com.lanrilia.accounting.ui.mine.activity.HistoryMineActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The history and favourites screens. */
@Config(qualifiers = "w360dp-h640dp")
public class HistoryTest extends AppCase {

    private static DaoSession dao() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession();
    }

    /**
     * Reads the latest dialog, which is the one the clear tap just opened; it reuses the logout
     * dialog's confirm and cancel ids.
     */
    private static void clear(Activity a, boolean confirm) {
        a.findViewById(R.id.tv_fragment_history_collect_clear).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(confirm ? R.id.tv_dialog_mine_change_out_login_confirm
                : R.id.tv_dialog_mine_change_out_login_cancel));
    }

    @Test
    public void historyRowsClearWithConfirm() {
        // A null id leaves key assignment to the database.
        dao().insert(new BaseTextBean(null, "p", "会计要素讲解", "u1", "ksqy", 1L));
        dao().insert(new BaseTextBean(null, "p", "会计科目设置", "u2", "ksqy", 2L));
        HistoryMineActivity a = open(HistoryMineActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_sort_right);
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 2));
        assertTrue(Screens.text(rv).contains("会计科目设置"));

        // Cancel runs before confirm, so the unchanged count proves that opening the dialog
        // deletes nothing on its own.
        clear(a, false);
        assertEquals(2, dao().loadAll(BaseTextBean.class).size());
        clear(a, true);
        assertEquals(0, dao().loadAll(BaseTextBean.class).size());
        // Once cleared, the list holds a single empty-state text row in place of data.
        assertTrue(Screens.waitFor(() -> Screens.text(rv).equals("暂无数据\n")));
    }

    @Test
    public void historyRowReopensPlayerWithItsType() {
        // Opening the player for the "like" item is expected to record one history row, which the
        // screen below then lists.
        Screens.start(PlayListActivity.class, PlayerTest.player("like"));
        HistoryMineActivity a = open(HistoryMineActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_sort_right);
        assertTrue(Screens.waitFor(() -> rv.getChildCount() == 1));
        row(rv, 0).performClick();
        // Peeking leaves the intent queued so that follow can still start the player afterwards.
        Intent next = shadowOf(a).peekNextStartedActivity();
        assertEquals("会计基础入门", next.getStringExtra("title"));
        assertEquals(Screens.HOST + "lesson.mp4", next.getStringExtra("play_url"));
        PlayListActivity p = Screens.follow(a, PlayListActivity.class);
        RecyclerView list = p.findViewById(R.id.rv_activity_player);
        // The player reopened from history must still load the list for its stored type, which
        // contains "会计分录速成".
        assertTrue(Screens.waitFor(() -> Screens.text(list).contains("会计分录速成")));
    }

    @Test
    public void favouritesRowsOpenPlayerAndClear() {
        dao().insert(new BaseTextCollectBean(null, "p", "财务报表解读", "u3", "like", 3L));
        CollectMineActivity a = open(CollectMineActivity.class);
        RecyclerView rows = a.findViewById(R.id.rv_sort_collect_right);
        assertTrue(Screens.waitFor(() -> Screens.text(rows).contains("财务报表解读")));
        row(rows, 0).performClick();
        // Here the intent is consumed rather than peeked, since this test does not follow it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("财务报表解读", next.getStringExtra("title"));
        // Favourites pass their stored url column, "u3", straight through as play_url.
        assertEquals("u3", next.getStringExtra("play_url"));

        clear(a, false);
        assertEquals(1, dao().loadAll(BaseTextCollectBean.class).size());
        clear(a, true);
        assertEquals(0, dao().loadAll(BaseTextCollectBean.class).size());
        assertTrue(Screens.waitFor(() -> Screens.text(rows).equals("暂无数据\n")));
    }
}

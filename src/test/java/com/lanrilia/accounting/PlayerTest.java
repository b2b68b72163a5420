/*
 * Tests PlayListActivity, the video player with two lists, started with the extras built by
 * player(type). On start it plays the given URL, writes one history row to the greenDAO session
 * and loads three rows into each list; item clicks route to login or recharge or play the item and
 * add history, depending on login and openVip, and the collect label stores a favourite. The fixed
 * screen size gives the lists a height so rows are laid out and Screens.row can find them. The
 * last two tests cover pull-to-refresh and how the player reacts to the home key compared with an
 * ordinary stop.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.HOST;
import static com.lanrilia.accounting.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrilia.accounting.bean.BaseTextBean;
import com.lanrilia.accounting.bean.BaseTextCollectBean;
import com.lanrilia.accounting.database.greenDao.db.DaoSession;
import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.main.activity.PlayListActivity;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The player screen, on a phone-sized screen (Robolectric's default leaves its list no height). */
@Config(qualifiers = "w360dp-h640dp")
public class PlayerTest extends AppCase {

    /** The extras the home grid sends for a video of the given type. */
    static Intent player(String type) {
        // Every extra is fixed; tests change play_url by putting it again, which replaces the
        // lesson.mp4 default.
        return new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class)
                .putExtra("type", type).putExtra("title", "会计基础入门").putExtra("total_user", "337")
                .putExtra("image_url", HOST + "cover.png").putExtra("collect_count", "337")
                .putExtra("play_url", HOST + "lesson.mp4");
    }

    /**
     * The application's DaoSession, from which the tests read history and favourite rows.
     */
    private static DaoSession dao(PlayListActivity a) {
        return ((MyApplication) a.getApplication()).getDaoSession();
    }

    @Test
    public void playsWritesHistoryListsAndCollects() {
        // play_url is replaced with intro.mp4, so the later switch to lesson.mp4 shows that an
        // item click really changed the video.
        PlayListActivity a = Screens.start(PlayListActivity.class, player("ksqy").putExtra("play_url", HOST + "intro.mp4"));
        NiceVideoPlayer video = a.findViewById(R.id.nice_video_player);
        assertEquals(HOST + "intro.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        // Starting writes one history row: path is the cover URL, title is the title extra, and
        // typeOne is the played URL.
        List<BaseTextBean> rows = dao(a).loadAll(BaseTextBean.class);
        assertEquals(1, rows.size());
        assertEquals(HOST + "cover.png", rows.get(0).getPath());
        assertEquals("会计基础入门", rows.get(0).getTitle());
        assertEquals(HOST + "intro.mp4", rows.get(0).getTypeOne());

        RecyclerView list = a.findViewById(R.id.rv_activity_player);
        RecyclerView rect = a.findViewById(R.id.rv_activity_player_rectangle);
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeLayout_activity);
        // Both lists must hold three rows and refreshing must have ended before any row is
        // clicked.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 3 && rect.getChildCount() == 3 && !swipe.isRefreshing()));

        // Logged out, a row of the rectangle list routes to login and writes no history.
        row(rect, 2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logged in with openVip 0, a list row plays at once: a second history row with the item's
        // title, the title label updated and the video switched.
        loggedIn();
        MyApplication.openVip = 0;
        row(list, 1).performClick();
        rows = dao(a).loadAll(BaseTextBean.class);
        assertEquals(2, rows.size());
        assertEquals("会计要素讲解", rows.get(1).getTitle());
        assertEquals("会计要素讲解", Screens.text(a.findViewById(R.id.tv_play_title)).trim());
        assertEquals(HOST + "lesson.mp4", video.getUrl());
        assertTrue(video.isPlaying());

        // Collecting stores one favourite with the current title and shows a toast.
        a.findViewById(R.id.tv_play_list_total_collect).performClick();
        List<BaseTextCollectBean> favs = dao(a).loadAll(BaseTextCollectBean.class);
        assertEquals(1, favs.size());
        assertEquals("会计要素讲解", favs.get(0).getTitle());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemOfNonMemberWithPaySwitchOnOpensRecharge() {
        // With loggedIn() alone and openVip not reset, a rectangle row opens recharge instead of
        // playing, so only the startup history row exists.
        loggedIn();
        PlayListActivity a = Screens.start(PlayListActivity.class, player("ksqy"));
        row(a.findViewById(R.id.rv_activity_player_rectangle), 1).performClick();
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, dao(a).loadAll(BaseTextBean.class).size());
    }

    @Test
    public void pullToRefreshReloadsAndStops() throws Exception {
        PlayListActivity a = Screens.start(PlayListActivity.class, player("ksqy"));
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeLayout_activity);
        assertTrue(Screens.waitFor(() -> !swipe.isRefreshing()));
        // The layout's listener is private, so reflection reads it and calls onRefresh as a pull
        // gesture would; the layout then stays refreshing until the reload answers.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        assertTrue(swipe.isRefreshing());
        assertTrue(Screens.waitFor(() -> !swipe.isRefreshing()));
    }

    @Test
    public void homeKeySuspendsAndRestartResumesOtherStopReleases() {
        // The controller is kept so the test can drive pause, stop and restart itself.
        ActivityController<PlayListActivity> c = Robolectric.buildActivity(PlayListActivity.class, player("ksqy")).setup();
        PlayListActivity a = c.get();
        NiceVideoPlayer video = a.findViewById(R.id.nice_video_player);
        // The broadcast carries the home-key reason; idling the looper delivers it before the
        // activity stops.
        a.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        // After the home key, stop leaves the video paused and restart resumes it; a second stop
        // without the home key leaves it neither playing nor paused.
        c.pause().stop();
        assertTrue(video.isPaused());
        c.restart().resume();
        assertTrue(video.isPlaying());
        c.pause().stop();
        assertFalse(video.isPlaying() || video.isPaused());
    }
}

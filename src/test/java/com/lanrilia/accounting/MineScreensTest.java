/*
 * Exercises screens reached from the mine tab, each started directly with Screens.open: the
 * feedback form, the contact page, VIP info, the recharge page logged out and logged in, and three
 * asset-backed web pages. Steps that wait on the network use Screens.waitFor or clickAndWait,
 * which advance the main looper until a label, a toast or finishing shows up. Where a test calls
 * loggedIn(), its returned phone number is what the screens must then show as the user name.
 * Screens.follow checks that a click started the expected activity and starts it from that intent.
 */
package com.lanrilia.accounting;

import static com.lanrilia.accounting.Screens.click;
import static com.lanrilia.accounting.Screens.clickAndWait;
import static com.lanrilia.accounting.Screens.label;
import static com.lanrilia.accounting.Screens.open;
import static com.lanrilia.accounting.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.accounting.global.MyApplication;
import com.lanrilia.accounting.ui.mine.activity.ContactActivity;
import com.lanrilia.accounting.ui.mine.activity.LoginActivity;
import com.lanrilia.accounting.ui.mine.activity.MyVipInfoActivity;
import com.lanrilia.accounting.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.accounting.ui.mine.activity.QuestionActivity;
import com.lanrilia.accounting.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.accounting.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.accounting.ui.mine.activity.UserVipIntroductionWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Feedback, contact, VIP info, recharge and the agreement pages. */
public class MineScreensTest extends AppCase {

    @Test
    public void feedbackNeedsAnEmailAddress() {
        QuestionActivity question = open(QuestionActivity.class);
        // The first contact value has no '@', so submitting is refused with a toast and the screen
        // stays open.
        type(question, R.id.et_activity_mine_question_desc, "视频打不开");
        type(question, R.id.et_activity_mine_question_contacts, "user.example.com");
        click(question.findViewById(R.id.btn_activity_login_confirm));
        assertEquals("邮箱地址不规范", ShadowToast.getTextOfLatestToast());
        // Running the looper for about half a second lets any delayed finish happen before
        // isFinishing is checked.
        Screens.settle();
        assertFalse(question.isFinishing());
        type(question, R.id.et_activity_mine_question_contacts, "user@example.com");
        // With a valid address, clickAndWait returns the toast shown once the submission
        // completes, and the screen then finishes.
        assertEquals("感谢您的反馈，我们会尽快处理", clickAndWait(question, R.id.btn_activity_login_confirm));
        assertTrue(question.isFinishing());
    }

    @Test
    public void contactBackFinishes() {
        ContactActivity contact = open(ContactActivity.class);
        click(contact.findViewById(R.id.iv_back));
        assertTrue(contact.isFinishing());
    }

    @Test
    public void vipInfoShowsUserAndPrivileges() {
        String phone = loggedIn();
        MyVipInfoActivity info = open(MyVipInfoActivity.class);
        RecyclerView grid = info.findViewById(R.id.rv_my_vip_recharge_tips);
        // Both the adapter count and the laid-out child count must reach 4, and the user name must
        // match, before the grid is read; all of them fill in asynchronously.
        assertTrue(Screens.waitFor(() -> phone.equals(label(info, R.id.tv_my_vip_username))
                && grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4));
        // text() joins the visible labels in layout order, so the grid's first item must lead with
        // this label.
        assertTrue(Screens.text(grid).startsWith("全部课程视频\n"));
        // Both the row and the button for the first option open the recharge screen; follow
        // consumes each intent and starts that screen, so it must come up without throwing.
        click(info.findViewById(R.id.ll_my_vip_recharge_one));
        Screens.follow(info, RechargeVipActivity.class);
        click(info.findViewById(R.id.btn_my_vip_recharge_one));
        Screens.follow(info, RechargeVipActivity.class);
    }

    @Test
    public void rechargeLoggedOutRoutesToLogin() {
        RechargeVipActivity recharge = open(RechargeVipActivity.class);
        // Logged out, the plan titles load first; the price starts at the first plan's value and
        // changes when the second plan is picked.
        assertTrue(Screens.waitFor(() -> "月度会员".equals(label(recharge, R.id.tv_activity_recharge_money_one_title))));
        assertEquals("¥18", label(recharge, R.id.tv_activity_recharge_money));
        click(recharge.findViewById(R.id.ll_activity_recharge_money_two));
        assertEquals("¥48", label(recharge, R.id.tv_activity_recharge_money));
        ImageView wx = recharge.findViewById(R.id.iv_mine_pay_wx);
        ImageView ali = recharge.findViewById(R.id.iv_mine_pay_ali);
        // Drawables loaded from one resource share a constant state, so assertSame tells which pay
        // option shows the checked icon: wx is checked at first, and a click on ali moves the
        // check there.
        Object checked = recharge.getDrawable(R.drawable.icon_pay_checked).getConstantState();
        assertSame(checked, wx.getDrawable().getConstantState());
        click(recharge.findViewById(R.id.ll_mine_pay_ali));
        assertSame(checked, ali.getDrawable().getConstantState());
        assertNotSame(checked, wx.getDrawable().getConstantState());

        // Without login, both the buy button and the login row route to LoginActivity, while the
        // VIP introduction link opens its web page.
        click(recharge.findViewById(R.id.btn_activity_recharge_buy_confirm));
        Screens.follow(recharge, LoginActivity.class);
        click(recharge.findViewById(R.id.ll_activity_pay_login));
        Screens.follow(recharge, LoginActivity.class);
        click(recharge.findViewById(R.id.tv_activity_enter_vip_web));
        Screens.follow(recharge, UserVipIntroductionWebActivity.class);
    }

    @Test
    public void rechargeOrderStaysUnpaid() {
        String phone = loggedIn();
        RechargeVipActivity recharge = open(RechargeVipActivity.class);
        // Logged in, the name label shows the phone and the date label shows the no-membership
        // text.
        assertTrue(Screens.waitFor(() -> "年度会员".equals(label(recharge, R.id.tv_activity_recharge_money_three_title))
                && phone.equals(label(recharge, R.id.tv_activity_recharge_name))));
        assertEquals("未开通会员", label(recharge, R.id.tv_activity_recharge_date));
        click(recharge.findViewById(R.id.ll_activity_recharge_money_three));
        // Buying the third plan ends with the same unpaid toast for either pay option, and the
        // app's VIP state stays off.
        assertEquals("支付未完成", clickAndWait(recharge, R.id.btn_activity_recharge_buy_confirm));
        click(recharge.findViewById(R.id.ll_mine_pay_ali));
        assertEquals("支付未完成", clickAndWait(recharge, R.id.btn_activity_recharge_buy_confirm));
        assertEquals(0, MyApplication.isVip);
        assertFalse(MyApplication.getVip());
    }

    @Test
    public void agreementPagesLoadTheirAssets() {
        Class<?>[] pages = {PrivateFileWebActivity.class, UserFileWebActivity.class, UserVipIntroductionWebActivity.class};
        // Parallel arrays: each page with its WebView id and asset file; the last two pages share
        // one WebView id.
        int[] webViews = {R.id.webview_activity_mine_private, R.id.webview_activity_mine_user_web, R.id.webview_activity_mine_user_web};
        String[] assets = {"privacy.html", "user.html", "vip_introduction.html"};
        for (int i = 0; i < pages.length; i++) {
            // asSubclass turns the Class<?> entry into an Activity class for open.
            Activity page = open(pages[i].asSubclass(Activity.class));
            WebView web = page.findViewById(webViews[i]);
            // The shadow records the last URL the WebView was told to load, so this checks the
            // asset path without rendering it.
            assertEquals("file:///android_asset/" + assets[i], shadowOf(web).getLastLoadedUrl());
            click(page.findViewById(R.id.iv_activity_login_back));
            assertTrue(page.isFinishing());
        }
    }
}

/*
 * Binds RechargeVipActivity's views to its fields and sends clicks to its handler methods, then
 * undoes both on teardown. The two-argument constructor looks up each id under a source view and
 * stores the found view in the matching activity field. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener that calls the activity method.
 * unbind must run once after binding: it nulls the activity's fields, detaches every stored
 * listener and drops the stored views.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class RechargeVipActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target is how unbind knows the bindings are already
   * cleared.
   */
  private RechargeVipActivity target;

  /**
   * These private view fields exist only so unbind can remove the listeners attached here; views
   * bound only as fields, with no click method, are not kept.
   */
  private View llMoneyOneView;

  private View llMoneyTwoView;

  private View llMoneyThreeView;

  private View ivBackView;

  private View llLoginView;

  private View tvVipWebView;

  private View btnBuyConfirmView;

  private View llWxPayView;

  private View llAliPayView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required ids are not found and binding throws.
   */
  public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field or method from its
   * description string, when the id is missing under source. castView throws when the view is not
   * of the stated class, so a layout change fails here rather than as a later null.
   */
  public RechargeVipActivity_ViewBinding(final RechargeVipActivity target, View source) {
    this.target = target;

    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_recharge_tips, "field 'rvTips'", RecyclerView.class);
    View view;
    // Each of the three amount rows both fills a field and gets a click handler, so it is found
    // once, cast for the field and kept as the listener holder.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne' and method 'clickMoneyOne'");
    target.llMoneyOne = Utils.castView(view, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne'", LinearLayout.class);
    llMoneyOneView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap calls clickMoneyOne once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoneyOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo' and method 'clickMoneyTwo'");
    target.llMoneyTwo = Utils.castView(view, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo'", LinearLayout.class);
    llMoneyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoneyTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree' and method 'clickMoneyThree'");
    target.llMoneyThree = Utils.castView(view, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree'", LinearLayout.class);
    llMoneyThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoneyThree();
      }
    });
    // The texts for amount, titles, struck prices, tips, deadline and user name are bound only as
    // fields; no listener is attached to them.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one, "field 'tvMoneyOne'", TextView.class);
    target.tvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two, "field 'tvMoneyTwo'", TextView.class);
    target.tvMoneyThree = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three, "field 'tvMoneyThree'", TextView.class);
    target.tvMoneyOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_title, "field 'tvMoneyOneTitle'", TextView.class);
    target.tvMoneyTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_title, "field 'tvMoneyTwoTitle'", TextView.class);
    target.tvMoneyThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_title, "field 'tvMoneyThreeTitle'", TextView.class);
    target.tvMoneyOneDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_delete, "field 'tvMoneyOneDelete'", TextView.class);
    target.tvMoneyTwoDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_delete, "field 'tvMoneyTwoDelete'", TextView.class);
    target.tvMoneyThreeDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_delete, "field 'tvMoneyThreeDelete'", TextView.class);
    target.tvMoneyOneTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_tip, "field 'tvMoneyOneTip'", TextView.class);
    target.tvMoneyTwoTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_tip, "field 'tvMoneyTwoTip'", TextView.class);
    target.tvMoneyThreeTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_tip, "field 'tvMoneyThreeTip'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_date, "field 'tvDeadline'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_name, "field 'tvUsername'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_mine_pay_wx, "field 'ivWx'", ImageView.class);
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_mine_pay_ali, "field 'ivAli'", ImageView.class);
    // From here on, views only carry click handlers and no activity field receives them, so they
    // are found without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_pay_login, "method 'clickLogin'");
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_enter_vip_web, "method 'enterVipWeb'");
    tvVipWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterVipWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_recharge_buy_confirm, "method 'clickMoneyConfirm'");
    btnBuyConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoneyConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_wx, "method 'clickWxPay'");
    llWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWxPay();
      }
    });
    // The second pay-option row calls clickWxAli, the name the activity declares for it.
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_ali, "method 'clickWxAli'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWxAli();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call sees null and throws instead of detaching
    // listeners again.
    RechargeVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the old view tree.
    target.rvTips = null;
    target.llMoneyOne = null;
    target.llMoneyTwo = null;
    target.llMoneyThree = null;
    target.tvMoney = null;
    target.tvMoneyOne = null;
    target.tvMoneyTwo = null;
    target.tvMoneyThree = null;
    target.tvMoneyOneTitle = null;
    target.tvMoneyTwoTitle = null;
    target.tvMoneyThreeTitle = null;
    target.tvMoneyOneDelete = null;
    target.tvMoneyTwoDelete = null;
    target.tvMoneyThreeDelete = null;
    target.tvMoneyOneTip = null;
    target.tvMoneyTwoTip = null;
    target.tvMoneyThreeTip = null;
    target.tvDeadline = null;
    target.tvUsername = null;
    target.ivWx = null;
    target.ivAli = null;

    // Clearing each listener removes the listener's reference back to the activity; the stored
    // view is then dropped as well.
    llMoneyOneView.setOnClickListener(null);
    llMoneyOneView = null;
    llMoneyTwoView.setOnClickListener(null);
    llMoneyTwoView = null;
    llMoneyThreeView.setOnClickListener(null);
    llMoneyThreeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    tvVipWebView.setOnClickListener(null);
    tvVipWebView = null;
    btnBuyConfirmView.setOnClickListener(null);
    btnBuyConfirmView = null;
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
  }
}

/*
 * Connects MyVipInfoActivity to its layout. The constructor copies the two text views and the grid
 * into the activity's fields and attaches click listeners that call back() and clickRecharge().
 * unbind() undoes all of this. The one-argument constructor searches the activity window's decor
 * view, and both recharge ids lead to the same method.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class MyVipInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private MyVipInfoActivity target;

  /**
   * Each clickable view is kept so that unbind() can detach its listener later.
   */
  private View view7f0900b3;

  private View view7f09024c;

  private View view7f090048;

  public MyVipInfoActivity_ViewBinding(MyVipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVipInfoActivity_ViewBinding(final MyVipInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type. The message
    // names the field that failed.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_username, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_date, "field 'tvDate'", TextView.class);
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_my_vip_recharge_tips, "field 'rvTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0900b3 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_vip_recharge_one, "method 'clickRecharge'");
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_vip_recharge_one, "method 'clickRecharge'");
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecharge();
      }
    });
  }

  @Override
  public void unbind() {
    MyVipInfoActivity target = this.target;
    // Bindings can be cleared only once. A second call throws instead of acting on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity,
    // so neither holds the other after unbinding.
    target.tvName = null;
    target.tvDate = null;
    target.rvTips = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
  }
}

/*
 * Wires SystemSettingActivity's annotated fields and click handlers to views in the activity's
 * window, and undoes that wiring on unbind. Each required lookup fails with an error naming the
 * field or method if the id is absent from the layout. Click listeners are
 * DebouncingOnClickListener instances, which drop rapid repeat taps. Each clicked view is kept in
 * a field so that unbind can detach its listener.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  private View view7f090241;

  private View view7f090072;

  private View view7f090104;

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_activity_set_delete_user, "field 'tvDelete' and method 'outOffLogin'");
    target.tvDelete = Utils.castView(view, R.id.tv_activity_set_delete_user, "field 'tvDelete'", TextView.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outOffLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_set_out_login, "field 'btnOutLogin' and method 'enterLogin'");
    target.btnOutLogin = Utils.castView(view, R.id.btn_activity_set_out_login, "field 'btnOutLogin'", Button.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    // The version label has no click handler, so no view field is kept for it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    // The first unbind nulls target, so a second call throws. Clearing the fields and listeners
    // drops the references that lead from the views back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.btnOutLogin = null;
    target.tvVersion = null;

    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}

/*
 * Binds VipWordActivity's annotated fields and its back-button click to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. Views are looked up by id and must exist. unbind may run only once: it nulls the
 * target first, so a second call throws.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class VipWordActivity_ViewBinding implements Unbinder {
  private VipWordActivity target;

  private View view2131296516;

  @UiThread
  public VipWordActivity_ViewBinding(VipWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipWordActivity_ViewBinding(final VipWordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    target.rvWord = Utils.findRequiredViewAsType(source, R.id.rv_activity_vip_word, "field 'rvWord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    view2131296516 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps runs clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvWord = null;

    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}

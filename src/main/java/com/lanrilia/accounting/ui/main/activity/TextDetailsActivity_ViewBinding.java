/*
 * Connects TextDetailsActivity's title view and back-button click to the activity when
 * constructed, and detaches both on unbind. The back view is kept in a field so its listener can
 * be removed later.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class TextDetailsActivity_ViewBinding implements Unbinder {
  private TextDetailsActivity target;

  private View backView;

  public TextDetailsActivity_ViewBinding(TextDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextDetailsActivity_ViewBinding(final TextDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    backView = view;
    // The debouncing listener forwards a click to clickBack, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    TextDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // The listener is cleared on the kept view so the view no longer refers to the released
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

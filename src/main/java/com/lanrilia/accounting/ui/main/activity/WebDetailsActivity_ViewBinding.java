/*
 * Binds WebDetailsActivity's title, web view and download-button fields and its two click handlers
 * to views under a root view, reversing all of it in unbind. The download view is looked up once
 * and serves both as the ivDown field, cast to ImageView, and as the clickDown target. The lookups
 * require the ids to be present. The one-argument constructor roots them at the window's decor
 * view.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity target;

  private View view2131296519;

  private View view2131296516;

  @UiThread
  public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_web_details, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_pdf_down, "field 'ivDown' and method 'clickDown'");
    target.ivDown = Utils.castView(view, R.id.iv_activity_pdf_down, "field 'ivDown'", ImageView.class);
    view2131296519 = view;
    // Debounced listener: quick repeat taps within the debounce window trigger clickDown only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    view2131296516 = view;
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
    WebDetailsActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling twice. The
    // listeners are then detached so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.ivDown = null;

    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}

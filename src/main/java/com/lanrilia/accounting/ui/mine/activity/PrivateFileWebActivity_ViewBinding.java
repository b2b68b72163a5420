/*
 * Binds PrivateFileWebActivity's web view and back icon, routing a tap on the icon to
 * target.back(). unbind() releases both again, and the one-argument form searches the window's
 * decor view.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public final class PrivateFileWebActivity_ViewBinding implements Unbinder {
  private PrivateFileWebActivity target;

  private View view7f0900cb;

  public PrivateFileWebActivity_ViewBinding(PrivateFileWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateFileWebActivity_ViewBinding(final PrivateFileWebActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is optional. If the layout lacks the web view, wbPrivate is left null instead of
    // throwing, so the activity code has to cope with a null field.
    target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_private, "field 'wbPrivate'", WebView.class);
    // Unlike the web view, the back icon is required, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateFileWebActivity target = this.target;
    // unbind() may run only once. The second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPrivate = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}

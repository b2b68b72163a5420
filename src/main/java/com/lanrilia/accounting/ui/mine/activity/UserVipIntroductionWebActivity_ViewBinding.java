/*
 * Applies the same binding pattern to UserVipIntroductionWebActivity. The web view is looked up
 * optionally and may be null if the layout lacks it. The required back view gets a debounced click
 * listener that calls back(). unbind clears the field, detaches that listener and may run only
 * once.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public final class UserVipIntroductionWebActivity_ViewBinding implements Unbinder {
  private UserVipIntroductionWebActivity target;

  private View view7f090104;

  public UserVipIntroductionWebActivity_ViewBinding(UserVipIntroductionWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserVipIntroductionWebActivity_ViewBinding(final UserVipIntroductionWebActivity target,
      View source) {
    this.target = target;

    View view;
    target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_user_web, "field 'wbPrivate'", WebView.class);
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
    UserVipIntroductionWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPrivate = null;

    // Removing the listener stops the back view from keeping a reference to the activity after
    // unbind.
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}

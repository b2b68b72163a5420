/*
 * Wires the back button of ContactActivity to its back() method through a debounced click
 * listener, and keeps that view so unbind can remove the listener. unbind throws if called twice,
 * since the first call nulls target.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public final class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View view7f090112;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Uses the activity window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing the listener releases the reference to target held by the anonymous listener.
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
  }
}

/*
 * Finds the required start button under the source view and attaches a debounced listener that
 * calls PkFragment.clickStartGame. unbind removes that listener and drops both references, and it
 * may run only once.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class PkFragment_ViewBinding implements Unbinder {
  private PkFragment target;

  private View view2131296373;

  public PkFragment_ViewBinding(final PkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_fragment_pk_start_one, "method 'clickStartGame'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartGame();
      }
    });
  }

  @Override
  public void unbind() {
    PkFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the view is released, so the button no longer reaches the
    // fragment.
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}

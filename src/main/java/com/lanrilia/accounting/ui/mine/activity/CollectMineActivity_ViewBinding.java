/*
 * Connects CollectMineActivity to its layout: it assigns the two RecyclerView fields and attaches
 * debounced click listeners that call clickClean and back. unbind reverses this by nulling the
 * fields and removing the listeners. The clicked views are kept so their listeners can be removed
 * later.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class CollectMineActivity_ViewBinding implements Unbinder {
  private CollectMineActivity target;

  private View view7f090261;

  private View view7f090112;

  public CollectMineActivity_ViewBinding(CollectMineActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CollectMineActivity_ViewBinding(final CollectMineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, and the
    // quoted field name appears in that error.
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, 
        "field 'rvSortRight'", RecyclerView.class);
    target.rvSortCollectRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_collect_right, 
        "field 'rvSortCollectRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
    view7f090261 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a fast double tap calls clickClean once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClean();
      }
    });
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
    CollectMineActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSortRight = null;
    target.rvSortCollectRight = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
  }
}

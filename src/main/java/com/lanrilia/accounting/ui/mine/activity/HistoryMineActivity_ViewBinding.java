/*
 * Binds HistoryMineActivity's two RecyclerView fields, and routes clicks on the clear text to
 * clickClean and on the back icon to back, through debouncing listeners. unbind nulls both fields,
 * detaches both listeners, and throws if it is called a second time.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class HistoryMineActivity_ViewBinding implements Unbinder {
    private HistoryMineActivity target;

    private View view2131296865;
    private View view2131296530;

    public HistoryMineActivity_ViewBinding(HistoryMineActivity target) {
        // Lookups search the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryMineActivity_ViewBinding(final HistoryMineActivity target, View source) {
        this.target = target;

        View view;
        target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
        target.rvSortCollectRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_collect_right, "field 'rvSortCollectRight'", RecyclerView.class);
        // No field receives this view; it is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
        view2131296865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClean();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131296530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        HistoryMineActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSortRight = null;
        target.rvSortCollectRight = null;

        view2131296865.setOnClickListener(null);
        view2131296865 = null;
        view2131296530.setOnClickListener(null);
        view2131296530 = null;
    }
}

/*
 * Binds HomeFragment to its inflated layout by filling the two RecyclerView fields and sending
 * clicks on four header tiles to the matching click methods. The constructor must run on the
 * fragment's root view before those fields are used. unbind undoes each step and may run only
 * once.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: null once unbind has run.
     */
    private HomeFragment target;

    private View viewItemOne;
    private View viewItemTwo;
    private View viewItemThree;
    private View viewItemFour;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a RecyclerView; the description string names the
        // field in that error.
        target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_one, "field 'rvOne'", RecyclerView.class);
        target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_two, "field 'rvTwo'", RecyclerView.class);

        viewItemOne = Utils.findRequiredView(source, R.id.ll_fragment_home_item_one, "method 'clickOne'");
        // The debouncing listener drops repeat clicks arriving in quick succession, so one tap
        // triggers one clickOne.
        viewItemOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOne();
            }
        });

        viewItemTwo = Utils.findRequiredView(source, R.id.ll_fragment_home_item_two, "method 'clickTwo'");
        viewItemTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTwo();
            }
        });

        viewItemThree = Utils.findRequiredView(source, R.id.ll_fragment_home_item_three, "method 'clickThree'");
        viewItemThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickThree();
            }
        });

        viewItemFour = Utils.findRequiredView(source, R.id.ll_fragment_home_item_four, "method 'clickFour'");
        viewItemFour.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFour();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvOne = null;
        target.rvTwo = null;

        // Clearing the listeners stops the views from holding the fragment through the anonymous
        // listeners.
        viewItemOne.setOnClickListener(null);
        viewItemOne = null;
        viewItemTwo.setOnClickListener(null);
        viewItemTwo = null;
        viewItemThree.setOnClickListener(null);
        viewItemThree = null;
        viewItemFour.setOnClickListener(null);
        viewItemFour = null;
    }
}

/*
 * Fills CenterFragment's pager and tab-strip fields from the inflated view when it is constructed,
 * and clears them again in unbind.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tbLevel = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_alarm, "field 'tbLevel'", CustomSlidingTablayout.class);
  }

  @Override
  public void unbind() {
    CenterFragment target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tbLevel = null;
  }
}

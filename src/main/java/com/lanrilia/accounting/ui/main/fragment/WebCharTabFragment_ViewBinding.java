/*
 * Binds the fragment's view fields to their layout ids and wires the three arrow icons to
 * clickOne, clickTwo and clickThree; unbind reverses both. The constructor must run before the
 * fragment touches any bound field, and unbind can be called only once.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class WebCharTabFragment_ViewBinding implements Unbinder {
  private WebCharTabFragment target;

  /**
   * The three arrow views are kept so unbind can remove the click listeners the constructor sets
   * on them.
   */
  private View view7f090115;

  private View view7f090117;

  private View view7f090116;

  /**
   * Each required lookup fails, naming the quoted field, when its id is missing from source. Each
   * arrow view is looked up once, cast to ImageView for the fragment field and given a
   * DebouncingOnClickListener, which drops clicks arriving too soon after an earlier one before
   * calling the fragment's toggle method.
   */
  public WebCharTabFragment_ViewBinding(final WebCharTabFragment target, View source) {
    this.target = target;

    View view;
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_fragment_web_char_tab, "field 'rvChapter'", RecyclerView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_fragment_web_char_tab, "field 'tvChapter'", TextView.class);
    // One lookup serves both the field and the click method, hence the combined description.
    view = Utils.findRequiredView(source, R.id.iv_fragment_web_char_tab, "field 'ivChapter' and method 'clickOne'");
    target.ivChapter = Utils.castView(view, R.id.iv_fragment_web_char_tab, "field 'ivChapter'", ImageView.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    target.rvChapterTwo = Utils.findRequiredViewAsType(source, R.id.rv_fragment_web_char_tab_two, "field 'rvChapterTwo'", RecyclerView.class);
    target.tvChapterTwo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_web_char_tab_two, "field 'tvChapterTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_web_char_tab_two, "field 'ivChapterTwo' and method 'clickTwo'");
    target.ivChapterTwo = Utils.castView(view, R.id.iv_fragment_web_char_tab_two, "field 'ivChapterTwo'", ImageView.class);
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    target.rvChapterThree = Utils.findRequiredViewAsType(source, R.id.rv_fragment_web_char_tab_three, "field 'rvChapterThree'", RecyclerView.class);
    target.tvChapterThree = Utils.findRequiredViewAsType(source, R.id.tv_fragment_web_char_tab_three, "field 'tvChapterThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_web_char_tab_three, "field 'ivChapterThree' and method 'clickThree'");
    target.ivChapterThree = Utils.castView(view, R.id.iv_fragment_web_char_tab_three, "field 'ivChapterThree'", ImageView.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThree();
      }
    });
    target.llChapterThree = Utils.findRequiredViewAsType(source, R.id.ll_fragment_web_char_tab_three, "field 'llChapterThree'", LinearLayout.class);
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException instead of nulling
   * fields twice.
   */
  @Override
  public void unbind() {
    WebCharTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapter = null;
    target.tvChapter = null;
    target.ivChapter = null;
    target.rvChapterTwo = null;
    target.tvChapterTwo = null;
    target.ivChapterTwo = null;
    target.rvChapterThree = null;
    target.tvChapterThree = null;
    target.ivChapterThree = null;
    target.llChapterThree = null;

    // Removing the listeners stops the arrow views from calling back into the fragment after
    // unbinding.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
  }
}

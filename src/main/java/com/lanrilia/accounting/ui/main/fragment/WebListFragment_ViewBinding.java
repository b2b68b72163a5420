/*
 * Binds WebListFragment to its views. The constructor looks up the RecyclerView field and the
 * "more" text in the source view, and routes debounced clicks on the text to clickText. unbind
 * clears both references and the listener.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class WebListFragment_ViewBinding implements Unbinder {
  private WebListFragment target;

  private View textMoreView;

  public WebListFragment_ViewBinding(final WebListFragment target, View source) {
    this.target = target;

    // findRequired* throws if the id is missing from source, naming the field or method in the
    // message.
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_fragment_web_char_tab, "field 'rvChapter'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_fragment_text_more, "method 'clickText'");
    textMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickText();
      }
    });
  }

  @Override
  public void unbind() {
    WebListFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapter = null;

    textMoreView.setOnClickListener(null);
    textMoreView = null;
  }
}

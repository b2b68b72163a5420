/*
 * Connects QuestionActivity to its layout. It fills the two input fields, routes the confirm
 * button to clickConfirm() and the back icon to back(), and unbind() removes both listeners and
 * clears the fields. The one-argument constructor searches the activity window's decor view.
 */
package com.lanrilia.accounting.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind() so that a repeated call can be detected.
   */
  private QuestionActivity target;

  private View view7f090046;

  private View view7f0900b3;

  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs are required. A missing id or a wrong view type throws, and the message names
    // the field.
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_desc, "field 'etDesc'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_contacts, "field 'etContacts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickConfirm'");
    view7f090046 = view;
    // Debouncing keeps a quick double tap on confirm from sending the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // Bindings can be cleared only once. The second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.etContacts = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into it.
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}

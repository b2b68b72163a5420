/*
 * Finds the activity's title, PDF and back views under a root view, writes them into the
 * activity's fields and attaches a click listener that calls clickBack(). The two-argument
 * constructor does all the work.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;
import com.standin.pdf.PdfPagesView;

/**
 * Binds NewsPdfActivity's title and page views and routes the back icon to clickBack();
 * unbind() clears them and may run only once.
 */
public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  private View backView;

  public NewsPdfActivity_ViewBinding(NewsPdfActivity target) {
    // The one-argument form searches the window's decor view, so every view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NewsPdfActivity_ViewBinding(final NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_news_pdf_title, "field 'tvTitle'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_activity_news_pdf, "field 'pdfView'", PdfPagesView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
    // Kept so unbind() can detach the listener from the same view it was set on.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    NewsPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes a second unbind() fail the null check above and
    // throw.
    this.target = null;

    target.tvTitle = null;
    target.pdfView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects MineFragment's annotated fields and click handlers to views under a source view, and
 * later undoes that. The constructor looks up each required view, assigns six fragment fields, and
 * gives ten views a debounced click listener that calls the matching fragment method. Each view
 * with a listener is also kept in a field here so that unbind can detach it. unbind nulls the
 * fragment's view fields, removes the listeners and drops the kept views. It may run only once for
 * each binding instance.
 */
package com.lanrilia.accounting.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;
import com.lanrilia.accounting.widget.ImageViewPlus;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * The views below received click listeners and are held only so that unbind can remove those
   * listeners.
   */
  private View view2131296597;

  private View view2131296868;

  private View view2131296548;

  private View view2131296595;

  private View view2131296594;

  private View view2131296593;

  private View view2131296584;

  private View view2131296589;

  private View view2131296596;

  private View view2131296598;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not found under source, so
    // every id bound here must be in the layout.
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
    target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
    view2131296597 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    // tvUsername is both a field and a click target, feeding enterLoginFromName.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLoginFromName'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLoginFromName();
      }
    });
    // tvUserDesc and tvVersion are only looked up and cast, with no click handler.
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_desc, "field 'tvUserDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_private_vip, "field 'llVip' and method 'showVip'");
    target.llVip = Utils.castView(view, R.id.ll_mine_private_vip, "field 'llVip'", LinearLayout.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVip();
      }
    });
    // The next five rows get no fragment field; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.ll_mine_private_history, "method 'enterHistory'");
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_collect, "method 'enterCollect'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_system, "method 'showSystem'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterPrivateWeb'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterPrivateWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterUserWeb'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterUserWeb();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so that it stops holding views after unbind.
    target.llRecommend = null;
    target.tvUsername = null;
    target.tvUserDesc = null;
    target.ivHeadLogo = null;
    target.tvVersion = null;
    target.llVip = null;

    // Each listener is removed before its view reference is dropped, so those views can no longer
    // call into the fragment.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}

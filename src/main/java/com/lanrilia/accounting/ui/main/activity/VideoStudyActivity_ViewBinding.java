/*
 * Binds VideoStudyActivity's header image, name, viewer count, title and grid views into its
 * fields, and routes two click targets to the activity: the header area to clickPlayVideo and the
 * back icon to clickBack. Both clickable views are kept in fields because unbind must remove their
 * listeners. Binding lasts from construction to one call of unbind, which nulls every field it set
 * and drops the target.
 */
package com.lanrilia.accounting.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.accounting.R;

public class VideoStudyActivity_ViewBinding implements Unbinder {
  private VideoStudyActivity target;

  private View playVideoView;

  private View backView;

  public VideoStudyActivity_ViewBinding(VideoStudyActivity target) {
    // With no source view given, lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoStudyActivity_ViewBinding(final VideoStudyActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name identifies
    // the failing binding.
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_study_tip, "field 'ivTip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_name, "field 'tvName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_user, "field 'tvUser'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_study_title, "field 'tvTitle'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_activity_video_study, "field 'rvVideo'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_activity_video_study, "method 'clickPlayVideo'");
    playVideoView = view;
    // Debouncing listeners pass a click to the activity's handler; the header area and the back
    // icon each get their own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlayVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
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
    VideoStudyActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails fast with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.tvName = null;
    target.tvUser = null;
    target.tvTitle = null;
    target.rvVideo = null;

    // Listeners are removed from both kept views so they stop calling into the released activity.
    playVideoView.setOnClickListener(null);
    playVideoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds the include_day_complete layout to typed view references. Inflate builds the view tree
 * from the layout resource and hands its root to bind. Bind looks up each required child by id and
 * fails at the first one absent. The root must be a RelativeLayout, and bind also stores it as
 * rlCover, so that field and getRoot() return the same object. The binding only holds the
 * references found at bind time and keeps no other state.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;

public final class IncludeDayCompleteBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot(), which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView btnShareClose;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivShareThumb;

  @NonNull
  public final LinearLayout llShareBg;

  /**
   * Not a child view: bind assigns the root view itself to this field, so rlCover and getRoot()
   * are the same object.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvShareCompleteCnt;

  @NonNull
  public final TextView tvShareGetTime;

  @NonNull
  public final TextView tvShareLevel;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareTotalTime;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Declared with the app's own player widget class, so bind throws ClassCastException if the view
   * with this id is of any other class.
   */
  @NonNull
  public final JeVideoPlayer videoPlayer;

  private IncludeDayCompleteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull TextView btnShareClose, @NonNull LinearLayout imageLayout,
      @NonNull ImageView ivShareThumb, @NonNull LinearLayout llShareBg,
      @NonNull RelativeLayout rlCover, @NonNull TextView tvShareCompleteCnt,
      @NonNull TextView tvShareGetTime, @NonNull TextView tvShareLevel,
      @NonNull TextView tvShareTitle, @NonNull TextView tvShareTotalTime,
      @NonNull FrameLayout videoLayout, @NonNull JeVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnShareClose = btnShareClose;
    this.imageLayout = imageLayout;
    this.ivShareThumb = ivShareThumb;
    this.llShareBg = llShareBg;
    this.rlCover = rlCover;
    this.tvShareCompleteCnt = tvShareCompleteCnt;
    this.tvShareGetTime = tvShareGetTime;
    this.tvShareLevel = tvShareLevel;
    this.tvShareTitle = tvShareTitle;
    this.tvShareTotalTime = tvShareTotalTime;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes have no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the layout's own root rather than
    // the parent. The parent is passed only so the inflater can build the root's LayoutParams.
    View root = inflater.inflate(R.layout.include_day_complete, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. Requires a non-null parent whenever
      // attachToParent is true; otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDayCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break reports exactly that id. When several
      // views are absent, only the first in this order is named.
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_close;
      TextView btnShareClose = ViewBindings.findChildViewById(rootView, id);
      if (btnShareClose == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_share_thumb;
      ImageView ivShareThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivShareThumb == null) {
        break missingId;
      }

      id = R.id.ll_share_bg;
      LinearLayout llShareBg = ViewBindings.findChildViewById(rootView, id);
      if (llShareBg == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before the remaining ids are checked.
      RelativeLayout rlCover = (RelativeLayout) rootView;

      id = R.id.tv_share_complete_cnt;
      TextView tvShareCompleteCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCompleteCnt == null) {
        break missingId;
      }

      id = R.id.tv_share_get_time;
      TextView tvShareGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGetTime == null) {
        break missingId;
      }

      id = R.id.tv_share_level;
      TextView tvShareLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLevel == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_total_time;
      TextView tvShareTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTotalTime == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JeVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned a view.
      return new IncludeDayCompleteBinding((RelativeLayout) rootView, btnShare, btnShareClose,
          imageLayout, ivShareThumb, llShareBg, rlCover, tvShareCompleteCnt, tvShareGetTime,
          tvShareLevel, tvShareTitle, tvShareTotalTime, videoLayout, videoPlayer);
    }
    // Turns the numeric id into its resource name, in the form package:id/videoPlayer, so the
    // message names the view from the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

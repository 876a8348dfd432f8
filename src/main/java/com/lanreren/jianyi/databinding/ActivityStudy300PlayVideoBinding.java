/*
 * Gives typed access to the three child views of the activity_study300_play_video layout, whose
 * root must be a LinearLayout. Inflation and direct binding both end in bind. bind looks up
 * detail_player, reviewTextView and wv_detail in that order, then either builds the binding with
 * all three or throws a NullPointerException naming the first id not found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NoScrollWebView;

public final class ActivityStudy300PlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeVideoPlayer detailPlayer;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final NoScrollWebView wvDetail;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityStudy300PlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull JeVideoPlayer detailPlayer, @NonNull TextView reviewTextView,
      @NonNull NoScrollWebView wvDetail) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.reviewTextView = reviewTextView;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300PlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300PlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the addView
    // below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_study300_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300PlayVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.detail_player;
      // The requested type comes from the variable, so a view with this id but an incompatible
      // class fails with a ClassCastException rather than the missing-view error.
      JeVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.wv_detail;
      NoScrollWebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      return new ActivityStudy300PlayVideoBinding((LinearLayout) rootView, detailPlayer,
          reviewTextView, wvDetail);
    }
    // Runs only after a break; if wv_detail alone is absent, id is R.id.wv_detail and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

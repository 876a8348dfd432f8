/*
 * Binds the early-activity layout's seven child views to typed fields, among them a
 * RoundedImageView and the app's JeEmptyView, JeTitleBar and StrokeTextView. Both inflate methods
 * inflate the layout and pass its root to bind. bind resolves each id in turn and builds the
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.StrokeTextView;

public final class ActivityActEarlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout joinHistoryLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final StrokeTextView rankTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityActEarlyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull FrameLayout contentLayout,
      @NonNull JeEmptyView emptyView, @NonNull LinearLayout joinHistoryLayout,
      @NonNull LinearLayout rankLayout, @NonNull StrokeTextView rankTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.joinHistoryLayout = joinHistoryLayout;
    this.rankLayout = rankLayout;
    this.rankTextView = rankTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result stays detached until the caller adds
    // getRoot somewhere or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. The addView below is
    // the single step that attaches the root.
    View root = inflater.inflate(R.layout.activity_act_early, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActEarlyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view left in `id`.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.joinHistoryLayout;
      LinearLayout joinHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinHistoryLayout == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      StrokeTextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All seven lookups have returned non-null views here, which the constructor's NonNull
      // parameters rely on.
      return new ActivityActEarlyBinding((LinearLayout) rootView, avatarImageView, contentLayout,
          emptyView, joinHistoryLayout, rankLayout, rankTextView, titleBar);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

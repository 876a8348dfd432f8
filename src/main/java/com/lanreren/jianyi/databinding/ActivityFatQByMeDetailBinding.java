/*
 * Binds the activity_fat_q_by_me_detail layout to nine typed view fields under a RelativeLayout
 * root. inflate creates the tree without attaching it through the inflater, adds it to a parent
 * only when asked, and then passes it to bind. bind finds each required view by id in field order
 * and calls the private constructor only when all nine are present. If one is absent, bind throws
 * a NullPointerException naming that id, so a partial binding never exists.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityFatQByMeDetailBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * answerPhotoLayout and questionPhotoLayout share the NinePhotoLayout type and are told apart
   * only by id.
   */
  @NonNull
  public final NinePhotoLayout answerPhotoLayout;

  @NonNull
  public final TextView answerTextView;

  /**
   * The layout must use JeVideoPlayer or a subclass under this id, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final JeVideoPlayer answerVideoView;

  @NonNull
  public final LinearLayout askLayout;

  @NonNull
  public final TextView askTextView;

  /**
   * The field keeps the mixed capitals of its id, R.id.decorImageVIew. Renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final ImageView decorImageVIew;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final NinePhotoLayout questionPhotoLayout;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views, so the fields never
   * hold null.
   */
  private ActivityFatQByMeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NinePhotoLayout answerPhotoLayout, @NonNull TextView answerTextView,
      @NonNull JeVideoPlayer answerVideoView, @NonNull LinearLayout askLayout,
      @NonNull TextView askTextView, @NonNull ImageView decorImageVIew,
      @NonNull JeEmptyView emptyView, @NonNull NinePhotoLayout questionPhotoLayout,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.answerPhotoLayout = answerPhotoLayout;
    this.answerTextView = answerTextView;
    this.answerVideoView = answerVideoView;
    this.askLayout = askLayout;
    this.askTextView = askTextView;
    this.decorImageVIew = decorImageVIew;
    this.emptyView = emptyView;
    this.questionPhotoLayout = questionPhotoLayout;
    this.titleBar = titleBar;
  }

  /**
   * Returns the RelativeLayout passed to bind, already narrowed for the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so nothing is attached and no container layout parameters are applied.
   */
  @NonNull
  public static ActivityFatQByMeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached makes the inflater return the layout root, not the parent, which is the
   * tree bind must search. With attachToParent true, parent has to be non-null for addView.
   */
  @NonNull
  public static ActivityFatQByMeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fat_q_by_me_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id in field order, and ClassCastException for
   * a view of the wrong class or a root that is not a RelativeLayout.
   */
  @NonNull
  public static ActivityFatQByMeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answerPhotoLayout;
      NinePhotoLayout answerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerPhotoLayout == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.answerVideoView;
      JeVideoPlayer answerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.askLayout;
      LinearLayout askLayout = ViewBindings.findChildViewById(rootView, id);
      if (askLayout == null) {
        break missingId;
      }

      id = R.id.askTextView;
      TextView askTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }

      // The id spelling must match the layout exactly. A layout id spelled decorImageView would
      // not be found, and the message would name decorImageVIew.
      id = R.id.decorImageVIew;
      ImageView decorImageVIew = ViewBindings.findChildViewById(rootView, id);
      if (decorImageVIew == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.questionPhotoLayout;
      NinePhotoLayout questionPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionPhotoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The cast here fails if the
      // layout root is not a RelativeLayout.
      return new ActivityFatQByMeDetailBinding((RelativeLayout) rootView, answerPhotoLayout,
          answerTextView, answerVideoView, askLayout, askTextView, decorImageVIew, emptyView,
          questionPhotoLayout, titleBar);
    }
    // Reached only through a break, so id names the failed lookup. For example, a layout lacking
    // titleBar reports a name such as com.lanreren.jianyi:id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

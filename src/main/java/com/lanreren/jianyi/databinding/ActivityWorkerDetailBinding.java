/*
 * Binds the worker detail screen layout, whose root is itself a SmartRefreshLayout, to typed
 * fields for that root and eight children found by id. inflate builds the tree and passes it to
 * bind. bind searches for each child in order and throws, naming the first id it cannot find. The
 * smartRefreshLayout field is not looked up: bind fills it from the root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.willy.ratingbar.BaseRatingBar;

public final class ActivityWorkerDetailBinding implements ViewBinding {
  /**
   * The same object as smartRefreshLayout, because bind casts the same root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView appointView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Not looked up by id: bind assigns the root itself, so this field is always identical to
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityWorkerDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView appointView, @NonNull RoundedImageView avatarImageView,
      @NonNull TextView commentCntTextView, @NonNull TextView nameTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView scoreTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull BaseRatingBar starBar,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.appointView = appointView;
    this.avatarImageView = avatarImageView;
    this.commentCntTextView = commentCntTextView;
    this.nameTextView = nameTextView;
    this.recyclerView = recyclerView;
    this.scoreTextView = scoreTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starBar = starBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root directly. It is added to parent afterwards only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up six views by id, then takes smartRefreshLayout by casting the root, then looks up
   * starBar and titleBar. The first lookup that returns null decides which id the exception names.
   */
  @NonNull
  public static ActivityWorkerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appointView;
      TextView appointView = ViewBindings.findChildViewById(rootView, id);
      if (appointView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a SmartRefreshLayout
      // therefore throws ClassCastException here, before starBar and titleBar are checked, and no
      // missing-id message is produced.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. Both casts yield the same instance, so
      // getRoot() and smartRefreshLayout refer to one view.
      return new ActivityWorkerDetailBinding((SmartRefreshLayout) rootView, appointView,
          avatarImageView, commentCntTextView, nameTextView, recyclerView, scoreTextView,
          smartRefreshLayout, starBar, titleBar);
    }
    // id holds the lookup that failed. For example, it is starBar's id when the six earlier views
    // were found but starBar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

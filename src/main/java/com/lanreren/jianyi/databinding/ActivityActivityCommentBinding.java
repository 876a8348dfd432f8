/*
 * Holds the root FrameLayout of the activity_activity_comment layout and eleven of its descendant
 * views, each looked up once so callers reach them through final fields instead of repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves each required ID in a fixed order and
 * builds the instance only when all of them were found. Otherwise it throws, naming the first ID
 * that was absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.CommentEditLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityActivityCommentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a FrameLayout rather than the plain
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentEditLayout commentLayout;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final RoundedImageView createAvatarImageView;

  @NonNull
  public final TextView createNameTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView fakeSendTextView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final RecyclerView joinRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityActivityCommentBinding(@NonNull FrameLayout rootView,
      @NonNull CommentEditLayout commentLayout, @NonNull TextView commentTextView,
      @NonNull RoundedImageView createAvatarImageView, @NonNull TextView createNameTextView,
      @NonNull JeEmptyView emptyView, @NonNull TextView fakeSendTextView,
      @NonNull TextView joinCntTextView, @NonNull RecyclerView joinRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView subjectTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.createAvatarImageView = createAvatarImageView;
    this.createNameTextView = createNameTextView;
    this.emptyView = emptyView;
    this.fakeSendTextView = fakeSendTextView;
    this.joinCntTextView = joinCntTextView;
    this.joinRecyclerView = joinRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subjectTextView = subjectTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is not
    // attached; placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent instead of the inflated
    // view when it attaches; a given parent still supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_activity_comment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the ID whose
    // lookup failed.
    missingId: {
      // Lookups run in this order, so only the first absent view is reported: if commentLayout and
      // titleBar were both missing, the message names commentLayout.
      id = R.id.commentLayout;
      CommentEditLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = rootView.findViewById(id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.createAvatarImageView;
      RoundedImageView createAvatarImageView = rootView.findViewById(id);
      if (createAvatarImageView == null) {
        break missingId;
      }

      id = R.id.createNameTextView;
      TextView createNameTextView = rootView.findViewById(id);
      if (createNameTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fakeSendTextView;
      TextView fakeSendTextView = rootView.findViewById(id);
      if (fakeSendTextView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = rootView.findViewById(id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.joinRecyclerView;
      RecyclerView joinRecyclerView = rootView.findViewById(id);
      if (joinRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = rootView.findViewById(id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other type throws
      // ClassCastException even when all eleven children were found.
      return new ActivityActivityCommentBinding((FrameLayout) rootView, commentLayout,
          commentTextView, createAvatarImageView, createNameTextView, emptyView, fakeSendTextView,
          joinCntTextView, joinRecyclerView, smartRefreshLayout, subjectTextView, titleBar);
    }
    // getResourceName returns the package:type/entry form, so a missing titleBar produces a
    // message ending in :id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the comment editor, two text views, the RecyclerView and the title bar of the
 * activity_moment_comment_detail layout, under a FrameLayout root. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks five IDs in order and throws at the
 * first one missing, so a returned instance always has all five views.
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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.CommentEditLayout;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityMomentCommentDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the concrete type rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommentEditLayout commentLayout;

  @NonNull
  public final TextView fakeCommentView;

  @NonNull
  public final TextView fakeSendTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityMomentCommentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommentEditLayout commentLayout, @NonNull TextView fakeCommentView,
      @NonNull TextView fakeSendTextView, @NonNull RecyclerView recyclerView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.fakeCommentView = fakeCommentView;
    this.fakeSendTextView = fakeSendTextView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches; addView does so, only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_moment_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentCommentDetailBinding bind(@NonNull View rootView) {
    // Left holding the ID that failed when a break exits the labeled block.
    int id;
    missingId: {
      id = R.id.commentLayout;
      // findViewById infers CommentEditLayout from this declaration, as it does JeTitleBar below,
      // so a view of another class under the ID throws ClassCastException.
      CommentEditLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.fakeCommentView;
      TextView fakeCommentView = rootView.findViewById(id);
      if (fakeCommentView == null) {
        break missingId;
      }

      id = R.id.fakeSendTextView;
      TextView fakeSendTextView = rootView.findViewById(id);
      if (fakeSendTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityMomentCommentDetailBinding((FrameLayout) rootView, commentLayout,
          fakeCommentView, fakeSendTextView, recyclerView, titleBar);
    }
    // The resource name makes the message readable, for example naming titleBar if it is the only
    // view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

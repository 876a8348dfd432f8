/*
 * Wraps the list_item_summaray_in_list layout, rooted in a FrameLayout, as seven typed view
 * references. Inflation through either inflate overload ends in bind, which also accepts a view
 * inflated elsewhere. bind resolves the children one by one in a fixed order. The first null
 * result abandons the whole lookup, so a partly built binding is never returned. bottomLine is
 * kept as a plain View, so any view class is accepted for that id, while the other six must be
 * TextView or ImageView instances.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemSummarayInListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView thumbUpCntTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView titleDecoView;

  /**
   * Called only from bind once every lookup has succeeded; it only stores the references and does
   * no checks of its own.
   */
  private ListItemSummarayInListBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull TextView commentCntTextView, @NonNull TextView contentTextView,
      @NonNull TextView editView, @NonNull TextView thumbUpCntTextView,
      @NonNull TextView timeTextView, @NonNull ImageView titleDecoView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.commentCntTextView = commentCntTextView;
    this.contentTextView = contentTextView;
    this.editView = editView;
    this.thumbUpCntTextView = thumbUpCntTextView;
    this.timeTextView = timeTextView;
    this.titleDecoView = titleDecoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSummarayInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSummarayInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root rather than parent. When attachToParent
    // is true, the root is then added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_summaray_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSummarayInListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the failing
      // child. Swapping an assignment with its lookup would report the previous id instead.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.thumbUpCntTextView;
      TextView thumbUpCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpCntTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleDecoView;
      ImageView titleDecoView = ViewBindings.findChildViewById(rootView, id);
      if (titleDecoView == null) {
        break missingId;
      }

      return new ListItemSummarayInListBinding((FrameLayout) rootView, bottomLine,
          commentCntTextView, contentTextView, editView, thumbUpCntTextView, timeTextView,
          titleDecoView);
    }
    // Example: with the first three children present and editView absent, id is R.id.editView when
    // control arrives here, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eleven child views of the list_item_summaray_list layout, rooted in a LinearLayout, to
 * public final fields. Both inflate overloads funnel into bind, which is also the entry point for
 * an already inflated row. bind looks the children up in a fixed order, assigning each one's id
 * first. It breaks out of the labeled block on the first null, so the exception names that child.
 * Only when all eleven are found does it call the private constructor, which just stores them.
 * cntLayout is a nested LinearLayout found by id beneath the root, separate from the root itself.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemSummarayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView cntByPersonView;

  /**
   * Found by id among the root's descendants, not taken from the root itself.
   */
  @NonNull
  public final LinearLayout cntLayout;

  @NonNull
  public final TextView cntTextView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView meTagView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView teamTextView;

  @NonNull
  public final TextView thumbUpCntTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * The argument order matches the order in which bind resolves the views; all eleven are already
   * known to be non-null here.
   */
  private ListItemSummarayListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView cntByPersonView,
      @NonNull LinearLayout cntLayout, @NonNull TextView cntTextView,
      @NonNull TextView commentCntTextView, @NonNull TextView contentTextView,
      @NonNull TextView meTagView, @NonNull TextView nameTextView, @NonNull TextView teamTextView,
      @NonNull TextView thumbUpCntTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cntByPersonView = cntByPersonView;
    this.cntLayout = cntLayout;
    this.cntTextView = cntTextView;
    this.commentCntTextView = commentCntTextView;
    this.contentTextView = contentTextView;
    this.meTagView = meTagView;
    this.nameTextView = nameTextView;
    this.teamTextView = teamTextView;
    this.thumbUpCntTextView = thumbUpCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSummarayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attach off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSummarayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that inflate returns the new root instead of parent. The manual
    // addView then attaches the root when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.list_item_summaray_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSummarayListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // If this lookup returns null, id still equals R.id.cntByPersonView when the block is left,
      // so that is the name reported.
      id = R.id.cntByPersonView;
      TextView cntByPersonView = ViewBindings.findChildViewById(rootView, id);
      if (cntByPersonView == null) {
        break missingId;
      }

      id = R.id.cntLayout;
      LinearLayout cntLayout = ViewBindings.findChildViewById(rootView, id);
      if (cntLayout == null) {
        break missingId;
      }

      id = R.id.cntTextView;
      TextView cntTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntTextView == null) {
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

      id = R.id.meTagView;
      TextView meTagView = ViewBindings.findChildViewById(rootView, id);
      if (meTagView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.teamTextView;
      TextView teamTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamTextView == null) {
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

      // The cast assumes the inflated root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ListItemSummarayListBinding((LinearLayout) rootView, avatarImageView, cntByPersonView,
          cntLayout, cntTextView, commentCntTextView, contentTextView, meTagView, nameTextView,
          teamTextView, thumbUpCntTextView, timeTextView);
    }
    // Resolves the failing numeric id to its resource name. For example, a missing teamTextView
    // after eight found children yields the name for R.id.teamTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

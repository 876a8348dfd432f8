/*
 * Gives typed access to the ten child views of the list_item_summaray_of_person layout, whose root
 * is a LinearLayout. Inflation through either inflate overload ends in bind, which can also be
 * called directly on a view inflated elsewhere. bind resolves every child by id in a set order and
 * builds the binding only once all of them are found. The first missing child ends the search and
 * is reported by its resource name in a NullPointerException. The constructor is private, so bind
 * is the only way an instance is created.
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

public final class ListItemSummarayOfPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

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
   * Stores the ten views and the root exactly as bind passes them. No checks happen here, because
   * bind has already rejected nulls.
   */
  private ListItemSummarayOfPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull LinearLayout cntLayout,
      @NonNull TextView cntTextView, @NonNull TextView commentCntTextView,
      @NonNull TextView contentTextView, @NonNull TextView meTagView,
      @NonNull TextView nameTextView, @NonNull TextView teamTextView,
      @NonNull TextView thumbUpCntTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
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
    // Returns the same root that was inflated or passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ListItemSummarayOfPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the row is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSummarayOfPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the row root. Attaching is done
    // by addView afterwards, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_summaray_of_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSummarayOfPersonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the root's descendants. A view of a different class under this id
      // fails with ClassCastException on assignment rather than falling through to the missing-id
      // path.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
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

      // Reached only after all ten lookups succeeded; the cast requires the root view to be a
      // LinearLayout.
      return new ListItemSummarayOfPersonBinding((LinearLayout) rootView, avatarImageView, cntLayout,
          cntTextView, commentCntTextView, contentTextView, meTagView, nameTextView, teamTextView,
          thumbUpCntTextView, timeTextView);
    }
    // Example: with cntLayout found and cntTextView absent, id equals R.id.cntTextView here, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four child views of the list_item_staff_comment_write layout, whose root is a
 * ConstraintLayout, to typed final fields. Both inflate overloads route through bind. bind
 * resolves avatarImageView, editText, nameTextView and starBar in that order and only then
 * constructs the binding. A missing child stops the lookup and raises an exception carrying its
 * resource name. starBar is typed as the rating library's BaseRatingBar, so a view of another
 * class under that id fails with a ClassCastException at assignment rather than on the missing-id
 * path.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ListItemStaffCommentWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final BaseRatingBar starBar;

  private ListItemStaffCommentWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull EditText editText,
      @NonNull TextView nameTextView, @NonNull BaseRatingBar starBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.editText = editText;
    this.nameTextView = nameTextView;
    this.starBar = starBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStaffCommentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStaffCommentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated root. Adding it by
    // hand afterwards has the same effect as attaching, with parent supplying layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_staff_comment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStaffCommentWriteBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ListItemStaffCommentWriteBinding((ConstraintLayout) rootView, avatarImageView,
          editText, nameTextView, starBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

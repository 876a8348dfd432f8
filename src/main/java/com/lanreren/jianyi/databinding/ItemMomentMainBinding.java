/*
 * Wraps the item_moment_main layout. The root is a RelativeLayout, and seventeen child views are
 * held in public final fields: text views, two image views, a SparkAvatarView, a NinePhotoLayout,
 * a LinearLayout and two plain View dividers. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves every child by id in a fixed order and calls the private
 * constructor only after all seventeen are found. The first absent id stops the process with an
 * exception that names it, so a returned binding never holds a null view.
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
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemMomentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final SparkAvatarView avatarLayout;

  @NonNull
  public final TextView commentTextView;

  /**
   * Declared as a plain View, so bind accepts any view class under this id. The same holds for
   * divider3.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final ImageView forwardImageView;

  @NonNull
  public final TextView forwardTextView;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final ImageView moreActionView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  /**
   * A LinearLayout child inside the RelativeLayout root. bind requires that class exactly under
   * this id, or the assignment cast fails.
   */
  @NonNull
  public final LinearLayout repostContentLayout;

  @NonNull
  public final TextView repostTextView;

  @NonNull
  public final TextView thumbUpTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView wordTextView;

  private ItemMomentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTextView, @NonNull SparkAvatarView avatarLayout,
      @NonNull TextView commentTextView, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView followTextView, @NonNull ImageView forwardImageView,
      @NonNull TextView forwardTextView, @NonNull TextView gradeTextView,
      @NonNull ImageView moreActionView, @NonNull TextView nameTextView,
      @NonNull NinePhotoLayout photoLayout, @NonNull LinearLayout repostContentLayout,
      @NonNull TextView repostTextView, @NonNull TextView thumbUpTextView,
      @NonNull TextView timeTextView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.avatarLayout = avatarLayout;
    this.commentTextView = commentTextView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.followTextView = followTextView;
    this.forwardImageView = forwardImageView;
    this.forwardTextView = forwardTextView;
    this.gradeTextView = gradeTextView;
    this.moreActionView = moreActionView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.repostContentLayout = repostContentLayout;
    this.repostTextView = repostTextView;
    this.thumbUpTextView = thumbUpTextView;
    this.timeTextView = timeTextView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root gets no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root rather than the parent.
    // parent, when given, only supplies layout params. The explicit addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_moment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and caller-supplied roots are checked the same
    // way.
    return bind(root);
  }

  @NonNull
  public static ItemMomentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Seventeen lookups follow in this order, each searching beneath rootView. Each sets id
      // before it searches, so on a null result id names that exact view. For example, if
      // gradeTextView and wordTextView are both absent, the break happens at gradeTextView and the
      // exception names it, never wordTextView.
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      // The lookup's result is cast to SparkAvatarView on assignment. A view of any other class
      // under this id throws ClassCastException and does not break to the error path.
      SparkAvatarView avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Any view class satisfies this lookup because the variable is typed as View. Only a missing
      // id fails here.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.forwardImageView;
      ImageView forwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (forwardImageView == null) {
        break missingId;
      }

      id = R.id.forwardTextView;
      TextView forwardTextView = ViewBindings.findChildViewById(rootView, id);
      if (forwardTextView == null) {
        break missingId;
      }

      id = R.id.gradeTextView;
      TextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextView == null) {
        break missingId;
      }

      id = R.id.moreActionView;
      ImageView moreActionView = ViewBindings.findChildViewById(rootView, id);
      if (moreActionView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.repostContentLayout;
      // Must resolve to a LinearLayout. A view of another class under this id fails the cast on
      // assignment.
      LinearLayout repostContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (repostContentLayout == null) {
        break missingId;
      }

      id = R.id.repostTextView;
      TextView repostTextView = ViewBindings.findChildViewById(rootView, id);
      if (repostTextView == null) {
        break missingId;
      }

      id = R.id.thumbUpTextView;
      TextView thumbUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // Reached only when none of the seventeen checks broke out. The root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ItemMomentMainBinding((RelativeLayout) rootView, addressTextView, avatarLayout,
          commentTextView, divider2, divider3, followTextView, forwardImageView, forwardTextView,
          gradeTextView, moreActionView, nameTextView, photoLayout, repostContentLayout,
          repostTextView, thumbUpTextView, timeTextView, wordTextView);
    }
    // Runs only after a break. id holds the lookup that failed, and getResourceName turns that int
    // into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

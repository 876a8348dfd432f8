/*
 * Wraps one inflated item_my_moment view tree and exposes its sixteen named child views as final
 * fields, so callers can reach them without repeated id lookups. Both inflate overloads build the
 * tree from the layout resource and pass it to bind. bind resolves each child by id and calls the
 * private constructor only after every lookup has succeeded. bind can also be called directly on a
 * view that is already inflated. Once built, the binding keeps the same view references and holds
 * no other state.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.widget.NinePhotoLayout;

/**
 * Each field is assigned once in the constructor, which only bind calls, so every field is
 * non-null whenever an instance exists. The root is private and is reached through getRoot.
 */
public final class ItemMyMomentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * The element with this id must be a SparkAvatarView or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SparkAvatarView avatarView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView forwardImageView;

  @NonNull
  public final TextView forwardTextView;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * NinePhotoLayout comes from the shared library module, and the same rule holds: the view found
   * under photoLayout must be of that type for bind to succeed.
   */
  @NonNull
  public final NinePhotoLayout photoLayout;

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

  /**
   * Private, so every instance goes through bind, which has already checked that each argument was
   * found.
   */
  private ItemMyMomentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTextView,
      @NonNull SparkAvatarView avatarView, @NonNull TextView commentTextView,
      @NonNull TextView deleteTextView, @NonNull View divider2, @NonNull View divider3,
      @NonNull ImageView forwardImageView, @NonNull TextView forwardTextView,
      @NonNull TextView gradeTextView, @NonNull TextView nameTextView,
      @NonNull NinePhotoLayout photoLayout, @NonNull LinearLayout repostContentLayout,
      @NonNull TextView repostTextView, @NonNull TextView thumbUpTextView,
      @NonNull TextView timeTextView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.avatarView = avatarView;
    this.commentTextView = commentTextView;
    this.deleteTextView = deleteTextView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.forwardImageView = forwardImageView;
    this.forwardTextView = forwardTextView;
    this.gradeTextView = gradeTextView;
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
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind. All the public field views sit somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ItemMyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for that
    // parent. The attach step is done by hand just below.
    View root = inflater.inflate(R.layout.item_my_moment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMomentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break from this labeled block skips the constructor call and goes straight to the throw.
    // At that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      SparkAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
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

      // Reached only when all sixteen lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyMomentBinding((ConstraintLayout) rootView, addressTextView, avatarView,
          commentTextView, deleteTextView, divider2, divider3, forwardImageView, forwardTextView,
          gradeTextView, nameTextView, photoLayout, repostContentLayout, repostTextView,
          thumbUpTextView, timeTextView, wordTextView);
    }
    // Example: if divider2 is absent, id equals R.id.divider2, and getResourceName gives the
    // package:type/entry form, so the message ends in com.lanreren.jianyi:id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

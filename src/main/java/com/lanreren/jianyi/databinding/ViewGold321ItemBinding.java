/*
 * Binds the view_gold_321_item layout: a ConstraintLayout root holding text views addView,
 * cntTextView and titleTextView, three RoundedImageView avatars, a LinearLayout avatarLayout, an
 * image view completeView and underlineView. bind looks up all nine children beneath the root in a
 * fixed order and builds the binding only when each is found, so every public field is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewGold321ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final RoundedImageView avatar1View;

  @NonNull
  public final RoundedImageView avatar2View;

  @NonNull
  public final RoundedImageView avatar3View;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView cntTextView;

  @NonNull
  public final ImageView completeView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View underlineView;

  private ViewGold321ItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addView,
      @NonNull RoundedImageView avatar1View, @NonNull RoundedImageView avatar2View,
      @NonNull RoundedImageView avatar3View, @NonNull LinearLayout avatarLayout,
      @NonNull TextView cntTextView, @NonNull ImageView completeView, @NonNull TextView titleTextView,
      @NonNull View underlineView) {
    this.rootView = rootView;
    this.addView = addView;
    this.avatar1View = avatar1View;
    this.avatar2View = avatar2View;
    this.avatar3View = avatar3View;
    this.avatarLayout = avatarLayout;
    this.cntTextView = cntTextView;
    this.completeView = completeView;
    this.titleTextView = titleTextView;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGold321ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item whose root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGold321ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params; the addView below
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gold_321_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGold321ItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child, reported if it is missing.
    int id;
    // Lookups follow field order, from addView to underlineView, and the first absent child ends
    // the block with id set to it. For example, if avatar2View is missing, the exception names
    // avatar2View; avatar1View was already found, and avatar3View onward are not checked.
    missingId: {
      id = R.id.addView;
      TextView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.avatar1View;
      // RoundedImageView comes from the com.makeramen library; a view with this id of any other
      // type fails the cast on assignment with ClassCastException.
      RoundedImageView avatar1View = ViewBindings.findChildViewById(rootView, id);
      if (avatar1View == null) {
        break missingId;
      }

      id = R.id.avatar2View;
      RoundedImageView avatar2View = ViewBindings.findChildViewById(rootView, id);
      if (avatar2View == null) {
        break missingId;
      }

      id = R.id.avatar3View;
      RoundedImageView avatar3View = ViewBindings.findChildViewById(rootView, id);
      if (avatar3View == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.cntTextView;
      TextView cntTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntTextView == null) {
        break missingId;
      }

      id = R.id.completeView;
      ImageView completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.underlineView;
      // Kept as a plain View, so a view of any type with this id is accepted and only its absence
      // fails.
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new ViewGold321ItemBinding((ConstraintLayout) rootView, addView, avatar1View,
          avatar2View, avatar3View, avatarLayout, cntTextView, completeView, titleTextView,
          underlineView);
    }
    // Reached only through a break, because the block ends in a return; getResourceName turns the
    // saved id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fifteen child views of activity_platoon_info_edit together with
 * their FrameLayout root. Either inflate overload creates the tree and delegates to bind, which
 * finds each child by id in a fixed order and only then calls the private constructor. The first
 * id that cannot be found stops binding and raises an exception carrying that id's resource name.
 * Once built, the object is immutable, and callers read its public final fields directly.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ActivityPlatoonInfoEditBinding implements ViewBinding {
  /**
   * The root is returned by getRoot; the public fields are views found beneath it, not the root
   * itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changeCreateDateView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RoundedImageView coverImageView;

  @NonNull
  public final TextView coverToSetView;

  @NonNull
  public final TextView createDateLabelView;

  @NonNull
  public final TextView createDateTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView logoToSetView;

  /**
   * Bound as EditText, so the view with this id in the layout must be an EditText or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText meanEditText;

  @NonNull
  public final TextView nameLabelView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RoundedImageView picToAddView;

  @NonNull
  public final ImageView returnView;

  /**
   * Bound as Button, so the layout element with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button submitView;

  private ActivityPlatoonInfoEditBinding(@NonNull FrameLayout rootView,
      @NonNull TextView changeCreateDateView, @NonNull ImageView closeView,
      @NonNull RoundedImageView coverImageView, @NonNull TextView coverToSetView,
      @NonNull TextView createDateLabelView, @NonNull TextView createDateTextView,
      @NonNull TextView hintTextView, @NonNull RoundedImageView logoImageView,
      @NonNull TextView logoToSetView, @NonNull EditText meanEditText,
      @NonNull TextView nameLabelView, @NonNull TextView nameTextView,
      @NonNull RoundedImageView picToAddView, @NonNull ImageView returnView,
      @NonNull Button submitView) {
    this.rootView = rootView;
    this.changeCreateDateView = changeCreateDateView;
    this.closeView = closeView;
    this.coverImageView = coverImageView;
    this.coverToSetView = coverToSetView;
    this.createDateLabelView = createDateLabelView;
    this.createDateTextView = createDateTextView;
    this.hintTextView = hintTextView;
    this.logoImageView = logoImageView;
    this.logoToSetView = logoToSetView;
    this.meanEditText = meanEditText;
    this.nameLabelView = nameLabelView;
    this.nameTextView = nameTextView;
    this.picToAddView = picToAddView;
    this.returnView = returnView;
    this.submitView = submitView;
  }

  /**
   * Always the FrameLayout that bind received, never a wrapper or the parent used during
   * inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityPlatoonInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout root even when a parent
   * is given. The parent then only provides layout params until the explicit addView.
   * attachToParent true with a null parent fails at that addView call.
   */
  @NonNull
  public static ActivityPlatoonInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_platoon_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a root inflated elsewhere; the only requirements are that its children carry
   * these fifteen ids with compatible classes and that the root is a FrameLayout.
   */
  @NonNull
  public static ActivityPlatoonInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break from any check below leaves the block with id set to the view that was not found;
    // falling through to the end is impossible, because the block ends in a return.
    missingId: {
      id = R.id.changeCreateDateView;
      // A null result means no view under rootView has this id; an element with the id but an
      // incompatible class throws ClassCastException at this assignment instead.
      TextView changeCreateDateView = ViewBindings.findChildViewById(rootView, id);
      if (changeCreateDateView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      RoundedImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.coverToSetView;
      TextView coverToSetView = ViewBindings.findChildViewById(rootView, id);
      if (coverToSetView == null) {
        break missingId;
      }

      id = R.id.createDateLabelView;
      TextView createDateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (createDateLabelView == null) {
        break missingId;
      }

      id = R.id.createDateTextView;
      TextView createDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (createDateTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      RoundedImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logoToSetView;
      TextView logoToSetView = ViewBindings.findChildViewById(rootView, id);
      if (logoToSetView == null) {
        break missingId;
      }

      id = R.id.meanEditText;
      EditText meanEditText = ViewBindings.findChildViewById(rootView, id);
      if (meanEditText == null) {
        break missingId;
      }

      id = R.id.nameLabelView;
      TextView nameLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.picToAddView;
      RoundedImageView picToAddView = ViewBindings.findChildViewById(rootView, id);
      if (picToAddView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      // The final check; every earlier break would have skipped it, so reaching this line means
      // fourteen lookups have already succeeded.
      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root that is not a
      // FrameLayout is detected last.
      return new ActivityPlatoonInfoEditBinding((FrameLayout) rootView, changeCreateDateView,
          closeView, coverImageView, coverToSetView, createDateLabelView, createDateTextView,
          hintTextView, logoImageView, logoToSetView, meanEditText, nameLabelView, nameTextView,
          picToAddView, returnView, submitView);
    }
    // Converts the failing numeric id to its resource name so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the id name appended, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

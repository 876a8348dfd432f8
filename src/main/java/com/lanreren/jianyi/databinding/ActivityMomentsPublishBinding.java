/*
 * Gives typed access to the activity_moments_publish layout. Its LinearLayout root holds a
 * NinePhotoLayout for photos, a location checkbox with refresh image and text, a hint text, an
 * empty-photo add image, a JeTitleBar, a topic text and a text input. Both inflate overloads
 * inflate the layout and end in bind. bind looks the nine children up in alphabetical id order and
 * builds the holder only after every one is found. Otherwise it throws for the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityMomentsPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * NinePhotoLayout is a libshare widget. A view of another class under addPhotosLayout makes the
   * assignment in bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final CheckBox locationCheckBox;

  @NonNull
  public final ImageView locationRenewView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView maxHintTextView;

  @NonNull
  public final ImageView picEmptyAddImageView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView topicTextView;

  /**
   * The one editable field in this binding; the holder keeps a reference only and does not read or
   * store its text.
   */
  @NonNull
  public final EditText wordsEditText;

  /**
   * Argument order mirrors the lookup order in bind. A new view must be added to the fields, this
   * constructor and bind in matching positions.
   */
  private ActivityMomentsPublishBinding(@NonNull LinearLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull CheckBox locationCheckBox,
      @NonNull ImageView locationRenewView, @NonNull TextView locationTextView,
      @NonNull TextView maxHintTextView, @NonNull ImageView picEmptyAddImageView,
      @NonNull JeTitleBar titleBar, @NonNull TextView topicTextView,
      @NonNull EditText wordsEditText) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.locationCheckBox = locationCheckBox;
    this.locationRenewView = locationRenewView;
    this.locationTextView = locationTextView;
    this.maxHintTextView = maxHintTextView;
    this.picEmptyAddImageView = picEmptyAddImageView;
    this.titleBar = titleBar;
    this.topicTextView = topicTextView;
    this.wordsEditText = wordsEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays manual, so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_moments_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine separate lookups run in sequence and stop at the first null. For example, if
   * maxHintTextView and wordsEditText are both absent, only maxHintTextView is named, because the
   * later lookups never run.
   */
  @NonNull
  public static ActivityMomentsPublishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.locationCheckBox;
      CheckBox locationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckBox == null) {
        break missingId;
      }

      id = R.id.locationRenewView;
      ImageView locationRenewView = ViewBindings.findChildViewById(rootView, id);
      if (locationRenewView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.maxHintTextView;
      TextView maxHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxHintTextView == null) {
        break missingId;
      }

      id = R.id.picEmptyAddImageView;
      ImageView picEmptyAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (picEmptyAddImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is known to be non-null, matching
      // the @NonNull fields.
      id = R.id.wordsEditText;
      EditText wordsEditText = ViewBindings.findChildViewById(rootView, id);
      if (wordsEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. A ConstraintLayout or other root throws
      // ClassCastException despite all children being found.
      return new ActivityMomentsPublishBinding((LinearLayout) rootView, addPhotosLayout,
          locationCheckBox, locationRenewView, locationTextView, maxHintTextView,
          picEmptyAddImageView, titleBar, topicTextView, wordsEditText);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // the missing view's own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

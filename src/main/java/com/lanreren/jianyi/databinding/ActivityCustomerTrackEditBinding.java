/*
 * Gives typed access to the nine required views of the customer-track edit layout under a
 * RelativeLayout root: a NinePhotoLayout, two EditTexts, a RecyclerView, a
 * CustomerTrackProgressView, a JeTitleBar and three TextViews. inflate builds the view tree and
 * passes it to bind, and bind can also be called directly on a root the caller already has. bind
 * finds each child in the order the fields are declared and builds an instance only when none is
 * missing; otherwise it throws with the name of the missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.CustomerTrackProgressView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityCustomerTrackEditBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final TextView addQuestionTextView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final EditText retailEditText;

  /**
   * Typed as TextView, so bind accepts a TextView or any subclass of it, such as a Button, under
   * the id submitView.
   */
  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView trackNoTextView;

  @NonNull
  public final CustomerTrackProgressView trackProgressView;

  /**
   * Private and without checks; bind is the only caller and has already made sure no argument is
   * null.
   */
  private ActivityCustomerTrackEditBinding(@NonNull RelativeLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull TextView addQuestionTextView,
      @NonNull EditText contentEditText, @NonNull RecyclerView questionRecyclerView,
      @NonNull EditText retailEditText, @NonNull TextView submitView,
      @NonNull JeTitleBar titleBar, @NonNull TextView trackNoTextView,
      @NonNull CustomerTrackProgressView trackProgressView) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.addQuestionTextView = addQuestionTextView;
    this.contentEditText = contentEditText;
    this.questionRecyclerView = questionRecyclerView;
    this.retailEditText = retailEditText;
    this.submitView = submitView;
    this.titleBar = titleBar;
    this.trackNoTextView = trackNoTextView;
    this.trackProgressView = trackProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTrackEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTrackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; when attachToParent is true, parent must
    // be non-null because it is then dereferenced.
    View root = inflater.inflate(R.layout.activity_customer_track_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTrackEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // For a root that lacks retailEditText, the first four lookups succeed, id is then
    // R.id.retailEditText, and the break skips the remaining four.
    missingId: {
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.addQuestionTextView;
      TextView addQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionTextView == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.retailEditText;
      EditText retailEditText = ViewBindings.findChildViewById(rootView, id);
      if (retailEditText == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trackNoTextView;
      TextView trackNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackNoTextView == null) {
        break missingId;
      }

      id = R.id.trackProgressView;
      CustomerTrackProgressView trackProgressView = ViewBindings.findChildViewById(rootView, id);
      if (trackProgressView == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCustomerTrackEditBinding((RelativeLayout) rootView, addPhotosLayout,
          addQuestionTextView, contentEditText, questionRecyclerView, retailEditText, submitView,
          titleBar, trackNoTextView, trackProgressView);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

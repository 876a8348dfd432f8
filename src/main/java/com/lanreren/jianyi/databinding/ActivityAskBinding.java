/*
 * Binds R.layout.activity_ask: a LinearLayout with a title bar, title and description edit texts,
 * and a NinePhotoLayout for photos. bind checks the four ids in sequence and builds the instance
 * only if all exist; otherwise it throws with the first missing id's name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final EditText questionDescEditText;

  @NonNull
  public final EditText questionTitleEditText;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * questionDescEditText and questionTitleEditText are neighbouring EditText parameters, so
   * swapping them in bind's call would compile but bind title and description the wrong way round.
   */
  private ActivityAskBinding(@NonNull LinearLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull EditText questionDescEditText,
      @NonNull EditText questionTitleEditText, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.questionDescEditText = questionDescEditText;
    this.questionTitleEditText = questionTitleEditText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.questionDescEditText;
      EditText questionDescEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionDescEditText == null) {
        break missingId;
      }

      id = R.id.questionTitleEditText;
      EditText questionTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleEditText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAskBinding((LinearLayout) rootView, addPhotosLayout, questionDescEditText,
          questionTitleEditText, titleBar);
    }
    // If the questionTitleEditText view is absent, id ends as R.id.questionTitleEditText, and the
    // message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_course_note_edit layout, a LinearLayout root with one EditText and one send
 * TextView. inflate creates the views and passes the root to bind, which finds both children by ID
 * or throws NullPointerException naming the first one absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopCourseNoteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final TextView sendTextView;

  private PopCourseNoteEditBinding(@NonNull LinearLayout rootView, @NonNull EditText noteEditText,
      @NonNull TextView sendTextView) {
    this.rootView = rootView;
    this.noteEditText = noteEditText;
    this.sendTextView = sendTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching is a separate addView step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_course_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseNoteEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // noteEditText is checked before sendTextView, so if both are missing the message names
    // noteEditText.
    missingId: {
      id = R.id.noteEditText;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.sendTextView;
      TextView sendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout, even when both
      // children were found.
      return new PopCourseNoteEditBinding((LinearLayout) rootView, noteEditText, sendTextView);
    }
    // The resource name comes from rootView's resources, giving package:type/entry text rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_study300_note_add, a LinearLayout tree with a close image, an editable text field,
 * a save button and two text views. inflate inflates the layout and passes the root to bind. bind
 * looks up the five children by id in a fixed order and builds the instance only if all of them
 * are found; otherwise it throws, naming the first absent id. The close, content and save ids are
 * also used by DialogStudy300TargetAddBinding, so each binding finds them under its own root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class DialogStudy300NoteAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of their ids: bind fills this field from
   * ContentStudy300DetailCustom_close, so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final ImageView ContentStudy300DetailCustomClose;

  @NonNull
  public final EditText ContentStudy300DetailCustomContent;

  @NonNull
  public final Button ContentStudy300DetailCustomSave;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; every argument comes from a non-null lookup in bind.
   */
  private DialogStudy300NoteAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ContentStudy300DetailCustomClose,
      @NonNull EditText ContentStudy300DetailCustomContent,
      @NonNull Button ContentStudy300DetailCustomSave, @NonNull TextView descTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ContentStudy300DetailCustomClose = ContentStudy300DetailCustomClose;
    this.ContentStudy300DetailCustomContent = ContentStudy300DetailCustomContent;
    this.ContentStudy300DetailCustomSave = ContentStudy300DetailCustomSave;
    this.descTextView = descTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudy300NoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; false leaves placing the root to the
   * caller.
   */
  @NonNull
  public static DialogStudy300NoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_study300_note_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close, content and save, then descTextView and titleTextView. A view with the right id
   * but the wrong class, such as a plain TextView on the content id, fails its assignment with a
   * ClassCastException and never reaches the message below.
   */
  @NonNull
  public static DialogStudy300NoteAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ContentStudy300DetailCustom_close;
      ImageView ContentStudy300DetailCustomClose = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomClose == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_content;
      EditText ContentStudy300DetailCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomContent == null) {
        break missingId;
      }

      id = R.id.ContentStudy300DetailCustom_save;
      Button ContentStudy300DetailCustomSave = ViewBindings.findChildViewById(rootView, id);
      if (ContentStudy300DetailCustomSave == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws a ClassCastException if it is not.
      return new DialogStudy300NoteAddBinding((LinearLayout) rootView,
          ContentStudy300DetailCustomClose, ContentStudy300DetailCustomContent,
          ContentStudy300DetailCustomSave, descTextView, titleTextView);
    }
    // After a break, id holds the failed id; getResourceName gives a "package:id/name" string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

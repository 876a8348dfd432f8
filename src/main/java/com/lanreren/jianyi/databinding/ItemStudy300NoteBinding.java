/*
 * Binds the item_study300_note layout, a RelativeLayout root with two required TextViews for a
 * note's date and title, to typed fields. inflate builds the tree and calls bind. bind finds
 * noteDateTextView and then noteTitleTextView, and passes both with the root to the private
 * constructor. A missing child ends the lookups with a NullPointerException that names it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemStudy300NoteBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and the layout's top element must match
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noteDateTextView;

  @NonNull
  public final TextView noteTitleTextView;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private ItemStudy300NoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noteDateTextView, @NonNull TextView noteTitleTextView) {
    this.rootView = rootView;
    this.noteDateTextView = noteDateTextView;
    this.noteTitleTextView = noteTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudy300NoteBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudy300NoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the note item as the return value, so bind receives the item root even when
    // parent is non-null.
    View root = inflater.inflate(R.layout.item_study300_note, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudy300NoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The date view is checked first, so if both children are missing the error names
    // noteDateTextView.
    missingId: {
      id = R.id.noteDateTextView;
      TextView noteDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteDateTextView == null) {
        break missingId;
      }

      id = R.id.noteTitleTextView;
      TextView noteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ItemStudy300NoteBinding((RelativeLayout) rootView, noteDateTextView,
          noteTitleTextView);
    }
    // The numeric ID becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

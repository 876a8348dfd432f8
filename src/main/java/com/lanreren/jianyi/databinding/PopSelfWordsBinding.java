/*
 * Gives typed access to the pop_self_words layout: a title, an editable message field, yes and no
 * buttons and a close image under a LinearLayout root. Callers inflate through either inflate
 * overload, which passes the root to bind; bind checks five ids in alphabetical order and returns
 * a binding only when every one resolves, so the public fields are never null. Reading the typed
 * text and wiring the buttons is left to whoever holds the binding.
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

public final class PopSelfWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * An EditText, so the text here can be typed in and read back.
   */
  @NonNull
  public final EditText messageTextView;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button yesButton;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private PopSelfWordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull EditText messageTextView, @NonNull Button noButton,
      @NonNull TextView titleTextView, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.messageTextView = messageTextView;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelfWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelfWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_self_words, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps the returned view the layout's own root;
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelfWordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      EditText messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new PopSelfWordsBinding((LinearLayout) rootView, closeImageView, messageTextView,
          noButton, titleTextView, yesButton);
    }
    // Because lookups run closeImageView, messageTextView, noButton, titleTextView, yesButton, a
    // layout missing both noButton and yesButton reports noButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

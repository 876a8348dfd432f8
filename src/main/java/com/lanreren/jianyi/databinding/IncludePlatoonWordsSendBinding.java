/*
 * Binds the include_platoon_words_send layout, a FrameLayout holding an EditText and an ImageView,
 * and exposes those two children as typed fields. Both inflate overloads delegate to bind, which
 * looks up the children in order and throws NullPointerException naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class IncludePlatoonWordsSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText wordsEditText;

  @NonNull
  public final ImageView wordsSendView;

  private IncludePlatoonWordsSendBinding(@NonNull FrameLayout rootView,
      @NonNull EditText wordsEditText, @NonNull ImageView wordsSendView) {
    this.rootView = rootView;
    this.wordsEditText = wordsEditText;
    this.wordsSendView = wordsSendView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlatoonWordsSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlatoonWordsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so the layout root, not parent, is returned; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_platoon_words_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlatoonWordsSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A break skips the return and reaches the error path; wordsEditText is checked first, so if
    // both children are absent only its id is named.
    missingId: {
      id = R.id.wordsEditText;
      EditText wordsEditText = ViewBindings.findChildViewById(rootView, id);
      if (wordsEditText == null) {
        break missingId;
      }

      id = R.id.wordsSendView;
      ImageView wordsSendView = ViewBindings.findChildViewById(rootView, id);
      if (wordsSendView == null) {
        break missingId;
      }

      // The FrameLayout cast follows both lookups, so a root of another type throws
      // ClassCastException only after both children are found.
      return new IncludePlatoonWordsSendBinding((FrameLayout) rootView, wordsEditText,
          wordsSendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

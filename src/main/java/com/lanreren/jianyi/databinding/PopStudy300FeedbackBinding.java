/*
 * Binds the pop_study300_feedback layout, giving callers its root LinearLayout and five child
 * views as typed final fields instead of id lookups. Both inflate overloads build the view tree
 * and hand it to bind. bind finds each child by id in a fixed order and either returns a binding
 * holding them all or throws, naming the first one absent. A binding is tied to the one tree it
 * was built from, so a new tree needs a new bind call.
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

public final class PopStudy300FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerTextView;

  @NonNull
  public final TextView askTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleTextView;

  private PopStudy300FeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerTextView, @NonNull TextView askTextView,
      @NonNull ImageView closeImageView, @NonNull Button confirmButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.askTextView = askTextView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStudy300FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStudy300FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater even when attaching: parent only supplies the root's layout
    // params and addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_study300_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStudy300FeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answerTextView;
      // Searches rootView's descendants; a view with this id that is not an EditText throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      EditText answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.askTextView;
      TextView askTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PopStudy300FeedbackBinding((LinearLayout) rootView, answerTextView, askTextView,
          closeImageView, confirmButton, titleTextView);
    }
    // If askTextView is absent, id still holds R.id.askTextView, so the message ends with its full
    // resource name, of the form package:id/askTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-item row whose root is a CardView to its four text children, found by ID. inflate
 * builds the tree from R.layout.list_item_weight_q_faq and forwards it to bind, and bind may also
 * be called directly on a view already inflated from that layout. bind returns a binding only when
 * all four children are found; otherwise it throws.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemWeightQFaqBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answerView;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView readCntView;

  @NonNull
  public final TextView timeView;

  private ListItemWeightQFaqBinding(@NonNull CardView rootView, @NonNull TextView answerView,
      @NonNull TextView questionView, @NonNull TextView readCntView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.questionView = questionView;
    this.readCntView = readCntView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView reference that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ListItemWeightQFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightQFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout parameters,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_weight_q_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightQFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several children are absent the exception names the
    // first one in that order, answerView before questionView and so on.
    missingId: {
      id = R.id.answerView;
      TextView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.readCntView;
      TextView readCntView = ViewBindings.findChildViewById(rootView, id);
      if (readCntView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ListItemWeightQFaqBinding((CardView) rootView, answerView, questionView,
          readCntView, timeView);
    }
    // Resolves the int ID to its resource name for the message; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

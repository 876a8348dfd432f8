/*
 * Turns the list_lecture_summary_rank layout into a typed holder for its six child views, so a
 * caller can reach them without repeated findViewById calls. Both inflate overloads build the
 * LinearLayout tree and pass it to bind. bind looks up each id in a fixed order and either returns
 * the filled binding or throws for the first id it cannot find. Callers read the public fields,
 * and getRoot returns the row itself.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind
 * or inflate and never hold a null view.
 */
public final class ListLectureSummaryRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView medalImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView showInfoTextView;

  @NonNull
  public final TextView valueTextView;

  private ListLectureSummaryRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView medalImageView,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView,
      @NonNull TextView showInfoTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.medalImageView = medalImageView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.showInfoTextView = showInfoTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ListLectureSummaryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLectureSummaryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent only supplies layout
    // params; attaching is done by hand below, after inflation.
    View root = inflater.inflate(R.layout.list_lecture_summary_rank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLectureSummaryRankBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path, and id still holds the
    // last id tried, so it names the missing view.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.medalImageView;
      ImageView medalImageView = ViewBindings.findChildViewById(rootView, id);
      if (medalImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.showInfoTextView;
      TextView showInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (showInfoTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new ListLectureSummaryRankBinding((LinearLayout) rootView, avatarImageView,
          medalImageView, nameTextView, numberTextView, showInfoTextView, valueTextView);
    }
    // Example: if avatarImageView is found but medalImageView is not, id is R.id.medalImageView
    // here and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

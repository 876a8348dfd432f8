/*
 * Holds the seven child views of the list_item_spark_pk_platoon_sel row, including a CheckBox, as
 * final fields under a LinearLayout root. The inflate overloads inflate that layout and pass the
 * result to bind. bind can also wrap a row view built elsewhere. bind resolves each id in
 * declaration order and either returns a binding with all seven views or throws naming the first
 * id not found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemSparkPkPlatoonSelBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout for callers that add or measure the row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound like any other child; its checked state is neither read nor set by this type.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final TextView flagCntTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView pkingView;

  @NonNull
  public final RoundedImageView platoonImageView;

  @NonNull
  public final TextView rankNoTextView;

  /**
   * Called only from bind, after each of the seven lookups returned non-null.
   */
  private ListItemSparkPkPlatoonSelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView degreeTextView,
      @NonNull TextView flagCntTextView, @NonNull TextView nameTextView,
      @NonNull ImageView pkingView, @NonNull RoundedImageView platoonImageView,
      @NonNull TextView rankNoTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.degreeTextView = degreeTextView;
    this.flagCntTextView = flagCntTextView;
    this.nameTextView = nameTextView;
    this.pkingView = pkingView;
    this.platoonImageView = platoonImageView;
    this.rankNoTextView = rankNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSparkPkPlatoonSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the row's layout_ attributes are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSparkPkPlatoonSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case; the parent only provides LayoutParams, and
    // the attaching is done by addView.
    View root = inflater.inflate(R.layout.list_item_spark_pk_platoon_sel, parent, false);
    // A true flag with a null parent fails on addView, so callers attaching must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSparkPkPlatoonSelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it at the first missing view; views
    // after that one are not searched.
    missingId: {
      id = R.id.checkbox;
      // The lookup's return type is taken from this variable, so a view of another class under
      // this id throws ClassCastException at the assignment.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.degreeTextView;
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.flagCntTextView;
      TextView flagCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagCntTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pkingView;
      ImageView pkingView = ViewBindings.findChildViewById(rootView, id);
      if (pkingView == null) {
        break missingId;
      }

      id = R.id.platoonImageView;
      RoundedImageView platoonImageView = ViewBindings.findChildViewById(rootView, id);
      if (platoonImageView == null) {
        break missingId;
      }

      id = R.id.rankNoTextView;
      TextView rankNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTextView == null) {
        break missingId;
      }

      // Requires the row's root to be a LinearLayout; any other root makes this cast throw
      // ClassCastException.
      return new ListItemSparkPkPlatoonSelBinding((LinearLayout) rootView, checkbox, degreeTextView,
          flagCntTextView, nameTextView, pkingView, platoonImageView, rankNoTextView);
    }
    // Example: if checkbox, degreeTextView and flagCntTextView are found but nameTextView is
    // absent, id is R.id.nameTextView and the message ends in id/nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

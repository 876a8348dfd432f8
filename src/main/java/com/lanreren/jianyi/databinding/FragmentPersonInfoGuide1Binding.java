/*
 * Binds the fragment_person_info_guide_1 layout, a LinearLayout root with nine named children.
 * These are a birthday layout and its text view, a continue text view, and matching icon, layout
 * and text views for each of two options named female and male. bind searches for the nine IDs in
 * field order and throws at the first one absent, naming it in the message. Both inflate overloads
 * delegate to bind, and the private constructor only stores what bind found, so every instance
 * carries nine non-null views.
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

import com.lanreren.jianyi.R;

public final class FragmentPersonInfoGuide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * birthDayLayout and birthDayTextView are looked up first, from IDs of the same names.
   */
  @NonNull
  public final LinearLayout birthDayLayout;

  @NonNull
  public final TextView birthDayTextView;

  @NonNull
  public final TextView continueView;

  /**
   * The female and male groups each have an icon, a layout and a text view, held as six separate
   * fields and found in bind from IDs matching the field names.
   */
  @NonNull
  public final ImageView femaleIconView;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final TextView femaleTextView;

  @NonNull
  public final ImageView maleIconView;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final TextView maleTextView;

  /**
   * Private, so bind is the only creator. Seven of the ten parameters share a type with a
   * neighbour, so the order in bind's return call has to match this list exactly.
   */
  private FragmentPersonInfoGuide1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthDayLayout, @NonNull TextView birthDayTextView,
      @NonNull TextView continueView, @NonNull ImageView femaleIconView,
      @NonNull LinearLayout femaleLayout, @NonNull TextView femaleTextView,
      @NonNull ImageView maleIconView, @NonNull LinearLayout maleLayout,
      @NonNull TextView maleTextView) {
    this.rootView = rootView;
    this.birthDayLayout = birthDayLayout;
    this.birthDayTextView = birthDayTextView;
    this.continueView = continueView;
    this.femaleIconView = femaleIconView;
    this.femaleLayout = femaleLayout;
    this.femaleTextView = femaleTextView;
    this.maleIconView = maleIconView;
    this.maleLayout = maleLayout;
    this.maleTextView = maleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fragment_person_info_guide_1 even though the class name has no
    // underscore before the 1. Inflation never attaches, and attachToParent is applied by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_info_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoGuide1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so a break carries it to the failure
      // path. The order is birthDay views, continueView, the female views, then the male views.
      id = R.id.birthDayLayout;
      LinearLayout birthDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayLayout == null) {
        break missingId;
      }

      id = R.id.birthDayTextView;
      TextView birthDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthDayTextView == null) {
        break missingId;
      }

      id = R.id.continueView;
      TextView continueView = ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.femaleIconView;
      ImageView femaleIconView = ViewBindings.findChildViewById(rootView, id);
      if (femaleIconView == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleTextView;
      TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (femaleTextView == null) {
        break missingId;
      }

      // Example: if all the female views exist but maleIconView does not, the block breaks here
      // with id equal to R.id.maleIconView, and maleLayout and maleTextView are never searched.
      id = R.id.maleIconView;
      ImageView maleIconView = ViewBindings.findChildViewById(rootView, id);
      if (maleIconView == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleTextView;
      TextView maleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new FragmentPersonInfoGuide1Binding((LinearLayout) rootView, birthDayLayout,
          birthDayTextView, continueView, femaleIconView, femaleLayout, femaleTextView, maleIconView,
          maleLayout, maleTextView);
    }
    // Reached only by a break. The ID is turned into its resource name so the NullPointerException
    // message identifies which of the nine views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

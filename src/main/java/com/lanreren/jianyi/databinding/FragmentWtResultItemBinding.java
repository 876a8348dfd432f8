/*
 * Holds the views of the fragment_wt_result_item layout, whose root is a ScrollView, as one object
 * with a typed, non-null field for each of its twenty required child views. Every instance comes
 * from bind, either called directly on an existing view tree or reached through the inflate
 * overloads, which inflate the layout first and then call bind. bind looks up each required id
 * beneath the root in a fixed order and throws on the first one it cannot find. A binding that is
 * returned therefore has every field filled, so callers read the fields instead of searching the
 * tree themselves.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class FragmentWtResultItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot with its ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundedImageView aIndicatorView;

  @NonNull
  public final TextView assessInfoView;

  /**
   * First of four divider TextViews numbered 1 to 4, while the bar and label fields below run from
   * 1 to 5.
   */
  @NonNull
  public final TextView barDividerVal1View;

  @NonNull
  public final TextView barDividerVal2View;

  @NonNull
  public final TextView barDividerVal3View;

  @NonNull
  public final TextView barDividerVal4View;

  @NonNull
  public final TextView barVal1LabelView;

  /**
   * The five bar fields are typed as plain View, so only View methods are available on them
   * without a cast; each pairs by number with a barValNLabelView TextView.
   */
  @NonNull
  public final View barVal1View;

  @NonNull
  public final TextView barVal2LabelView;

  @NonNull
  public final View barVal2View;

  @NonNull
  public final TextView barVal3LabelView;

  @NonNull
  public final View barVal3View;

  @NonNull
  public final TextView barVal4LabelView;

  @NonNull
  public final View barVal4View;

  @NonNull
  public final TextView barVal5LabelView;

  @NonNull
  public final View barVal5View;

  @NonNull
  public final TextView termInfoView;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final LinearLayout valBarLayout;

  @NonNull
  public final TextView valTextView;

  private FragmentWtResultItemBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView aIndicatorView, @NonNull TextView assessInfoView,
      @NonNull TextView barDividerVal1View, @NonNull TextView barDividerVal2View,
      @NonNull TextView barDividerVal3View, @NonNull TextView barDividerVal4View,
      @NonNull TextView barVal1LabelView, @NonNull View barVal1View,
      @NonNull TextView barVal2LabelView, @NonNull View barVal2View,
      @NonNull TextView barVal3LabelView, @NonNull View barVal3View,
      @NonNull TextView barVal4LabelView, @NonNull View barVal4View,
      @NonNull TextView barVal5LabelView, @NonNull View barVal5View,
      @NonNull TextView termInfoView, @NonNull TextView unitTextView,
      @NonNull LinearLayout valBarLayout, @NonNull TextView valTextView) {
    this.rootView = rootView;
    this.aIndicatorView = aIndicatorView;
    this.assessInfoView = assessInfoView;
    this.barDividerVal1View = barDividerVal1View;
    this.barDividerVal2View = barDividerVal2View;
    this.barDividerVal3View = barDividerVal3View;
    this.barDividerVal4View = barDividerVal4View;
    this.barVal1LabelView = barVal1LabelView;
    this.barVal1View = barVal1View;
    this.barVal2LabelView = barVal2LabelView;
    this.barVal2View = barVal2View;
    this.barVal3LabelView = barVal3LabelView;
    this.barVal3View = barVal3View;
    this.barVal4LabelView = barVal4LabelView;
    this.barVal4View = barVal4View;
    this.barVal5LabelView = barVal5LabelView;
    this.barVal5View = barVal5View;
    this.termInfoView = termInfoView;
    this.unitTextView = unitTextView;
    this.valBarLayout = valBarLayout;
    this.valTextView = valTextView;
  }

  /**
   * Returns the root typed as ScrollView rather than View, so scroll-specific methods can be
   * called on it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so layout params from the root element's layout_
   * attributes are not built here; the container that later adds the view supplies them.
   */
  @NonNull
  public static FragmentWtResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below, but passing parent
    // still lets the inflater build layout params for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_wt_result_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // the view is added before bind runs, so it stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root: the lookups only search beneath it, and the
   * cast in the final constructor call throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentWtResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, landing on the error
    // path with id still holding the id that was just searched.
    missingId: {
      // Assigning id before each lookup is what lets the error name the right view; the checks run
      // in field order, so when several views are absent only the first in this order is reported.
      id = R.id.aIndicatorView;
      RoundedImageView aIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (aIndicatorView == null) {
        break missingId;
      }

      id = R.id.assessInfoView;
      TextView assessInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assessInfoView == null) {
        break missingId;
      }

      id = R.id.barDividerVal1View;
      TextView barDividerVal1View = ViewBindings.findChildViewById(rootView, id);
      if (barDividerVal1View == null) {
        break missingId;
      }

      id = R.id.barDividerVal2View;
      TextView barDividerVal2View = ViewBindings.findChildViewById(rootView, id);
      if (barDividerVal2View == null) {
        break missingId;
      }

      id = R.id.barDividerVal3View;
      TextView barDividerVal3View = ViewBindings.findChildViewById(rootView, id);
      if (barDividerVal3View == null) {
        break missingId;
      }

      id = R.id.barDividerVal4View;
      TextView barDividerVal4View = ViewBindings.findChildViewById(rootView, id);
      if (barDividerVal4View == null) {
        break missingId;
      }

      id = R.id.barVal1LabelView;
      TextView barVal1LabelView = ViewBindings.findChildViewById(rootView, id);
      if (barVal1LabelView == null) {
        break missingId;
      }

      id = R.id.barVal1View;
      View barVal1View = ViewBindings.findChildViewById(rootView, id);
      if (barVal1View == null) {
        break missingId;
      }

      id = R.id.barVal2LabelView;
      TextView barVal2LabelView = ViewBindings.findChildViewById(rootView, id);
      if (barVal2LabelView == null) {
        break missingId;
      }

      id = R.id.barVal2View;
      View barVal2View = ViewBindings.findChildViewById(rootView, id);
      if (barVal2View == null) {
        break missingId;
      }

      id = R.id.barVal3LabelView;
      TextView barVal3LabelView = ViewBindings.findChildViewById(rootView, id);
      if (barVal3LabelView == null) {
        break missingId;
      }

      id = R.id.barVal3View;
      View barVal3View = ViewBindings.findChildViewById(rootView, id);
      if (barVal3View == null) {
        break missingId;
      }

      id = R.id.barVal4LabelView;
      TextView barVal4LabelView = ViewBindings.findChildViewById(rootView, id);
      if (barVal4LabelView == null) {
        break missingId;
      }

      id = R.id.barVal4View;
      View barVal4View = ViewBindings.findChildViewById(rootView, id);
      if (barVal4View == null) {
        break missingId;
      }

      id = R.id.barVal5LabelView;
      TextView barVal5LabelView = ViewBindings.findChildViewById(rootView, id);
      if (barVal5LabelView == null) {
        break missingId;
      }

      id = R.id.barVal5View;
      View barVal5View = ViewBindings.findChildViewById(rootView, id);
      if (barVal5View == null) {
        break missingId;
      }

      id = R.id.termInfoView;
      TextView termInfoView = ViewBindings.findChildViewById(rootView, id);
      if (termInfoView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.valBarLayout;
      LinearLayout valBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (valBarLayout == null) {
        break missingId;
      }

      id = R.id.valTextView;
      TextView valTextView = ViewBindings.findChildViewById(rootView, id);
      if (valTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every field of the new binding
      // is filled.
      return new FragmentWtResultItemBinding((ScrollView) rootView, aIndicatorView, assessInfoView,
          barDividerVal1View, barDividerVal2View, barDividerVal3View, barDividerVal4View,
          barVal1LabelView, barVal1View, barVal2LabelView, barVal2View, barVal3LabelView,
          barVal3View, barVal4LabelView, barVal4View, barVal5LabelView, barVal5View, termInfoView,
          unitTextView, valBarLayout, valTextView);
    }
    // Turns the failing numeric id into its full resource name, so a missing barVal3View shows up
    // in the message as a name of the form package:id/barVal3View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout list-item row from R.layout.list_item_weight_record to eleven children:
 * eight TextViews, two LinearLayouts and one plain View. The inflate overloads create the tree and
 * defer to bind, which resolves the children in a fixed order, stops at the first absent ID and
 * reports it by resource name. Only a fully resolved tree reaches the private constructor, so a
 * binding never exists with a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemWeightRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView fatTextView;

  /**
   * Typed only as View, so the lookup in bind accepts any widget with this ID, and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View monthHeadPaddingInComparing;

  @NonNull
  public final LinearLayout monthTextHeaderLayout;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final LinearLayout realItemLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView weightAssessTextView;

  @NonNull
  public final TextView weightTextView;

  @NonNull
  public final TextView weightUnitTextView;

  /**
   * Private, so bind is the only shown code that creates an instance, and it checks each argument
   * first.
   */
  private ListItemWeightRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView checkView,
      @NonNull TextView dayTextView, @NonNull TextView fatTextView,
      @NonNull View monthHeadPaddingInComparing, @NonNull LinearLayout monthTextHeaderLayout,
      @NonNull TextView monthTextView, @NonNull LinearLayout realItemLayout,
      @NonNull TextView timeTextView, @NonNull TextView weightAssessTextView,
      @NonNull TextView weightTextView, @NonNull TextView weightUnitTextView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.dayTextView = dayTextView;
    this.fatTextView = fatTextView;
    this.monthHeadPaddingInComparing = monthHeadPaddingInComparing;
    this.monthTextHeaderLayout = monthTextHeaderLayout;
    this.monthTextView = monthTextView;
    this.realItemLayout = realItemLayout;
    this.timeTextView = timeTextView;
    this.weightAssessTextView = weightAssessTextView;
    this.weightTextView = weightTextView;
    this.weightUnitTextView = weightUnitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout parameters, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_weight_record, parent, false);
    // Attaching happens only after inflation finishes, and bind runs on the same root either way,
    // so the returned binding does not depend on whether it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block lands on the throw below, with id naming the lookup that
    // failed; e.g. if the first ten children resolve and weightUnitTextView does not, id is
    // R.id.weightUnitTextView.
    missingId: {
      id = R.id.checkView;
      TextView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.fatTextView;
      TextView fatTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatTextView == null) {
        break missingId;
      }

      id = R.id.monthHeadPaddingInComparing;
      // findChildViewById is generic over its result type, so this View lookup succeeds for
      // whatever widget carries the ID.
      View monthHeadPaddingInComparing = ViewBindings.findChildViewById(rootView, id);
      if (monthHeadPaddingInComparing == null) {
        break missingId;
      }

      id = R.id.monthTextHeaderLayout;
      LinearLayout monthTextHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthTextHeaderLayout == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.realItemLayout;
      LinearLayout realItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (realItemLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.weightAssessTextView;
      TextView weightAssessTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightAssessTextView == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      id = R.id.weightUnitTextView;
      TextView weightUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTextView == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's root is not a LinearLayout.
      return new ListItemWeightRecordBinding((LinearLayout) rootView, checkView, dayTextView,
          fatTextView, monthHeadPaddingInComparing, monthTextHeaderLayout, monthTextView,
          realItemLayout, timeTextView, weightAssessTextView, weightTextView, weightUnitTextView);
    }
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout row inflated from R.layout.list_item_weight_record_in_day to five
 * TextViews. inflate creates the view tree, and bind resolves each TextView by ID, failing with an
 * exception that names the first absent one. A returned binding keeps the root and the five views
 * for reuse, all non-null.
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

public final class ListItemWeightRecordInDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fatTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView weightAssessTextView;

  @NonNull
  public final TextView weightTextView;

  @NonNull
  public final TextView weightUnitTextView;

  private ListItemWeightRecordInDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fatTextView, @NonNull TextView timeTextView,
      @NonNull TextView weightAssessTextView, @NonNull TextView weightTextView,
      @NonNull TextView weightUnitTextView) {
    this.rootView = rootView;
    this.fatTextView = fatTextView;
    this.timeTextView = timeTextView;
    this.weightAssessTextView = weightAssessTextView;
    this.weightTextView = weightTextView;
    this.weightUnitTextView = weightUnitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root the binding was built from, the view to add to a list or container.
    return rootView;
  }

  @NonNull
  public static ListItemWeightRecordInDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeightRecordInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root take the parent's layout parameters
    // without being added; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.list_item_weight_record_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeightRecordInDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The int id is reassigned before every lookup so the error path after the block knows which
    // one failed; e.g. an absent weightAssessTextView leaves id at R.id.weightAssessTextView after
    // fatTextView and timeTextView succeed.
    missingId: {
      id = R.id.fatTextView;
      TextView fatTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatTextView == null) {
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

      // Reached only after all five lookups return non-null; the root cast requires a
      // LinearLayout.
      return new ListItemWeightRecordInDayBinding((LinearLayout) rootView, fatTextView,
          timeTextView, weightAssessTextView, weightTextView, weightUnitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

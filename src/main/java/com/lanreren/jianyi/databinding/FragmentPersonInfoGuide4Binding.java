/*
 * Binds fragment_person_info_guide_4, whose LinearLayout root holds five
 * PersonHFeatureGuideItemView rows and a continueView. inflate creates the layout and passes its
 * root to bind. bind resolves the six views in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first ID it could not resolve. The private constructor
 * means callers always go through bind.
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
import com.lanreren.jianyi.jeview.weight.PersonHFeatureGuideItemView;

public final class FragmentPersonInfoGuide4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonHFeatureGuideItemView bloodFatItemView;

  @NonNull
  public final PersonHFeatureGuideItemView bloodPressureItemView;

  @NonNull
  public final PersonHFeatureGuideItemView bloodSugarItemView;

  @NonNull
  public final TextView continueView;

  @NonNull
  public final PersonHFeatureGuideItemView proteinItemView;

  @NonNull
  public final PersonHFeatureGuideItemView uricAcidItemView;

  /**
   * The order of the parameters matches the order of the lookups in bind; no field is left null,
   * since bind constructs only after all six are found.
   */
  private FragmentPersonInfoGuide4Binding(@NonNull LinearLayout rootView,
      @NonNull PersonHFeatureGuideItemView bloodFatItemView,
      @NonNull PersonHFeatureGuideItemView bloodPressureItemView,
      @NonNull PersonHFeatureGuideItemView bloodSugarItemView, @NonNull TextView continueView,
      @NonNull PersonHFeatureGuideItemView proteinItemView,
      @NonNull PersonHFeatureGuideItemView uricAcidItemView) {
    this.rootView = rootView;
    this.bloodFatItemView = bloodFatItemView;
    this.bloodPressureItemView = bloodPressureItemView;
    this.bloodSugarItemView = bloodSugarItemView;
    this.continueView = continueView;
    this.proteinItemView = proteinItemView;
    this.uricAcidItemView = uricAcidItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root and not parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_person_info_guide_4, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoGuide4Binding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bloodFatItemView;
      // Each lookup assigns to the declared type, so a view with this ID of an incompatible class
      // fails with ClassCastException rather than null.
      PersonHFeatureGuideItemView bloodFatItemView = ViewBindings.findChildViewById(rootView, id);
      if (bloodFatItemView == null) {
        break missingId;
      }

      id = R.id.bloodPressureItemView;
      PersonHFeatureGuideItemView bloodPressureItemView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureItemView == null) {
        break missingId;
      }

      id = R.id.bloodSugarItemView;
      PersonHFeatureGuideItemView bloodSugarItemView = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarItemView == null) {
        break missingId;
      }

      id = R.id.continueView;
      // continueView is fourth in the order, so a missing blood-item view is reported before a
      // missing continueView.
      TextView continueView = ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.proteinItemView;
      PersonHFeatureGuideItemView proteinItemView = ViewBindings.findChildViewById(rootView, id);
      if (proteinItemView == null) {
        break missingId;
      }

      id = R.id.uricAcidItemView;
      PersonHFeatureGuideItemView uricAcidItemView = ViewBindings.findChildViewById(rootView, id);
      if (uricAcidItemView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPersonInfoGuide4Binding((LinearLayout) rootView, bloodFatItemView,
          bloodPressureItemView, bloodSugarItemView, continueView, proteinItemView,
          uricAcidItemView);
    }
    // Example: if both proteinItemView and uricAcidItemView are missing, the lookup for
    // proteinItemView breaks first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_person_info_guide_3, a LinearLayout root holding four required views, including a
 * JeRuler1. Either inflate overload creates the layout and forwards its root to bind. bind looks
 * up continueView, waistlineEditText, weightRuler and weightTextView in that order. It returns a
 * binding only if all four are found; otherwise it throws with the name of the first missing ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jianyi.jelibrary.ruler.JeRuler1;
import com.lanreren.jianyi.R;

public final class FragmentPersonInfoGuide3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueView;

  @NonNull
  public final EditText waistlineEditText;

  @NonNull
  public final JeRuler1 weightRuler;

  @NonNull
  public final TextView weightTextView;

  /**
   * Called only from bind, after all four lookups have succeeded, so no field can be null.
   */
  private FragmentPersonInfoGuide3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView continueView, @NonNull EditText waistlineEditText,
      @NonNull JeRuler1 weightRuler, @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.continueView = continueView;
    this.waistlineEditText = waistlineEditText;
    this.weightRuler = weightRuler;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself, which is the view bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.fragment_person_info_guide_3, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoGuide3Binding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continueView;
      TextView continueView = ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.waistlineEditText;
      EditText waistlineEditText = ViewBindings.findChildViewById(rootView, id);
      if (waistlineEditText == null) {
        break missingId;
      }

      id = R.id.weightRuler;
      // This lookup is typed as JeRuler1, so the view with this ID must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      JeRuler1 weightRuler = ViewBindings.findChildViewById(rootView, id);
      if (weightRuler == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPersonInfoGuide3Binding((LinearLayout) rootView, continueView,
          waistlineEditText, weightRuler, weightTextView);
    }
    // Example: if weightRuler is absent, continueView and waistlineEditText pass, the break leaves
    // id at R.id.weightRuler, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

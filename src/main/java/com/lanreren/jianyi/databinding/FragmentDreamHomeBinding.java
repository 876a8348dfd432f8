/*
 * Gives typed access to the seventeen views of the fragment_dream_home layout under a FrameLayout
 * root. The two inflate overloads build the view tree from that layout and hand it to bind, which
 * also accepts a tree inflated elsewhere. bind looks up each view by id, in the order the fields
 * are declared, and keeps them in a new instance. The first id not found aborts binding with an
 * exception naming it, so a returned instance always holds all seventeen references, and they
 * never change afterwards.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentDreamHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.familyHintIconView. The fields come in four groups, family, occupation, personal
   * and value, each with an ImageView, a LinearLayout, a TextView and a second ImageView;
   * workAddView follows them.
   */
  @NonNull
  public final ImageView familyHintIconView;

  @NonNull
  public final LinearLayout familyHintLayout;

  @NonNull
  public final TextView familyHintView;

  @NonNull
  public final ImageView familyView;

  @NonNull
  public final ImageView occupationHintIconView;

  @NonNull
  public final LinearLayout occupationHintLayout;

  @NonNull
  public final TextView occupationHintView;

  @NonNull
  public final ImageView occupationView;

  @NonNull
  public final ImageView personalHintIconView;

  @NonNull
  public final LinearLayout personalHintLayout;

  @NonNull
  public final TextView personalHintView;

  @NonNull
  public final ImageView personalView;

  @NonNull
  public final ImageView valueHintIconView;

  @NonNull
  public final LinearLayout valueHintLayout;

  @NonNull
  public final TextView valueHintView;

  @NonNull
  public final ImageView valueView;

  /**
   * The only view outside the four groups and the last one bind looks up, so its absence is
   * reported only after the other sixteen were found.
   */
  @NonNull
  public final ImageView workAddView;

  /**
   * Private, so every instance comes from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private FragmentDreamHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView familyHintIconView, @NonNull LinearLayout familyHintLayout,
      @NonNull TextView familyHintView, @NonNull ImageView familyView,
      @NonNull ImageView occupationHintIconView, @NonNull LinearLayout occupationHintLayout,
      @NonNull TextView occupationHintView, @NonNull ImageView occupationView,
      @NonNull ImageView personalHintIconView, @NonNull LinearLayout personalHintLayout,
      @NonNull TextView personalHintView, @NonNull ImageView personalView,
      @NonNull ImageView valueHintIconView, @NonNull LinearLayout valueHintLayout,
      @NonNull TextView valueHintView, @NonNull ImageView valueView,
      @NonNull ImageView workAddView) {
    this.rootView = rootView;
    this.familyHintIconView = familyHintIconView;
    this.familyHintLayout = familyHintLayout;
    this.familyHintView = familyHintView;
    this.familyView = familyView;
    this.occupationHintIconView = occupationHintIconView;
    this.occupationHintLayout = occupationHintLayout;
    this.occupationHintView = occupationHintView;
    this.occupationView = occupationView;
    this.personalHintIconView = personalHintIconView;
    this.personalHintLayout = personalHintLayout;
    this.personalHintView = personalHintView;
    this.personalView = personalView;
    this.valueHintIconView = valueHintIconView;
    this.valueHintLayout = valueHintLayout;
    this.valueHintView = valueHintView;
    this.valueView = valueView;
    this.workAddView = workAddView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDreamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only supplies layout params here,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dream_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break carries the id of the view not found down
    // to the throw. Once any lookup returns null, the later ones are skipped.
    missingId: {
      id = R.id.familyHintIconView;
      ImageView familyHintIconView = ViewBindings.findChildViewById(rootView, id);
      if (familyHintIconView == null) {
        break missingId;
      }

      id = R.id.familyHintLayout;
      LinearLayout familyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyHintLayout == null) {
        break missingId;
      }

      id = R.id.familyHintView;
      TextView familyHintView = ViewBindings.findChildViewById(rootView, id);
      if (familyHintView == null) {
        break missingId;
      }

      id = R.id.familyView;
      ImageView familyView = ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      id = R.id.occupationHintIconView;
      ImageView occupationHintIconView = ViewBindings.findChildViewById(rootView, id);
      if (occupationHintIconView == null) {
        break missingId;
      }

      id = R.id.occupationHintLayout;
      LinearLayout occupationHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (occupationHintLayout == null) {
        break missingId;
      }

      id = R.id.occupationHintView;
      TextView occupationHintView = ViewBindings.findChildViewById(rootView, id);
      if (occupationHintView == null) {
        break missingId;
      }

      id = R.id.occupationView;
      ImageView occupationView = ViewBindings.findChildViewById(rootView, id);
      if (occupationView == null) {
        break missingId;
      }

      id = R.id.personalHintIconView;
      ImageView personalHintIconView = ViewBindings.findChildViewById(rootView, id);
      if (personalHintIconView == null) {
        break missingId;
      }

      id = R.id.personalHintLayout;
      LinearLayout personalHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalHintLayout == null) {
        break missingId;
      }

      id = R.id.personalHintView;
      TextView personalHintView = ViewBindings.findChildViewById(rootView, id);
      if (personalHintView == null) {
        break missingId;
      }

      id = R.id.personalView;
      ImageView personalView = ViewBindings.findChildViewById(rootView, id);
      if (personalView == null) {
        break missingId;
      }

      // Example: if valueHintIconView is absent, the twelve lookups above succeed and id is set to
      // R.id.valueHintIconView. The break then skips the last four lookups, and the exception
      // message names valueHintIconView.
      id = R.id.valueHintIconView;
      ImageView valueHintIconView = ViewBindings.findChildViewById(rootView, id);
      if (valueHintIconView == null) {
        break missingId;
      }

      id = R.id.valueHintLayout;
      LinearLayout valueHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueHintLayout == null) {
        break missingId;
      }

      id = R.id.valueHintView;
      TextView valueHintView = ViewBindings.findChildViewById(rootView, id);
      if (valueHintView == null) {
        break missingId;
      }

      id = R.id.valueView;
      ImageView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.workAddView;
      ImageView workAddView = ViewBindings.findChildViewById(rootView, id);
      if (workAddView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentDreamHomeBinding((FrameLayout) rootView, familyHintIconView,
          familyHintLayout, familyHintView, familyView, occupationHintIconView, occupationHintLayout,
          occupationHintView, occupationView, personalHintIconView, personalHintLayout,
          personalHintView, personalView, valueHintIconView, valueHintLayout, valueHintView,
          valueView, workAddView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_dream_medal_get_final layout, which has the same nine children as the big medal
 * binding. inflate builds the tree and hands its root to bind, which finds the image views d1View
 * through d8View and noHeadView under the ConstraintLayout root. Only bind makes an instance, and
 * only once all nine lookups succeed, so callers may use every field without null checks; getRoot
 * returns the root typed as ConstraintLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ViewDreamMedalGetFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView d1View;

  @NonNull
  public final ImageView d2View;

  @NonNull
  public final ImageView d3View;

  @NonNull
  public final ImageView d4View;

  @NonNull
  public final ImageView d5View;

  @NonNull
  public final ImageView d6View;

  @NonNull
  public final ImageView d7View;

  @NonNull
  public final ImageView d8View;

  @NonNull
  public final ImageView noHeadView;

  private ViewDreamMedalGetFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView d1View, @NonNull ImageView d2View, @NonNull ImageView d3View,
      @NonNull ImageView d4View, @NonNull ImageView d5View, @NonNull ImageView d6View,
      @NonNull ImageView d7View, @NonNull ImageView d8View, @NonNull ImageView noHeadView) {
    this.rootView = rootView;
    this.d1View = d1View;
    this.d2View = d2View;
    this.d3View = d3View;
    this.d4View = d4View;
    this.d5View = d5View;
    this.d6View = d6View;
    this.d7View = d7View;
    this.d8View = d8View;
    this.noHeadView = noHeadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDreamMedalGetFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDreamMedalGetFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_dream_medal_get_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDreamMedalGetFinalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child, reported if it is missing.
    int id;
    // A missing child breaks out of this block with id still set to its resource id, and the code
    // after the block turns that id into a resource name for the exception. The checks stop at the
    // first gap, so if only d8View is absent, the message names d8View and noHeadView is never
    // looked up.
    missingId: {
      id = R.id.d1View;
      // Only descendants of the root are searched; a view with this id that is not an ImageView
      // fails the cast with ClassCastException.
      ImageView d1View = ViewBindings.findChildViewById(rootView, id);
      if (d1View == null) {
        break missingId;
      }

      id = R.id.d2View;
      ImageView d2View = ViewBindings.findChildViewById(rootView, id);
      if (d2View == null) {
        break missingId;
      }

      id = R.id.d3View;
      ImageView d3View = ViewBindings.findChildViewById(rootView, id);
      if (d3View == null) {
        break missingId;
      }

      id = R.id.d4View;
      ImageView d4View = ViewBindings.findChildViewById(rootView, id);
      if (d4View == null) {
        break missingId;
      }

      id = R.id.d5View;
      ImageView d5View = ViewBindings.findChildViewById(rootView, id);
      if (d5View == null) {
        break missingId;
      }

      id = R.id.d6View;
      ImageView d6View = ViewBindings.findChildViewById(rootView, id);
      if (d6View == null) {
        break missingId;
      }

      id = R.id.d7View;
      ImageView d7View = ViewBindings.findChildViewById(rootView, id);
      if (d7View == null) {
        break missingId;
      }

      id = R.id.d8View;
      ImageView d8View = ViewBindings.findChildViewById(rootView, id);
      if (d8View == null) {
        break missingId;
      }

      id = R.id.noHeadView;
      ImageView noHeadView = ViewBindings.findChildViewById(rootView, id);
      if (noHeadView == null) {
        break missingId;
      }

      // All nine children exist here; a root that is not a ConstraintLayout fails this cast.
      return new ViewDreamMedalGetFinalBinding((ConstraintLayout) rootView, d1View, d2View, d3View,
          d4View, d5View, d6View, d7View, d8View, noHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

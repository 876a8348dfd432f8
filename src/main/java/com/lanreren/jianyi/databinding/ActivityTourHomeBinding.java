/*
 * Inflates the tour home layout and keeps typed references to its FrameLayout root, a fragment
 * container, a back-navigation image and a title layout. Both inflate overloads end in bind, and
 * callers can also call bind directly on a view tree they already have. bind looks up every child
 * by id and throws if any is absent, so a binding it returns has all four references set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityTourHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView navBackView;

  @NonNull
  public final LinearLayout tourTitleLayout;

  private ActivityTourHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView navBackView,
      @NonNull LinearLayout tourTitleLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navBackView = navBackView;
    this.tourTitleLayout = tourTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false here, so it only supplies layout parameters. The root is
    // then added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tour_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navBackView;
      ImageView navBackView = ViewBindings.findChildViewById(rootView, id);
      if (navBackView == null) {
        break missingId;
      }

      id = R.id.tourTitleLayout;
      LinearLayout tourTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourTitleLayout == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a FrameLayout; otherwise a
      // ClassCastException follows even though all children were found.
      return new ActivityTourHomeBinding((FrameLayout) rootView, fragmentContainer, navBackView,
          tourTitleLayout);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // a missing navBackView gives a message ending in id/navBackView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

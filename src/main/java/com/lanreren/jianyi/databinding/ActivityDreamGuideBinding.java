/*
 * Wraps the dream guide layout and exposes its eleven child views as final typed fields:
 * ImageViews, TextViews, a ConstraintLayout, a FrameLayout and a JeEmptyView. Both inflate
 * overloads end in bind, which resolves the ids in a set order and constructs the binding only if
 * every one has resolved. Otherwise it stops at the first missing id and throws a
 * NullPointerException naming it. getRoot returns the RelativeLayout that was passed to bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityDreamGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final ConstraintLayout dreamFillEntryLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView familyView;

  @NonNull
  public final TextView goMainView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final ImageView occupationView;

  @NonNull
  public final ImageView personalView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout topNavLayout;

  @NonNull
  public final ImageView valueView;

  /**
   * Only bind calls this, after confirming that every argument is non-null, so the public fields
   * never hold null.
   */
  private ActivityDreamGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animView,
      @NonNull ConstraintLayout dreamFillEntryLayout, @NonNull JeEmptyView emptyView,
      @NonNull ImageView familyView, @NonNull TextView goMainView, @NonNull TextView msgView,
      @NonNull ImageView occupationView, @NonNull ImageView personalView,
      @NonNull TextView skipView, @NonNull FrameLayout topNavLayout, @NonNull ImageView valueView) {
    this.rootView = rootView;
    this.animView = animView;
    this.dreamFillEntryLayout = dreamFillEntryLayout;
    this.emptyView = emptyView;
    this.familyView = familyView;
    this.goMainView = goMainView;
    this.msgView = msgView;
    this.occupationView = occupationView;
    this.personalView = personalView;
    this.skipView = skipView;
    this.topNavLayout = topNavLayout;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing the View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityDreamGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout itself. When a parent is
    // given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_dream_guide, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step overwrites id before its lookup. So if animView is found but dreamFillEntryLayout
    // is not, the break leaves id at R.id.dreamFillEntryLayout and the later views are never
    // looked up.
    missingId: {
      id = R.id.animView;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.dreamFillEntryLayout;
      ConstraintLayout dreamFillEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamFillEntryLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.familyView;
      ImageView familyView = ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      id = R.id.goMainView;
      TextView goMainView = ViewBindings.findChildViewById(rootView, id);
      if (goMainView == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.occupationView;
      ImageView occupationView = ViewBindings.findChildViewById(rootView, id);
      if (occupationView == null) {
        break missingId;
      }

      id = R.id.personalView;
      ImageView personalView = ViewBindings.findChildViewById(rootView, id);
      if (personalView == null) {
        break missingId;
      }

      id = R.id.skipView;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.topNavLayout;
      FrameLayout topNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (topNavLayout == null) {
        break missingId;
      }

      id = R.id.valueView;
      ImageView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The RelativeLayout cast throws
      // ClassCastException if the root is of a different type.
      return new ActivityDreamGuideBinding((RelativeLayout) rootView, animView,
          dreamFillEntryLayout, emptyView, familyView, goMainView, msgView, occupationView,
          personalView, skipView, topNavLayout, valueView);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/dreamFillEntryLayout, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

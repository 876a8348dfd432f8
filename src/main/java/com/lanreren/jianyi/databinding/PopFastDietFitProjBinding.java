/*
 * Wraps the pop_fast_diet_fit_proj layout, whose root is a FrameLayout, and exposes that root
 * along with seven required child views as final fields. Callers either inflate through one of the
 * inflate overloads or pass an existing tree to bind. Both paths end in bind, which verifies every
 * view before the private constructor runs, so a returned binding never has an absent field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class PopFastDietFitProjBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final ImageView thumbSrcImageView;

  private PopFastDietFitProjBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chooseRecyclerView, @NonNull ImageView closeView,
      @NonNull LinearLayout contentLayout, @NonNull JeEmptyView emptyView,
      @NonNull ImageView previewView, @NonNull TextView submitView,
      @NonNull ImageView thumbSrcImageView) {
    this.rootView = rootView;
    this.chooseRecyclerView = chooseRecyclerView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.previewView = previewView;
    this.submitView = submitView;
    this.thumbSrcImageView = thumbSrcImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFastDietFitProjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the caller is
    // responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFastDietFitProjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for that
    // parent, but keeps the returned view as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.pop_fast_diet_fit_proj, parent, false);
    // Requires a non-null parent when true; addView is what actually attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFastDietFitProjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. A null from any of them jumps past the constructor call, with
      // id left at the failing resource id.
      id = R.id.chooseRecyclerView;
      RecyclerView chooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.previewView;
      ImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.thumbSrcImageView;
      ImageView thumbSrcImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbSrcImageView == null) {
        break missingId;
      }

      // All seven views were found at this point. The root cast throws ClassCastException if bind
      // was given a view that is not a FrameLayout.
      return new PopFastDietFitProjBinding((FrameLayout) rootView, chooseRecyclerView, closeView,
          contentLayout, emptyView, previewView, submitView, thumbSrcImageView);
    }
    // Turns the leftover id into its resource name for the message. For example, a tree that lacks
    // previewView but has the four views checked before it reports previewView's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

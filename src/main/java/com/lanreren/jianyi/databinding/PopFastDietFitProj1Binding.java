/*
 * Holds typed references to the root ConstraintLayout and ten child views of the
 * pop_fast_diet_fit_proj_1 layout, so callers can reach them without their own findViewById calls.
 * Both inflate overloads build the view tree from that layout and hand it to bind. bind looks up
 * every child by its id in a fixed order and calls the private constructor only after all ten are
 * found. A binding therefore exists only when every view is present; otherwise bind throws and no
 * object is returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeListPointIndicator;

public final class PopFastDietFitProj1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JeListPointIndicator bottomIndicator;

  @NonNull
  public final View closeAnchor;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final View hintAnchorView;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView projNameTextView;

  @NonNull
  public final RecyclerView projRecyclerView;

  @NonNull
  public final TextView submitView;

  private PopFastDietFitProj1Binding(@NonNull ConstraintLayout rootView,
      @NonNull JeListPointIndicator bottomIndicator, @NonNull View closeAnchor,
      @NonNull ImageView closeImageView, @NonNull LinearLayout contentLayout,
      @NonNull JeEmptyView emptyView, @NonNull View hintAnchorView,
      @NonNull LinearLayout hintLayout, @NonNull TextView projNameTextView,
      @NonNull RecyclerView projRecyclerView, @NonNull TextView submitView) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.closeAnchor = closeAnchor;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.hintAnchorView = hintAnchorView;
    this.hintLayout = hintLayout;
    this.projNameTextView = projNameTextView;
    this.projRecyclerView = projRecyclerView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params from the root's layout
   * attributes and the view is left unattached; the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static PopFastDietFitProj1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFastDietFitProj1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build fitting layout params, and the view is added by hand below
    // so the method returns a binding for the inflated root rather than for the parent.
    View root = inflater.inflate(R.layout.pop_fast_diet_fit_proj_1, parent, false);
    // Precondition: attachToParent may be true only with a non-null parent, or addView is called
    // on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFastDietFitProj1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // view that was not found and can be named in the exception.
    int id;
    missingId: {
      // Each lookup sets id first and then searches under rootView. The first null result breaks
      // out of missingId and skips every later lookup, so the error names only the earliest
      // missing view in this order.
      id = R.id.bottomIndicator;
      JeListPointIndicator bottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.closeAnchor;
      View closeAnchor = ViewBindings.findChildViewById(rootView, id);
      if (closeAnchor == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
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

      id = R.id.hintAnchorView;
      View hintAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (hintAnchorView == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.projNameTextView;
      TextView projNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (projNameTextView == null) {
        break missingId;
      }

      id = R.id.projRecyclerView;
      RecyclerView projRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (projRecyclerView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; a root of another type fails here with a ClassCastException instead of
      // the missing-view message.
      return new PopFastDietFitProj1Binding((ConstraintLayout) rootView, bottomIndicator,
          closeAnchor, closeImageView, contentLayout, emptyView, hintAnchorView, hintLayout,
          projNameTextView, projRecyclerView, submitView);
    }
    // Example: if bottomIndicator is found but closeAnchor is not, id still equals
    // R.id.closeAnchor, and getResourceName gives a name of the form package:id/closeAnchor, which
    // is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

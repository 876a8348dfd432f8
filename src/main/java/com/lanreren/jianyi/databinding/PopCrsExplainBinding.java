/*
 * Binds the pop_crs_explain layout, whose root is a FrameLayout, to typed final fields, one of
 * which is a ViewStub. inflate builds the tree and passes it to bind. bind looks each id up
 * beneath the root and either constructs the binding or throws NullPointerException with the name
 * of the first missing id. The binding keeps references only; it never inflates the stub itself.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class PopCrsExplainBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, not LinearLayout, so a tree with a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Refers to the stub itself. After ViewStub.inflate() the stub removes itself from its parent
   * and this field still points at the detached stub, so the inflated content must be taken from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub explainViewStub;

  @NonNull
  public final Button knowButton;

  @NonNull
  public final TextView titleTextView;

  private PopCrsExplainBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout contentLayout, @NonNull ViewStub explainViewStub,
      @NonNull Button knowButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.explainViewStub = explainViewStub;
    this.knowButton = knowButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCrsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCrsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_crs_explain, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, and it needs parent to be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCrsExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.explainViewStub;
      // The stub must still be in the tree when bind runs; findViewById only sees views that are
      // currently children of rootView.
      ViewStub explainViewStub = rootView.findViewById(id);
      if (explainViewStub == null) {
        break missingId;
      }

      id = R.id.knowButton;
      Button knowButton = rootView.findViewById(id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new PopCrsExplainBinding((FrameLayout) rootView, closeImageView, contentLayout,
          explainViewStub, knowButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

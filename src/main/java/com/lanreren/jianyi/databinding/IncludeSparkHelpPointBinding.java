/*
 * Binds the views of the include_spark_help_point layout, a ConstraintLayout root with four
 * required children, to typed fields. Both inflate overloads build the tree and hand its root to
 * bind. bind looks up the children in order and throws, naming the first one that is absent;
 * otherwise it builds the binding, whose fields never change afterwards.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class IncludeSparkHelpPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView handView;

  @NonNull
  public final TextView helpKnownView;

  @NonNull
  public final TextView helpTextView;

  /**
   * Typed as RoundedImageView, so if the layout declares another class for this id, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView targetView;

  private IncludeSparkHelpPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView handView, @NonNull TextView helpKnownView, @NonNull TextView helpTextView,
      @NonNull RoundedImageView targetView) {
    this.rootView = rootView;
    this.handView = handView;
    this.helpKnownView = helpKnownView;
    this.helpTextView = helpTextView;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSparkHelpPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSparkHelpPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.include_spark_help_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSparkHelpPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to that child and skips the return
    // below.
    missingId: {
      id = R.id.handView;
      ImageView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.helpKnownView;
      TextView helpKnownView = ViewBindings.findChildViewById(rootView, id);
      if (helpKnownView == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.targetView;
      RoundedImageView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      return new IncludeSparkHelpPointBinding((ConstraintLayout) rootView, handView,
          helpKnownView, helpTextView, targetView);
    }
    // Resolves the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

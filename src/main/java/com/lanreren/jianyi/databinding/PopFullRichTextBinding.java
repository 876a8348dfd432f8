/*
 * Binds the pop_full_rich_text layout to typed fields: a close image, a progress bar and a
 * FrameLayout container, under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind looks up the three ids one after another and throws NullPointerException naming the
 * first one absent; otherwise it casts the root and builds the binding. The binding holds only
 * these references and creates no other views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class PopFullRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ProgressBar webLoadingProgressBar;

  /**
   * Typed FrameLayout, so the view with this id must be a FrameLayout; any other type throws
   * ClassCastException when findViewById's result is assigned in bind.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private PopFullRichTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull ProgressBar webLoadingProgressBar, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.webLoadingProgressBar = webLoadingProgressBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFullRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFullRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_full_rich_text, parent, false);
    // Attaching is a separate step after inflation and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFullRichTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      // Lookups follow a fixed order; a missing progress bar is reported even if the container is
      // missing too.
      id = R.id.webLoadingProgressBar;
      ProgressBar webLoadingProgressBar = rootView.findViewById(id);
      if (webLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = rootView.findViewById(id);
      if (webViewContainer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new PopFullRichTextBinding((LinearLayout) rootView, closeImageView,
          webLoadingProgressBar, webViewContainer);
    }
    // Gives the exception the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

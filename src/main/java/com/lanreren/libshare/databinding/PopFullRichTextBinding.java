/*
 * Binds the pop_full_rich_text layout: a LinearLayout root with a close image, a progress bar and
 * a FrameLayout container. The binding exposes the container itself, not any view placed inside
 * it. Both inflate overloads end in bind, which finds the three children in order. If any lookup
 * fails, bind throws, naming the first missing one.
 */
package com.lanreren.libshare.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class PopFullRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ProgressBar webLoadingProgressBar;

  /**
   * Only the container is bound; whatever it holds is not reached through this binding.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private PopFullRichTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ProgressBar webLoadingProgressBar,
      @NonNull FrameLayout webViewContainer) {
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
    // Inflates the layout unattached, with no parent available for LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFullRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.pop_full_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFullRichTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path reports the one that returned null.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.webLoadingProgressBar;
      ProgressBar webLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new PopFullRichTextBinding((LinearLayout) rootView, closeImageView,
          webLoadingProgressBar, webViewContainer);
    }
    // Example: if webViewContainer is absent, the first two lookups pass and the exception names
    // the resource for R.id.webViewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

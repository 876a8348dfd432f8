/*
 * Binds the pop_rich_info layout: a LinearLayout root holding a close image, a title and a
 * WebView. Unlike PopFullRichTextBinding, the web view is a declared child here and is bound
 * directly. inflate passes the inflated view to bind, which finds the three children in order. It
 * throws, naming the first one it cannot find.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class PopRichInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Bound as the layout's own WebView child, so callers load content into it directly, not into a
   * container.
   */
  @NonNull
  public final WebView webView;

  private PopRichInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull TextView titleTextView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRichInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRichInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_rich_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRichInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with the id of the view that failed.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new PopRichInfoBinding((LinearLayout) rootView, closeImageView, titleTextView,
          webView);
    }
    // Example: if webView is absent, the close and title lookups pass, id is R.id.webView at the
    // break, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

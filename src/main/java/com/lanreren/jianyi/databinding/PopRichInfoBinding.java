/*
 * Binds the pop_rich_info layout to an object that exposes its LinearLayout root, a close image, a
 * title text and a WebView. Views flow one way: inflate creates the tree from the layout and calls
 * bind, while bind can also be used directly on an existing tree. bind checks close image, title
 * and WebView in that order, and any absent one aborts the binding with a NullPointerException.
 * All references are final after the private constructor runs.
 */
package com.lanreren.jianyi.databinding;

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

import com.lanreren.jianyi.R;

public final class PopRichInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView titleTextView;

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
    // Returns the root that bind cast and stored, not a copy.
    return rootView;
  }

  @NonNull
  public static PopRichInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRichInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment every time. parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.pop_rich_info, parent, false);
    if (attachToParent) {
      // Adding is done after inflation; a true flag with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRichInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up last, so a missing close image or title is reported ahead of it.
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new PopRichInfoBinding((LinearLayout) rootView, closeImageView, titleTextView,
          webView);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

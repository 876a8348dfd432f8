/*
 * Binds the pop_activity_intro layout, a close icon, a title and a WebView under a LinearLayout
 * root. The inflate overloads build the view tree and hand it to bind. bind checks the three ids
 * in order and either builds the binding or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webView;

  private PopActivityIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView titleTextView,
      @NonNull WebView webView) {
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
  public static PopActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment; the caller places
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens afterwards, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.pop_activity_intro, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityIntroBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The first null lookup breaks out with id still set to that view's id, so the throw below
    // reports exactly one name.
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new PopActivityIntroBinding((LinearLayout) rootView, closeImageView, titleTextView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

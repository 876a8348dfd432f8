/*
 * Wraps the webview_progress_bar layout, whose root is itself a ProgressBar, so there are no
 * children to look up. bind does no id search. It sets both rootView and webviewProgressBar to the
 * same cast root, so getRoot and the field return one object.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.libshare.R;

public final class WebviewProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar webviewProgressBar;

  private WebviewProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar webviewProgressBar) {
    this.rootView = rootView;
    this.webviewProgressBar = webviewProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the bar is added to it solely through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewProgressBarBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding with null fields from
    // being built; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails here with ClassCastException; the same reference is
    // then used for both constructor arguments.
    ProgressBar webviewProgressBar = (ProgressBar) rootView;

    return new WebviewProgressBarBinding((ProgressBar) rootView, webviewProgressBar);
  }
}

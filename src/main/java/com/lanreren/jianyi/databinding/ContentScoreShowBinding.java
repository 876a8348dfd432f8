/*
 * Binds the score show layout, a LinearLayout root with one required button. The inflate methods
 * build the tree, and bind checks for ContentScoreShow_ok, returning a binding only if that button
 * is present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ContentScoreShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ContentScoreShowOk;

  private ContentScoreShowBinding(@NonNull LinearLayout rootView,
      @NonNull Button ContentScoreShowOk) {
    this.rootView = rootView;
    this.ContentScoreShowOk = ContentScoreShowOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.content_score_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScoreShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so on failure the reported ID is always this one.
      id = R.id.ContentScoreShow_ok;
      Button ContentScoreShowOk = rootView.findViewById(id);
      if (ContentScoreShowOk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ContentScoreShowBinding((LinearLayout) rootView, ContentScoreShowOk);
    }
    // The exception message includes the full resource name of the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

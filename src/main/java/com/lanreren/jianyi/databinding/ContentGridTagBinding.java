/*
 * Binds R.layout.content_grid_tag, a LinearLayout root with a single TextView exposed as
 * contentGridTagContent. inflate creates the tree and calls bind, which resolves that TextView by
 * id and throws naming the id when it is missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentGridTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentGridTagContent;

  private ContentGridTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentGridTagContent) {
    this.rootView = rootView;
    this.contentGridTagContent = contentGridTagContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGridTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGridTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the root gets suitable layout params, but never attached by the
    // inflater; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_grid_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGridTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_grid_tag_content;
      // The lookup is generic and returns whatever type the variable asks for, so a view under
      // this id that is not a TextView fails here with ClassCastException rather than returning
      // null.
      TextView contentGridTagContent = ViewBindings.findChildViewById(rootView, id);
      if (contentGridTagContent == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; other root types throw ClassCastException.
      return new ContentGridTagBinding((LinearLayout) rootView, contentGridTagContent);
    }
    // With the one child absent, the message reads "Missing required view with ID:
    // <package>:id/content_grid_tag_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

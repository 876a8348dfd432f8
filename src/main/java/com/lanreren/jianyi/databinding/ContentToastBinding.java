/*
 * Binds the content_toast layout: a RelativeLayout root with one TextView. inflate builds the view
 * tree and delegates to bind, which finds the TextView by its ID and wraps both views. When the
 * TextView is absent, bind throws NullPointerException naming the ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the capitalized layout ID ContentToast_content, which is why it starts
   * with a capital letter.
   */
  @NonNull
  public final TextView ContentToastContent;

  private ContentToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentToastContent) {
    this.rootView = rootView;
    this.ContentToastContent = ContentToastContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, even though attach is false
    // here.
    View root = inflater.inflate(R.layout.content_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ContentToast_content;
      TextView ContentToastContent = ViewBindings.findChildViewById(rootView, id);
      if (ContentToastContent == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new ContentToastBinding((RelativeLayout) rootView, ContentToastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

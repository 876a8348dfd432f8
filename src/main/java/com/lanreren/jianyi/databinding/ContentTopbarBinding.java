/*
 * Binds the content_topbar layout, a RelativeLayout root with one TextView looked up by the ID
 * ContentList_content. Callers reach bind either directly with an inflated view or through
 * inflate. They get back the binding or a NullPointerException naming the absent ID.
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

public final class ContentTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capital first letter comes from the layout ID ContentList_content.
   */
  @NonNull
  public final TextView ContentListContent;

  private ContentTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentListContent) {
    this.rootView = rootView;
    this.ContentListContent = ContentListContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated alone and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added below with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ContentList_content;
      TextView ContentListContent = ViewBindings.findChildViewById(rootView, id);
      if (ContentListContent == null) {
        break missingId;
      }

      return new ContentTopbarBinding((RelativeLayout) rootView, ContentListContent);
    }
    // id still holds the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

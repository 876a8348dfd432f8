/*
 * Binds R.layout.content_find_default, whose LinearLayout root holds one required TextView exposed
 * as ContentListContent. inflate builds the tree and passes it to bind, which looks that TextView
 * up by id and throws if it is absent.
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

public final class ContentFindDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContentListContent;

  private ContentFindDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentListContent) {
    this.rootView = rootView;
    this.ContentListContent = ContentListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFindDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFindDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params and is not attached here; the
    // check below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_find_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFindDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only one child is required, so any failure in this block reports R.id.ContentList_content.
      id = R.id.ContentList_content;
      TextView ContentListContent = ViewBindings.findChildViewById(rootView, id);
      if (ContentListContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ContentFindDefaultBinding((LinearLayout) rootView, ContentListContent);
    }
    // The int id becomes a readable name such as "<package>:id/ContentList_content" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the content_tab layout, a LinearLayout root with one TextView child. Both inflate
 * overloads end in bind, which either returns the binding or throws NullPointerException naming
 * the missing view.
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

public final class ContentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the root view by findChildViewById, which searches the root's children and
   * their descendants but not the root itself.
   */
  @NonNull
  public final TextView contentTabTv;

  private ContentTabBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTabTv) {
    this.rootView = rootView;
    this.contentTabTv = contentTabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can supply layout params. Adding the view to the
    // parent happens in the next step when attachToParent is true, and that step then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_tab_tv;
      TextView contentTabTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTabTv == null) {
        break missingId;
      }

      return new ContentTabBinding((LinearLayout) rootView, contentTabTv);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

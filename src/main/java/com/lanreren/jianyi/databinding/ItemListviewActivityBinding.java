/*
 * Gives typed access to the image and two TextViews of the item_listview_activity layout under a
 * LinearLayout root. Both inflate overloads end in bind, which finds iv_thumbsrc, tv_content and
 * tv_title by ID and throws naming the first one absent. Otherwise it returns the binding, which
 * exposes the root through getRoot.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ItemListviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbsrc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemListviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumbsrc, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbsrc = ivThumbsrc;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is left detached and its root layout attributes
    // get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The check order sets which ID is reported: with tv_content and tv_title both absent, the
      // error names tv_content.
      id = R.id.iv_thumbsrc;
      ImageView ivThumbsrc = rootView.findViewById(id);
      if (ivThumbsrc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListviewActivityBinding((LinearLayout) rootView, ivThumbsrc, tvContent,
          tvTitle);
    }
    // getResourceName turns the failed ID into its resource name, of the form package:type/entry,
    // so the NullPointerException tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

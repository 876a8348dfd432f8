/*
 * Gives typed access to the content_study300_detail_my layout, whose root is a DrawerLayout, and
 * to four required views under it: an ImageView, two TextViews and a RelativeLayout held in the
 * field left. inflate builds the tree from the resource and passes it to bind. bind checks the ids
 * in order and only then constructs the binding; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * getRoot is typed as DrawerLayout, so callers can use drawer methods on it without casting.
 */
public final class ContentStudy300DetailMyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView contentStudy300detailIvType;

  @NonNull
  public final TextView contentStudy300detailMyTvName;

  @NonNull
  public final TextView contentStudy300detailMyTvRemark;

  /**
   * left is looked up like any other child, so the layout must contain a RelativeLayout with that
   * id under the root.
   */
  @NonNull
  public final RelativeLayout left;

  private ContentStudy300DetailMyBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView contentStudy300detailIvType,
      @NonNull TextView contentStudy300detailMyTvName,
      @NonNull TextView contentStudy300detailMyTvRemark, @NonNull RelativeLayout left) {
    this.rootView = rootView;
    this.contentStudy300detailIvType = contentStudy300detailIvType;
    this.contentStudy300detailMyTvName = contentStudy300detailMyTvName;
    this.contentStudy300detailMyTvRemark = contentStudy300detailMyTvRemark;
    this.left = left;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300DetailMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300DetailMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_study300_detail_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, not rootView itself, so these four ids
   * must belong to descendant views.
   */
  @NonNull
  public static ContentStudy300DetailMyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_study300detail_iv_type;
      ImageView contentStudy300detailIvType = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailIvType == null) {
        break missingId;
      }

      id = R.id.content_study300detail_my_tv_name;
      TextView contentStudy300detailMyTvName = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailMyTvName == null) {
        break missingId;
      }

      id = R.id.content_study300detail_my_tv_remark;
      TextView contentStudy300detailMyTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailMyTvRemark == null) {
        break missingId;
      }

      id = R.id.left;
      RelativeLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The root cast needs a DrawerLayout. Any other root type throws ClassCastException here,
      // even when all four children are found.
      return new ContentStudy300DetailMyBinding((DrawerLayout) rootView,
          contentStudy300detailIvType, contentStudy300detailMyTvName, contentStudy300detailMyTvRemark,
          left);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

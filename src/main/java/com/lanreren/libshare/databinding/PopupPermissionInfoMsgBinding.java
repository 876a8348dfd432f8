/*
 * Binds the popup_permission_info_msg layout, a LinearLayout root with two TextViews,
 * permTitleView and permMsgView, to public final fields. Both inflate overloads create the views
 * and pass the root to bind. bind looks up permMsgView before permTitleView and fails with a
 * NullPointerException naming the first id it cannot find. The binding holds only these three
 * references.
 */
package com.lanreren.libshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.libshare.R;

public final class PopupPermissionInfoMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permMsgView;

  @NonNull
  public final TextView permTitleView;

  private PopupPermissionInfoMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permMsgView, @NonNull TextView permTitleView) {
    this.rootView = rootView;
    this.permMsgView = permMsgView;
    this.permTitleView = permTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionInfoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the only combination here that
    // cannot throw on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionInfoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_permission_info_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionInfoMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order matters only for the error message: when both views are absent, the exception
    // names permMsgView, because the block is left at the first failure.
    missingId: {
      id = R.id.permMsgView;
      TextView permMsgView = ViewBindings.findChildViewById(rootView, id);
      if (permMsgView == null) {
        break missingId;
      }

      id = R.id.permTitleView;
      TextView permTitleView = ViewBindings.findChildViewById(rootView, id);
      if (permTitleView == null) {
        break missingId;
      }

      // Both TextViews are confirmed non-null at this point, and the root is cast to LinearLayout,
      // which throws ClassCastException for another root type.
      return new PopupPermissionInfoMsgBinding((LinearLayout) rootView, permMsgView, permTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_gridview_my_medal layout, a LinearLayout root with one required RoundedImageView
 * under it, and throws a NullPointerException naming that id when the view is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemGridviewMyMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMyMedalImg;

  private ItemGridviewMyMedalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMyMedalImg) {
    this.rootView = rootView;
    this.ivMyMedalImg = ivMyMedalImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gridview_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewMyMedalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The success path returns from inside the labelled block; the break is reached only when the
    // image view is null, which leaves id set for the error below.
    missingId: {
      RoundedImageView ivMyMedalImg;
      id = R.id.iv_my_medal_img;
      ivMyMedalImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMedalImg != null) {
        return new ItemGridviewMyMedalBinding((LinearLayout) rootView, ivMyMedalImg);
      }
      break missingId;
    }
    // The message carries the resource name and ends in id/iv_my_medal_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_act_cancel_join layout: a LinearLayout root with a close image, a confirm text
 * view, a content layout and a picture image. Inflation runs through bind, which finds these four
 * in that order. It returns a binding only when every one is present and otherwise throws with the
 * first absent view's name.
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
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopActCancelJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView picImageView;

  /**
   * Both ImageView parameters share a type, so swapping closeImageView and picImageView here or in
   * bind would compile unnoticed.
   */
  private PopActCancelJoinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView confirmView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView picImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.confirmView = confirmView;
    this.contentLayout = contentLayout;
    this.picImageView = picImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActCancelJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActCancelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView call below does that when asked, and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_act_cancel_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActCancelJoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Trace: a layout that has closeImageView and confirmView but no contentLayout breaks with
      // id equal to R.id.contentLayout, and picImageView is never searched.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      return new PopActCancelJoinBinding((LinearLayout) rootView, closeImageView, confirmView,
          contentLayout, picImageView);
    }
    // Looking up the name throws Resources.NotFoundException if the id is not among the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

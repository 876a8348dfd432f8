/*
 * Binds the include_medal_share layout, a LinearLayout root holding a Button, two ImageViews and a
 * TextView, to final fields. inflate builds the tree and hands it to bind, which checks the four
 * child ids in order and constructs the binding only when all exist; otherwise it throws naming
 * the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class IncludeMedalShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareImage;

  /**
   * Refers to the same object as getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout llShareBg;

  @NonNull
  public final TextView tvShareTitle;

  private IncludeMedalShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivClose, @NonNull ImageView ivShareImage,
      @NonNull LinearLayout llShareBg, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.ivShareImage = ivShareImage;
    this.llShareBg = llShareBg;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment happens separately below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_medal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMedalShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView ivShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, because findChildViewById only searches below
      // rootView and would never return it; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout llShareBg = (LinearLayout) rootView;

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new IncludeMedalShareBinding((LinearLayout) rootView, btnShare, ivClose, ivShareImage,
          llShareBg, tvShareTitle);
    }
    // Reached only by a break, so id is the id that came back null; when only the title is absent,
    // for example, the message names the tv_share_title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

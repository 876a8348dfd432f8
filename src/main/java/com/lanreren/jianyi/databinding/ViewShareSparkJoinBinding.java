/*
 * Binds the view_share_spark_join layout, whose root is a RelativeLayout, to four required child
 * views. inflate creates the tree and always passes it to bind. bind looks each view up by id and
 * builds the instance from the root and the views it found. Because bind throws on the first
 * missing id, each public field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewShareSparkJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  private ViewShareSparkJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView bgImageView,
      @NonNull TextView msgTextView, @NonNull ImageView qrCodeImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bgImageView = bgImageView;
    this.msgTextView = msgTextView;
    this.qrCodeImageView = qrCodeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSparkJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSparkJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.view_share_spark_join, parent, false);
    // Attaching needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSparkJoinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order of checks is avatar, background, message, QR code. If only qrCodeImageView is missing,
    // the first three succeed, id is left at R.id.qrCodeImageView, and control skips the return
    // and reaches the throw.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a RelativeLayout.
      return new ViewShareSparkJoinBinding((RelativeLayout) rootView, avatarImageView, bgImageView,
          msgTextView, qrCodeImageView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

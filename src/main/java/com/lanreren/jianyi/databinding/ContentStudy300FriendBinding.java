/*
 * Binds the content_study300_friend layout, which has a LinearLayout root, to a TextView and a
 * RoundedImageView from the makeramen rounded image library. inflate builds the tree and forwards
 * it to bind. bind looks up both ids in order and builds the binding only if both views exist;
 * otherwise it throws a NullPointerException that names the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ContentStudy300FriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentStudy300friendName;

  @NonNull
  public final RoundedImageView contentStudy300friendTouxiang;

  private ContentStudy300FriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentStudy300friendName,
      @NonNull RoundedImageView contentStudy300friendTouxiang) {
    this.rootView = rootView;
    this.contentStudy300friendName = contentStudy300friendName;
    this.contentStudy300friendTouxiang = contentStudy300friendTouxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300FriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300FriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_study300_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The name view is looked up before the image, so if both are missing the message names the name
   * view's id.
   */
  @NonNull
  public static ContentStudy300FriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_study300friend_name;
      TextView contentStudy300friendName = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300friendName == null) {
        break missingId;
      }

      id = R.id.content_study300friend_touxiang;
      // findChildViewById returns its result through a generic type. If the view with this id is
      // some other class, the assignment throws ClassCastException rather than returning null.
      RoundedImageView contentStudy300friendTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300friendTouxiang == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout for this cast to
      // succeed.
      return new ContentStudy300FriendBinding((LinearLayout) rootView, contentStudy300friendName,
          contentStudy300friendTouxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven child views of the item_dream_wrok_in_page_list layout to typed fields. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required id in a fixed order and either builds a binding with every
 * field filled or throws, naming the first id it could not find. Unlike ItemDreamInPageListBinding
 * it has no reason, status or reply views, though the seven ids it does use are also used there.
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
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemDreamWrokInPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView modifyView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final JeVideoPlayer videoView;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ItemDreamWrokInPageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView contentView,
      @NonNull TextView deleteView, @NonNull TextView modifyView,
      @NonNull NinePhotoLayout photoLayout, @NonNull TextView timeView,
      @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.modifyView = modifyView;
    this.photoLayout = photoLayout;
    this.timeView = timeView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamWrokInPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamWrokInPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the step below, so the
    // inflated item, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_dream_wrok_in_page_list, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamWrokInPageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming exactly the view that was
    // missing; no lookup after the first failure is attempted.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.modifyView;
      TextView modifyView = ViewBindings.findChildViewById(rootView, id);
      if (modifyView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.videoView;
      JeVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The unchecked cast makes a root of any type other than LinearLayout fail with
      // ClassCastException, even when all the views exist.
      return new ItemDreamWrokInPageListBinding((LinearLayout) rootView, addressTextView,
          contentView, deleteView, modifyView, photoLayout, timeView, videoView);
    }
    // Converts the failing id to its resource name so the message names the view; for example, a
    // layout without videoView yields a message ending in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

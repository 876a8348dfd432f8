/*
 * Binds the views of the item_dream_in_page_list layout to typed final fields, so callers can
 * reach them without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves the twelve child views one id at a time and builds an instance only when every one
 * is found; otherwise it throws, so a constructed binding never holds a null field. The root must
 * be a LinearLayout, because bind casts it without a check.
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
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemDreamInPageListBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable only through getRoot; bind receives it as a plain View and
   * casts it to LinearLayout.
   */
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
  public final TextView reasonView;

  @NonNull
  public final RoundedImageView replyAvatarView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyNameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final JeVideoPlayer videoView;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored unchanged.
   */
  private ItemDreamInPageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView contentView,
      @NonNull TextView deleteView, @NonNull TextView modifyView,
      @NonNull NinePhotoLayout photoLayout, @NonNull TextView reasonView,
      @NonNull RoundedImageView replyAvatarView, @NonNull LinearLayout replyLayout,
      @NonNull TextView replyNameView, @NonNull TextView statusView, @NonNull TextView timeView,
      @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.modifyView = modifyView;
    this.photoLayout = photoLayout;
    this.reasonView = reasonView;
    this.replyAvatarView = replyAvatarView;
    this.replyLayout = replyLayout;
    this.replyNameView = replyNameView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamInPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamInPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when the caller asks to attach, so the parent only
    // supplies layout params and the call returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_dream_in_page_list, parent, false);
    // When attaching is requested the root is added by hand, before bind runs; a true flag with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamInPageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below while id
    // still holds the id that failed; a run where all lookups succeed returns from inside the
    // block and never reaches that code.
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

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.replyAvatarView;
      RoundedImageView replyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (replyAvatarView == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyNameView;
      TextView replyNameView = ViewBindings.findChildViewById(rootView, id);
      if (replyNameView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDreamInPageListBinding((LinearLayout) rootView, addressTextView, contentView,
          deleteView, modifyView, photoLayout, reasonView, replyAvatarView, replyLayout,
          replyNameView, statusView, timeView, videoView);
    }
    // getResourceName turns the numeric id into its full name, so a layout without timeView gives
    // a message ending in id/timeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

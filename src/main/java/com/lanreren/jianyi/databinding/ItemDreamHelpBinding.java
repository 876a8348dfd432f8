/*
 * Binds the item_dream_help layout, a LinearLayout root with ten required children. These include
 * app-specific audio and video views, a rounded avatar image, a photo grid from the libshare
 * package and a RecyclerView for replies. Either inflate overload creates the tree and passes it
 * to bind, which resolves the children by id one at a time and hands them to the private
 * constructor in field order. The binding only holds references and sets no text, adapter or
 * listener, so callers fill the views after obtaining it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.JeAudioItemView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemDreamHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to a JeAudioItemView local. If this id sits on a view of another
   * class, that assignment throws ClassCastException rather than the NullPointerException used for
   * a missing view.
   */
  @NonNull
  public final JeAudioItemView helpAudioView;

  @NonNull
  public final RoundedImageView helperAvatarView;

  @NonNull
  public final TextView helperContentView;

  @NonNull
  public final TextView helperNameView;

  @NonNull
  public final NinePhotoLayout helperPhotoLayout;

  @NonNull
  public final JeVideoPlayer helperVideoView;

  @NonNull
  public final TextView replyFoldView;

  /**
   * Only the reference is stored. A layout manager and adapter must be set by the caller before
   * any reply items can show.
   */
  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final TextView sendWordsView;

  @NonNull
  public final TextView timeView;

  private ItemDreamHelpBinding(@NonNull LinearLayout rootView,
      @NonNull JeAudioItemView helpAudioView, @NonNull RoundedImageView helperAvatarView,
      @NonNull TextView helperContentView, @NonNull TextView helperNameView,
      @NonNull NinePhotoLayout helperPhotoLayout, @NonNull JeVideoPlayer helperVideoView,
      @NonNull TextView replyFoldView, @NonNull RecyclerView replyRecyclerView,
      @NonNull TextView sendWordsView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.helpAudioView = helpAudioView;
    this.helperAvatarView = helperAvatarView;
    this.helperContentView = helperContentView;
    this.helperNameView = helperNameView;
    this.helperPhotoLayout = helperPhotoLayout;
    this.helperVideoView = helperVideoView;
    this.replyFoldView = replyFoldView;
    this.replyRecyclerView = replyRecyclerView;
    this.sendWordsView = sendWordsView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root instead of the parent. When
    // attachToParent is true, the root is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dream_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamHelpBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first in
    // that order. For example, with both timeView and helperNameView absent, it reports
    // helperNameView.
    missingId: {
      id = R.id.helpAudioView;
      JeAudioItemView helpAudioView = ViewBindings.findChildViewById(rootView, id);
      if (helpAudioView == null) {
        break missingId;
      }

      id = R.id.helperAvatarView;
      RoundedImageView helperAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (helperAvatarView == null) {
        break missingId;
      }

      id = R.id.helperContentView;
      TextView helperContentView = ViewBindings.findChildViewById(rootView, id);
      if (helperContentView == null) {
        break missingId;
      }

      id = R.id.helperNameView;
      TextView helperNameView = ViewBindings.findChildViewById(rootView, id);
      if (helperNameView == null) {
        break missingId;
      }

      id = R.id.helperPhotoLayout;
      NinePhotoLayout helperPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperPhotoLayout == null) {
        break missingId;
      }

      id = R.id.helperVideoView;
      JeVideoPlayer helperVideoView = ViewBindings.findChildViewById(rootView, id);
      if (helperVideoView == null) {
        break missingId;
      }

      id = R.id.replyFoldView;
      TextView replyFoldView = ViewBindings.findChildViewById(rootView, id);
      if (replyFoldView == null) {
        break missingId;
      }

      id = R.id.replyRecyclerView;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendWordsView;
      TextView sendWordsView = ViewBindings.findChildViewById(rootView, id);
      if (sendWordsView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ItemDreamHelpBinding((LinearLayout) rootView, helpAudioView, helperAvatarView,
          helperContentView, helperNameView, helperPhotoLayout, helperVideoView, replyFoldView,
          replyRecyclerView, sendWordsView, timeView);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // com.lanreren.jianyi:id/timeView instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

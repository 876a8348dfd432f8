/*
 * Binds item_dream_help_reply: a LinearLayout root with a JeAudioItemView, a LinearLayout with id
 * audioLayout, and TextViews for name, time and words. inflate creates the tree and calls bind.
 * bind finds the five children by id and builds the instance, or throws naming the first one it
 * could not find.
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
import com.lanreren.jianyi.jeview.JeAudioItemView;

public final class ItemDreamHelpReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeAudioItemView audioItemView;

  /**
   * A separate reference from audioItemView. bind checks audioItemView first, so a missing
   * audioItemView is reported even if audioLayout is also absent.
   */
  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView wordsView;

  private ItemDreamHelpReplyBinding(@NonNull LinearLayout rootView,
      @NonNull JeAudioItemView audioItemView, @NonNull LinearLayout audioLayout,
      @NonNull TextView nameView, @NonNull TextView timeView, @NonNull TextView wordsView) {
    this.rootView = rootView;
    this.audioItemView = audioItemView;
    this.audioLayout = audioLayout;
    this.nameView = nameView;
    this.timeView = timeView;
    this.wordsView = wordsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamHelpReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamHelpReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the reply root itself. Adding it to parent is left to the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dream_help_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamHelpReplyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.audioItemView;
      JeAudioItemView audioItemView = ViewBindings.findChildViewById(rootView, id);
      if (audioItemView == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.wordsView;
      TextView wordsView = ViewBindings.findChildViewById(rootView, id);
      if (wordsView == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. The cast to LinearLayout throws
      // ClassCastException if the root view comes from a different layout.
      return new ItemDreamHelpReplyBinding((LinearLayout) rootView, audioItemView, audioLayout,
          nameView, timeView, wordsView);
    }
    // Only the last id tried is reported, for example com.lanreren.jianyi:id/wordsView when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

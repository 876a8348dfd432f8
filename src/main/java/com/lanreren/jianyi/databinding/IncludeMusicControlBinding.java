/*
 * Binds the include_music_control layout to fields: a LinearLayout root, five ImageViews, two
 * TextViews and a SeekBar, plus detailView, which is the root itself. Both inflate overloads pass
 * the new tree to bind, which looks up the eight children in a fixed order. If any is absent, bind
 * throws a NullPointerException naming that id and no binding is built. Otherwise the private
 * constructor stores every view, so all public fields are non-null for the life of the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class IncludeMusicControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when it is absent its id is reported even if later children are
   * absent too.
   */
  @NonNull
  public final ImageView PlayView;

  /**
   * Holds the same LinearLayout that getRoot returns, so changes made through one are seen through
   * the other.
   */
  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageView nextPlayView;

  @NonNull
  public final ImageView playQueueView;

  @NonNull
  public final ImageView prevPlayView;

  @NonNull
  public final TextView progressPositionView;

  @NonNull
  public final ImageView repeatModeView;

  /**
   * bind assigns the lookup result to a SeekBar local, so a view of another class at this id fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SeekBar seekBar;

  private IncludeMusicControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView PlayView,
      @NonNull LinearLayout detailView, @NonNull TextView durationView,
      @NonNull ImageView nextPlayView, @NonNull ImageView playQueueView,
      @NonNull ImageView prevPlayView, @NonNull TextView progressPositionView,
      @NonNull ImageView repeatModeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.PlayView = PlayView;
    this.detailView = detailView;
    this.durationView = durationView;
    this.nextPlayView = nextPlayView;
    this.playQueueView = playQueueView;
    this.prevPlayView = prevPlayView;
    this.progressPositionView = progressPositionView;
    this.repeatModeView = repeatModeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the tree is attached separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_music_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMusicControlBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.PlayView;
      ImageView PlayView = ViewBindings.findChildViewById(rootView, id);
      if (PlayView == null) {
        break missingId;
      }

      // No lookup for this one because findChildViewById never returns rootView itself; a root
      // that is not a LinearLayout throws ClassCastException here, before the later children are
      // checked.
      LinearLayout detailView = (LinearLayout) rootView;

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.nextPlayView;
      ImageView nextPlayView = ViewBindings.findChildViewById(rootView, id);
      if (nextPlayView == null) {
        break missingId;
      }

      id = R.id.playQueueView;
      ImageView playQueueView = ViewBindings.findChildViewById(rootView, id);
      if (playQueueView == null) {
        break missingId;
      }

      id = R.id.prevPlayView;
      ImageView prevPlayView = ViewBindings.findChildViewById(rootView, id);
      if (prevPlayView == null) {
        break missingId;
      }

      id = R.id.progressPositionView;
      TextView progressPositionView = ViewBindings.findChildViewById(rootView, id);
      if (progressPositionView == null) {
        break missingId;
      }

      id = R.id.repeatModeView;
      ImageView repeatModeView = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed; rootView is passed twice, as the root
      // and as detailView.
      return new IncludeMusicControlBinding((LinearLayout) rootView, PlayView, detailView,
          durationView, nextPlayView, playQueueView, prevPlayView, progressPositionView,
          repeatModeView, seekBar);
    }
    // id still holds the last id tried, so the message names the first missing child in lookup
    // order, for example seekBar when every other child is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

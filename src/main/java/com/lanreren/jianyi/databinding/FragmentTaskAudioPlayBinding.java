/*
 * Holds typed, final references to thirteen views of the fragment_task_audio_play layout, whose
 * root is a LinearLayout rather than the FrameLayout used by the other bindings here. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each id in field order
 * and constructs the binding only once all thirteen are found; otherwise it throws a
 * NullPointerException with the first missing id's name. getRoot returns the root as a
 * LinearLayout, so callers get that type without a cast.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class FragmentTaskAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.PlayView; the field and the id keep the same spelling, capital letter
   * included.
   */
  @NonNull
  public final ImageView PlayView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RoundedImageView coverImageView;

  /**
   * A LinearLayout like the root, but a separate child found by its own id, not the root itself.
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
  public final TextView playTitleTextView;

  @NonNull
  public final ImageView prevPlayView;

  @NonNull
  public final TextView progressPositionView;

  @NonNull
  public final ImageView repeatModeView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView taskTodoTextView;

  /**
   * Private; bind passes the views in lookup order after checking each for null.
   */
  private FragmentTaskAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView PlayView,
      @NonNull Button confirmButton, @NonNull RoundedImageView coverImageView,
      @NonNull LinearLayout detailView, @NonNull TextView durationView,
      @NonNull ImageView nextPlayView, @NonNull ImageView playQueueView,
      @NonNull TextView playTitleTextView, @NonNull ImageView prevPlayView,
      @NonNull TextView progressPositionView, @NonNull ImageView repeatModeView,
      @NonNull SeekBar seekBar, @NonNull TextView taskTodoTextView) {
    this.rootView = rootView;
    this.PlayView = PlayView;
    this.confirmButton = confirmButton;
    this.coverImageView = coverImageView;
    this.detailView = detailView;
    this.durationView = durationView;
    this.nextPlayView = nextPlayView;
    this.playQueueView = playQueueView;
    this.playTitleTextView = playTitleTextView;
    this.prevPlayView = prevPlayView;
    this.progressPositionView = progressPositionView;
    this.repeatModeView = repeatModeView;
    this.seekBar = seekBar;
    this.taskTodoTextView = taskTodoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params. The addView below attaches on
    // request and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_task_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAudioPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming that view, which
    // is what the code after the block reports.
    missingId: {
      id = R.id.PlayView;
      ImageView PlayView = ViewBindings.findChildViewById(rootView, id);
      if (PlayView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      RoundedImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.detailView;
      LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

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

      id = R.id.playTitleTextView;
      TextView playTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTitleTextView == null) {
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
      // The declared SeekBar type must match the layout's class under this id, or the assignment
      // throws ClassCastException rather than reaching the null check.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.taskTodoTextView;
      TextView taskTodoTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTodoTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view tree whose root is another type throws
      // ClassCastException here.
      return new FragmentTaskAudioPlayBinding((LinearLayout) rootView, PlayView, confirmButton,
          coverImageView, detailView, durationView, nextPlayView, playQueueView, playTitleTextView,
          prevPlayView, progressPositionView, repeatModeView, seekBar, taskTodoTextView);
    }
    // Example: with seekBar missing, the eleven lookups before it succeed and id is R.id.seekBar.
    // The message then reads "Missing required view with ID: " followed by that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

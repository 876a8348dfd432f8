/*
 * Gives typed access to the fourteen views of the dream edit layout, whose root is a FrameLayout.
 * Either inflate overload creates the layout and forwards its root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind resolves each child id in a fixed sequence
 * and builds the binding only after all of them have resolved; otherwise it throws, naming the
 * first id it could not find. Instances are immutable holders: every view reference is final and
 * is assigned once in the private constructor.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityDreamEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addMediaView;

  @NonNull
  public final LinearLayout bgFrameView;

  @NonNull
  public final ImageView deleteVideoView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final NinePhotoLayout photosLayout;

  @NonNull
  public final LinearLayout publicLayout;

  @NonNull
  public final TextView publicView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final EditText textEditText;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final JeVideoPlayer videoView;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has found
   * to be non-null.
   */
  private ActivityDreamEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView addMediaView,
      @NonNull LinearLayout bgFrameView, @NonNull ImageView deleteVideoView,
      @NonNull JeEmptyView emptyView, @NonNull LinearLayout locationLayout,
      @NonNull TextView locationView, @NonNull NinePhotoLayout photosLayout,
      @NonNull LinearLayout publicLayout, @NonNull TextView publicView,
      @NonNull ScrollView scrollView, @NonNull TextView submitView, @NonNull EditText textEditText,
      @NonNull FrameLayout videoLayout, @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addMediaView = addMediaView;
    this.bgFrameView = bgFrameView;
    this.deleteVideoView = deleteVideoView;
    this.emptyView = emptyView;
    this.locationLayout = locationLayout;
    this.locationView = locationView;
    this.photosLayout = photosLayout;
    this.publicLayout = publicLayout;
    this.publicView = publicView;
    this.scrollView = scrollView;
    this.submitView = submitView;
    this.textEditText = textEditText;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, with its concrete type rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityDreamEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. A parent still sizes the root's layout params, and the
    // manual addView below keeps the returned view equal to the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_dream_edit, parent, false);
    // Calling with attachToParent true and a null parent fails on parent.addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if addMediaView through scrollView are found but submitView is not, id was last set
    // to R.id.submitView. The break then exits the block, the message names submitView, and the
    // views already found are discarded.
    missingId: {
      id = R.id.addMediaView;
      ImageView addMediaView = ViewBindings.findChildViewById(rootView, id);
      if (addMediaView == null) {
        break missingId;
      }

      id = R.id.bgFrameView;
      LinearLayout bgFrameView = ViewBindings.findChildViewById(rootView, id);
      if (bgFrameView == null) {
        break missingId;
      }

      id = R.id.deleteVideoView;
      ImageView deleteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationView;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.photosLayout;
      NinePhotoLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.publicLayout;
      LinearLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicLayout == null) {
        break missingId;
      }

      id = R.id.publicView;
      TextView publicView = ViewBindings.findChildViewById(rootView, id);
      if (publicView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.textEditText;
      EditText textEditText = ViewBindings.findChildViewById(rootView, id);
      if (textEditText == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      JeVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after every lookup has passed. The FrameLayout cast assumes rootView has that
      // type and throws ClassCastException otherwise.
      return new ActivityDreamEditBinding((FrameLayout) rootView, addMediaView, bgFrameView,
          deleteVideoView, emptyView, locationLayout, locationView, photosLayout, publicLayout,
          publicView, scrollView, submitView, textEditText, videoLayout, videoView);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

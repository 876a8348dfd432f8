/*
 * Holds typed references to the eleven child views of the activity_dream_work_edit layout, whose
 * root is a FrameLayout. Callers either inflate the layout with one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each view by id
 * and then either returns a fully populated binding or throws. All fields are final and set once
 * in the private constructor, so a binding always refers to the same views; if the view tree is
 * replaced, create a new binding.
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
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityDreamWorkEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addMediaView;

  @NonNull
  public final LinearLayout bgFrameView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView deleteVideoView;

  @NonNull
  public final TextView dreamView;

  @NonNull
  public final NinePhotoLayout photosLayout;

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
   * The constructor is private so that instances come only from bind, which passes a non-null view
   * for every argument.
   */
  private ActivityDreamWorkEditBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addMediaView, @NonNull LinearLayout bgFrameView,
      @NonNull ImageView closeImageView, @NonNull ImageView deleteVideoView,
      @NonNull TextView dreamView, @NonNull NinePhotoLayout photosLayout,
      @NonNull ScrollView scrollView, @NonNull TextView submitView,
      @NonNull EditText textEditText, @NonNull FrameLayout videoLayout,
      @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addMediaView = addMediaView;
    this.bgFrameView = bgFrameView;
    this.closeImageView = closeImageView;
    this.deleteVideoView = deleteVideoView;
    this.dreamView = dreamView;
    this.photosLayout = photosLayout;
    this.scrollView = scrollView;
    this.submitView = submitView;
    this.textEditText = textEditText;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout parameters from a container.
    // Use the three-argument form when the root will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without adding the view yet. The view is added below only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.activity_dream_work_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamWorkEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in the shared id variable, so when a lookup returns null and
    // control leaves the block, id still names the missing view. For example, if deleteVideoView
    // is absent, the first three lookups succeed and id holds R.id.deleteVideoView at the throw.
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

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deleteVideoView;
      ImageView deleteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoView == null) {
        break missingId;
      }

      id = R.id.dreamView;
      TextView dreamView = ViewBindings.findChildViewById(rootView, id);
      if (dreamView == null) {
        break missingId;
      }

      id = R.id.photosLayout;
      NinePhotoLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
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

      // The cast runs only after all eleven lookups succeed, so a layout whose root is not a
      // FrameLayout fails here with ClassCastException rather than with the missing-view message.
      return new ActivityDreamWorkEditBinding((FrameLayout) rootView, addMediaView, bgFrameView,
          closeImageView, deleteVideoView, dreamView, photosLayout, scrollView, submitView,
          textEditText, videoLayout, videoView);
    }
    // This point is reached only by breaking out of the labelled block. The resource name turns
    // the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

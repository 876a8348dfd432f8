/*
 * Inflates the activity_dream_help_edit layout, or takes a root already inflated from it, and
 * resolves seventeen required child views by id into public final fields. The FrameLayout root
 * stays private and is reached through getRoot. Both inflate overloads end in bind, which does
 * every lookup. The private constructor only stores references, so bind is the only way to get an
 * instance. A missing id ends binding with a NullPointerException that names the id, so a caller
 * gets either an object with every field non-null or no object.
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
import com.lanreren.jianyi.jeview.JeAudioItemView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityDreamHelpEditBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which narrows the ViewBinding return
   * type to FrameLayout; bind casts whatever root it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addMediaView;

  @NonNull
  public final LinearLayout audioItemLayout;

  @NonNull
  public final JeAudioItemView audioItemView;

  @NonNull
  public final LinearLayout bgFrameView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView deleteAudioView;

  @NonNull
  public final ImageView deleteVideoView;

  @NonNull
  public final TextView dreamView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final NinePhotoLayout photosLayout;

  @NonNull
  public final TextView recordAudioHintView;

  @NonNull
  public final ImageView recordAudioView;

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
   * Parameters come in the same alphabetical order by id that bind uses for its lookups, and they
   * are matched by position. Several share a type, so swapping two ImageView arguments in bind
   * would compile and silently mix up the fields. Adding a view means changing this signature, the
   * field list and the call in bind together.
   */
  private ActivityDreamHelpEditBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addMediaView, @NonNull LinearLayout audioItemLayout,
      @NonNull JeAudioItemView audioItemView, @NonNull LinearLayout bgFrameView,
      @NonNull ImageView closeImageView, @NonNull ImageView deleteAudioView,
      @NonNull ImageView deleteVideoView, @NonNull TextView dreamView,
      @NonNull JeEmptyView emptyView, @NonNull NinePhotoLayout photosLayout,
      @NonNull TextView recordAudioHintView, @NonNull ImageView recordAudioView,
      @NonNull ScrollView scrollView, @NonNull TextView submitView, @NonNull EditText textEditText,
      @NonNull FrameLayout videoLayout, @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addMediaView = addMediaView;
    this.audioItemLayout = audioItemLayout;
    this.audioItemView = audioItemView;
    this.bgFrameView = bgFrameView;
    this.closeImageView = closeImageView;
    this.deleteAudioView = deleteAudioView;
    this.deleteVideoView = deleteVideoView;
    this.dreamView = dreamView;
    this.emptyView = emptyView;
    this.photosLayout = photosLayout;
    this.recordAudioHintView = recordAudioHintView;
    this.recordAudioView = recordAudioView;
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

  /**
   * Delegates with a null parent and no attachment. With no parent, the inflater builds no
   * LayoutParams from the root's layout_ attributes, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityDreamHelpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamHelpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false on every call so that the inflater returns the layout root and
    // not the parent, which is the view bind must search. The parent is still passed so the root's
    // layout_ attributes become LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_dream_help_edit, parent, false);
    // With attachToParent true, parent must be non-null or addView throws before bind runs.
    // Example: inflate(inflater, container, true) adds the new FrameLayout as container's last
    // child, then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so after a break, id still holds the id that
   * failed. Lookups run alphabetically, so if audioItemView and videoView are both absent, only
   * audioItemView is reported.
   */
  @NonNull
  public static ActivityDreamHelpEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addMediaView;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment. A view with this id but of another class therefore throws ClassCastException
      // here rather than breaking out.
      ImageView addMediaView = ViewBindings.findChildViewById(rootView, id);
      if (addMediaView == null) {
        break missingId;
      }

      id = R.id.audioItemLayout;
      LinearLayout audioItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioItemLayout == null) {
        break missingId;
      }

      id = R.id.audioItemView;
      JeAudioItemView audioItemView = ViewBindings.findChildViewById(rootView, id);
      if (audioItemView == null) {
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

      id = R.id.deleteAudioView;
      ImageView deleteAudioView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudioView == null) {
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

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.photosLayout;
      NinePhotoLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.recordAudioHintView;
      TextView recordAudioHintView = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioHintView == null) {
        break missingId;
      }

      id = R.id.recordAudioView;
      ImageView recordAudioView = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioView == null) {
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

      // Even after every child is found, this cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ActivityDreamHelpEditBinding((FrameLayout) rootView, addMediaView, audioItemLayout,
          audioItemView, bgFrameView, closeImageView, deleteAudioView, deleteVideoView, dreamView,
          emptyView, photosLayout, recordAudioHintView, recordAudioView, scrollView, submitView,
          textEditText, videoLayout, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

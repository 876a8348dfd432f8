/*
 * Binds item_dream_help_in_page_list, a LinearLayout root with sixteen required descendants. These
 * are action TextViews, a header, media views for audio, video and photos, a reply RecyclerView,
 * and three LinearLayout containers. The three-argument inflate creates the tree without
 * attaching, optionally adds it to the parent, and hands it to bind, which resolves each child by
 * id and calls the private constructor. All fields are final and non-null once built, because bind
 * throws on the first missing id instead of returning a partial binding.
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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.JeAudioItemView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ItemDreamHelpInPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWordView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView dreamView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView helpActionView;

  @NonNull
  public final JeAudioItemView helpAudioView;

  @NonNull
  public final TextView helpContentView;

  /**
   * A LinearLayout group bound alongside leaf views. bind requires the view with this id to be a
   * LinearLayout, otherwise assigning it throws ClassCastException.
   */
  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final NinePhotoLayout helpPhotoLayout;

  @NonNull
  public final LinearLayout helpTextLayout;

  @NonNull
  public final TextView helpTimeTextView;

  @NonNull
  public final JeVideoPlayer helpVideoView;

  /**
   * Like helpLayout and helpTextLayout, a container rather than a leaf, exposed as its own field
   * so the group can be reached through one reference.
   */
  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final TextView modifyView;

  @NonNull
  public final TextView replyFoldView;

  /**
   * Held as a reference only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView replyRecyclerView;

  private ItemDreamHelpInPageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addWordView, @NonNull TextView deleteView, @NonNull TextView dreamView,
      @NonNull TextView headerView, @NonNull TextView helpActionView,
      @NonNull JeAudioItemView helpAudioView, @NonNull TextView helpContentView,
      @NonNull LinearLayout helpLayout, @NonNull NinePhotoLayout helpPhotoLayout,
      @NonNull LinearLayout helpTextLayout, @NonNull TextView helpTimeTextView,
      @NonNull JeVideoPlayer helpVideoView, @NonNull LinearLayout mainContentLayout,
      @NonNull TextView modifyView, @NonNull TextView replyFoldView,
      @NonNull RecyclerView replyRecyclerView) {
    this.rootView = rootView;
    this.addWordView = addWordView;
    this.deleteView = deleteView;
    this.dreamView = dreamView;
    this.headerView = headerView;
    this.helpActionView = helpActionView;
    this.helpAudioView = helpAudioView;
    this.helpContentView = helpContentView;
    this.helpLayout = helpLayout;
    this.helpPhotoLayout = helpPhotoLayout;
    this.helpTextLayout = helpTextLayout;
    this.helpTimeTextView = helpTimeTextView;
    this.helpVideoView = helpVideoView;
    this.mainContentLayout = mainContentLayout;
    this.modifyView = modifyView;
    this.replyFoldView = replyFoldView;
    this.replyRecyclerView = replyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamHelpInPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamHelpInPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while still using
    // the parent's layout params. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dream_help_in_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamHelpInPageListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Checks follow the alphabetical order of id names, which is also the order of the constructor
    // parameters. Only the first missing view is reported: with deleteView and modifyView both
    // absent, the message names deleteView, and fixing it may reveal the next.
    missingId: {
      id = R.id.addWordView;
      TextView addWordView = ViewBindings.findChildViewById(rootView, id);
      if (addWordView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.dreamView;
      TextView dreamView = ViewBindings.findChildViewById(rootView, id);
      if (dreamView == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.helpActionView;
      TextView helpActionView = ViewBindings.findChildViewById(rootView, id);
      if (helpActionView == null) {
        break missingId;
      }

      id = R.id.helpAudioView;
      JeAudioItemView helpAudioView = ViewBindings.findChildViewById(rootView, id);
      if (helpAudioView == null) {
        break missingId;
      }

      id = R.id.helpContentView;
      TextView helpContentView = ViewBindings.findChildViewById(rootView, id);
      if (helpContentView == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning to a LinearLayout local casts the result. A
      // view of another class under this id throws ClassCastException here.
      id = R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.helpPhotoLayout;
      NinePhotoLayout helpPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpPhotoLayout == null) {
        break missingId;
      }

      id = R.id.helpTextLayout;
      LinearLayout helpTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpTextLayout == null) {
        break missingId;
      }

      id = R.id.helpTimeTextView;
      TextView helpTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTimeTextView == null) {
        break missingId;
      }

      id = R.id.helpVideoView;
      JeVideoPlayer helpVideoView = ViewBindings.findChildViewById(rootView, id);
      if (helpVideoView == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.modifyView;
      TextView modifyView = ViewBindings.findChildViewById(rootView, id);
      if (modifyView == null) {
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

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if bind was given a view whose root is not a LinearLayout.
      return new ItemDreamHelpInPageListBinding((LinearLayout) rootView, addWordView, deleteView,
          dreamView, headerView, helpActionView, helpAudioView, helpContentView, helpLayout,
          helpPhotoLayout, helpTextLayout, helpTimeTextView, helpVideoView, mainContentLayout,
          modifyView, replyFoldView, replyRecyclerView);
    }
    // Resolves the last id tried into its full resource name for the message, for example
    // com.lanreren.jianyi:id/helpLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

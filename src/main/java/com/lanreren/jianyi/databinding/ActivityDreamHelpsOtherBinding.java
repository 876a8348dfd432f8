/*
 * Binds the activity_dream_helps_other layout. It inflates the layout or accepts an inflated root,
 * then resolves seven required descendants into public final fields, among them a
 * RoundedImageView, a JeStateRecyclerViewLayout and a CommentEditLayout. inflate produces a root
 * not yet attached to any parent, adds it to a parent if asked, and hands it to bind. bind either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;
import com.lanreren.libshare.widget.CommentEditLayout;

public final class ActivityDreamHelpsOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final AppCompatTextView joinNoTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final JeStateRecyclerViewLayout recyclerLayout;

  @NonNull
  public final CommentEditLayout replyInputLayout;

  /**
   * Declared as TextView, so any TextView subclass with this id is accepted, unlike the two
   * AppCompatTextView fields, which need that class or a subclass at runtime.
   */
  @NonNull
  public final TextView teamNameTextView;

  private ActivityDreamHelpsOtherBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull FrameLayout bgLayout,
      @NonNull AppCompatTextView joinNoTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull JeStateRecyclerViewLayout recyclerLayout,
      @NonNull CommentEditLayout replyInputLayout, @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bgLayout = bgLayout;
    this.joinNoTextView = joinNoTextView;
    this.nameTextView = nameTextView;
    this.recyclerLayout = recyclerLayout;
    this.replyInputLayout = replyInputLayout;
    this.teamNameTextView = teamNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false; the caller then adds getRoot() to the screen or a
   * container itself.
   */
  @NonNull
  public static ActivityDreamHelpsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamHelpsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the flag says, because with true the inflater would return parent
    // instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_dream_helps_other, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamHelpsOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is one exit for every failed lookup: each break jumps straight to the
    // throw below, with id left at the failed value. At most seven findChildViewById calls run,
    // and fewer when an earlier one returns null.
    missingId: {
      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.joinNoTextView;
      AppCompatTextView joinNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinNoTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      JeStateRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.replyInputLayout;
      CommentEditLayout replyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyInputLayout == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      return new ActivityDreamHelpsOtherBinding((FrameLayout) rootView, avatarView, bgLayout,
          joinNoTextView, nameTextView, recyclerLayout, replyInputLayout, teamNameTextView);
    }
    // Example: if replyInputLayout is absent but the five earlier views exist, six lookups run and
    // the message ends with the resource name of R.id.replyInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

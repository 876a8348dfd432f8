/*
 * Holds typed references to the views of the dream detail audit layout, so callers reach them as
 * fields instead of looking ids up again. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind looks up all fifteen child views in a fixed order and builds the binding only once
 * every lookup has succeeded; the first miss throws instead. The private constructor only stores
 * the views, so each field is set once and never changes.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityDreamDetailAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final Space helpActionSpace;

  @NonNull
  public final TextView helpActionView;

  @NonNull
  public final Space passActionSpace;

  @NonNull
  public final TextView passActionView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView rejectActionView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final JeVideoPlayer videoView;

  private ActivityDreamDetailAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentView, @NonNull JeEmptyView emptyView,
      @NonNull Space helpActionSpace, @NonNull TextView helpActionView,
      @NonNull Space passActionSpace, @NonNull TextView passActionView,
      @NonNull NinePhotoLayout photoLayout, @NonNull TextView reasonView,
      @NonNull TextView rejectActionView, @NonNull TextView statusView, @NonNull TextView timeView,
      @NonNull JeTitleBar titleBar, @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.helpActionSpace = helpActionSpace;
    this.helpActionView = helpActionView;
    this.passActionSpace = passActionSpace;
    this.passActionView = passActionView;
    this.photoLayout = photoLayout;
    this.reasonView = reasonView;
    this.rejectActionView = rejectActionView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityDreamDetailAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere; the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamDetailAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to build the root's layout params, and attaching is done by hand below. This keeps root the
    // inflated layout itself, since inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_dream_detail_audit, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDreamDetailAuditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when a break leaves this labeled block it still holds the
    // id that failed. For example, if actionLayout and contentLayout resolve but contentView does
    // not, id is R.id.contentView when control reaches the throw. The views already found are
    // dropped.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        // break missingId skips the return at the end of the block, so execution drops to the
        // error path below it.
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.helpActionSpace;
      Space helpActionSpace = ViewBindings.findChildViewById(rootView, id);
      if (helpActionSpace == null) {
        break missingId;
      }

      id = R.id.helpActionView;
      TextView helpActionView = ViewBindings.findChildViewById(rootView, id);
      if (helpActionView == null) {
        break missingId;
      }

      id = R.id.passActionSpace;
      Space passActionSpace = ViewBindings.findChildViewById(rootView, id);
      if (passActionSpace == null) {
        break missingId;
      }

      id = R.id.passActionView;
      TextView passActionView = ViewBindings.findChildViewById(rootView, id);
      if (passActionView == null) {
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

      id = R.id.rejectActionView;
      TextView rejectActionView = ViewBindings.findChildViewById(rootView, id);
      if (rejectActionView == null) {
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

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      JeVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast to RelativeLayout throws
      // ClassCastException if rootView is another view type, and because it comes after the
      // lookups, a missing child is reported before a wrong root type.
      return new ActivityDreamDetailAuditBinding((RelativeLayout) rootView, actionLayout,
          contentLayout, contentView, emptyView, helpActionSpace, helpActionView, passActionSpace,
          passActionView, photoLayout, reasonView, rejectActionView, statusView, timeView, titleBar,
          videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the failing view, for example one ending in id/contentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the notification layout. The inflate overloads build the
 * layout and pass its root to bind, which looks up each child by id and hands them to the private
 * constructor, where they are stored in final fields. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a LinearLayout that contains every id it checks. The binding
 * holds no other state, and its fields point at the live views, so changing a field's view changes
 * what is shown.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class NotificationBinding implements ViewBinding {
  /**
   * Holds the outer view of the layout; bind puts the same object in both this field and root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionNext;

  @NonNull
  public final ImageButton actionPlayPause;

  @NonNull
  public final ImageButton actionPrev;

  @NonNull
  public final ImageButton actionQuit;

  @NonNull
  public final FrameLayout iconGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mediaActions;

  @NonNull
  public final LinearLayout mediaTitles;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton actionNext,
      @NonNull ImageButton actionPlayPause, @NonNull ImageButton actionPrev,
      @NonNull ImageButton actionQuit, @NonNull FrameLayout iconGroup, @NonNull ImageView image,
      @NonNull LinearLayout mediaActions, @NonNull LinearLayout mediaTitles,
      @NonNull LinearLayout root, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPlayPause = actionPlayPause;
    this.actionPrev = actionPrev;
    this.actionQuit = actionQuit;
    this.iconGroup = iconGroup;
    this.image = image;
    this.mediaActions = mediaActions;
    this.mediaTitles = mediaTitles;
    this.root = root;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the view is
    // attached by hand below so it is added once. When attachToParent is true, parent must be
    // non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_next;
      ImageButton actionNext = rootView.findViewById(id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.action_play_pause;
      ImageButton actionPlayPause = rootView.findViewById(id);
      if (actionPlayPause == null) {
        break missingId;
      }

      id = R.id.action_prev;
      ImageButton actionPrev = rootView.findViewById(id);
      if (actionPrev == null) {
        break missingId;
      }

      id = R.id.action_quit;
      ImageButton actionQuit = rootView.findViewById(id);
      if (actionQuit == null) {
        break missingId;
      }

      id = R.id.icon_group;
      FrameLayout iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media_actions;
      LinearLayout mediaActions = rootView.findViewById(id);
      if (mediaActions == null) {
        break missingId;
      }

      id = R.id.media_titles;
      LinearLayout mediaTitles = rootView.findViewById(id);
      if (mediaTitles == null) {
        break missingId;
      }

      // This is a cast, not a lookup: if rootView is not a LinearLayout it throws
      // ClassCastException before text and title are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NotificationBinding((LinearLayout) rootView, actionNext, actionPlayPause,
          actionPrev, actionQuit, iconGroup, image, mediaActions, mediaTitles, root, text, title);
    }
    // Reached only through a break, so id still holds the first id not found; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout that holds four ImageButtons, an ImageView, two LinearLayouts and three
 * TextViews. inflate creates the layout and passes it to bind. bind resolves ten child ids in
 * order and also exposes the root itself through the root field. The first absent id stops binding
 * with an exception that names it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class NotificationBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionNext;

  @NonNull
  public final ImageButton actionPlayPause;

  @NonNull
  public final ImageButton actionPrev;

  @NonNull
  public final ImageButton actionQuit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mediaActions;

  @NonNull
  public final LinearLayout mediaTitles;

  /**
   * This is the same object as rootView: bind assigns the cast root here, so getRoot() and root
   * return one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  private NotificationBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton actionNext,
      @NonNull ImageButton actionPlayPause, @NonNull ImageButton actionPrev,
      @NonNull ImageButton actionQuit, @NonNull ImageView image,
      @NonNull LinearLayout mediaActions, @NonNull LinearLayout mediaTitles,
      @NonNull RelativeLayout root, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionPlayPause = actionPlayPause;
    this.actionPrev = actionPrev;
    this.actionQuit = actionQuit;
    this.image = image;
    this.mediaActions = mediaActions;
    this.mediaTitles = mediaTitles;
    this.root = root;
    this.text = text;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params only, then added below when
    // attachToParent is true. If parent is null and attachToParent is true, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in field order, so if several ids are missing, the first one in this sequence
      // is reported, starting with action_next.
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

      // The root is cast here, in the middle of the sequence. A root that is not a RelativeLayout
      // throws ClassCastException after the first seven lookups pass but before text, text2 and
      // title are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object as root, so the two
      // fields always match.
      return new NotificationBigBinding((RelativeLayout) rootView, actionNext, actionPlayPause,
          actionPrev, actionQuit, image, mediaActions, mediaTitles, root, text, text2, title);
    }
    // Example: if text is found but text2 is not, id holds R.id.text2, and getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_mission_quit. inflate builds the tree and calls bind, which finds four views by id
 * under a ConstraintLayout root and passes them to the private constructor. bind either returns an
 * instance holding all four views or throws, naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class DialogMissionQuitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView noView;

  @NonNull
  public final TextView yesView;

  /**
   * Only bind calls this, so the fields are assigned once and are never null.
   */
  private DialogMissionQuitBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull TextView messageTextView, @NonNull TextView noView, @NonNull TextView yesView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.messageTextView = messageTextView;
    this.noView = noView;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissionQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, parent still shapes the root's layout params without
   * the root being added to it. With true, the root is added via addView, which needs parent
   * non-null.
   */
  @NonNull
  public static DialogMissionQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mission_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run closeView, messageTextView, noView, yesView in that order; the first null ends the
   * search.
   */
  @NonNull
  public static DialogMissionQuitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.noView;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.yesView;
      TextView yesView = ViewBindings.findChildViewById(rootView, id);
      if (yesView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; anything else throws a
      // ClassCastException here.
      return new DialogMissionQuitBinding((ConstraintLayout) rootView, closeView, messageTextView,
          noView, yesView);
    }
    // For example, a layout lacking noView yields a message ending in ":id/noView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

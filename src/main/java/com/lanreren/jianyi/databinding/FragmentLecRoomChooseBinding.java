/*
 * Binds the room-choosing fragment layout to typed fields. Either inflate overload builds the tree
 * from R.layout.fragment_lec_room_choose and passes it to bind, which finds the four required
 * children by id and hands them, with the root, to the private constructor. bind can also be
 * called directly on a tree that already exists. All fields are final, so a binding always points
 * at the views found when it was made, and getRoot returns their RelativeLayout parent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentLecRoomChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout locationDetailContainer;

  @NonNull
  public final LinearLayout roomChooseLayout;

  @NonNull
  public final FrameLayout roomListContainer;

  @NonNull
  public final Button submitButton;

  private FragmentLecRoomChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout locationDetailContainer, @NonNull LinearLayout roomChooseLayout,
      @NonNull FrameLayout roomListContainer, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.locationDetailContainer = locationDetailContainer;
    this.roomChooseLayout = roomChooseLayout;
    this.roomListContainer = roomListContainer;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecRoomChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecRoomChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent only supply layout parameters. The view is then
    // added here by hand, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_lec_room_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecRoomChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the view that was missing. Checks
    // run in field order and only the first gap is reported.
    missingId: {
      id = R.id.locationDetailContainer;
      FrameLayout locationDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailContainer == null) {
        break missingId;
      }

      id = R.id.roomChooseLayout;
      LinearLayout roomChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomChooseLayout == null) {
        break missingId;
      }

      id = R.id.roomListContainer;
      FrameLayout roomListContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomListContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentLecRoomChooseBinding((RelativeLayout) rootView, locationDetailContainer,
          roomChooseLayout, roomListContainer, submitButton);
    }
    // getResourceName returns the package:type/entry form, so a missing submitButton gives a
    // message ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

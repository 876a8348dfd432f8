/*
 * Gives field access to the thirteen child views of the activity_lec_my_hotel_room_allocated
 * layout, whose root is a ConstraintLayout. Callers get an instance either by inflating through
 * one of the inflate overloads or by passing an already inflated tree to bind. Every path ends in
 * bind, which checks each required view and builds the object through the private constructor. An
 * instance therefore never exists with a null view. A missing view stops construction with a
 * NullPointerException that names the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecMyHotelRoomAllocatedBinding implements ViewBinding {
  /**
   * The root is private and typed as ConstraintLayout, so getRoot can return the precise type
   * without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelNameView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView myIdCardView;

  @NonNull
  public final LinearLayout myInfoLayout;

  @NonNull
  public final TextView myNameView;

  @NonNull
  public final TextView myPhoneView;

  @NonNull
  public final TextView mySexView;

  @NonNull
  public final JeStateRecyclerViewLayout recyclerLayout;

  @NonNull
  public final TextView roomNameView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * The only constructor, and it is private. Only bind creates instances, after confirming all
   * thirteen views exist.
   */
  private ActivityLecMyHotelRoomAllocatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelNameView, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView myIdCardView, @NonNull LinearLayout myInfoLayout,
      @NonNull TextView myNameView, @NonNull TextView myPhoneView, @NonNull TextView mySexView,
      @NonNull JeStateRecyclerViewLayout recyclerLayout, @NonNull TextView roomNameView,
      @NonNull TextView startTimeView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.hotelNameView = hotelNameView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.myIdCardView = myIdCardView;
    this.myInfoLayout = myInfoLayout;
    this.myNameView = myNameView;
    this.myPhoneView = myPhoneView;
    this.mySexView = mySexView;
    this.recyclerLayout = recyclerLayout;
    this.roomNameView = roomNameView;
    this.startTimeView = startTimeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast and stored, so this is the view a caller passes to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityLecMyHotelRoomAllocatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root has no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecMyHotelRoomAllocatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent only shapes the
    // root's layout params, and attaching is done by the addView below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lec_my_hotel_room_allocated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecMyHotelRoomAllocatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Lookups go top to bottom in field order, and each one overwrites id first. If hotelNameView,
    // label1 and label2 are present but label3 is absent, the fourth check breaks out with
    // R.id.label3 in id. The later views are then never searched.
    missingId: {
      id = R.id.hotelNameView;
      TextView hotelNameView = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameView == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.myIdCardView;
      TextView myIdCardView = ViewBindings.findChildViewById(rootView, id);
      if (myIdCardView == null) {
        break missingId;
      }

      id = R.id.myInfoLayout;
      // Each lookup returns whatever type the local variable declares. If the view under this id
      // is not a LinearLayout, the assignment throws ClassCastException instead of returning null.
      LinearLayout myInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.myNameView;
      TextView myNameView = ViewBindings.findChildViewById(rootView, id);
      if (myNameView == null) {
        break missingId;
      }

      id = R.id.myPhoneView;
      TextView myPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneView == null) {
        break missingId;
      }

      id = R.id.mySexView;
      TextView mySexView = ViewBindings.findChildViewById(rootView, id);
      if (mySexView == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      JeStateRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.roomNameView;
      TextView roomNameView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameView == null) {
        break missingId;
      }

      id = R.id.startTimeView;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when none of the thirteen checks broke out. The cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityLecMyHotelRoomAllocatedBinding((ConstraintLayout) rootView, hotelNameView,
          label1, label2, label3, myIdCardView, myInfoLayout, myNameView, myPhoneView, mySexView,
          recyclerLayout, roomNameView, startTimeView, titleBar);
    }
    // Resolves the failing id to its full resource name, so the thrown message is readable instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

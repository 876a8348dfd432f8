/*
 * Gives typed access to the views of the item_listview_meeting layout: a header row and five text
 * views for a meeting's name, number, organizer, status and time. inflate builds the view tree and
 * passes its root to bind, which finds each view by id and keeps them in final fields. A caller
 * that already holds an inflated row, such as a recycled list cell, can call bind directly and
 * skip inflation. After construction the object only holds references, and none of its fields
 * change.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ItemListviewMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMeetingHeader;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNo;

  @NonNull
  public final TextView tvMeetingOrganizer;

  @NonNull
  public final TextView tvMeetingStatus;

  @NonNull
  public final TextView tvMeetingTime;

  private ItemListviewMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMeetingHeader, @NonNull TextView tvMeetingName,
      @NonNull TextView tvMeetingNo, @NonNull TextView tvMeetingOrganizer,
      @NonNull TextView tvMeetingStatus, @NonNull TextView tvMeetingTime) {
    this.rootView = rootView;
    this.llMeetingHeader = llMeetingHeader;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNo = tvMeetingNo;
    this.tvMeetingOrganizer = tvMeetingOrganizer;
    this.tvMeetingStatus = tvMeetingStatus;
    this.tvMeetingTime = tvMeetingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the row's layout params, and attaching is left false so
    // the inflater returns the row itself rather than the parent; attaching is done below with
    // addView.
    View root = inflater.inflate(R.layout.item_listview_meeting, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewMeetingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_meeting_header;
      LinearLayout llMeetingHeader = rootView.findViewById(id);
      if (llMeetingHeader == null) {
        break missingId;
      }

      id = R.id.tv_meeting_name;
      TextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tv_meeting_no;
      TextView tvMeetingNo = rootView.findViewById(id);
      if (tvMeetingNo == null) {
        break missingId;
      }

      id = R.id.tv_meeting_organizer;
      TextView tvMeetingOrganizer = rootView.findViewById(id);
      if (tvMeetingOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_meeting_status;
      TextView tvMeetingStatus = rootView.findViewById(id);
      if (tvMeetingStatus == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemListviewMeetingBinding((LinearLayout) rootView, llMeetingHeader,
          tvMeetingName, tvMeetingNo, tvMeetingOrganizer, tvMeetingStatus, tvMeetingTime);
    }
    // Reached only after a break; getResourceName turns the int id into its resource name, so a
    // missing tv_meeting_name is reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

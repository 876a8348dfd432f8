/*
 * Holds the three text views of the item_listview_schedule row, for place, organizer and time.
 * inflate builds the row and passes it to bind, which finds each view by id and throws on the
 * first one missing.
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

public final class ItemListviewScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeetingPlace;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvScheduleTime;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private ItemListviewScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeetingPlace, @NonNull TextView tvOrganizer,
      @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.tvMeetingPlace = tvMeetingPlace;
    this.tvOrganizer = tvOrganizer;
    this.tvScheduleTime = tvScheduleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root; when attachToParent is true the
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_listview_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches are confined to rootView's subtree and run in the listed order; a missing
      // tv_meeting_place stops the search before tv_organizer is tried.
      id = R.id.tv_meeting_place;
      TextView tvMeetingPlace = rootView.findViewById(id);
      if (tvMeetingPlace == null) {
        break missingId;
      }

      id = R.id.tv_organizer;
      TextView tvOrganizer = rootView.findViewById(id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      TextView tvScheduleTime = rootView.findViewById(id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemListviewScheduleBinding((LinearLayout) rootView, tvMeetingPlace, tvOrganizer,
          tvScheduleTime);
    }
    // Turns the stored int id into a resource name so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

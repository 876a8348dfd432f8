/*
 * Gives typed access to twelve views of R.layout.activity_my_create_meeting: buttons, a grid, a
 * horizontal scroller, a NoScrollListView and text views. The inflate overloads inflate the layout
 * unattached and pass its root to bind. bind finds each view by id in a fixed order and builds the
 * instance through the private constructor only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id, so no instance ever holds a null view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;

public final class ActivityMyCreateMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddSchedule;

  @NonNull
  public final Button btnLookup;

  @NonNull
  public final GridView gvTeamList;

  @NonNull
  public final HorizontalScrollView hsTeam;

  /**
   * Typed as the app's NoScrollListView, so the view at nsv_meeting_calendar must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollListView nsvMeetingCalendar;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvMeetingAddress;

  @NonNull
  public final TextView tvMeetingCalendar;

  @NonNull
  public final TextView tvMeetingContent;

  @NonNull
  public final TextView tvMeetingType;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvUnsignUp;

  /**
   * Private; its only caller is bind, after all twelve views have been checked for null.
   */
  private ActivityMyCreateMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddSchedule, @NonNull Button btnLookup, @NonNull GridView gvTeamList,
      @NonNull HorizontalScrollView hsTeam, @NonNull NoScrollListView nsvMeetingCalendar,
      @NonNull TextView tvLeftTime, @NonNull TextView tvMeetingAddress,
      @NonNull TextView tvMeetingCalendar, @NonNull TextView tvMeetingContent,
      @NonNull TextView tvMeetingType, @NonNull TextView tvSignUp, @NonNull TextView tvUnsignUp) {
    this.rootView = rootView;
    this.btnAddSchedule = btnAddSchedule;
    this.btnLookup = btnLookup;
    this.gvTeamList = gvTeamList;
    this.hsTeam = hsTeam;
    this.nsvMeetingCalendar = nsvMeetingCalendar;
    this.tvLeftTime = tvLeftTime;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingCalendar = tvMeetingCalendar;
    this.tvMeetingContent = tvMeetingContent;
    this.tvMeetingType = tvMeetingType;
    this.tvSignUp = tvSignUp;
    this.tvUnsignUp = tvUnsignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout's root rather than parent, which
    // keeps bind's search and cast correct; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_create_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches twelve ids in the order the fields are declared. Field names are the ids with
   * underscore segments camel-cased, e.g. R.id.tv_unsign_up maps to tvUnsignUp.
   */
  @NonNull
  public static ActivityMyCreateMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_schedule;
      Button btnAddSchedule = rootView.findViewById(id);
      if (btnAddSchedule == null) {
        break missingId;
      }

      id = R.id.btn_lookup;
      Button btnLookup = rootView.findViewById(id);
      if (btnLookup == null) {
        break missingId;
      }

      id = R.id.gv_team_list;
      GridView gvTeamList = rootView.findViewById(id);
      if (gvTeamList == null) {
        break missingId;
      }

      id = R.id.hs_team;
      HorizontalScrollView hsTeam = rootView.findViewById(id);
      if (hsTeam == null) {
        break missingId;
      }

      // The lookup result is assigned to a NoScrollListView variable, so a view of another class
      // at this id fails here with ClassCastException rather than being reported as missing.
      id = R.id.nsv_meeting_calendar;
      NoScrollListView nsvMeetingCalendar = rootView.findViewById(id);
      if (nsvMeetingCalendar == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_calendar;
      TextView tvMeetingCalendar = rootView.findViewById(id);
      if (tvMeetingCalendar == null) {
        break missingId;
      }

      id = R.id.tv_meeting_content;
      TextView tvMeetingContent = rootView.findViewById(id);
      if (tvMeetingContent == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type;
      TextView tvMeetingType = rootView.findViewById(id);
      if (tvMeetingType == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, the eleven before it were all found and the
      // message names tv_unsign_up.
      id = R.id.tv_unsign_up;
      TextView tvUnsignUp = rootView.findViewById(id);
      if (tvUnsignUp == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException even when all twelve views exist.
      return new ActivityMyCreateMeetingBinding((LinearLayout) rootView, btnAddSchedule, btnLookup,
          gvTeamList, hsTeam, nsvMeetingCalendar, tvLeftTime, tvMeetingAddress, tvMeetingCalendar,
          tvMeetingContent, tvMeetingType, tvSignUp, tvUnsignUp);
    }
    // Reached only after a break, with id holding the first id whose view was not found; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted in a RelativeLayout to ten required children: a CalendarLayout and
 * CalendarView, a second RelativeLayout, a JeEmptyView, a ProgressBar, a LinearLayout, a TextView,
 * two FrameLayouts and a RecyclerView. Both inflate overloads create the tree and hand it to bind,
 * which resolves the ten ids in a fixed order and throws for the first missing one, so an instance
 * is only built when every field can be set.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentLecRoomCheckUpBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout like calendarWrap, but the two are distinct views: rootView is
   * the view passed to bind, calendarWrap is found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout calendarWrap;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ProgressBar fetchProgressBar;

  @NonNull
  public final LinearLayout monthChangeLayout;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final FrameLayout nextMonthView;

  @NonNull
  public final FrameLayout preMonthView;

  @NonNull
  public final RecyclerView roomListRecyclerView;

  /**
   * Private, so instances come only from bind once all ten lookups have passed.
   */
  private FragmentLecRoomCheckUpBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull RelativeLayout calendarWrap, @NonNull JeEmptyView emptyView,
      @NonNull ProgressBar fetchProgressBar, @NonNull LinearLayout monthChangeLayout,
      @NonNull TextView monthTextView, @NonNull FrameLayout nextMonthView,
      @NonNull FrameLayout preMonthView, @NonNull RecyclerView roomListRecyclerView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarWrap = calendarWrap;
    this.emptyView = emptyView;
    this.fetchProgressBar = fetchProgressBar;
    this.monthChangeLayout = monthChangeLayout;
    this.monthTextView = monthTextView;
    this.nextMonthView = nextMonthView;
    this.preMonthView = preMonthView;
    this.roomListRecyclerView = roomListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecRoomCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated unattached, with no container to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecRoomCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent; attachToParent
    // true then adds it by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_lec_room_check_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecRoomCheckUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ten checks run in the same order as the fields, and id keeps the last id tried: if
      // preMonthView and roomListRecyclerView are both absent, eight lookups pass, the ninth
      // breaks and preMonthView is named.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarWrap;
      RelativeLayout calendarWrap = ViewBindings.findChildViewById(rootView, id);
      if (calendarWrap == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fetchProgressBar;
      // Each typed local forces a cast, so a view under this id that is not a ProgressBar throws
      // ClassCastException rather than reaching the break.
      ProgressBar fetchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fetchProgressBar == null) {
        break missingId;
      }

      id = R.id.monthChangeLayout;
      LinearLayout monthChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthChangeLayout == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthView;
      FrameLayout nextMonthView = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthView == null) {
        break missingId;
      }

      id = R.id.preMonthView;
      FrameLayout preMonthView = ViewBindings.findChildViewById(rootView, id);
      if (preMonthView == null) {
        break missingId;
      }

      id = R.id.roomListRecyclerView;
      RecyclerView roomListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomListRecyclerView == null) {
        break missingId;
      }

      // Only reached after all ten views were found; the cast needs the root to be a
      // RelativeLayout.
      return new FragmentLecRoomCheckUpBinding((RelativeLayout) rootView, calendarLayout,
          calendarView, calendarWrap, emptyView, fetchProgressBar, monthChangeLayout, monthTextView,
          nextMonthView, preMonthView, roomListRecyclerView);
    }
    // getResourceName turns id into a package:type/entry string so the message shows which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

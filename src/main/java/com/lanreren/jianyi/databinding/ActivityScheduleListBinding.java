/*
 * Binds activity_schedule_list: two Buttons, a TextView, a SwipeMenuListView and a
 * SmartRefreshLayout, all under a LinearLayout root, with no includes. Both inflate overloads end
 * in bind. bind looks up the five ids in order, casts each to its field type and builds the
 * instance only when all are found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

/**
 * Generated viewBinding class for {@code activity_schedule_list.xml} layout file.
 *
 * @see ActivityScheduleListBinding#inflate
 * @see ActivityScheduleListBinding#bind
 */
public final class ActivityScheduleListBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind casts its argument to LinearLayout, which sets the type the
   * layout root must have.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button with ID {@code btn_add} in {@link #rootView}.
   */
  @NonNull
  public final Button btnAdd;

  /**
   * The Button with ID {@code btn_next} in {@link #rootView}.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The SwipeMenuListView with ID {@code lv_schedule} in {@link #rootView}.
   */
  @NonNull
  public final SwipeMenuListView lvSchedule;

  /**
   * The SmartRefreshLayout with ID {@code sr_schedule} in {@link #rootView}.
   */
  @NonNull
  public final SmartRefreshLayout srSchedule;

  /**
   * The TextView with ID {@code tv_schedule_title} in {@link #rootView}.
   */
  @NonNull
  public final TextView tvScheduleTitle;

  private ActivityScheduleListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnNext, @NonNull SwipeMenuListView lvSchedule,
      @NonNull SmartRefreshLayout srSchedule, @NonNull TextView tvScheduleTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.lvSchedule = lvSchedule;
    this.srSchedule = srSchedule;
    this.tvScheduleTitle = tvScheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value the new root; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming it; for example, a layout without sr_schedule
    // leaves id at R.id.sr_schedule and skips tv_schedule_title.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lv_schedule;
      // The cast requires the view with this id to be a SwipeMenuListView or a subclass; any other
      // type throws ClassCastException rather than being reported as missing.
      SwipeMenuListView lvSchedule = (SwipeMenuListView) rootView.findViewById(id);
      if (lvSchedule == null) {
        break missingId;
      }

      id = R.id.sr_schedule;
      SmartRefreshLayout srSchedule = (SmartRefreshLayout) rootView.findViewById(id);
      if (srSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = (TextView) rootView.findViewById(id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed.
      return new ActivityScheduleListBinding((LinearLayout) rootView, btnAdd, btnNext, lvSchedule,
          srSchedule, tvScheduleTitle);
    }
    // The resource name of the failing id makes the exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

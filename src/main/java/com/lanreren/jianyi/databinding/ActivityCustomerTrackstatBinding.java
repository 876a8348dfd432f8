/*
 * Gives typed access to the four required views of the activity_customer_trackstat layout, whose
 * root must be a LinearLayout. inflate loads the layout without attaching it and hands the root to
 * bind. bind looks up each id in turn and builds the holder only when all four are found;
 * otherwise it throws, naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.NoRecyclerView;

public final class ActivityCustomerTrackstatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CustomerTrackStatFinish;

  @NonNull
  public final NoRecyclerView CustomerTrackStatList;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final PieChart hbcCustomerTrackstat;

  /**
   * The private constructor can be reached only through bind, which passes its arguments in this
   * same order.
   */
  private ActivityCustomerTrackstatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CustomerTrackStatFinish,
      @NonNull NoRecyclerView CustomerTrackStatList, @NonNull View divTabBar,
      @NonNull PieChart hbcCustomerTrackstat) {
    this.rootView = rootView;
    this.CustomerTrackStatFinish = CustomerTrackStatFinish;
    this.CustomerTrackStatList = CustomerTrackStatList;
    this.divTabBar = divTabBar;
    this.hbcCustomerTrackstat = hbcCustomerTrackstat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTrackstatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTrackstatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_trackstat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTrackstatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Field names are the ids with underscores removed: R.id.CustomerTrackStat__finish becomes
      // CustomerTrackStatFinish, and R.id.CustomerTrackStat_list becomes CustomerTrackStatList.
      id = R.id.CustomerTrackStat__finish;
      ImageView CustomerTrackStatFinish = rootView.findViewById(id);
      if (CustomerTrackStatFinish == null) {
        break missingId;
      }

      id = R.id.CustomerTrackStat_list;
      NoRecyclerView CustomerTrackStatList = rootView.findViewById(id);
      if (CustomerTrackStatList == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      // This local is typed as plain View, so a view of any class with this id passes, and no cast
      // can fail here.
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.hbc_customer_trackstat;
      PieChart hbcCustomerTrackstat = rootView.findViewById(id);
      if (hbcCustomerTrackstat == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeeded. The root cast throws
      // ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityCustomerTrackstatBinding((LinearLayout) rootView,
          CustomerTrackStatFinish, CustomerTrackStatList, divTabBar, hbcCustomerTrackstat);
    }
    // The resource name of the last id tried, which is the first absent one, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

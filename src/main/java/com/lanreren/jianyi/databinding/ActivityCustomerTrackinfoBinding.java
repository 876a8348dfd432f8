/*
 * Creates or attaches the view tree for the customer track info screen, a LinearLayout root with
 * nine required children. These are an add text view, a finish image, a plain RecyclerView for
 * history, a swipeable list, a remark EditText with its edit button, success-rate and track-count
 * text views, and a divider view. inflate builds the layout from its resource and hands the root
 * to bind. bind looks up each id in turn and constructs the binding only when all nine are
 * present. A caller therefore either gets every field set or gets an exception naming the first id
 * that is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCustomerTrackinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CustomerTrackInfoAdd;

  @NonNull
  public final ImageView CustomerTrackInfoFinish;

  /**
   * Declared as a plain RecyclerView, while CustomerTrackInfoList below is a SwipeRecyclerView.
   * Code that needs swipe behaviour must use the list field, not this one.
   */
  @NonNull
  public final RecyclerView CustomerTrackInfoHistory;

  @NonNull
  public final SwipeRecyclerView CustomerTrackInfoList;

  @NonNull
  public final Button CustomerTrackinfoEditRemark;

  @NonNull
  public final EditText CustomerTrackinfoRemark;

  @NonNull
  public final TextView CustomerTrackinfoSuccessRate;

  @NonNull
  public final TextView CustomerTrackinfoTrackNum;

  @NonNull
  public final View divTabBar;

  private ActivityCustomerTrackinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CustomerTrackInfoAdd, @NonNull ImageView CustomerTrackInfoFinish,
      @NonNull RecyclerView CustomerTrackInfoHistory,
      @NonNull SwipeRecyclerView CustomerTrackInfoList,
      @NonNull Button CustomerTrackinfoEditRemark, @NonNull EditText CustomerTrackinfoRemark,
      @NonNull TextView CustomerTrackinfoSuccessRate, @NonNull TextView CustomerTrackinfoTrackNum,
      @NonNull View divTabBar) {
    this.rootView = rootView;
    this.CustomerTrackInfoAdd = CustomerTrackInfoAdd;
    this.CustomerTrackInfoFinish = CustomerTrackInfoFinish;
    this.CustomerTrackInfoHistory = CustomerTrackInfoHistory;
    this.CustomerTrackInfoList = CustomerTrackInfoList;
    this.CustomerTrackinfoEditRemark = CustomerTrackinfoEditRemark;
    this.CustomerTrackinfoRemark = CustomerTrackinfoRemark;
    this.CustomerTrackinfoSuccessRate = CustomerTrackinfoSuccessRate;
    this.CustomerTrackinfoTrackNum = CustomerTrackinfoTrackNum;
    this.divTabBar = divTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerTrackinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTrackinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The root is attached manually
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_trackinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTrackinfoBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Nine lookups run in the order below and stop at the first null. If CustomerTrackinfo_remark
    // were the only id absent, the five lookups before it would succeed, the break would leave id
    // set to R.id.CustomerTrackinfo_remark, and the last three views would never be looked up.
    missingId: {
      id = R.id.CustomerTrackInfo_add;
      TextView CustomerTrackInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackInfoAdd == null) {
        break missingId;
      }

      // Field names drop the underscores of the layout ids, so R.id.CustomerTrackInfo__finish
      // becomes CustomerTrackInfoFinish. The ids themselves mix "TrackInfo" and "Trackinfo" casing
      // and must match the layout exactly, double underscore included.
      id = R.id.CustomerTrackInfo__finish;
      ImageView CustomerTrackInfoFinish = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackInfoFinish == null) {
        break missingId;
      }

      id = R.id.CustomerTrackInfo_History;
      RecyclerView CustomerTrackInfoHistory = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackInfoHistory == null) {
        break missingId;
      }

      id = R.id.CustomerTrackInfo_list;
      // findChildViewById is generic, so the declared type is checked only by the cast the
      // compiler inserts at this assignment. A view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      SwipeRecyclerView CustomerTrackInfoList = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackInfoList == null) {
        break missingId;
      }

      id = R.id.CustomerTrackinfo_EditRemark;
      Button CustomerTrackinfoEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackinfoEditRemark == null) {
        break missingId;
      }

      id = R.id.CustomerTrackinfo_remark;
      EditText CustomerTrackinfoRemark = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackinfoRemark == null) {
        break missingId;
      }

      id = R.id.CustomerTrackinfo_SuccessRate;
      TextView CustomerTrackinfoSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackinfoSuccessRate == null) {
        break missingId;
      }

      id = R.id.CustomerTrackinfo_TrackNum;
      TextView CustomerTrackinfoTrackNum = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTrackinfoTrackNum == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout. A root of another layout type fails this
      // cast after all nine children have already been resolved.
      return new ActivityCustomerTrackinfoBinding((LinearLayout) rootView, CustomerTrackInfoAdd,
          CustomerTrackInfoFinish, CustomerTrackInfoHistory, CustomerTrackInfoList,
          CustomerTrackinfoEditRemark, CustomerTrackinfoRemark, CustomerTrackinfoSuccessRate,
          CustomerTrackinfoTrackNum, divTabBar);
    }
    // getResourceName turns the numeric id left from the failed lookup into its package:type/name
    // form, so the message names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

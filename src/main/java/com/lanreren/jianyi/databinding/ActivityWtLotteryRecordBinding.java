/*
 * Wraps the views of the activity_wt_lottery_record layout in typed final fields so callers can
 * reach them without their own findViewById calls. Both inflate overloads lead to the
 * three-argument form. That form inflates the layout, adds the root to the parent only on request,
 * and passes the root to bind. bind looks up eight required children by id, in alphabetical order
 * of field name. It either builds the binding through the private constructor or throws, naming
 * the first id it could not find. Every field is final and set once, so a binding stays tied to
 * the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * 之乎客户的抽奖记录
 */
public final class ActivityWtLotteryRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景部分
   */
  @NonNull
  public final View contentBgView;

  /**
   * 缺省图
   */
  @NonNull
  public final JeEmptyView emptyView;

  /**
   * 筛选按钮
   */
  @NonNull
  public final LinearLayout filterEggView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * 表头
   */
  @NonNull
  public final TextView theadView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView titleLabelView;

  /**
   * Private, so instances come only from bind, which has already checked that each child view is
   * non-null before calling here.
   */
  private ActivityWtLotteryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentBgView, @NonNull JeEmptyView emptyView,
      @NonNull LinearLayout filterEggView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView theadView,
      @NonNull JeTitleBar titleBar, @NonNull TextView titleLabelView) {
    this.rootView = rootView;
    this.contentBgView = contentBgView;
    this.emptyView = emptyView;
    this.filterEggView = filterEggView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.theadView = theadView;
    this.titleBar = titleBar;
    this.titleLabelView = titleLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, and the caller adds it itself, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the layout root rather than the parent; bind must
    // search from that root, and a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_wt_lottery_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtLotteryRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. If contentBgView is found but emptyView is not, id holds R.id.emptyView and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.contentBgView;
      View contentBgView = ViewBindings.findChildViewById(rootView, id);
      if (contentBgView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterEggView;
      LinearLayout filterEggView = ViewBindings.findChildViewById(rootView, id);
      if (filterEggView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.theadView;
      TextView theadView = ViewBindings.findChildViewById(rootView, id);
      if (theadView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLabelView;
      TextView titleLabelView = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelView == null) {
        break missingId;
      }

      return new ActivityWtLotteryRecordBinding((ConstraintLayout) rootView, contentBgView,
          emptyView, filterEggView, recyclerView, smartRefreshLayout, theadView, titleBar,
          titleLabelView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

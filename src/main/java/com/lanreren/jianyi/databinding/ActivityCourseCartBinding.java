/*
 * Binds the LinearLayout root of activity_course_cart to its seven required children: a pay
 * button, a select-all image and container, bottom and empty containers, a SwipeMenuListView and a
 * total-cost text view. The inflate methods create the tree without letting LayoutInflater attach
 * it and then call bind. bind checks each underscored ID in order and either returns an instance
 * whose camel-case fields are all non-null or throws on the first absent ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lanreren.jianyi.R;

public final class ActivityCourseCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final SwipeMenuListView lvCart;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Takes views that bind has already found, so none of the fields is null.
   */
  private ActivityCourseCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSelectAll,
      @NonNull SwipeMenuListView lvCart, @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llSelectAll = llSelectAll;
    this.lvCart = lvCart;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from LayoutInflater only because attachToRoot is false; with true it
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_course_cart, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failed lookup breaks out of this block with id left on that view's ID, so no partially
    // filled binding is built.
    missingId: {
      // First in the sequence, so if btn_pay and tv_total_cost were both missing, the message
      // would name btn_pay.
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.lv_cart;
      SwipeMenuListView lvCart = rootView.findViewById(id);
      if (lvCart == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all seven children exist under the root.
      id = R.id.tv_total_cost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityCourseCartBinding((LinearLayout) rootView, btnPay, ivSelectAll, llBottom,
          llEmpty, llSelectAll, lvCart, tvTotalCost);
    }
    // Converts the failing numeric ID into its package:type/entry name, so a missing lv_cart
    // yields a message ending in :id/lv_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

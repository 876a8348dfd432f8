/*
 * Keeps typed references to the views of R.layout.activity_my_balance, built by bind only after
 * each required id is found. Both inflate overloads inflate the layout unattached and delegate to
 * bind, so every path goes through the same checks. The first view missing by id ends the lookup
 * with an exception that names it. One entry, mainTop, is not a view but a nested binding built
 * from the view found at main_top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button MyBalanceChongZhi;

  @NonNull
  public final ImageView MyBalanceFinish;

  @NonNull
  public final RecyclerView MyBalanceList;

  @NonNull
  public final TextView MyBalanceMoney;

  @NonNull
  public final Button MyBalanceTiXian;

  @NonNull
  public final View divTabBar;

  /**
   * Holds a ContentPlacehoderBinding rather than a View, so its views are reached through this
   * object; it is built from the view found at R.id.main_top.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  private ActivityMyBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button MyBalanceChongZhi, @NonNull ImageView MyBalanceFinish,
      @NonNull RecyclerView MyBalanceList, @NonNull TextView MyBalanceMoney,
      @NonNull Button MyBalanceTiXian, @NonNull View divTabBar,
      @NonNull ContentPlacehoderBinding mainTop) {
    this.rootView = rootView;
    this.MyBalanceChongZhi = MyBalanceChongZhi;
    this.MyBalanceFinish = MyBalanceFinish;
    this.MyBalanceList = MyBalanceList;
    this.MyBalanceMoney = MyBalanceMoney;
    this.MyBalanceTiXian = MyBalanceTiXian;
    this.divTabBar = divTabBar;
    this.mainTop = mainTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root and not parent;
    // attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names come from the ids with the underscores dropped, e.g. R.id.MyBalance_ChongZhi maps
   * to MyBalanceChongZhi and R.id.div_tab_bar maps to divTabBar. The root must be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.MyBalance_ChongZhi;
      Button MyBalanceChongZhi = rootView.findViewById(id);
      if (MyBalanceChongZhi == null) {
        break missingId;
      }

      id = R.id.MyBalance_Finish;
      ImageView MyBalanceFinish = rootView.findViewById(id);
      if (MyBalanceFinish == null) {
        break missingId;
      }

      id = R.id.MyBalance_List;
      RecyclerView MyBalanceList = rootView.findViewById(id);
      if (MyBalanceList == null) {
        break missingId;
      }

      id = R.id.MyBalance_Money;
      TextView MyBalanceMoney = rootView.findViewById(id);
      if (MyBalanceMoney == null) {
        break missingId;
      }

      id = R.id.MyBalance_TiXian;
      Button MyBalanceTiXian = rootView.findViewById(id);
      if (MyBalanceTiXian == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      // This lookup only checks that main_top is present as a plain View.
      // ContentPlacehoderBinding.bind then runs on it, and only after all six earlier views have
      // been found.
      id = R.id.main_top;
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      return new ActivityMyBalanceBinding((LinearLayout) rootView, MyBalanceChongZhi,
          MyBalanceFinish, MyBalanceList, MyBalanceMoney, MyBalanceTiXian, divTabBar,
          binding_mainTop);
    }
    // Reached only through a break; id still holds the first id that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

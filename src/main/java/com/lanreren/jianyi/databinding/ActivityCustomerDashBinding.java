/*
 * Gives typed access to the views of the activity_customer_dash layout, whose root must be a
 * FrameLayout. Both inflate overloads load the layout and pass its root to bind. bind looks up the
 * 21 required children by id, one after another in a fixed order. If it finds them all, it passes
 * them to the private constructor, so every public field is set once and is never null afterwards.
 * If any id is absent, bind throws, and the message names the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.lanreren.jianyi.widget.NoScrollGridView;
import com.youth.banner.Banner;

/**
 * An instance can exist only after bind has found every view, so callers can use any field without
 * null checks.
 */
public final class ActivityCustomerDashBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, reached through getRoot. bind casts it to FrameLayout, so
   * a different root element in the layout makes that cast throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addNewButton;

  @NonNull
  public final TextView birthDayAlertCntTextView;

  @NonNull
  public final LinearLayout birthdayAlertLayout;

  @NonNull
  public final RadioButton cooperateRadioButton;

  @NonNull
  public final RadioGroup cooperationRadioGroup;

  @NonNull
  public final TextView customerCntTextView;

  @NonNull
  public final TextView customerMoreView;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final ImageView dayFilterImageView;

  @NonNull
  public final TextView moreBirthdayAlertView;

  @NonNull
  public final Banner msgBanner;

  @NonNull
  public final RadioButton notCooperateRadioButton;

  @NonNull
  public final TextView revisitCntTextView;

  @NonNull
  public final LinearLayout revistCntLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView sysQuestionsRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final NoScrollGridView trackStatisticGridView;

  @NonNull
  public final TextView yesterdayAddCntTextView;

  @NonNull
  public final LinearLayout yesterdayAddedLayout;

  /**
   * The constructor is private, so bind is the only way to create an instance. Many parameters
   * share a type (six TextViews, three LinearLayouts, two RecyclerViews, two RadioButtons).
   * Swapping two arguments of the same type in bind would still compile and would quietly put
   * views in the wrong fields, so the argument order must match this parameter order.
   */
  private ActivityCustomerDashBinding(@NonNull FrameLayout rootView, @NonNull Button addNewButton,
      @NonNull TextView birthDayAlertCntTextView, @NonNull LinearLayout birthdayAlertLayout,
      @NonNull RadioButton cooperateRadioButton, @NonNull RadioGroup cooperationRadioGroup,
      @NonNull TextView customerCntTextView, @NonNull TextView customerMoreView,
      @NonNull RecyclerView customerRecyclerView, @NonNull ImageView dayFilterImageView,
      @NonNull TextView moreBirthdayAlertView, @NonNull Banner msgBanner,
      @NonNull RadioButton notCooperateRadioButton, @NonNull TextView revisitCntTextView,
      @NonNull LinearLayout revistCntLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView sysQuestionsRecyclerView, @NonNull TabLayout tabLayout,
      @NonNull JeTitleBar titleBar, @NonNull NoScrollGridView trackStatisticGridView,
      @NonNull TextView yesterdayAddCntTextView, @NonNull LinearLayout yesterdayAddedLayout) {
    this.rootView = rootView;
    this.addNewButton = addNewButton;
    this.birthDayAlertCntTextView = birthDayAlertCntTextView;
    this.birthdayAlertLayout = birthdayAlertLayout;
    this.cooperateRadioButton = cooperateRadioButton;
    this.cooperationRadioGroup = cooperationRadioGroup;
    this.customerCntTextView = customerCntTextView;
    this.customerMoreView = customerMoreView;
    this.customerRecyclerView = customerRecyclerView;
    this.dayFilterImageView = dayFilterImageView;
    this.moreBirthdayAlertView = moreBirthdayAlertView;
    this.msgBanner = msgBanner;
    this.notCooperateRadioButton = notCooperateRadioButton;
    this.revisitCntTextView = revisitCntTextView;
    this.revistCntLayout = revistCntLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sysQuestionsRecyclerView = sysQuestionsRecyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.trackStatisticGridView = trackStatisticGridView;
    this.yesterdayAddCntTextView = yesterdayAddCntTextView;
    this.yesterdayAddedLayout = yesterdayAddedLayout;
  }

  /**
   * The return type is narrowed from ViewBinding's View to FrameLayout, so callers can use the
   * root as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater builds no layout params for the root, so the root's
   * own layout_ attributes are dropped until the caller adds it to a container.
   */
  @NonNull
  public static ActivityCustomerDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. With attachToRoot true,
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind needs the
    // layout's own root. Passing the parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_customer_dash, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a view that already holds this layout but was inflated elsewhere.
   * findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityCustomerDashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addNewButton;
      // findViewById is generic, so its result is cast to the declared local type. A view that has
      // the right id but a different class throws ClassCastException at this assignment; it does
      // not reach the null check.
      Button addNewButton = rootView.findViewById(id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.birthDayAlertCntTextView;
      TextView birthDayAlertCntTextView = rootView.findViewById(id);
      if (birthDayAlertCntTextView == null) {
        break missingId;
      }

      id = R.id.birthdayAlertLayout;
      LinearLayout birthdayAlertLayout = rootView.findViewById(id);
      if (birthdayAlertLayout == null) {
        break missingId;
      }

      id = R.id.cooperateRadioButton;
      RadioButton cooperateRadioButton = rootView.findViewById(id);
      if (cooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.cooperationRadioGroup;
      RadioGroup cooperationRadioGroup = rootView.findViewById(id);
      if (cooperationRadioGroup == null) {
        break missingId;
      }

      id = R.id.customerCntTextView;
      TextView customerCntTextView = rootView.findViewById(id);
      if (customerCntTextView == null) {
        break missingId;
      }

      // Example: if customerMoreView is absent, id still holds R.id.customerMoreView when the
      // break runs. The remaining fourteen lookups and the constructor are skipped, and control
      // goes to the error lines below the block.
      id = R.id.customerMoreView;
      TextView customerMoreView = rootView.findViewById(id);
      if (customerMoreView == null) {
        break missingId;
      }

      id = R.id.customerRecyclerView;
      RecyclerView customerRecyclerView = rootView.findViewById(id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.dayFilterImageView;
      ImageView dayFilterImageView = rootView.findViewById(id);
      if (dayFilterImageView == null) {
        break missingId;
      }

      id = R.id.moreBirthdayAlertView;
      TextView moreBirthdayAlertView = rootView.findViewById(id);
      if (moreBirthdayAlertView == null) {
        break missingId;
      }

      id = R.id.msgBanner;
      Banner msgBanner = rootView.findViewById(id);
      if (msgBanner == null) {
        break missingId;
      }

      id = R.id.notCooperateRadioButton;
      RadioButton notCooperateRadioButton = rootView.findViewById(id);
      if (notCooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.revisitCntTextView;
      TextView revisitCntTextView = rootView.findViewById(id);
      if (revisitCntTextView == null) {
        break missingId;
      }

      id = R.id.revistCntLayout;
      LinearLayout revistCntLayout = rootView.findViewById(id);
      if (revistCntLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sysQuestionsRecyclerView;
      RecyclerView sysQuestionsRecyclerView = rootView.findViewById(id);
      if (sysQuestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trackStatisticGridView;
      NoScrollGridView trackStatisticGridView = rootView.findViewById(id);
      if (trackStatisticGridView == null) {
        break missingId;
      }

      id = R.id.yesterdayAddCntTextView;
      TextView yesterdayAddCntTextView = rootView.findViewById(id);
      if (yesterdayAddCntTextView == null) {
        break missingId;
      }

      id = R.id.yesterdayAddedLayout;
      LinearLayout yesterdayAddedLayout = rootView.findViewById(id);
      if (yesterdayAddedLayout == null) {
        break missingId;
      }

      // Control reaches this line only when all 21 lookups returned non-null. Each local is passed
      // in the constructor's parameter order.
      return new ActivityCustomerDashBinding((FrameLayout) rootView, addNewButton,
          birthDayAlertCntTextView, birthdayAlertLayout, cooperateRadioButton, cooperationRadioGroup,
          customerCntTextView, customerMoreView, customerRecyclerView, dayFilterImageView,
          moreBirthdayAlertView, msgBanner, notCooperateRadioButton, revisitCntTextView,
          revistCntLayout, smartRefreshLayout, sysQuestionsRecyclerView, tabLayout, titleBar,
          trackStatisticGridView, yesterdayAddCntTextView, yesterdayAddedLayout);
    }
    // The local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces. getResourceName turns the int id back into its package:type/entry form,
    // so the message reads "Missing required view with ID: <package>:id/customerMoreView". The id
    // is resolved to a name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise made by bind and by
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

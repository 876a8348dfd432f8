/*
 * Collects the twenty-one required views of the customer-management layout under a RelativeLayout
 * root. Among them are a SwipeRecyclerView list, a SmartRefreshLayout, a search row with its text
 * field and cancel label, a radio group and two radio buttons, a TabLayout and a JeEmptyView.
 * Callers get an instance from inflate, which adds the root to a parent if asked, or from bind on
 * a view they already hold. bind resolves the ids in a fixed order and passes every result to the
 * private constructor, so no instance is ever built with a null field, and the fields stay fixed
 * afterwards.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCustomerManageBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id CustomerHomeinfo_TopTitle is searched for only under this layout's root, so a view with
   * that id in another tree does not satisfy bind.
   */
  @NonNull
  public final TextView CustomerHomeinfoTopTitle;

  @NonNull
  public final ImageView CustomerManageFind;

  @NonNull
  public final ImageView CustomerManageFinish;

  @NonNull
  public final SwipeRecyclerView CustomerManageList;

  @NonNull
  public final RelativeLayout CustomerManageLlSearch;

  @NonNull
  public final TextView CustomerManageSearchCancel;

  @NonNull
  public final EditText CustomerManageSearchText;

  @NonNull
  public final ImageView CustomerManageStat;

  @NonNull
  public final ImageView addCustomerImageView;

  @NonNull
  public final TextView controlHintView;

  @NonNull
  public final RadioButton cooperateRadioButton;

  @NonNull
  public final RadioGroup cooperationRadioGroup;

  @NonNull
  public final TextView customerAddTextView;

  /**
   * Declared as plain View, so any view class with the id div_tab_bar is accepted.
   */
  @NonNull
  public final View divTabBar;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final RadioButton notCooperateRadioButton;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * toobar1 and toolbar are two separate ids with different types, RelativeLayout and
   * LinearLayout; a view of another class under either id makes the typed assignment in bind throw
   * ClassCastException instead of reporting it as missing.
   */
  @NonNull
  public final RelativeLayout toobar1;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private; bind has already rejected every null, so the arguments are stored as they are.
   */
  private ActivityCustomerManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CustomerHomeinfoTopTitle, @NonNull ImageView CustomerManageFind,
      @NonNull ImageView CustomerManageFinish, @NonNull SwipeRecyclerView CustomerManageList,
      @NonNull RelativeLayout CustomerManageLlSearch,
      @NonNull TextView CustomerManageSearchCancel, @NonNull EditText CustomerManageSearchText,
      @NonNull ImageView CustomerManageStat, @NonNull ImageView addCustomerImageView,
      @NonNull TextView controlHintView, @NonNull RadioButton cooperateRadioButton,
      @NonNull RadioGroup cooperationRadioGroup, @NonNull TextView customerAddTextView,
      @NonNull View divTabBar, @NonNull JeEmptyView emptyView, @NonNull TextView label1,
      @NonNull RadioButton notCooperateRadioButton, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout toobar1,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.CustomerHomeinfoTopTitle = CustomerHomeinfoTopTitle;
    this.CustomerManageFind = CustomerManageFind;
    this.CustomerManageFinish = CustomerManageFinish;
    this.CustomerManageList = CustomerManageList;
    this.CustomerManageLlSearch = CustomerManageLlSearch;
    this.CustomerManageSearchCancel = CustomerManageSearchCancel;
    this.CustomerManageSearchText = CustomerManageSearchText;
    this.CustomerManageStat = CustomerManageStat;
    this.addCustomerImageView = addCustomerImageView;
    this.controlHintView = controlHintView;
    this.cooperateRadioButton = cooperateRadioButton;
    this.cooperationRadioGroup = cooperationRadioGroup;
    this.customerAddTextView = customerAddTextView;
    this.divTabBar = divTabBar;
    this.emptyView = emptyView;
    this.label1 = label1;
    this.notCooperateRadioButton = notCooperateRadioButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.toobar1 = toobar1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; attachToParent true needs a
    // non-null parent, which is dereferenced just below.
    View root = inflater.inflate(R.layout.activity_customer_manage, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it remains in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast after every lookup succeeds.
   */
  @NonNull
  public static ActivityCustomerManageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // For example, if every view up to CustomerManage_SearchText is found but CustomerManage_stat
    // is absent, the break leaves id equal to R.id.CustomerManage_stat and the lookups after it
    // never run.
    missingId: {
      id = R.id.CustomerHomeinfo_TopTitle;
      TextView CustomerHomeinfoTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (CustomerHomeinfoTopTitle == null) {
        break missingId;
      }

      id = R.id.CustomerManage_find;
      ImageView CustomerManageFind = ViewBindings.findChildViewById(rootView, id);
      if (CustomerManageFind == null) {
        break missingId;
      }

      id = R.id.CustomerManage_finish;
      ImageView CustomerManageFinish = ViewBindings.findChildViewById(rootView, id);
      if (CustomerManageFinish == null) {
        break missingId;
      }

      id = R.id.CustomerManage_list;
      SwipeRecyclerView CustomerManageList = ViewBindings.findChildViewById(rootView, id);
      if (CustomerManageList == null) {
        break missingId;
      }

      id = R.id.CustomerManage_ll_Search;
      RelativeLayout CustomerManageLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (CustomerManageLlSearch == null) {
        break missingId;
      }

      id = R.id.CustomerManage_SearchCancel;
      TextView CustomerManageSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (CustomerManageSearchCancel == null) {
        break missingId;
      }

      id = R.id.CustomerManage_SearchText;
      EditText CustomerManageSearchText = ViewBindings.findChildViewById(rootView, id);
      if (CustomerManageSearchText == null) {
        break missingId;
      }

      id = R.id.CustomerManage_stat;
      ImageView CustomerManageStat = ViewBindings.findChildViewById(rootView, id);
      if (CustomerManageStat == null) {
        break missingId;
      }

      id = R.id.addCustomerImageView;
      ImageView addCustomerImageView = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerImageView == null) {
        break missingId;
      }

      id = R.id.controlHintView;
      TextView controlHintView = ViewBindings.findChildViewById(rootView, id);
      if (controlHintView == null) {
        break missingId;
      }

      id = R.id.cooperateRadioButton;
      RadioButton cooperateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.cooperationRadioGroup;
      RadioGroup cooperationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cooperationRadioGroup == null) {
        break missingId;
      }

      id = R.id.customerAddTextView;
      TextView customerAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerAddTextView == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.notCooperateRadioButton;
      RadioButton notCooperateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notCooperateRadioButton == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toobar1;
      RelativeLayout toobar1 = ViewBindings.findChildViewById(rootView, id);
      if (toobar1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if the root is of another class.
      return new ActivityCustomerManageBinding((RelativeLayout) rootView, CustomerHomeinfoTopTitle,
          CustomerManageFind, CustomerManageFinish, CustomerManageList, CustomerManageLlSearch,
          CustomerManageSearchCancel, CustomerManageSearchText, CustomerManageStat,
          addCustomerImageView, controlHintView, cooperateRadioButton, cooperationRadioGroup,
          customerAddTextView, divTabBar, emptyView, label1, notCooperateRadioButton,
          smartRefreshLayout, tabLayout, toobar1, toolbar);
    }
    // Turns the int id into its package:type/entry name so the error says which view is missing;
    // an id unknown to the resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, for example with a message ending in
    // id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

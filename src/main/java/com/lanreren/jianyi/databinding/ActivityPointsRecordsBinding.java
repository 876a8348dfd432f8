/*
 * Binds the twelve child views of activity_points_records beneath a LinearLayout root, unlike
 * bindings whose root is a FrameLayout. Each inflate overload creates the tree and calls bind,
 * which looks up the children by id in a fixed order and builds the object only after all are
 * found. The private constructor stores them in public final fields that stay fixed for the life
 * of the instance. If any id is missing, binding stops at the first one and throws with its
 * resource name, so no partially filled instance is ever returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPointsRecordsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView monthChooseView;

  @NonNull
  public final TextView pointsSumTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView sumDescTextView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView toInviteView;

  @NonNull
  public final MaterialButton toPdExchangeRecordView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private; only bind creates instances, and it passes views that have each already passed a null
   * check.
   */
  private ActivityPointsRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull JeEmptyView emptyView,
      @NonNull TextView monthChooseView, @NonNull TextView pointsSumTextView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView sumDescTextView, @NonNull CommonTabLayout tabLayout,
      @NonNull JeTitleBar titleBar, @NonNull TextView toInviteView,
      @NonNull MaterialButton toPdExchangeRecordView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.emptyView = emptyView;
    this.monthChooseView = monthChooseView;
    this.pointsSumTextView = pointsSumTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sumDescTextView = sumDescTextView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toInviteView = toInviteView;
    this.toPdExchangeRecordView = toPdExchangeRecordView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Returns the LinearLayout root exactly as bind received it, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so it returns the layout root rather than
   * parent; the root is added to parent afterwards when attachToParent is true. In that case
   * parent must be non-null, or addView cannot be called.
   */
  @NonNull
  public static ActivityPointsRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout and whose descendants carry
   * these twelve ids with compatible classes.
   */
  @NonNull
  public static ActivityPointsRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The first null lookup breaks out with id still set to it. For example, if tabLayout were
    // missing, id would hold R.id.tabLayout, and titleBar, toInviteView, toPdExchangeRecordView
    // and userNameTextView would never be searched.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.monthChooseView;
      TextView monthChooseView = ViewBindings.findChildViewById(rootView, id);
      if (monthChooseView == null) {
        break missingId;
      }

      id = R.id.pointsSumTextView;
      TextView pointsSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsSumTextView == null) {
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

      id = R.id.sumDescTextView;
      TextView sumDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumDescTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toInviteView;
      TextView toInviteView = ViewBindings.findChildViewById(rootView, id);
      if (toInviteView == null) {
        break missingId;
      }

      id = R.id.toPdExchangeRecordView;
      // Declared as MaterialButton, so the view with this id must be a MaterialButton or a
      // subclass; a plain TextView with this id fails with ClassCastException here.
      MaterialButton toPdExchangeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (toPdExchangeRecordView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      return new ActivityPointsRecordsBinding((LinearLayout) rootView, avatarImageView, emptyView,
          monthChooseView, pointsSumTextView, recyclerView, smartRefreshLayout, sumDescTextView,
          tabLayout, titleBar, toInviteView, toPdExchangeRecordView, userNameTextView);
    }
    // getResourceName gives the id's full package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

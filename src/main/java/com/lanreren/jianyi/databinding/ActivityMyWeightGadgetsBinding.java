package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeListPointIndicator;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * A view binding class for the layout {@code activity_my_weight_gadgets.xml}.
 */
public final class ActivityMyWeightGadgetsBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@link LinearLayout} which is used to show the action of exchanging points and sending
   * gadget as present.
   */
  @NonNull
  public final LinearLayout actionLayout;

  /**
   * The {@link Space} which is used to layout action of points and present.
   */
  @NonNull
  public final Space betweenSpace;

  /**
   * The {@link JeEmptyView} which is used to show it if there is nothing.
   */
  @NonNull
  public final JeEmptyView emptyView;

  /**
   * The {@link TextView} which is used to exchange gadgets.
   */
  @NonNull
  public final TextView exchangeView;

  /**
   * The {@link TextView} which is used to give gadgets as present.
   */
  @NonNull
  public final TextView giveView;

  /**
   * The {@link JeListPointIndicator} which is used to indicate sales view pager's current position.
   */
  @NonNull
  public final JeListPointIndicator listIndicator;

  /**
   * The {@link RecyclerView} which is used to show gadget list.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * The {@link ImageView} which is used to trigger next action.
   */
  @NonNull
  public final ImageView nextView;

  /**
   * The {@link TextView} show current points of user.
   */
  @NonNull
  public final TextView pointsValTextView;

  /**
   * The {@link ImageView} which is used to trigger pre action.
   */
  @NonNull
  public final ImageView preView;

  /**
   * The {@link TextView} which is shown when there is no present.
   */
  @NonNull
  public final TextView presentEmptyView;

  /**
   * The {@link ViewPager2} which is used to slide sales information of each gadget.
   */
  @NonNull
  public final ViewPager2 salesViewPager;

  /**
   * The {@link SmartRefreshLayout} which refresh gadget list.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The {@link JeTitleBar} which is used to show page title.
   */
  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Takes all fourteen child views plus the root, each already looked up by bind(); none may be
   * null.
   */
  private ActivityMyWeightGadgetsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull Space betweenSpace,
      @NonNull JeEmptyView emptyView, @NonNull TextView exchangeView, @NonNull TextView giveView,
      @NonNull JeListPointIndicator listIndicator, @NonNull RecyclerView myRecyclerView,
      @NonNull ImageView nextView, @NonNull TextView pointsValTextView, @NonNull ImageView preView,
      @NonNull TextView presentEmptyView, @NonNull ViewPager2 salesViewPager,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.betweenSpace = betweenSpace;
    this.emptyView = emptyView;
    this.exchangeView = exchangeView;
    this.giveView = giveView;
    this.listIndicator = listIndicator;
    this.myRecyclerView = myRecyclerView;
    this.nextView = nextView;
    this.pointsValTextView = pointsValTextView;
    this.preView = preView;
    this.presentEmptyView = presentEmptyView;
    this.salesViewPager = salesViewPager;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWeightGadgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWeightGadgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; that keeps the returned view as the layout root so
    // bind() can search it. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_weight_gadgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWeightGadgetsBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, which the code after the labeled block
    // reports.
    int id;
    // Every required view must be present; the first missing one ends the block and no binding is
    // returned.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.betweenSpace;
      Space betweenSpace = ViewBindings.findChildViewById(rootView, id);
      if (betweenSpace == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exchangeView;
      TextView exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }

      id = R.id.giveView;
      TextView giveView = ViewBindings.findChildViewById(rootView, id);
      if (giveView == null) {
        break missingId;
      }

      id = R.id.listIndicator;
      JeListPointIndicator listIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listIndicator == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.pointsValTextView;
      TextView pointsValTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsValTextView == null) {
        break missingId;
      }

      id = R.id.preView;
      ImageView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.presentEmptyView;
      TextView presentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (presentEmptyView == null) {
        break missingId;
      }

      id = R.id.salesViewPager;
      // The ViewPager2 and its list indicator are two separate required views; a layout that drops
      // either one fails here.
      ViewPager2 salesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (salesViewPager == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws; the argument order must match the
      // constructor's parameters.
      return new ActivityMyWeightGadgetsBinding((FrameLayout) rootView, actionLayout, betweenSpace,
          emptyView, exchangeView, giveView, listIndicator, myRecyclerView, nextView,
          pointsValTextView, preView, presentEmptyView, salesViewPager, smartRefreshLayout,
          titleBar);
    }
    // Looks up the resource name of the failed id so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the id name, not as a null field
    // on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

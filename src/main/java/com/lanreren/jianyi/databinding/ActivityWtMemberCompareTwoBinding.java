/*
 * Binds the views of the activity_wt_member_compare_two layout to typed final fields, so callers
 * reach them without their own lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind resolves each required child by ID and passes all of them, with the root,
 * to the private constructor. It throws a NullPointerException naming the first ID it cannot find,
 * so an instance exists only when every view was present. Fields are set once and never change,
 * and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.WtVsView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ActivityWtMemberCompareTwoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; private and exposed only through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is non-null once an instance exists, because bind refuses to construct one
   * when any lookup returns null; the same holds for each field below.
   */
  @NonNull
  public final WtVsView bmcItemView;

  @NonNull
  public final WtVsView bmiItemView;

  @NonNull
  public final WtVsView bmrItemView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; paddingView
   * below is typed the same way.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final WtVsView fatItemView;

  /**
   * Typed as AppCompatTextView while the other text fields are plain TextView, so the layout must
   * declare a view of that class or a subclass under this ID.
   */
  @NonNull
  public final AppCompatTextView gapTimeView;

  @NonNull
  public final LinearLayout goDietProjLayout;

  @NonNull
  public final LinearLayout goRecordsLayout;

  @NonNull
  public final LinearLayout goShareLayout;

  @NonNull
  public final LinearLayout goWtLayout;

  @NonNull
  public final WtVsView maItemView;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final View paddingView;

  @NonNull
  public final WtVsView ppItemView;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final WtVsView scoreItemView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView side1TimeView;

  @NonNull
  public final TextView side1WtView;

  @NonNull
  public final TextView side2TimeView;

  @NonNull
  public final TextView side2WtView;

  @NonNull
  public final WtVsView slmItemView;

  @NonNull
  public final WtVsView smmItemView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final WtVsView vfrItemView;

  @NonNull
  public final WtVsView wpItemView;

  @NonNull
  public final WtVsView wtItemView;

  @NonNull
  public final RelativeLayout wtTopLayout;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores the references.
   */
  private ActivityWtMemberCompareTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull WtVsView bmcItemView, @NonNull WtVsView bmiItemView, @NonNull WtVsView bmrItemView,
      @NonNull View centerView, @NonNull JeEmptyView emptyView, @NonNull WtVsView fatItemView,
      @NonNull AppCompatTextView gapTimeView, @NonNull LinearLayout goDietProjLayout,
      @NonNull LinearLayout goRecordsLayout, @NonNull LinearLayout goShareLayout,
      @NonNull LinearLayout goWtLayout, @NonNull WtVsView maItemView,
      @NonNull TextView memberNameTextView, @NonNull View paddingView, @NonNull WtVsView ppItemView,
      @NonNull ImageView qrCodeView, @NonNull WtVsView scoreItemView,
      @NonNull NestedScrollView scrollview, @NonNull TextView side1TimeView,
      @NonNull TextView side1WtView, @NonNull TextView side2TimeView,
      @NonNull TextView side2WtView, @NonNull WtVsView slmItemView, @NonNull WtVsView smmItemView,
      @NonNull JeTitleBar titleBar, @NonNull WtVsView vfrItemView, @NonNull WtVsView wpItemView,
      @NonNull WtVsView wtItemView, @NonNull RelativeLayout wtTopLayout) {
    this.rootView = rootView;
    this.bmcItemView = bmcItemView;
    this.bmiItemView = bmiItemView;
    this.bmrItemView = bmrItemView;
    this.centerView = centerView;
    this.emptyView = emptyView;
    this.fatItemView = fatItemView;
    this.gapTimeView = gapTimeView;
    this.goDietProjLayout = goDietProjLayout;
    this.goRecordsLayout = goRecordsLayout;
    this.goShareLayout = goShareLayout;
    this.goWtLayout = goWtLayout;
    this.maItemView = maItemView;
    this.memberNameTextView = memberNameTextView;
    this.paddingView = paddingView;
    this.ppItemView = ppItemView;
    this.qrCodeView = qrCodeView;
    this.scoreItemView = scoreItemView;
    this.scrollview = scrollview;
    this.side1TimeView = side1TimeView;
    this.side1WtView = side1WtView;
    this.side2TimeView = side2TimeView;
    this.side2WtView = side2WtView;
    this.slmItemView = slmItemView;
    this.smmItemView = smmItemView;
    this.titleBar = titleBar;
    this.vfrItemView = vfrItemView;
    this.wpItemView = wpItemView;
    this.wtItemView = wtItemView;
    this.wtTopLayout = wtTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller must place getRoot in a hierarchy, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityWtMemberCompareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtMemberCompareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes produce matching LayoutParams, while the
    // fixed false keeps inflate returning the root itself rather than the parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_wt_member_compare_two, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone checks none of the IDs; bind does, and throws if the layout lacks any
    // required one.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must carry all of the IDs below among its
   * descendants and must itself be a RelativeLayout.
   */
  @NonNull
  public static ActivityWtMemberCompareTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if bmcItemView is
      // found but bmiItemView is not, id still holds R.id.bmiItemView when the break happens, so
      // the error names that ID and no later one is searched.
      id = R.id.bmcItemView;
      // findChildViewById searches the descendants of rootView, not rootView itself; its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // ID fails with ClassCastException here rather than returning null.
      WtVsView bmcItemView = ViewBindings.findChildViewById(rootView, id);
      if (bmcItemView == null) {
        break missingId;
      }

      id = R.id.bmiItemView;
      WtVsView bmiItemView = ViewBindings.findChildViewById(rootView, id);
      if (bmiItemView == null) {
        break missingId;
      }

      id = R.id.bmrItemView;
      WtVsView bmrItemView = ViewBindings.findChildViewById(rootView, id);
      if (bmrItemView == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fatItemView;
      WtVsView fatItemView = ViewBindings.findChildViewById(rootView, id);
      if (fatItemView == null) {
        break missingId;
      }

      id = R.id.gapTimeView;
      AppCompatTextView gapTimeView = ViewBindings.findChildViewById(rootView, id);
      if (gapTimeView == null) {
        break missingId;
      }

      id = R.id.goDietProjLayout;
      LinearLayout goDietProjLayout = ViewBindings.findChildViewById(rootView, id);
      if (goDietProjLayout == null) {
        break missingId;
      }

      id = R.id.goRecordsLayout;
      LinearLayout goRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goRecordsLayout == null) {
        break missingId;
      }

      id = R.id.goShareLayout;
      LinearLayout goShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (goShareLayout == null) {
        break missingId;
      }

      id = R.id.goWtLayout;
      LinearLayout goWtLayout = ViewBindings.findChildViewById(rootView, id);
      if (goWtLayout == null) {
        break missingId;
      }

      id = R.id.maItemView;
      WtVsView maItemView = ViewBindings.findChildViewById(rootView, id);
      if (maItemView == null) {
        break missingId;
      }

      id = R.id.memberNameTextView;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.ppItemView;
      WtVsView ppItemView = ViewBindings.findChildViewById(rootView, id);
      if (ppItemView == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      ImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.scoreItemView;
      WtVsView scoreItemView = ViewBindings.findChildViewById(rootView, id);
      if (scoreItemView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.side1TimeView;
      TextView side1TimeView = ViewBindings.findChildViewById(rootView, id);
      if (side1TimeView == null) {
        break missingId;
      }

      id = R.id.side1WtView;
      TextView side1WtView = ViewBindings.findChildViewById(rootView, id);
      if (side1WtView == null) {
        break missingId;
      }

      id = R.id.side2TimeView;
      TextView side2TimeView = ViewBindings.findChildViewById(rootView, id);
      if (side2TimeView == null) {
        break missingId;
      }

      id = R.id.side2WtView;
      TextView side2WtView = ViewBindings.findChildViewById(rootView, id);
      if (side2WtView == null) {
        break missingId;
      }

      id = R.id.slmItemView;
      WtVsView slmItemView = ViewBindings.findChildViewById(rootView, id);
      if (slmItemView == null) {
        break missingId;
      }

      id = R.id.smmItemView;
      WtVsView smmItemView = ViewBindings.findChildViewById(rootView, id);
      if (smmItemView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vfrItemView;
      WtVsView vfrItemView = ViewBindings.findChildViewById(rootView, id);
      if (vfrItemView == null) {
        break missingId;
      }

      id = R.id.wpItemView;
      WtVsView wpItemView = ViewBindings.findChildViewById(rootView, id);
      if (wpItemView == null) {
        break missingId;
      }

      id = R.id.wtItemView;
      WtVsView wtItemView = ViewBindings.findChildViewById(rootView, id);
      if (wtItemView == null) {
        break missingId;
      }

      id = R.id.wtTopLayout;
      RelativeLayout wtTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (wtTopLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityWtMemberCompareTwoBinding((RelativeLayout) rootView, bmcItemView,
          bmiItemView, bmrItemView, centerView, emptyView, fatItemView, gapTimeView, goDietProjLayout,
          goRecordsLayout, goShareLayout, goWtLayout, maItemView, memberNameTextView, paddingView,
          ppItemView, qrCodeView, scoreItemView, scrollview, side1TimeView, side1WtView,
          side2TimeView, side2WtView, slmItemView, smmItemView, titleBar, vfrItemView, wpItemView,
          wtItemView, wtTopLayout);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a fully filled binding or throws; there is no partial result for
    // callers to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

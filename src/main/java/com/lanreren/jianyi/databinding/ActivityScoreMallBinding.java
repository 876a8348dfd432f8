/*
 * Binds the activity_score_mall layout, rooted in a RelativeLayout, to twenty-six required
 * descendant views: two TabLayouts, two RecyclerViews, a Banner, a ViewPager, several entry
 * TextViews and the grouped hotSelect, monthLatest, no1new and pdList views. Both inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind resolves every id before building the object, so a binding either has all twenty-six fields
 * set or is never created; getRoot() returns the whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.youth.banner.Banner;

public final class ActivityScoreMallBinding implements ViewBinding {
  /**
   * Root handed to bind; it must be a RelativeLayout, and every public field below refers to a
   * view inside the tree it heads.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * categoryTabLayout and priceTabLayout are two independent TabLayout references; this class adds
   * no tabs or listeners to either, leaving that to callers.
   */
  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView gotoExchangeView;

  /**
   * The hotSelect views come as a set of four: a LinearLayout, a RelativeLayout, a TextView and a
   * RecyclerView. Each is found by its own id, so the binding never checks how they are nested.
   */
  @NonNull
  public final LinearLayout hotSelectLabelView;

  @NonNull
  public final RelativeLayout hotSelectLayout;

  @NonNull
  public final TextView hotSelectMoreView;

  @NonNull
  public final RecyclerView hotSelectRecyclerView;

  @NonNull
  public final TextView inviteEntryView;

  @NonNull
  public final TextView lotteryEntryView;

  /**
   * The monthLatest set mirrors the hotSelect set field for field, with the same four view types
   * in the same order.
   */
  @NonNull
  public final LinearLayout monthLatestLabelView;

  @NonNull
  public final RelativeLayout monthLatestLayout;

  @NonNull
  public final TextView monthLatestMoreView;

  @NonNull
  public final RecyclerView monthLatestRecyclerView;

  /**
   * The five no1new fields are one RoundedImageView, one RelativeLayout and three TextViews, each
   * resolved from an id of the same name.
   */
  @NonNull
  public final RoundedImageView no1newImageView;

  @NonNull
  public final RelativeLayout no1newLayout;

  @NonNull
  public final TextView no1newPriceTextView;

  @NonNull
  public final TextView no1newTagView;

  @NonNull
  public final TextView no1newTitleTextView;

  @NonNull
  public final TextView pdListLabelView;

  @NonNull
  public final RelativeLayout pdListLayout;

  @NonNull
  public final TextView pointsIncomeEntryView;

  @NonNull
  public final TabLayout priceTabLayout;

  @NonNull
  public final TextView signEntryView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Banner comes from the com.youth.banner library and ViewPager from AndroidX; their pages and
   * adapters are supplied elsewhere, and this class only holds the references.
   */
  @NonNull
  public final Banner topBanner;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root plus all twenty-six views in the same alphabetical order as the fields and as
   * bind's lookups; being private, it is reached only through bind, which ensures none of the
   * arguments is null.
   */
  private ActivityScoreMallBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout categoryTabLayout, @NonNull JeEmptyView emptyView,
      @NonNull ImageView gotoExchangeView, @NonNull LinearLayout hotSelectLabelView,
      @NonNull RelativeLayout hotSelectLayout, @NonNull TextView hotSelectMoreView,
      @NonNull RecyclerView hotSelectRecyclerView, @NonNull TextView inviteEntryView,
      @NonNull TextView lotteryEntryView, @NonNull LinearLayout monthLatestLabelView,
      @NonNull RelativeLayout monthLatestLayout, @NonNull TextView monthLatestMoreView,
      @NonNull RecyclerView monthLatestRecyclerView, @NonNull RoundedImageView no1newImageView,
      @NonNull RelativeLayout no1newLayout, @NonNull TextView no1newPriceTextView,
      @NonNull TextView no1newTagView, @NonNull TextView no1newTitleTextView,
      @NonNull TextView pdListLabelView, @NonNull RelativeLayout pdListLayout,
      @NonNull TextView pointsIncomeEntryView, @NonNull TabLayout priceTabLayout,
      @NonNull TextView signEntryView, @NonNull JeTitleBar titleBar, @NonNull Banner topBanner,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.emptyView = emptyView;
    this.gotoExchangeView = gotoExchangeView;
    this.hotSelectLabelView = hotSelectLabelView;
    this.hotSelectLayout = hotSelectLayout;
    this.hotSelectMoreView = hotSelectMoreView;
    this.hotSelectRecyclerView = hotSelectRecyclerView;
    this.inviteEntryView = inviteEntryView;
    this.lotteryEntryView = lotteryEntryView;
    this.monthLatestLabelView = monthLatestLabelView;
    this.monthLatestLayout = monthLatestLayout;
    this.monthLatestMoreView = monthLatestMoreView;
    this.monthLatestRecyclerView = monthLatestRecyclerView;
    this.no1newImageView = no1newImageView;
    this.no1newLayout = no1newLayout;
    this.no1newPriceTextView = no1newPriceTextView;
    this.no1newTagView = no1newTagView;
    this.no1newTitleTextView = no1newTitleTextView;
    this.pdListLabelView = pdListLabelView;
    this.pdListLayout = pdListLayout;
    this.pointsIncomeEntryView = pointsIncomeEntryView;
    this.priceTabLayout = priceTabLayout;
    this.signEntryView = signEntryView;
    this.titleBar = titleBar;
    this.topBanner = topBanner;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout given to bind, with a covariant return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; without a parent the root's own layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityScoreMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent always reaches the inflater with attachToRoot false, which lets the inflater build the
   * root's layout params from parent; the actual attach is a separate addView afterwards. A true
   * attachToParent with a null parent throws NullPointerException at addView, and bind runs on the
   * root whether or not it was attached.
   */
  @NonNull
  public static ActivityScoreMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-six lookups in alphabetical field order, from categoryTabLayout to viewPager,
   * writing each id into id just before its lookup. The first null result breaks out of the
   * missingId block, so later views are never searched; for example, if both lotteryEntryView and
   * viewPager are absent, only lotteryEntryView is reported.
   */
  @NonNull
  public static ActivityScoreMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryTabLayout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gotoExchangeView;
      ImageView gotoExchangeView = ViewBindings.findChildViewById(rootView, id);
      if (gotoExchangeView == null) {
        break missingId;
      }

      id = R.id.hotSelectLabelView;
      LinearLayout hotSelectLabelView = ViewBindings.findChildViewById(rootView, id);
      if (hotSelectLabelView == null) {
        break missingId;
      }

      id = R.id.hotSelectLayout;
      RelativeLayout hotSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSelectLayout == null) {
        break missingId;
      }

      id = R.id.hotSelectMoreView;
      TextView hotSelectMoreView = ViewBindings.findChildViewById(rootView, id);
      if (hotSelectMoreView == null) {
        break missingId;
      }

      id = R.id.hotSelectRecyclerView;
      RecyclerView hotSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.inviteEntryView;
      TextView inviteEntryView = ViewBindings.findChildViewById(rootView, id);
      if (inviteEntryView == null) {
        break missingId;
      }

      id = R.id.lotteryEntryView;
      TextView lotteryEntryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryEntryView == null) {
        break missingId;
      }

      id = R.id.monthLatestLabelView;
      LinearLayout monthLatestLabelView = ViewBindings.findChildViewById(rootView, id);
      if (monthLatestLabelView == null) {
        break missingId;
      }

      id = R.id.monthLatestLayout;
      RelativeLayout monthLatestLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLatestLayout == null) {
        break missingId;
      }

      id = R.id.monthLatestMoreView;
      TextView monthLatestMoreView = ViewBindings.findChildViewById(rootView, id);
      if (monthLatestMoreView == null) {
        break missingId;
      }

      id = R.id.monthLatestRecyclerView;
      RecyclerView monthLatestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthLatestRecyclerView == null) {
        break missingId;
      }

      id = R.id.no1newImageView;
      RoundedImageView no1newImageView = ViewBindings.findChildViewById(rootView, id);
      if (no1newImageView == null) {
        break missingId;
      }

      id = R.id.no1newLayout;
      RelativeLayout no1newLayout = ViewBindings.findChildViewById(rootView, id);
      if (no1newLayout == null) {
        break missingId;
      }

      id = R.id.no1newPriceTextView;
      TextView no1newPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (no1newPriceTextView == null) {
        break missingId;
      }

      id = R.id.no1newTagView;
      TextView no1newTagView = ViewBindings.findChildViewById(rootView, id);
      if (no1newTagView == null) {
        break missingId;
      }

      id = R.id.no1newTitleTextView;
      TextView no1newTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (no1newTitleTextView == null) {
        break missingId;
      }

      id = R.id.pdListLabelView;
      TextView pdListLabelView = ViewBindings.findChildViewById(rootView, id);
      if (pdListLabelView == null) {
        break missingId;
      }

      id = R.id.pdListLayout;
      RelativeLayout pdListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdListLayout == null) {
        break missingId;
      }

      id = R.id.pointsIncomeEntryView;
      TextView pointsIncomeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (pointsIncomeEntryView == null) {
        break missingId;
      }

      id = R.id.priceTabLayout;
      TabLayout priceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTabLayout == null) {
        break missingId;
      }

      id = R.id.signEntryView;
      TextView signEntryView = ViewBindings.findChildViewById(rootView, id);
      if (signEntryView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null; the RelativeLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityScoreMallBinding((RelativeLayout) rootView, categoryTabLayout, emptyView,
          gotoExchangeView, hotSelectLabelView, hotSelectLayout, hotSelectMoreView,
          hotSelectRecyclerView, inviteEntryView, lotteryEntryView, monthLatestLabelView,
          monthLatestLayout, monthLatestMoreView, monthLatestRecyclerView, no1newImageView,
          no1newLayout, no1newPriceTextView, no1newTagView, no1newTitleTextView, pdListLabelView,
          pdListLayout, pointsIncomeEntryView, priceTabLayout, signEntryView, titleBar, topBanner,
          viewPager);
    }
    // id still holds the failing lookup's value here; getResourceName expands it to a name like
    // package:id/lotteryEntryView, and the NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps fragment_discovery, whose root is itself a SmartRefreshLayout, and exposes sixteen views.
 * They are five radio buttons, an AppBarLayout, a CollapsingToolbarLayout, an avatar message
 * layout with its text and avatar stack, an empty view, a count text, a publish image, a tab row
 * and a ViewPager. bind checks fifteen ids with findViewById and takes the sixteenth,
 * smartRefreshLayout, from the root itself. getRoot() and smartRefreshLayout therefore return the
 * same object. Holders come only from inflate or bind, and bind throws naming the first missing
 * id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.MsgAvatarStackView;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Field and layout id share this capitalised spelling exactly, so renaming the id in the layout
   * changes the field name too.
   */
  @NonNull
  public final RadioButton TopicsRadioButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout avatarMsgLayout;

  @NonNull
  public final TextView avatarMsgTextView;

  /**
   * The same id name appears in the walk layouts, but here the lookup casts to MsgAvatarStackView.
   * A layout declaring ActAvatarStackView under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final MsgAvatarStackView avatarStackView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RadioButton momentsAllRadioButton;

  @NonNull
  public final RadioButton momentsFollowRadioButton;

  @NonNull
  public final RadioButton momentsMyRadioButton;

  @NonNull
  public final TextView momentsRecommendNewCntTextView;

  @NonNull
  public final RadioButton momentsRecommendRadioButton;

  @NonNull
  public final ImageView publishImageView;

  /**
   * This refers to the same view as rootView, so changes made through this field and through
   * getRoot() act on one object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDiscoveryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadioButton TopicsRadioButton, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout avatarMsgLayout, @NonNull TextView avatarMsgTextView,
      @NonNull MsgAvatarStackView avatarStackView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull JeEmptyView emptyView,
      @NonNull RadioButton momentsAllRadioButton, @NonNull RadioButton momentsFollowRadioButton,
      @NonNull RadioButton momentsMyRadioButton,
      @NonNull TextView momentsRecommendNewCntTextView,
      @NonNull RadioButton momentsRecommendRadioButton, @NonNull ImageView publishImageView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.TopicsRadioButton = TopicsRadioButton;
    this.appBarLayout = appBarLayout;
    this.avatarMsgLayout = avatarMsgLayout;
    this.avatarMsgTextView = avatarMsgTextView;
    this.avatarStackView = avatarStackView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyView = emptyView;
    this.momentsAllRadioButton = momentsAllRadioButton;
    this.momentsFollowRadioButton = momentsFollowRadioButton;
    this.momentsMyRadioButton = momentsMyRadioButton;
    this.momentsRecommendNewCntTextView = momentsRecommendNewCntTextView;
    this.momentsRecommendRadioButton = momentsRecommendRadioButton;
    this.publishImageView = publishImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params, and the caller decides
    // where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the SmartRefreshLayout root. Passing true
    // would return parent, and both root casts in bind would then target the parent.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fifteen lookups run in field order, with TopicsRadioButton first because it sorts before
    // the lowercase names. If emptyView and viewPager were both absent, id would stop at
    // R.id.emptyView and that name would be reported.
    missingId: {
      id = R.id.TopicsRadioButton;
      RadioButton TopicsRadioButton = rootView.findViewById(id);
      if (TopicsRadioButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarMsgLayout;
      LinearLayout avatarMsgLayout = rootView.findViewById(id);
      if (avatarMsgLayout == null) {
        break missingId;
      }

      id = R.id.avatarMsgTextView;
      TextView avatarMsgTextView = rootView.findViewById(id);
      if (avatarMsgTextView == null) {
        break missingId;
      }

      id = R.id.avatarStackView;
      MsgAvatarStackView avatarStackView = rootView.findViewById(id);
      if (avatarStackView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.momentsAllRadioButton;
      RadioButton momentsAllRadioButton = rootView.findViewById(id);
      if (momentsAllRadioButton == null) {
        break missingId;
      }

      id = R.id.momentsFollowRadioButton;
      RadioButton momentsFollowRadioButton = rootView.findViewById(id);
      if (momentsFollowRadioButton == null) {
        break missingId;
      }

      id = R.id.momentsMyRadioButton;
      RadioButton momentsMyRadioButton = rootView.findViewById(id);
      if (momentsMyRadioButton == null) {
        break missingId;
      }

      id = R.id.momentsRecommendNewCntTextView;
      TextView momentsRecommendNewCntTextView = rootView.findViewById(id);
      if (momentsRecommendNewCntTextView == null) {
        break missingId;
      }

      id = R.id.momentsRecommendRadioButton;
      RadioButton momentsRecommendRadioButton = rootView.findViewById(id);
      if (momentsRecommendRadioButton == null) {
        break missingId;
      }

      id = R.id.publishImageView;
      ImageView publishImageView = rootView.findViewById(id);
      if (publishImageView == null) {
        break missingId;
      }

      // The refresh layout is not looked up by id because it is the root. This cast throws
      // ClassCastException if fragment_discovery's top element is anything else. The step does not
      // touch id, so a later failure still reports the right name.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tabLayout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as smartRefreshLayout, the two
      // references to one view.
      return new FragmentDiscoveryBinding((SmartRefreshLayout) rootView, TopicsRadioButton,
          appBarLayout, avatarMsgLayout, avatarMsgTextView, avatarStackView,
          collapsingToolbarLayout, emptyView, momentsAllRadioButton, momentsFollowRadioButton,
          momentsMyRadioButton, momentsRecommendNewCntTextView, momentsRecommendRadioButton,
          publishImageView, smartRefreshLayout, tabLayout, viewPager);
    }
    // Only a break reaches this line, so id holds the first missing view's id. getResourceName
    // supplies its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

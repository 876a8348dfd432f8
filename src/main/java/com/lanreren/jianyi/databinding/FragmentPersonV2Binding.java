/*
 * Binds fragment_person_v2, a RelativeLayout root with ten directly typed views and two included
 * sub-layouts that have their own binding classes. inflate builds the layout and hands its root to
 * bind. bind resolves each ID in a fixed order, wrapping the two include roots in
 * IncludeMedalShareBinding and IncludeContentMainMeV2Binding, and either builds the binding or
 * throws naming the first missing ID. Any exception from a nested bind call propagates unchanged.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public final class FragmentPersonV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView daySignCloseView;

  @NonNull
  public final ImageView daySignEntryView;

  @NonNull
  public final LinearLayout daySignLayout;

  /**
   * Held as a nested binding rather than a view, so its children are reached through this object.
   */
  @NonNull
  public final IncludeMedalShareBinding levelUpgradeLayout;

  /**
   * Nested binding for the main content include; its root is the view found under R.id.mainLayout.
   */
  @NonNull
  public final IncludeContentMainMeV2Binding mainLayout;

  @NonNull
  public final ImageView msgImageView;

  @NonNull
  public final TextView newMsgCntTextView;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final ImageView shoppingCartImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout titleActionLayout;

  /**
   * Private; only bind constructs this, after every lookup and both nested binds have succeeded.
   */
  private FragmentPersonV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView daySignCloseView, @NonNull ImageView daySignEntryView,
      @NonNull LinearLayout daySignLayout, @NonNull IncludeMedalShareBinding levelUpgradeLayout,
      @NonNull IncludeContentMainMeV2Binding mainLayout, @NonNull ImageView msgImageView,
      @NonNull TextView newMsgCntTextView, @NonNull ImageView settingImageView,
      @NonNull ImageView shoppingCartImageView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RelativeLayout titleActionLayout) {
    this.rootView = rootView;
    this.daySignCloseView = daySignCloseView;
    this.daySignEntryView = daySignEntryView;
    this.daySignLayout = daySignLayout;
    this.levelUpgradeLayout = levelUpgradeLayout;
    this.mainLayout = mainLayout;
    this.msgImageView = msgImageView;
    this.newMsgCntTextView = newMsgCntTextView;
    this.settingImageView = settingImageView;
    this.shoppingCartImageView = shoppingCartImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleActionLayout = titleActionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root and not parent, which bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_person_v2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonV2Binding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.daySignCloseView;
      ImageView daySignCloseView = ViewBindings.findChildViewById(rootView, id);
      if (daySignCloseView == null) {
        break missingId;
      }

      id = R.id.daySignEntryView;
      ImageView daySignEntryView = ViewBindings.findChildViewById(rootView, id);
      if (daySignEntryView == null) {
        break missingId;
      }

      id = R.id.daySignLayout;
      LinearLayout daySignLayout = ViewBindings.findChildViewById(rootView, id);
      if (daySignLayout == null) {
        break missingId;
      }

      id = R.id.levelUpgradeLayout;
      // The include root is looked up as a plain View, because its type is decided by the included
      // layout, not this one.
      View levelUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelUpgradeLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception leaves
      // this method directly and skips the missing-ID message below.
      IncludeMedalShareBinding binding_levelUpgradeLayout = IncludeMedalShareBinding.bind(levelUpgradeLayout);

      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // The same wrapping as above applies to the mainLayout include, with the same effect on
      // exceptions.
      IncludeContentMainMeV2Binding binding_mainLayout = IncludeContentMainMeV2Binding.bind(mainLayout);

      id = R.id.msgImageView;
      ImageView msgImageView = ViewBindings.findChildViewById(rootView, id);
      if (msgImageView == null) {
        break missingId;
      }

      id = R.id.newMsgCntTextView;
      TextView newMsgCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (newMsgCntTextView == null) {
        break missingId;
      }

      id = R.id.settingImageView;
      ImageView settingImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.shoppingCartImageView;
      ImageView shoppingCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleActionLayout;
      RelativeLayout titleActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleActionLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentPersonV2Binding((RelativeLayout) rootView, daySignCloseView,
          daySignEntryView, daySignLayout, binding_levelUpgradeLayout, binding_mainLayout,
          msgImageView, newMsgCntTextView, settingImageView, shoppingCartImageView,
          smartRefreshLayout, titleActionLayout);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if
    // msgImageView is absent, the earlier five lookups and both nested binds have already run, and
    // msgImageView's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Creates or attaches the view tree for a detail screen: a RelativeLayout root with twenty
 * required children. These include action and argu buttons, a set of text views for subject, time,
 * countdown, creator, count, remark and sign-in, countdown and result images, a sign picture
 * layout, a recycler list inside a pull-to-refresh container, an empty-state view and a title bar.
 * inflate builds the layout resource and passes its root to bind. bind resolves every child by id
 * in a fixed order and constructs the binding only when all twenty are present. Otherwise it
 * throws NullPointerException naming the first absent id, so a returned binding never has a null
 * field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView actionHintView;

  /**
   * Typed as Button, so the view under R.id.arguTextView must be a Button or a subclass of it. A
   * different class fails the cast in bind with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final Button arguTextView;

  @NonNull
  public final TextView categorySwitchTextView;

  @NonNull
  public final ImageView countDownImageView;

  @NonNull
  public final TextView countDownTimeLabelView;

  @NonNull
  public final TextView countDownTimeTextView;

  @NonNull
  public final TextView createPersonTextView;

  @NonNull
  public final JeEmptyView emptyLayout;

  @NonNull
  public final TextView peopleCntTextView;

  @NonNull
  public final ActivitySignPicLayout picLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView timeStateTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ImageView userResultImageView;

  private ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull TextView actionHintView, @NonNull Button arguTextView,
      @NonNull TextView categorySwitchTextView, @NonNull ImageView countDownImageView,
      @NonNull TextView countDownTimeLabelView, @NonNull TextView countDownTimeTextView,
      @NonNull TextView createPersonTextView, @NonNull JeEmptyView emptyLayout,
      @NonNull TextView peopleCntTextView, @NonNull ActivitySignPicLayout picLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView remarkTextView,
      @NonNull TextView signInTextView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView subjectTextView, @NonNull TextView timeStateTextView,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar,
      @NonNull ImageView userResultImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionHintView = actionHintView;
    this.arguTextView = arguTextView;
    this.categorySwitchTextView = categorySwitchTextView;
    this.countDownImageView = countDownImageView;
    this.countDownTimeLabelView = countDownTimeLabelView;
    this.countDownTimeTextView = countDownTimeTextView;
    this.createPersonTextView = createPersonTextView;
    this.emptyLayout = emptyLayout;
    this.peopleCntTextView = peopleCntTextView;
    this.picLayout = picLayout;
    this.recyclerView = recyclerView;
    this.remarkTextView = remarkTextView;
    this.signInTextView = signInTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subjectTextView = subjectTextView;
    this.timeStateTextView = timeStateTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
    this.userResultImageView = userResultImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is attached only below, and only if
    // attachToParent is true. That path calls addView on parent, so it must not be null then.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Twenty lookups run in alphabetical field order, and the first null leaves the block. If both
    // peopleCntTextView and timeTextView were absent, id would hold R.id.peopleCntTextView at the
    // break, so the message would name only that one.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionHintView;
      TextView actionHintView = ViewBindings.findChildViewById(rootView, id);
      if (actionHintView == null) {
        break missingId;
      }

      id = R.id.arguTextView;
      Button arguTextView = ViewBindings.findChildViewById(rootView, id);
      if (arguTextView == null) {
        break missingId;
      }

      id = R.id.categorySwitchTextView;
      TextView categorySwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (categorySwitchTextView == null) {
        break missingId;
      }

      id = R.id.countDownImageView;
      ImageView countDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (countDownImageView == null) {
        break missingId;
      }

      id = R.id.countDownTimeLabelView;
      TextView countDownTimeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeLabelView == null) {
        break missingId;
      }

      id = R.id.countDownTimeTextView;
      TextView countDownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeTextView == null) {
        break missingId;
      }

      id = R.id.createPersonTextView;
      TextView createPersonTextView = ViewBindings.findChildViewById(rootView, id);
      if (createPersonTextView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      JeEmptyView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.peopleCntTextView;
      TextView peopleCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCntTextView == null) {
        break missingId;
      }

      // ActivitySignPicLayout is a custom view type. The view with this id in the layout must be
      // that class, or the assignment throws ClassCastException.
      id = R.id.picLayout;
      ActivitySignPicLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarkTextView;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      // findChildViewById searches below rootView rather than only its direct children. So views
      // such as recyclerView resolve here even if the layout nests them inside smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.timeStateTextView;
      TextView timeStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeStateTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userResultImageView;
      ImageView userResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (userResultImageView == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so swapping two would still
      // compile but wire fields to the wrong views. The order must match the constructor's
      // parameter list exactly.
      return new ActivityDetailBinding((RelativeLayout) rootView, actionButton, actionHintView,
          arguTextView, categorySwitchTextView, countDownImageView, countDownTimeLabelView,
          countDownTimeTextView, createPersonTextView, emptyLayout, peopleCntTextView, picLayout,
          recyclerView, remarkTextView, signInTextView, smartRefreshLayout, subjectTextView,
          timeStateTextView, timeTextView, titleBar, userResultImageView);
    }
    // The numeric id from the failed lookup is turned into its package:type/name form, so the
    // exception names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

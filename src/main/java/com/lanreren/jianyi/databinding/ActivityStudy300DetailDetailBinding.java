/*
 * Binds the views of the activity_study300_detail_detail layout, whose root is a LinearLayout, to
 * typed fields, including a Button, a WebView and a nested ContentPlacehoderBinding. inflate
 * builds the tree and hands its root to bind. bind checks five ids in order and throws on the
 * first missing one. The view found under main_top is wrapped with ContentPlacehoderBinding.bind
 * before the remaining ids are looked up, and the field keeps that nested binding rather than the
 * raw view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * The constructor is private, so inflate and bind are the only ways to get an instance.
 */
public final class ActivityStudy300DetailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divTabBar;

  /**
   * Holds a binding, not a view, built from whatever bind found under main_top; its own views are
   * reached through it.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final Button study300DetailDetailBtnOk;

  @NonNull
  public final WebView study300DetailDetailWebview;

  @NonNull
  public final ImageView study300DetaildetailLeft;

  private ActivityStudy300DetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View divTabBar, @NonNull ContentPlacehoderBinding mainTop,
      @NonNull Button study300DetailDetailBtnOk, @NonNull WebView study300DetailDetailWebview,
      @NonNull ImageView study300DetaildetailLeft) {
    this.rootView = rootView;
    this.divTabBar = divTabBar;
    this.mainTop = mainTop;
    this.study300DetailDetailBtnOk = study300DetailDetailBtnOk;
    this.study300DetailDetailWebview = study300DetailDetailWebview;
    this.study300DetaildetailLeft = study300DetaildetailLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300DetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300DetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_study300_detail_detail, parent, false);
    // A true attachToParent requires a non-null parent, and the view stays attached if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300DetailDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the missing id, so the throw names the first gap
    // in the order div_tab_bar, main_top, btn_ok, webview, left.
    missingId: {
      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.main_top;
      // Looked up as a plain View because it is handed on to ContentPlacehoderBinding.bind, not
      // stored directly.
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // Runs before the Button, WebView and ImageView lookups, so whatever it does with the
      // main_top subtree happens even if a later id turns out to be missing.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.study300_detail_detail_btn_ok;
      Button study300DetailDetailBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailDetailBtnOk == null) {
        break missingId;
      }

      id = R.id.study300_detail_detail_webview;
      WebView study300DetailDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailDetailWebview == null) {
        break missingId;
      }

      id = R.id.study300_detaildetail_left;
      ImageView study300DetaildetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (study300DetaildetailLeft == null) {
        break missingId;
      }

      return new ActivityStudy300DetailDetailBinding((LinearLayout) rootView, divTabBar,
          binding_mainTop, study300DetailDetailBtnOk, study300DetailDetailWebview,
          study300DetaildetailLeft);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

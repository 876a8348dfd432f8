/*
 * Gives typed access to the required views of the activity_feed_back layout, whose root must be a
 * LinearLayout. inflate loads the layout and passes its root to bind. bind fetches each child by
 * id in order. The included view with id main_top is not stored as a view; it is wrapped in its
 * own ContentPlacehoderBinding. A missing id makes bind throw with that id's name; otherwise the
 * private constructor receives all six parts.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * This field holds a nested binding, not a view. The included layout's views are reached through
   * it, and its root through its getRoot.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final TextView tvComplete;

  /**
   * The constructor takes the nested binding for main_top, not the raw view. Only bind builds an
   * instance, passing arguments in this order.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull View divTabBar, @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull ContentPlacehoderBinding mainTop, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divTabBar = divTabBar;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.mainTop = mainTop;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null. The inflater was told not to
      // attach, so it returns the layout's root, which is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_top;
      // The include is looked up as a plain View, so any view class with id main_top passes this
      // check before it is wrapped.
      View mainTop = rootView.findViewById(id);
      if (mainTop == null) {
        break missingId;
      }
      // The include is wrapped here, before tv_complete is looked up. Whatever
      // ContentPlacehoderBinding.bind does with the included view therefore happens before
      // tvComplete is checked.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // This line is reached only when all five direct lookups returned non-null and the include
      // was wrapped. The root must be a LinearLayout for the cast to succeed.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, divTabBar, etContent,
          ivBack, binding_mainTop, tvComplete);
    }
    // The name of the first absent id is looked up only here, to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

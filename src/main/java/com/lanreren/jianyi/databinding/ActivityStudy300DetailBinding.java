/*
 * Binds the views of the activity_study300_detail layout, whose root is a RelativeLayout, to typed
 * fields, one of them the JeEmptyView class. inflate builds the tree and passes its root to bind.
 * bind looks up four ids in order and either returns a binding holding all of them or throws on
 * the first one missing. div_tab_bar shares its R.id constant with the other bindings here, but
 * the lookup only searches this tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

/**
 * The constructor is private, so instances come only from inflate and bind.
 */
public final class ActivityStudy300DetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divTabBar;

  /**
   * The element under emptyView must be a JeEmptyView or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView study300DetailBack;

  @NonNull
  public final TextView tvStudy300DetailTitle;

  private ActivityStudy300DetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View divTabBar, @NonNull JeEmptyView emptyView,
      @NonNull ImageView study300DetailBack, @NonNull TextView tvStudy300DetailTitle) {
    this.rootView = rootView;
    this.divTabBar = divTabBar;
    this.emptyView = emptyView;
    this.study300DetailBack = study300DetailBack;
    this.tvStudy300DetailTitle = tvStudy300DetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_study300_detail, parent, false);
    // A true attachToParent requires a non-null parent; the view is added before bind, so it stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300DetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id holding the missing id; checks run in the order
    // div_tab_bar, emptyView, study300_detail_back, tv_study300_detail_title, so only the first
    // gap is reported.
    missingId: {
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

      id = R.id.study300_detail_back;
      ImageView study300DetailBack = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailBack == null) {
        break missingId;
      }

      id = R.id.tv_study300_detail_title;
      TextView tvStudy300DetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy300DetailTitle == null) {
        break missingId;
      }

      return new ActivityStudy300DetailBinding((RelativeLayout) rootView, divTabBar, emptyView,
          study300DetailBack, tvStudy300DetailTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

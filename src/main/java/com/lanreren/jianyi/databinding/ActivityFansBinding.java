/*
 * Binds the activity_fans layout, a LinearLayout root holding title-bar image and text views, a
 * SlidingTabLayout from the com.flyco.tablayout package and a ViewPager. Both inflate methods pass
 * through bind. bind looks up each snake_case layout id, stores the view in the matching camelCase
 * field and throws on the first id it cannot find. Linking the tab layout to the pager is left to
 * callers; this class only holds the references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final LinearLayout rlTitlebar;

  @NonNull
  public final SlidingTabLayout stlFansTop;

  @NonNull
  public final TextView tvTitlebarLeft;

  @NonNull
  public final TextView tvTitlebarRight;

  /**
   * This is a third title-bar text view, looked up by R.id.tv_titlebar_right1 and separate from
   * tvTitlebarRight.
   */
  @NonNull
  public final TextView tvTitlebarRight1;

  @NonNull
  public final ViewPager vpFansBody;

  /**
   * The constructor is private so that only bind creates instances, and bind passes all seven
   * views after finding them.
   */
  private ActivityFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitlebarLeft,
      @NonNull LinearLayout rlTitlebar, @NonNull SlidingTabLayout stlFansTop,
      @NonNull TextView tvTitlebarLeft, @NonNull TextView tvTitlebarRight,
      @NonNull TextView tvTitlebarRight1, @NonNull ViewPager vpFansBody) {
    this.rootView = rootView;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.rlTitlebar = rlTitlebar;
    this.stlFansTop = stlFansTop;
    this.tvTitlebarLeft = tvTitlebarLeft;
    this.tvTitlebarRight = tvTitlebarRight;
    this.tvTitlebarRight1 = tvTitlebarRight1;
    this.vpFansBody = vpFansBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only shapes layout parameters. Attachment happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Layout ids use underscores while fields use camelCase. Renaming an id in the layout removes
    // the R.id constant used here, so this code must change with it.
    missingId: {
      id = R.id.iv_titlebar_left;
      ImageView ivTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      LinearLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.stl_fans_top;
      SlidingTabLayout stlFansTop = ViewBindings.findChildViewById(rootView, id);
      if (stlFansTop == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_left;
      TextView tvTitlebarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarLeft == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_right;
      TextView tvTitlebarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarRight == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_right1;
      TextView tvTitlebarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarRight1 == null) {
        break missingId;
      }

      id = R.id.vp_fans_body;
      ViewPager vpFansBody = ViewBindings.findChildViewById(rootView, id);
      if (vpFansBody == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups succeed.
      return new ActivityFansBinding((LinearLayout) rootView, ivTitlebarLeft, rlTitlebar,
          stlFansTop, tvTitlebarLeft, tvTitlebarRight, tvTitlebarRight1, vpFansBody);
    }
    // For example, if vp_fans_body is missing, the six earlier lookups succeed, id is left at
    // R.id.vp_fans_body, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

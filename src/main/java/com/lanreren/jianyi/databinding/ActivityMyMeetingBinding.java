/*
 * Wraps the activity_my_meeting layout, exposing its SlidingTabLayout and ViewPager as typed
 * fields. inflate optionally attaches the inflated root to a parent and then delegates to bind,
 * which builds the instance only when both lookups succeed.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;

public final class ActivityMyMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTop;

  @NonNull
  public final ViewPager vpBody;

  private ActivityMyMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlTop, @NonNull ViewPager vpBody) {
    this.rootView = rootView;
    this.stlTop = stlTop;
    this.vpBody = vpBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMeetingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    // stl_top is checked before vp_body, so if both are missing the error names stl_top.
    missingId: {
      id = R.id.stl_top;
      SlidingTabLayout stlTop = rootView.findViewById(id);
      if (stlTop == null) {
        break missingId;
      }

      id = R.id.vp_body;
      ViewPager vpBody = rootView.findViewById(id);
      if (vpBody == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMyMeetingBinding((LinearLayout) rootView, stlTop, vpBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

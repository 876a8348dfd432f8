/*
 * Binds the activities_list layout. inflate builds the view tree and bind looks up the tab strip
 * and the pager by ID, keeping them as final fields beside the root LinearLayout, so callers reach
 * each view without their own lookups.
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

public final class ActivitiesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlActivityTop;

  @NonNull
  public final ViewPager vpActivityBody;

  private ActivitiesListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout stlActivityTop, @NonNull ViewPager vpActivityBody) {
    this.rootView = rootView;
    this.stlActivityTop = stlActivityTop;
    this.vpActivityBody = vpActivityBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. It is added by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before its null check, so on the first missing view the labeled break
    // leaves id naming that view for the message.
    missingId: {
      id = R.id.stl_activity_top;
      SlidingTabLayout stlActivityTop = rootView.findViewById(id);
      if (stlActivityTop == null) {
        break missingId;
      }

      id = R.id.vp_activity_body;
      ViewPager vpActivityBody = rootView.findViewById(id);
      if (vpActivityBody == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitiesListBinding((LinearLayout) rootView, stlActivityTop, vpActivityBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

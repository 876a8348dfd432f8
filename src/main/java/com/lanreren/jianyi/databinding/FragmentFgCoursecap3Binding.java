/*
 * Binds the fragment_fg__coursecap3 layout, whose LinearLayout root holds a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads create the tree and call bind. bind finds both views
 * by id and stores them, or throws an exception naming the first id it did not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public final class FragmentFgCoursecap3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.FgCourseCap3_rv. It is looked up before smartRefreshLayout, so if both are
   * missing only this id is reported.
   */
  @NonNull
  public final RecyclerView FgCourseCap3Rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFgCoursecap3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView FgCourseCap3Rv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.FgCourseCap3Rv = FgCourseCap3Rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFgCoursecap3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFgCoursecap3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and attaching
    // with addView below needs one.
    View root = inflater.inflate(R.layout.fragment_fg__coursecap3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFgCoursecap3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.FgCourseCap3_rv;
      RecyclerView FgCourseCap3Rv = ViewBindings.findChildViewById(rootView, id);
      if (FgCourseCap3Rv == null) {
        break missingId;
      }

      // Here the id and the field share the same name, unlike the underscored id above.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFgCoursecap3Binding((LinearLayout) rootView, FgCourseCap3Rv,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

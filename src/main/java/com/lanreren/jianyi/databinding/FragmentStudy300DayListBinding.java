/*
 * Holds typed, final references to three views of the fragment_study300_day_list layout, whose
 * root must be a FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id and calls the private constructor only when all three exist; otherwise it
 * throws, naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentStudy300DayListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout flLevelRefresh;

  @NonNull
  public final RecyclerView study300Recyclerview;

  /**
   * Private, so every instance comes from bind and each field is known to be non-null.
   */
  private FragmentStudy300DayListBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull SmartRefreshLayout flLevelRefresh,
      @NonNull RecyclerView study300Recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flLevelRefresh = flLevelRefresh;
    this.study300Recyclerview = study300Recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudy300DayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudy300DayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The view is added
    // below only on request, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_study300_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudy300DayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the view not found. Lookups
    // run in field order, so emptyView is reported before the others.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_level_refresh;
      SmartRefreshLayout flLevelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flLevelRefresh == null) {
        break missingId;
      }

      id = R.id.study300_recyclerview;
      RecyclerView study300Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (study300Recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentStudy300DayListBinding((FrameLayout) rootView, emptyView, flLevelRefresh,
          study300Recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

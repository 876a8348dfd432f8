/*
 * Binds the fragment_fans layout, whose RelativeLayout root contains a LinearLayout, a
 * SwipeMenuListView and a SmartRefreshLayout found by id. inflate builds the tree and calls bind,
 * which stores the three views or throws an exception naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through R.id.ll_empty. Each view here is found by an underscored id whose name
   * differs from its field name.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeMenuListView lvFans;

  @NonNull
  public final SmartRefreshLayout srFans;

  private FragmentFansBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull SwipeMenuListView lvFans, @NonNull SmartRefreshLayout srFans) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.lvFans = lvFans;
    this.srFans = srFans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. A non-null parent supplies layout params, and addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, id still holds that view's id, so the message names it; for example,
    // R.id.lv_fans when only ll_empty was found.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lv_fans;
      SwipeMenuListView lvFans = ViewBindings.findChildViewById(rootView, id);
      if (lvFans == null) {
        break missingId;
      }

      id = R.id.sr_fans;
      SmartRefreshLayout srFans = ViewBindings.findChildViewById(rootView, id);
      if (srFans == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentFansBinding((RelativeLayout) rootView, llEmpty, lvFans, srFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

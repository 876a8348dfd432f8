/*
 * Binds the fragment_coupon_choose layout, rooted at a FrameLayout, to four typed view fields.
 * inflate sends the inflated root to bind. bind looks up all four ids in order and constructs the
 * binding only if each is found, otherwise throwing a NullPointerException naming the first
 * missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentCouponChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView couponCntTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike in FragmentActivitiesBinding, this SmartRefreshLayout is a child found by id, not the
   * root, so it is a different object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCouponChooseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView couponCntTextView, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.couponCntTextView = couponCntTextView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_coupon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // Checks run in declaration order, so if both emptyView and smartRefreshLayout are missing,
    // only emptyView is named.
    missingId: {
      id = R.id.couponCntTextView;
      TextView couponCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCntTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Searched like any other child because the root here is a FrameLayout; this lookup fails if
      // the layout uses the refresh layout as its root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the FrameLayout cast throws
      // ClassCastException for a root of another type.
      return new FragmentCouponChooseBinding((FrameLayout) rootView, couponCntTextView, emptyView,
          recyclerView, smartRefreshLayout);
    }
    // Only a break reaches this, so id still holds the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

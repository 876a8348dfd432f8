/*
 * Binds the fragment_discovery_topics layout, rooted in a RelativeLayout, to seven typed child
 * references. bind looks up each child id in alphabetical order inside a labeled block. The first
 * null result leaves id set to that view's id, and the method throws a NullPointerException with
 * its resource name. The private constructor runs only after all seven are found, so every public
 * field is non-null. The inflate overloads create the view tree and defer to bind.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentDiscoveryTopicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView moreHotNowTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as NestedScrollView; the element with this id must be that class or a subclass, or bind
   * fails with ClassCastException on assignment.
   */
  @NonNull
  public final NestedScrollView topScrollView;

  @NonNull
  public final RelativeLayout topicLabelLayout;

  @NonNull
  public final RecyclerView topicNowHotRecyclerView;

  @NonNull
  public final RecyclerView topicRecyclerView;

  private FragmentDiscoveryTopicsBinding(@NonNull RelativeLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView moreHotNowTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView topScrollView,
      @NonNull RelativeLayout topicLabelLayout, @NonNull RecyclerView topicNowHotRecyclerView,
      @NonNull RecyclerView topicRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.moreHotNowTextView = moreHotNowTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topScrollView = topScrollView;
    this.topicLabelLayout = topicLabelLayout;
    this.topicNowHotRecyclerView = topicNowHotRecyclerView;
    this.topicRecyclerView = topicRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because a true value makes inflate return the
    // parent, not this layout's RelativeLayout. addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryTopicsBinding bind(@NonNull View rootView) {
    // After a break this holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.moreHotNowTextView;
      TextView moreHotNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreHotNowTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topScrollView;
      NestedScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      id = R.id.topicLabelLayout;
      RelativeLayout topicLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLabelLayout == null) {
        break missingId;
      }

      id = R.id.topicNowHotRecyclerView;
      RecyclerView topicNowHotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicNowHotRecyclerView == null) {
        break missingId;
      }

      id = R.id.topicRecyclerView;
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast depends on the layout's top element. topicLabelLayout is also a
      // RelativeLayout, but it is a separate child found by id.
      return new FragmentDiscoveryTopicsBinding((RelativeLayout) rootView, emptyView,
          moreHotNowTextView, smartRefreshLayout, topScrollView, topicLabelLayout,
          topicNowHotRecyclerView, topicRecyclerView);
    }
    // getResourceName gives the id's package:type/entry name for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_mission_rank: a ConstraintLayout root holding closeView as a plain View, a
 * JeEmptyView, a LoadMoreListView and a FrameLayout named rankWrapLayout. Both inflate overloads
 * build the tree and call bind, which resolves the four ids in turn and constructs the binding
 * only when all four are found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jianyi.jelibrary.listview.LoadMoreListView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class FragmentMissionRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LoadMoreListView listView;

  @NonNull
  public final FrameLayout rankWrapLayout;

  private FragmentMissionRankBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull JeEmptyView emptyView, @NonNull LoadMoreListView listView,
      @NonNull FrameLayout rankWrapLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.rankWrapLayout = rankWrapLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the inflated root; addView below attaches it when asked
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_mission_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionRankBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null exits with id still holding its id. If listView is the
    // missing one, closeView and emptyView were already found, the message names listView, and
    // rankWrapLayout is skipped.
    missingId: {
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      LoadMoreListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rankWrapLayout;
      FrameLayout rankWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankWrapLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentMissionRankBinding((ConstraintLayout) rootView, closeView, emptyView, listView,
          rankWrapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

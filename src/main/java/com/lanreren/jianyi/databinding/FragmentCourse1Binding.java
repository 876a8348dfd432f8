/*
 * Holds typed references to the views of the fragment_course1 layout, so callers avoid repeated id
 * lookups. Both inflate overloads end in bind. bind casts the root to FrameLayout, looks up five
 * required children by id and passes them to the private constructor. A missing child stops
 * binding with a NullPointerException that names the first absent id, so a returned binding never
 * holds a null view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSearchBar;

public final class FragmentCourse1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root, because bind passes the cast root for both parameters; it is
   * not looked up by id.
   */
  @NonNull
  public final FrameLayout courseRootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final JeSearchBar searchBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView trolleyImageView;

  private FragmentCourse1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout courseRootView, @NonNull JeEmptyView emptyView,
      @NonNull ImageView scanImageView, @NonNull JeSearchBar searchBar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView trolleyImageView) {
    this.rootView = rootView;
    this.courseRootView = courseRootView;
    this.emptyView = emptyView;
    this.scanImageView = scanImageView;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.trolleyImageView = trolleyImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourse1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_course1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.scanImageView;
      ImageView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      JeSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.trolleyImageView;
      ImageView trolleyImageView = ViewBindings.findChildViewById(rootView, id);
      if (trolleyImageView == null) {
        break missingId;
      }

      return new FragmentCourse1Binding((FrameLayout) rootView, root, emptyView, scanImageView,
          searchBar, smartRefreshLayout, trolleyImageView);
    }
    // id still holds the last value assigned before the break. For example, if emptyView and
    // searchBar are both absent, the block stops at emptyView and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_task_clock layout, which holds two RecyclerViews, a confirm Button, an
 * empty-state view, an ActivitySignPicLayout and a title bar. inflate builds the tree and defers
 * to bind, which fetches the six views in a fixed order. bind then either constructs the holder or
 * throws, naming the first absent id. Callers must set adapters and listeners on the exposed views
 * themselves, because the holder only keeps references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityTaskClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * completedRecyclerView and notCompletedRecyclerView share a type, so their constructor
   * arguments must stay in this order, or each field would receive the other's view.
   */
  @NonNull
  public final RecyclerView completedRecyclerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView notCompletedRecyclerView;

  /**
   * Custom layout widget; the typed lookup in bind means an element with id picLayout of another
   * class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ActivitySignPicLayout picLayout;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityTaskClockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView completedRecyclerView, @NonNull Button confirmButton,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView notCompletedRecyclerView,
      @NonNull ActivitySignPicLayout picLayout, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.completedRecyclerView = completedRecyclerView;
    this.confirmButton = confirmButton;
    this.emptyView = emptyView;
    this.notCompletedRecyclerView = notCompletedRecyclerView;
    this.picLayout = picLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root rather
    // than the parent, which bind needs for its cast; attaching is done separately.
    View root = inflater.inflate(R.layout.activity_task_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.completedRecyclerView;
      RecyclerView completedRecyclerView = rootView.findViewById(id);
      if (completedRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.notCompletedRecyclerView;
      RecyclerView notCompletedRecyclerView = rootView.findViewById(id);
      if (notCompletedRecyclerView == null) {
        break missingId;
      }

      id = R.id.picLayout;
      ActivitySignPicLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      // titleBar is checked last, so a layout that lacks it still passes the five earlier lookups
      // before failing.
      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityTaskClockBinding((LinearLayout) rootView, completedRecyclerView,
          confirmButton, emptyView, notCompletedRecyclerView, picLayout, titleBar);
    }
    // getResourceName gives the package-qualified name, so the message reads like
    // package:id/titleBar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_task_record layout and exposes an empty-state view, a hint container, a
 * ListView and a title bar. Both inflate overloads feed the root to bind, which looks up the four
 * views in order and throws on the first one that is absent. The holder's fields are final, so
 * they stay fixed once it is built.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityTaskRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Plain LinearLayout container; bind checks only that the hintLayout id exists under the root,
   * not what its children are.
   */
  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityTaskRecordBinding(@NonNull LinearLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull LinearLayout hintLayout,
      @NonNull ListView listView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.hintLayout = hintLayout;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument may be null only when attachToParent is false, since the next step calls
    // addView on it.
    View root = inflater.inflate(R.layout.activity_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup order (emptyView, hintLayout, listView, titleBar) decides which id the error
      // reports when several are missing: a layout without both listView and titleBar reports
      // listView.
      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; all four child
      // references are non-null at this point.
      return new ActivityTaskRecordBinding((LinearLayout) rootView, emptyView, hintLayout, listView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

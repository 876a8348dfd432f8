/*
 * Gives typed access to the activity_my_comment layout: a LinearLayout root containing a finish
 * image, a RecyclerView list, a divider view and a JeEmptyView. Both inflate overloads inflate the
 * layout and pass it to bind. bind resolves the four children in a fixed order and constructs the
 * holder only after all are found. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the id MyComment_finish with the underscore dropped, hence the leading capital.
   */
  @NonNull
  public final ImageView MyCommentFinish;

  @NonNull
  public final RecyclerView MyCommentList;

  @NonNull
  public final View divTabBar;

  /**
   * JeEmptyView is this app's own widget. A view of another class under emptyView makes the
   * assignment in bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final JeEmptyView emptyView;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView MyCommentFinish, @NonNull RecyclerView MyCommentList,
      @NonNull View divTabBar, @NonNull JeEmptyView emptyView) {
    this.rootView = rootView;
    this.MyCommentFinish = MyCommentFinish;
    this.MyCommentList = MyCommentList;
    this.divTabBar = divTabBar;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attaching is done separately so bind
    // sees the layout root itself.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, if any.
    int id;
    // Lookups run in field order and stop at the first null. For example, a layout missing both
    // div_tab_bar and emptyView reports div_tab_bar.
    missingId: {
      id = R.id.MyComment_finish;
      ImageView MyCommentFinish = ViewBindings.findChildViewById(rootView, id);
      if (MyCommentFinish == null) {
        break missingId;
      }

      id = R.id.MyComment_list;
      RecyclerView MyCommentList = ViewBindings.findChildViewById(rootView, id);
      if (MyCommentList == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // four children were found.
      return new ActivityMyCommentBinding((LinearLayout) rootView, MyCommentFinish, MyCommentList,
          divTabBar, emptyView);
    }
    // Reached only via a break, with id set to the lookup that returned null; its name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root of the activity_lec_team_worker_list layout and nine child views, each looked up
 * once by id. inflate builds the view tree and passes its root to bind, or a caller can pass an
 * existing root to bind directly. bind creates an instance only when all nine children are
 * present, and otherwise throws naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeSimpleSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Every public field is final and set only through the private constructor, which only bind
 * reaches.
 */
public final class ActivityLecTeamWorkerListBinding implements ViewBinding {
  /**
   * This is the layout root itself. bind casts it to LinearLayout, so the layout's top element
   * must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactPickView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Typed as JeSimpleSearchBar from the libshare module. A view of any other class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final JeSimpleSearchBar jeSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBtn;

  /**
   * Typed as the SmartRefreshLayout library class, with the same class rule as the other typed
   * fields.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView sysTeacherEntryView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final FrameLayout titleTopLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityLecTeamWorkerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactPickView, @NonNull JeEmptyView emptyView,
      @NonNull JeSimpleSearchBar jeSearchBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchBtn, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView sysTeacherEntryView, @NonNull JeTitleBar titleBar,
      @NonNull FrameLayout titleTopLayout) {
    this.rootView = rootView;
    this.contactPickView = contactPickView;
    this.emptyView = emptyView;
    this.jeSearchBar = jeSearchBar;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sysTeacherEntryView = sysTeacherEntryView;
    this.titleBar = titleBar;
    this.titleTopLayout = titleTopLayout;
  }

  /**
   * Returns the root narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecTeamWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the layout root is what gets bound, then attaches it by
   * hand. parent must be non-null when attachToParent is true. Attachment happens before bind, so
   * the root stays in parent even if bind throws.
   */
  @NonNull
  public static ActivityLecTeamWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lec_team_worker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children in alphabetical order of field name. Example: with searchBtn
   * absent, four lookups pass, the fifth returns null, and the exception names id/searchBtn even
   * if later views are also missing.
   */
  @NonNull
  public static ActivityLecTeamWorkerListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.contactPickView;
      // Returns null when no descendant of rootView carries this id. A view of another class under
      // the id throws ClassCastException here.
      LinearLayout contactPickView = ViewBindings.findChildViewById(rootView, id);
      if (contactPickView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSimpleSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sysTeacherEntryView;
      TextView sysTeacherEntryView = ViewBindings.findChildViewById(rootView, id);
      if (sysTeacherEntryView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTopLayout;
      FrameLayout titleTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTopLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout fails on
      // this cast.
      return new ActivityLecTeamWorkerListBinding((LinearLayout) rootView, contactPickView,
          emptyView, jeSearchBar, recyclerView, searchBtn, smartRefreshLayout, sysTeacherEntryView,
          titleBar, titleTopLayout);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

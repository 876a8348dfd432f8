/*
 * Binds the activity_lec_teacher_subsidy layout, whose root is a FrameLayout, to six typed
 * children: a TextView, a JeEmptyView, a RecyclerView, a SmartRefreshLayout, a JeTitleBar and a
 * Button. Both inflate overloads inflate the layout and hand its root to bind. bind resolves each
 * id in field order and builds the binding only if every lookup returns a view. The first absent
 * id ends the method with a NullPointerException naming that id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecTeacherSubsidyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * The type comes from this app's widget package, while the title bar comes from the shared
   * library package; both are looked up the same way.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recordRecyclerView;

  /**
   * A SmartRefreshLayout from its library. It is a required child like the others, so a layout
   * without this id cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final Button withdrawButton;

  /**
   * Private; bind constructs the binding only after all six lookups are non-null.
   */
  private ActivityLecTeacherSubsidyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountTextView, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView recordRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull JeTitleBar titleBar, @NonNull Button withdrawButton) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.emptyView = emptyView;
    this.recordRecyclerView = recordRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecTeacherSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecTeacherSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_lec_teacher_subsidy, parent, false);
    // Here parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecTeacherSubsidyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so the break leaves it on the first missing view. If
    // emptyView and withdrawButton are both absent, only emptyView is reported.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      // The generic lookup casts at this assignment, so a non-Button view under withdrawButton
      // throws ClassCastException.
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ActivityLecTeacherSubsidyBinding((FrameLayout) rootView, amountTextView, emptyView,
          recordRecyclerView, smartRefreshLayout, titleBar, withdrawButton);
    }
    // Converts the failing id into its resource name for the message; an id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

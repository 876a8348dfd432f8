/*
 * Binds the activity_lecture_create layout, whose root is a CoordinatorLayout, to typed fields,
 * one of which is itself a binding for an included layout. inflate produces the tree from the
 * layout resource and passes it to bind. bind checks each required id in turn and, for the
 * include, hands the found view to IncludeLectureCreateBinding.bind so its inner views are
 * reachable through createContent. An instance exists only if every required view was found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * 创建讲课
 */
public final class ActivityLectureCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, matching the cast made in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout checkBuildingCollapseView;

  /**
   * A nested binding, not a view. Code reaches the included layout's children through this
   * object's own fields.
   */
  @NonNull
  public final IncludeLectureCreateBinding createContent;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private so that bind, with its null checks, is the only path to an instance.
   */
  private ActivityLectureCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout checkBuildingCollapseView,
      @NonNull IncludeLectureCreateBinding createContent, @NonNull JeEmptyView emptyView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.checkBuildingCollapseView = checkBuildingCollapseView;
    this.createContent = createContent;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, and only when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lecture_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so on a break it names the view that could not be found.
    missingId: {
      id = R.id.checkBuildingCollapseView;
      FrameLayout checkBuildingCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (checkBuildingCollapseView == null) {
        break missingId;
      }

      id = R.id.createContent;
      // Looked up as a plain View because it is handed to IncludeLectureCreateBinding.bind instead
      // of being stored directly.
      View createContent = ViewBindings.findChildViewById(rootView, id);
      if (createContent == null) {
        break missingId;
      }
      // The nested binding is built right after the include's root is found and before emptyView
      // and titleBar are checked.
      IncludeLectureCreateBinding binding_createContent = IncludeLectureCreateBinding.bind(createContent);

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assumes the layout's root is a CoordinatorLayout; another root type throws
      // ClassCastException.
      return new ActivityLectureCreateBinding((CoordinatorLayout) rootView,
          checkBuildingCollapseView, binding_createContent, emptyView, titleBar);
    }
    // Turns the failing id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

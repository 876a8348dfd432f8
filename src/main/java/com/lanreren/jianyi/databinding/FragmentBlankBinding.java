/*
 * Binds the fragment_blank layout: a RelativeLayout root with eleven checked children. These
 * include a SmartRefreshLayout, a NestedScrollView, a RecyclerView, three tab TextViews, a
 * LinearLayout and the app classes MainView and CoordinatorMenu. Resolution runs from inflate to
 * bind to the constructor, and bind refuses to build a holder unless all eleven ids resolve under
 * the given root. Field names are camel-cased forms of underscored layout ids, such as courseRv1
 * for R.id.course_rv_1, so searching the layout needs the underscored spelling.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.coordinatormenu.CoordinatorMenu;
import com.lanreren.jianyi.coordinatormenu.MainView;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseImgTop;

  @NonNull
  public final ImageView courseImgTopLeft;

  @NonNull
  public final NestedScrollView courseNsv;

  @NonNull
  public final RecyclerView courseRv1;

  @NonNull
  public final SmartRefreshLayout courseSmartRefreshLayout;

  @NonNull
  public final TextView courseTab1;

  @NonNull
  public final TextView courseTab2;

  @NonNull
  public final TextView courseTab3;

  @NonNull
  public final LinearLayout courseTop;

  /**
   * main and menu are found with findViewById, which searches the whole subtree. They may
   * therefore sit at any depth under the root, not only as direct children.
   */
  @NonNull
  public final MainView main;

  @NonNull
  public final CoordinatorMenu menu;

  private FragmentBlankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView courseImgTop,
      @NonNull ImageView courseImgTopLeft, @NonNull NestedScrollView courseNsv,
      @NonNull RecyclerView courseRv1, @NonNull SmartRefreshLayout courseSmartRefreshLayout,
      @NonNull TextView courseTab1, @NonNull TextView courseTab2, @NonNull TextView courseTab3,
      @NonNull LinearLayout courseTop, @NonNull MainView main, @NonNull CoordinatorMenu menu) {
    this.rootView = rootView;
    this.courseImgTop = courseImgTop;
    this.courseImgTopLeft = courseImgTopLeft;
    this.courseNsv = courseNsv;
    this.courseRv1 = courseRv1;
    this.courseSmartRefreshLayout = courseSmartRefreshLayout;
    this.courseTab1 = courseTab1;
    this.courseTab2 = courseTab2;
    this.courseTab3 = courseTab3;
    this.courseTop = courseTop;
    this.main = main;
    this.menu = menu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied when the root is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. This keeps root as the RelativeLayout itself,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked from course_img_top through menu. A layout missing both course_tab_2 and
    // menu reports course_tab_2, since the block is left at the first failure.
    missingId: {
      id = R.id.course_img_top;
      ImageView courseImgTop = rootView.findViewById(id);
      if (courseImgTop == null) {
        break missingId;
      }

      id = R.id.course_img_top_left;
      ImageView courseImgTopLeft = rootView.findViewById(id);
      if (courseImgTopLeft == null) {
        break missingId;
      }

      id = R.id.course_nsv;
      NestedScrollView courseNsv = rootView.findViewById(id);
      if (courseNsv == null) {
        break missingId;
      }

      id = R.id.course_rv_1;
      // The assignment casts to the AndroidX RecyclerView. If the layout declares another class
      // under course_rv_1, this throws ClassCastException before the null check.
      RecyclerView courseRv1 = rootView.findViewById(id);
      if (courseRv1 == null) {
        break missingId;
      }

      id = R.id.course_smartRefreshLayout;
      // Here the SmartRefreshLayout is a child found by id. FragmentDiscoveryBinding differs: its
      // refresh layout is the root itself.
      SmartRefreshLayout courseSmartRefreshLayout = rootView.findViewById(id);
      if (courseSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.course_tab_1;
      TextView courseTab1 = rootView.findViewById(id);
      if (courseTab1 == null) {
        break missingId;
      }

      id = R.id.course_tab_2;
      TextView courseTab2 = rootView.findViewById(id);
      if (courseTab2 == null) {
        break missingId;
      }

      id = R.id.course_tab_3;
      TextView courseTab3 = rootView.findViewById(id);
      if (courseTab3 == null) {
        break missingId;
      }

      id = R.id.course_top;
      LinearLayout courseTop = rootView.findViewById(id);
      if (courseTop == null) {
        break missingId;
      }

      id = R.id.main;
      MainView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.menu;
      CoordinatorMenu menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The root cast throws ClassCastException
      // if fragment_blank's top element is not a RelativeLayout.
      return new FragmentBlankBinding((RelativeLayout) rootView, courseImgTop, courseImgTopLeft,
          courseNsv, courseRv1, courseSmartRefreshLayout, courseTab1, courseTab2, courseTab3,
          courseTop, main, menu);
    }
    // The message ends in the package:id/name form, for example ending in id/course_tab_2 when
    // that tab was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

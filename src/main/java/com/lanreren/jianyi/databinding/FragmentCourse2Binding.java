/*
 * Binds the fragment_course2 layout, whose root is a RelativeLayout, to typed fields for sixteen
 * required child views. These include a search field, a banner, two RecyclerViews, a tab layout,
 * and empty-state and progress views. inflate builds the tree without attaching it, adds it to the
 * parent only on request, and hands it to bind. bind resolves every child by id in a fixed order
 * and only then casts the root and builds the binding. The first absent id ends the process with a
 * NullPointerException carrying that id's resource name, so no partly filled binding is returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.youth.banner.Banner;

public final class FragmentCourse2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids used in bind, with underscores dropped and the next letter
   * capitalised. R.id.Course2_smartRefreshLayout becomes Course2SmartRefreshLayout, and the
   * capital C is kept as it stands.
   */
  @NonNull
  public final SmartRefreshLayout Course2SmartRefreshLayout;

  @NonNull
  public final EditText FgCourse2Search;

  @NonNull
  public final Banner course2Banner;

  @NonNull
  public final NestedScrollView course2Nsv;

  /**
   * The two RecyclerViews differ only by suffix: course2RvH comes from R.id.course2_rv_h and
   * course2RvV from R.id.course2_rv_v.
   */
  @NonNull
  public final RecyclerView course2RvH;

  @NonNull
  public final RecyclerView course2RvV;

  @NonNull
  public final LinearLayout course2Top;

  @NonNull
  public final ImageView courseImgTopLeft;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final LinearLayout listProgressLayout;

  @NonNull
  public final TextView recommendDescTextView;

  /**
   * Declared as Button because bind looks it up with that type; it can still be used as a
   * TextView, since Button extends TextView.
   */
  @NonNull
  public final Button retryTextView;

  @NonNull
  public final ImageView searchIvDelete;

  /**
   * Bound from R.id.tl_6; the underscore before the digit is dropped in the field name.
   */
  @NonNull
  public final CommonTabLayout tl6;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private FragmentCourse2Binding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout Course2SmartRefreshLayout, @NonNull EditText FgCourse2Search,
      @NonNull Banner course2Banner, @NonNull NestedScrollView course2Nsv,
      @NonNull RecyclerView course2RvH, @NonNull RecyclerView course2RvV,
      @NonNull LinearLayout course2Top, @NonNull ImageView courseImgTopLeft,
      @NonNull TextView emptyTextView, @NonNull JeEmptyView emptyView, @NonNull FrameLayout left,
      @NonNull LinearLayout listProgressLayout, @NonNull TextView recommendDescTextView,
      @NonNull Button retryTextView, @NonNull ImageView searchIvDelete,
      @NonNull CommonTabLayout tl6) {
    this.rootView = rootView;
    this.Course2SmartRefreshLayout = Course2SmartRefreshLayout;
    this.FgCourse2Search = FgCourse2Search;
    this.course2Banner = course2Banner;
    this.course2Nsv = course2Nsv;
    this.course2RvH = course2RvH;
    this.course2RvV = course2RvV;
    this.course2Top = course2Top;
    this.courseImgTopLeft = courseImgTopLeft;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.left = left;
    this.listProgressLayout = listProgressLayout;
    this.recommendDescTextView = recommendDescTextView;
    this.retryTextView = retryTextView;
    this.searchIvDelete = searchIvDelete;
    this.tl6 = tl6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies the root's layout
    // parameters. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourse2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the order below, and that order decides which id is reported when
      // several are missing.
      id = R.id.Course2_smartRefreshLayout;
      SmartRefreshLayout Course2SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (Course2SmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.FgCourse2_Search;
      EditText FgCourse2Search = ViewBindings.findChildViewById(rootView, id);
      if (FgCourse2Search == null) {
        break missingId;
      }

      id = R.id.course2_banner;
      Banner course2Banner = ViewBindings.findChildViewById(rootView, id);
      if (course2Banner == null) {
        break missingId;
      }

      id = R.id.course2_nsv;
      NestedScrollView course2Nsv = ViewBindings.findChildViewById(rootView, id);
      if (course2Nsv == null) {
        break missingId;
      }

      id = R.id.course2_rv_h;
      RecyclerView course2RvH = ViewBindings.findChildViewById(rootView, id);
      if (course2RvH == null) {
        break missingId;
      }

      id = R.id.course2_rv_v;
      RecyclerView course2RvV = ViewBindings.findChildViewById(rootView, id);
      if (course2RvV == null) {
        break missingId;
      }

      id = R.id.course2_top;
      LinearLayout course2Top = ViewBindings.findChildViewById(rootView, id);
      if (course2Top == null) {
        break missingId;
      }

      id = R.id.course_img_top_left;
      ImageView courseImgTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (courseImgTopLeft == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.listProgressLayout;
      LinearLayout listProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (listProgressLayout == null) {
        break missingId;
      }

      id = R.id.recommendDescTextView;
      TextView recommendDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendDescTextView == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      Button retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.search_iv_delete;
      ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      id = R.id.tl_6;
      CommonTabLayout tl6 = ViewBindings.findChildViewById(rootView, id);
      if (tl6 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A wrong root type therefore shows up as
      // ClassCastException only when every child is present; a missing child is reported first.
      return new FragmentCourse2Binding((RelativeLayout) rootView, Course2SmartRefreshLayout,
          FgCourse2Search, course2Banner, course2Nsv, course2RvH, course2RvV, course2Top,
          courseImgTopLeft, emptyTextView, emptyView, left, listProgressLayout,
          recommendDescTextView, retryTextView, searchIvDelete, tl6);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

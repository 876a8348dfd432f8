/*
 * Gives typed access to the views of the include_course_main_content layout, whose root must be a
 * CoordinatorLayout. Control always runs from inflate, or from a caller that already has the root
 * view, into bind. bind looks up nineteen child views by id in a fixed order and builds an
 * instance only if all of them exist. The first missing id ends the process with a
 * NullPointerException that carries its resource name, so callers never see a partly filled
 * binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.youth.banner.Banner;

public final class IncludeCourseMainContentBinding implements ViewBinding {
  /**
   * Holds the layout root. getRoot() returns it with its concrete type, and it is the view to add
   * to a parent or set as content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final RoundedImageView hot1PicView;

  @NonNull
  public final RoundedImageView hot2PicView;

  @NonNull
  public final RoundedImageView hot3PicView;

  @NonNull
  public final TextView hotMoreView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView ministerMoreView;

  @NonNull
  public final RecyclerView ministerRecyclerView;

  @NonNull
  public final RelativeLayout newCourseLayout;

  @NonNull
  public final RecyclerView newCourseRecyclerView;

  /**
   * Typed as MaterialButton rather than TextView, so the view with this id in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialButton newHistoryView;

  @NonNull
  public final RecyclerView relateCourseRecyclerView;

  @NonNull
  public final TextView relateMoreView;

  @NonNull
  public final LinearLayout top3LabelLayout;

  @NonNull
  public final LinearLayout top3Layout;

  @NonNull
  public final TextView top3MoreView;

  @NonNull
  public final Banner topBanner;

  /**
   * Private and reached only from bind, which guarantees that every argument is non-null, so each
   * public field can be read without a null check.
   */
  private IncludeCourseMainContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Banner adBanner, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView categoryListRecyclerView, @NonNull RoundedImageView hot1PicView,
      @NonNull RoundedImageView hot2PicView, @NonNull RoundedImageView hot3PicView,
      @NonNull TextView hotMoreView, @NonNull RecyclerView hotRecyclerView,
      @NonNull TextView ministerMoreView, @NonNull RecyclerView ministerRecyclerView,
      @NonNull RelativeLayout newCourseLayout, @NonNull RecyclerView newCourseRecyclerView,
      @NonNull MaterialButton newHistoryView, @NonNull RecyclerView relateCourseRecyclerView,
      @NonNull TextView relateMoreView, @NonNull LinearLayout top3LabelLayout,
      @NonNull LinearLayout top3Layout, @NonNull TextView top3MoreView, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appBarLayout = appBarLayout;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.hot1PicView = hot1PicView;
    this.hot2PicView = hot2PicView;
    this.hot3PicView = hot3PicView;
    this.hotMoreView = hotMoreView;
    this.hotRecyclerView = hotRecyclerView;
    this.ministerMoreView = ministerMoreView;
    this.ministerRecyclerView = ministerRecyclerView;
    this.newCourseLayout = newCourseLayout;
    this.newCourseRecyclerView = newCourseRecyclerView;
    this.newHistoryView = newHistoryView;
    this.relateCourseRecyclerView = relateCourseRecyclerView;
    this.relateMoreView = relateMoreView;
    this.top3LabelLayout = top3LabelLayout;
    this.top3Layout = top3Layout;
    this.top3MoreView = top3MoreView;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent is supplied, so the root gets no layout params
    // from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params here, and
    // the root is added by hand below so that bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.include_course_main_content, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails here with NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseMainContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks to the error path below with id still set to the
    // view that failed, and falling through to the end is impossible because the block ends in a
    // return.
    missingId: {
      id = R.id.adBanner;
      // The result is checked against the declared local type. A view that has this id but is not
      // a Banner throws ClassCastException here instead of taking the missing-id path.
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.categoryListRecyclerView;
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot1PicView;
      RoundedImageView hot1PicView = ViewBindings.findChildViewById(rootView, id);
      if (hot1PicView == null) {
        break missingId;
      }

      id = R.id.hot2PicView;
      RoundedImageView hot2PicView = ViewBindings.findChildViewById(rootView, id);
      if (hot2PicView == null) {
        break missingId;
      }

      id = R.id.hot3PicView;
      RoundedImageView hot3PicView = ViewBindings.findChildViewById(rootView, id);
      if (hot3PicView == null) {
        break missingId;
      }

      id = R.id.hotMoreView;
      TextView hotMoreView = ViewBindings.findChildViewById(rootView, id);
      if (hotMoreView == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.ministerMoreView;
      TextView ministerMoreView = ViewBindings.findChildViewById(rootView, id);
      if (ministerMoreView == null) {
        break missingId;
      }

      id = R.id.ministerRecyclerView;
      RecyclerView ministerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ministerRecyclerView == null) {
        break missingId;
      }

      id = R.id.newCourseLayout;
      // Looked up by id like the rest, even though it is a container, so its presence is required
      // just as much as that of the lists inside the layout.
      RelativeLayout newCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCourseLayout == null) {
        break missingId;
      }

      id = R.id.newCourseRecyclerView;
      RecyclerView newCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newCourseRecyclerView == null) {
        break missingId;
      }

      id = R.id.newHistoryView;
      MaterialButton newHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (newHistoryView == null) {
        break missingId;
      }

      id = R.id.relateCourseRecyclerView;
      RecyclerView relateCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relateCourseRecyclerView == null) {
        break missingId;
      }

      id = R.id.relateMoreView;
      TextView relateMoreView = ViewBindings.findChildViewById(rootView, id);
      if (relateMoreView == null) {
        break missingId;
      }

      id = R.id.top3LabelLayout;
      LinearLayout top3LabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (top3LabelLayout == null) {
        break missingId;
      }

      id = R.id.top3Layout;
      LinearLayout top3Layout = ViewBindings.findChildViewById(rootView, id);
      if (top3Layout == null) {
        break missingId;
      }

      id = R.id.top3MoreView;
      TextView top3MoreView = ViewBindings.findChildViewById(rootView, id);
      if (top3MoreView == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups found a view. The root cast throws
      // ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new IncludeCourseMainContentBinding((CoordinatorLayout) rootView, adBanner, appBarLayout,
          categoryListRecyclerView, hot1PicView, hot2PicView, hot3PicView, hotMoreView,
          hotRecyclerView, ministerMoreView, ministerRecyclerView, newCourseLayout,
          newCourseRecyclerView, newHistoryView, relateCourseRecyclerView, relateMoreView,
          top3LabelLayout, top3Layout, top3MoreView, topBanner);
    }
    // For example, if top3LabelLayout is the first view not found, id equals R.id.top3LabelLayout,
    // and the exception text ends with its full resource name, such as package:id/top3LabelLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the include_course_main_content1 layout so callers can reach
 * each one without repeated lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds each of the thirteen child views by id and only then calls the private
 * constructor, so a finished instance never holds a null field. A missing view stops construction
 * with a NullPointerException naming the first absent id, and the root itself must be a
 * CoordinatorLayout, which getRoot returns.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.youth.banner.Banner;

public final class IncludeCourseMainContent1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), already typed as the layout's root so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  @NonNull
  public final TextView checkMoreTextView;

  @NonNull
  public final Banner columnistBanner;

  @NonNull
  public final Banner courseBanner;

  @NonNull
  public final NestedScrollView fixedSizeScrollView;

  @NonNull
  public final TextView hot1TextView;

  @NonNull
  public final TextView hot2TextView;

  @NonNull
  public final TextView hot3TextView;

  @NonNull
  public final JeEmptyView hotEmptyView;

  @NonNull
  public final RecyclerView hotLoadMoreRecyclerView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final RecyclerView latestCourseRecyclerView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private IncludeCourseMainContent1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView categoryListRecyclerView, @NonNull TextView checkMoreTextView,
      @NonNull Banner columnistBanner, @NonNull Banner courseBanner,
      @NonNull NestedScrollView fixedSizeScrollView, @NonNull TextView hot1TextView,
      @NonNull TextView hot2TextView, @NonNull TextView hot3TextView,
      @NonNull JeEmptyView hotEmptyView, @NonNull RecyclerView hotLoadMoreRecyclerView,
      @NonNull RecyclerView hotRecyclerView, @NonNull RecyclerView latestCourseRecyclerView,
      @NonNull RecyclerView recommendRecyclerView) {
    this.rootView = rootView;
    this.categoryListRecyclerView = categoryListRecyclerView;
    this.checkMoreTextView = checkMoreTextView;
    this.columnistBanner = columnistBanner;
    this.courseBanner = courseBanner;
    this.fixedSizeScrollView = fixedSizeScrollView;
    this.hot1TextView = hot1TextView;
    this.hot2TextView = hot2TextView;
    this.hot3TextView = hot3TextView;
    this.hotEmptyView = hotEmptyView;
    this.hotLoadMoreRecyclerView = hotLoadMoreRecyclerView;
    this.hotRecyclerView = hotRecyclerView;
    this.latestCourseRecyclerView = latestCourseRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseMainContent1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseMainContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still uses a non-null parent to build
    // layout params, so the view is added at most once, by the explicit addView below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_course_main_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseMainContent1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first view
    // not found, and ids after it are never checked.
    missingId: {
      id = R.id.categoryListRecyclerView;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; that null is the only case each check below tests.
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkMoreTextView;
      TextView checkMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkMoreTextView == null) {
        break missingId;
      }

      id = R.id.columnistBanner;
      Banner columnistBanner = ViewBindings.findChildViewById(rootView, id);
      if (columnistBanner == null) {
        break missingId;
      }

      id = R.id.courseBanner;
      Banner courseBanner = ViewBindings.findChildViewById(rootView, id);
      if (courseBanner == null) {
        break missingId;
      }

      id = R.id.fixedSizeScrollView;
      NestedScrollView fixedSizeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fixedSizeScrollView == null) {
        break missingId;
      }

      id = R.id.hot1TextView;
      TextView hot1TextView = ViewBindings.findChildViewById(rootView, id);
      if (hot1TextView == null) {
        break missingId;
      }

      id = R.id.hot2TextView;
      TextView hot2TextView = ViewBindings.findChildViewById(rootView, id);
      if (hot2TextView == null) {
        break missingId;
      }

      id = R.id.hot3TextView;
      TextView hot3TextView = ViewBindings.findChildViewById(rootView, id);
      if (hot3TextView == null) {
        break missingId;
      }

      id = R.id.hotEmptyView;
      JeEmptyView hotEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (hotEmptyView == null) {
        break missingId;
      }

      id = R.id.hotLoadMoreRecyclerView;
      RecyclerView hotLoadMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotLoadMoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.latestCourseRecyclerView;
      RecyclerView latestCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (latestCourseRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendRecyclerView;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example
      // when bind is given the root of some other layout.
      return new IncludeCourseMainContent1Binding((CoordinatorLayout) rootView,
          categoryListRecyclerView, checkMoreTextView, columnistBanner, courseBanner,
          fixedSizeScrollView, hot1TextView, hot2TextView, hot3TextView, hotEmptyView,
          hotLoadMoreRecyclerView, hotRecyclerView, latestCourseRecyclerView, recommendRecyclerView);
    }
    // Reached only through a break. If the first four lookups succeed and fixedSizeScrollView is
    // absent, id is R.id.fixedSizeScrollView, and getResourceName turns it into a name of the form
    // package:id/fixedSizeScrollView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_global_search layout, whose root is a RelativeLayout, to ten typed fields. These
 * cover a cover image, title, time and count texts, and a second group of course title, author and
 * view count texts with its own extraInfo layout. Both inflate overloads pass the inflated root to
 * bind, which checks the ten ids in a fixed order and throws on the first one it cannot find.
 * Every field of a returned binding is therefore non-null, including both extraInfoLayout and
 * courseExtraInfoLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemGlobalSearchBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cntTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView courseAuthorTextView;

  @NonNull
  public final LinearLayout courseExtraInfoLayout;

  @NonNull
  public final TextView courseTitleTextView;

  @NonNull
  public final TextView courseViewCntTextView;

  @NonNull
  public final RoundedImageView coverImageView;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; reached only from bind once all ten views have been found.
   */
  private ItemGlobalSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cntTextView,
      @NonNull LinearLayout contentLayout, @NonNull TextView courseAuthorTextView,
      @NonNull LinearLayout courseExtraInfoLayout, @NonNull TextView courseTitleTextView,
      @NonNull TextView courseViewCntTextView, @NonNull RoundedImageView coverImageView,
      @NonNull LinearLayout extraInfoLayout, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cntTextView = cntTextView;
    this.contentLayout = contentLayout;
    this.courseAuthorTextView = courseAuthorTextView;
    this.courseExtraInfoLayout = courseExtraInfoLayout;
    this.courseTitleTextView = courseTitleTextView;
    this.courseViewCntTextView = courseViewCntTextView;
    this.coverImageView = coverImageView;
    this.extraInfoLayout = extraInfoLayout;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item itself; when attaching is
    // requested the root is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is the jump target for failed lookups; id is set before each search, so when
    // control leaves by break it always names the view that was not found.
    missingId: {
      id = R.id.cntTextView;
      TextView cntTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.courseAuthorTextView;
      TextView courseAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseAuthorTextView == null) {
        break missingId;
      }

      id = R.id.courseExtraInfoLayout;
      LinearLayout courseExtraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseExtraInfoLayout == null) {
        break missingId;
      }

      id = R.id.courseTitleTextView;
      TextView courseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTextView == null) {
        break missingId;
      }

      id = R.id.courseViewCntTextView;
      TextView courseViewCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseViewCntTextView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      RoundedImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.extraInfoLayout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemGlobalSearchBinding((RelativeLayout) rootView, cntTextView, contentLayout,
          courseAuthorTextView, courseExtraInfoLayout, courseTitleTextView, courseViewCntTextView,
          coverImageView, extraInfoLayout, timeTextView, titleTextView);
    }
    // For example, a layout lacking courseViewCntTextView stops the search there, skips
    // coverImageView and the later ids, and throws with a message ending in
    // id/courseViewCntTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

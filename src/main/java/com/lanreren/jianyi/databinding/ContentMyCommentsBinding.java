/*
 * Binds R.layout.content_my_comments, a LinearLayout root holding content, name and time TextViews
 * plus a view under R.id.div_tab_bar typed as plain View. inflate creates the tree and calls bind,
 * which resolves the four children in a fixed order. It either returns a binding holding all of
 * them or throws naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ContentMyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentMyCommentsContent;

  @NonNull
  public final TextView contentMyCommentsName;

  @NonNull
  public final TextView contentMyCommentsTime;

  /**
   * Typed as View rather than a subclass, so any kind of view under R.id.div_tab_bar is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divTabBar;

  private ContentMyCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentMyCommentsContent, @NonNull TextView contentMyCommentsName,
      @NonNull TextView contentMyCommentsTime, @NonNull View divTabBar) {
    this.rootView = rootView;
    this.contentMyCommentsContent = contentMyCommentsContent;
    this.contentMyCommentsName = contentMyCommentsName;
    this.contentMyCommentsTime = contentMyCommentsTime;
    this.divTabBar = divTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent, but only the check below attaches it, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_my_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go content, name, time, divider. If content and name exist but time does not, the
    // block is left with id set to R.id.content_my_comments_time, and the divider is never
    // searched.
    missingId: {
      id = R.id.content_my_comments_content;
      TextView contentMyCommentsContent = ViewBindings.findChildViewById(rootView, id);
      if (contentMyCommentsContent == null) {
        break missingId;
      }

      id = R.id.content_my_comments_name;
      TextView contentMyCommentsName = ViewBindings.findChildViewById(rootView, id);
      if (contentMyCommentsName == null) {
        break missingId;
      }

      id = R.id.content_my_comments_time;
      TextView contentMyCommentsTime = ViewBindings.findChildViewById(rootView, id);
      if (contentMyCommentsTime == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      // The constructor takes the four children in the same order as the lookups, and the root
      // must be a LinearLayout or the cast throws ClassCastException.
      return new ContentMyCommentsBinding((LinearLayout) rootView, contentMyCommentsContent,
          contentMyCommentsName, contentMyCommentsTime, divTabBar);
    }
    // For the case above the message reads "Missing required view with ID:
    // <package>:id/content_my_comments_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

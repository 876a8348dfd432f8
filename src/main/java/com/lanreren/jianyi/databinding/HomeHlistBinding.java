/*
 * Binds one home_hlist layout, an image with a title and a time text, under a LinearLayout root.
 * inflate creates the tree, optionally attaches it to a parent, and passes it to bind. bind
 * resolves the three children in a fixed order and throws naming the first one that is missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class HomeHlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeHlistImg;

  @NonNull
  public final TextView homeHlistTvTime;

  @NonNull
  public final TextView homeHlistTvTitle;

  private HomeHlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeHlistImg,
      @NonNull TextView homeHlistTvTime, @NonNull TextView homeHlistTvTitle) {
    this.rootView = rootView;
    this.homeHlistImg = homeHlistImg;
    this.homeHlistTvTime = homeHlistTvTime;
    this.homeHlistTvTitle = homeHlistTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned and bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_hlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHlistBinding bind(@NonNull View rootView) {
    // Keeps the last ID looked up so the error message can name the missing view.
    int id;
    missingId: {
      id = R.id.home_hlist_img;
      // The result is typed to ImageView; a view with this ID of another class throws
      // ClassCastException here.
      ImageView homeHlistImg = ViewBindings.findChildViewById(rootView, id);
      if (homeHlistImg == null) {
        break missingId;
      }

      id = R.id.home_hlist_tv_time;
      TextView homeHlistTvTime = ViewBindings.findChildViewById(rootView, id);
      if (homeHlistTvTime == null) {
        break missingId;
      }

      id = R.id.home_hlist_tv_title;
      TextView homeHlistTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHlistTvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires a LinearLayout root.
      return new HomeHlistBinding((LinearLayout) rootView, homeHlistImg, homeHlistTvTime,
          homeHlistTvTitle);
    }
    // Example: if home_hlist_tv_time is absent, the title lookup is never reached and the message
    // names home_hlist_tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

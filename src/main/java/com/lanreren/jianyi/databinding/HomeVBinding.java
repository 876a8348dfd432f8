/*
 * Binds the home_v layout: two images and four text views under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind looks up the six children in declaration
 * order and either returns a binding holding all of them or throws a NullPointerException naming
 * the first ID it could not find. All fields are final and set only in the private constructor.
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

public final class HomeVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeVImgLeft;

  @NonNull
  public final ImageView homeVImgPerson;

  @NonNull
  public final TextView homeVLevel;

  @NonNull
  public final TextView homeVPaid;

  @NonNull
  public final TextView homeVPersons;

  @NonNull
  public final TextView homeVTvTitle;

  /**
   * Only reachable from bind, after every lookup has returned a non-null view.
   */
  private HomeVBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeVImgLeft,
      @NonNull ImageView homeVImgPerson, @NonNull TextView homeVLevel, @NonNull TextView homeVPaid,
      @NonNull TextView homeVPersons, @NonNull TextView homeVTvTitle) {
    this.rootView = rootView;
    this.homeVImgLeft = homeVImgLeft;
    this.homeVImgPerson = homeVImgPerson;
    this.homeVLevel = homeVLevel;
    this.homeVPaid = homeVPaid;
    this.homeVPersons = homeVPersons;
    this.homeVTvTitle = homeVTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.home_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the failing view.
    int id;
    missingId: {
      // The lookup searches the views below rootView and casts to ImageView; a view with this ID
      // of another class throws ClassCastException instead of breaking out.
      id = R.id.home_v_img_left;
      ImageView homeVImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeVImgLeft == null) {
        break missingId;
      }

      id = R.id.home_v_img_person;
      ImageView homeVImgPerson = ViewBindings.findChildViewById(rootView, id);
      if (homeVImgPerson == null) {
        break missingId;
      }

      id = R.id.home_v_level;
      TextView homeVLevel = ViewBindings.findChildViewById(rootView, id);
      if (homeVLevel == null) {
        break missingId;
      }

      id = R.id.home_v_paid;
      TextView homeVPaid = ViewBindings.findChildViewById(rootView, id);
      if (homeVPaid == null) {
        break missingId;
      }

      id = R.id.home_v_persons;
      TextView homeVPersons = ViewBindings.findChildViewById(rootView, id);
      if (homeVPersons == null) {
        break missingId;
      }

      id = R.id.home_v_tv_title;
      TextView homeVTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeVTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HomeVBinding((LinearLayout) rootView, homeVImgLeft, homeVImgPerson, homeVLevel,
          homeVPaid, homeVPersons, homeVTvTitle);
    }
    // Example: with home_v_level missing, the two image lookups succeed, id is left at
    // R.id.home_v_level, and the later three views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the find_mycollect layout. Both inflate overloads end in bind, which fetches four
 * TextViews and two ImageViews by ID and stores them, with the LinearLayout root, in final fields.
 * Field names drop the underscores of their IDs: FindMyCollectCounts comes from
 * R.id.FindMyCollect_counts, and homeVImgPerson comes from R.id.home_v_img_person.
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

public final class FindMycollectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FindMyCollectCounts;

  @NonNull
  public final ImageView FindMyCollectImg;

  @NonNull
  public final TextView FindMyCollectLevel;

  @NonNull
  public final TextView FindMyCollectPrice;

  @NonNull
  public final TextView FindMyCollectTitle;

  @NonNull
  public final ImageView homeVImgPerson;

  /**
   * Called only from bind, once all six views have been found.
   */
  private FindMycollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView FindMyCollectCounts, @NonNull ImageView FindMyCollectImg,
      @NonNull TextView FindMyCollectLevel, @NonNull TextView FindMyCollectPrice,
      @NonNull TextView FindMyCollectTitle, @NonNull ImageView homeVImgPerson) {
    this.rootView = rootView;
    this.FindMyCollectCounts = FindMyCollectCounts;
    this.FindMyCollectImg = FindMyCollectImg;
    this.FindMyCollectLevel = FindMyCollectLevel;
    this.FindMyCollectPrice = FindMyCollectPrice;
    this.FindMyCollectTitle = FindMyCollectTitle;
    this.homeVImgPerson = homeVImgPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so no container layout parameters are applied to the
   * root.
   */
  @NonNull
  public static FindMycollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMycollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root even when a parent is
    // given; addView then attaches it, and a null parent with attachToParent true fails at that
    // call.
    View root = inflater.inflate(R.layout.find_mycollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMycollectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Views are looked up in the order counts, img, level, price, title, home_v_img_person. If
    // FindMyCollect_price is missing, id equals R.id.FindMyCollect_price at the break, title and
    // home_v_img_person are never searched, and the message names the price ID.
    missingId: {
      id = R.id.FindMyCollect_counts;
      // The lookup's generic result is cast to TextView at this assignment, so a view with this ID
      // of an unrelated class throws ClassCastException instead of returning null.
      TextView FindMyCollectCounts = ViewBindings.findChildViewById(rootView, id);
      if (FindMyCollectCounts == null) {
        break missingId;
      }

      id = R.id.FindMyCollect_img;
      ImageView FindMyCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (FindMyCollectImg == null) {
        break missingId;
      }

      id = R.id.FindMyCollect_level;
      TextView FindMyCollectLevel = ViewBindings.findChildViewById(rootView, id);
      if (FindMyCollectLevel == null) {
        break missingId;
      }

      id = R.id.FindMyCollect_price;
      TextView FindMyCollectPrice = ViewBindings.findChildViewById(rootView, id);
      if (FindMyCollectPrice == null) {
        break missingId;
      }

      id = R.id.FindMyCollect_title;
      TextView FindMyCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (FindMyCollectTitle == null) {
        break missingId;
      }

      id = R.id.home_v_img_person;
      ImageView homeVImgPerson = ViewBindings.findChildViewById(rootView, id);
      if (homeVImgPerson == null) {
        break missingId;
      }

      // Every argument is non-null here. The root cast requires the view passed to bind to be a
      // LinearLayout.
      return new FindMycollectBinding((LinearLayout) rootView, FindMyCollectCounts,
          FindMyCollectImg, FindMyCollectLevel, FindMyCollectPrice, FindMyCollectTitle,
          homeVImgPerson);
    }
    // Resolves the integer ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

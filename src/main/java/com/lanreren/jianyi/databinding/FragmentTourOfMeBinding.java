/*
 * Holds typed references to the views of the fragment_tour_of_me layout, whose root is a
 * ScrollView. Control flows from either inflate overload into bind, or a caller calls bind
 * directly on an inflated root. bind checks nine required children one after another: a Banner,
 * several TextViews, a FrameLayout container and an ImageView. Only when all nine are present does
 * it call the private constructor, so every public field is final and non-null for the binding's
 * whole life.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.youth.banner.Banner;

public final class FragmentTourOfMeBinding implements ViewBinding {
  /**
   * Private root reference; getRoot exposes it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Banner is a third-party view type; bind resolves it by id like any other child.
   */
  @NonNull
  public final Banner bulletinInsetBanner;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView myTripLabelView;

  @NonNull
  public final TextView peopleCntTextView;

  @NonNull
  public final TextView scheduleTextView;

  @NonNull
  public final TextView themeTextView;

  /**
   * A FrameLayout bound by id like the other children; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout tourBrowseContainer;

  @NonNull
  public final ImageView tripCoverImageView;

  @NonNull
  public final TextView tripTimeTextView;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentTourOfMeBinding(@NonNull ScrollView rootView,
      @NonNull Banner bulletinInsetBanner, @NonNull TextView locationTextView,
      @NonNull TextView myTripLabelView, @NonNull TextView peopleCntTextView,
      @NonNull TextView scheduleTextView, @NonNull TextView themeTextView,
      @NonNull FrameLayout tourBrowseContainer, @NonNull ImageView tripCoverImageView,
      @NonNull TextView tripTimeTextView) {
    this.rootView = rootView;
    this.bulletinInsetBanner = bulletinInsetBanner;
    this.locationTextView = locationTextView;
    this.myTripLabelView = myTripLabelView;
    this.peopleCntTextView = peopleCntTextView;
    this.scheduleTextView = scheduleTextView;
    this.themeTextView = themeTextView;
    this.tourBrowseContainer = tourBrowseContainer;
    this.tripCoverImageView = tripCoverImageView;
    this.tripTimeTextView = tripTimeTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourOfMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourOfMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated ScrollView itself; letting the
    // inflater attach would hand the parent to bind instead.
    View root = inflater.inflate(R.layout.fragment_tour_of_me, parent, false);
    // Attaching happens only after inflation, and needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourOfMeBinding bind(@NonNull View rootView) {
    // Shared across all nine lookups and read after the block, so it must be declared outside it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break leaves id set to the view that was
      // not found.
      id = R.id.bulletinInsetBanner;
      Banner bulletinInsetBanner = ViewBindings.findChildViewById(rootView, id);
      if (bulletinInsetBanner == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // The lookup order follows the field order, so with both myTripLabelView and themeTextView
      // missing, the error names myTripLabelView.
      id = R.id.myTripLabelView;
      TextView myTripLabelView = ViewBindings.findChildViewById(rootView, id);
      if (myTripLabelView == null) {
        break missingId;
      }

      id = R.id.peopleCntTextView;
      TextView peopleCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCntTextView == null) {
        break missingId;
      }

      id = R.id.scheduleTextView;
      TextView scheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.tourBrowseContainer;
      FrameLayout tourBrowseContainer = ViewBindings.findChildViewById(rootView, id);
      if (tourBrowseContainer == null) {
        break missingId;
      }

      id = R.id.tripCoverImageView;
      ImageView tripCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (tripCoverImageView == null) {
        break missingId;
      }

      id = R.id.tripTimeTextView;
      TextView tripTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTimeTextView == null) {
        break missingId;
      }

      // Runs only when all nine children were found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentTourOfMeBinding((ScrollView) rootView, bulletinInsetBanner, locationTextView,
          myTripLabelView, peopleCntTextView, scheduleTextView, themeTextView, tourBrowseContainer,
          tripCoverImageView, tripTimeTextView);
    }
    // Resolves the failing id to its full resource name for the message; a break from any of the
    // nine checks lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

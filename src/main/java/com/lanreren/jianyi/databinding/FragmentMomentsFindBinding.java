/*
 * Binds fragment_moments_find: a RelativeLayout root with a FrameLayout contentLayout, a TextView,
 * a CommonTabLayout and an ImageView. The inflate overloads inflate the tree and call bind, which
 * looks up the four ids in a fixed order. bind builds the binding only once every lookup succeeds;
 * a missing child surfaces as a NullPointerException naming its resource.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.lanreren.jianyi.R;

public final class FragmentMomentsFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView followAddTextView;

  @NonNull
  public final CommonTabLayout momentTabLayout;

  @NonNull
  public final ImageView momentsPublishImageView;

  private FragmentMomentsFindBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView followAddTextView,
      @NonNull CommonTabLayout momentTabLayout, @NonNull ImageView momentsPublishImageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.followAddTextView = followAddTextView;
    this.momentTabLayout = momentTabLayout;
    this.momentsPublishImageView = momentsPublishImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done by addView so that bind receives
    // the inflated root, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_moments_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsFindBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // The order is contentLayout, followAddTextView, momentTabLayout, momentsPublishImageView. If
    // momentTabLayout is absent, id is R.id.momentTabLayout at the break and the image view is
    // never looked up.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.followAddTextView;
      TextView followAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (followAddTextView == null) {
        break missingId;
      }

      id = R.id.momentTabLayout;
      CommonTabLayout momentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentTabLayout == null) {
        break missingId;
      }

      id = R.id.momentsPublishImageView;
      ImageView momentsPublishImageView = ViewBindings.findChildViewById(rootView, id);
      if (momentsPublishImageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentMomentsFindBinding((RelativeLayout) rootView, contentLayout, followAddTextView,
          momentTabLayout, momentsPublishImageView);
    }
    // Runs only after a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

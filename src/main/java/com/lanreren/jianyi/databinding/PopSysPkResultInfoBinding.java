/*
 * Binds the pop_sys_pk_result_info layout: a ConstraintLayout root with fourteen typed child
 * views. Among them are three parallel groups of icon layout, rounded image and text for ranks 1
 * to 3, plus a RecyclerView, a nested ConstraintLayout and a RelativeLayout. inflate builds the
 * tree and calls bind, which looks up each child by id in declaration order and throws at the
 * first absent one. The binding only holds references; it fills in no text or images and sets no
 * adapter on the RecyclerView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class PopSysPkResultInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * A second ConstraintLayout inside the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Each rank's icon layout, image and text are found by separate searches from the root, so the
   * binding does not require the image to sit inside the icon layout.
   */
  @NonNull
  public final FrameLayout rank1IconLayout;

  /**
   * Typed as the makeramen RoundedImageView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView rank1ImageView;

  @NonNull
  public final TextView rank1TextView;

  @NonNull
  public final FrameLayout rank2IconLayout;

  @NonNull
  public final RoundedImageView rank2ImageView;

  @NonNull
  public final TextView rank2TextView;

  @NonNull
  public final FrameLayout rank3IconLayout;

  @NonNull
  public final RoundedImageView rank3ImageView;

  @NonNull
  public final TextView rank3TextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A RelativeLayout, unlike the FrameLayout icon holders; changing its type in the layout
   * requires changing this field, the constructor and the lookup together.
   */
  @NonNull
  public final RelativeLayout top3Layout;

  private PopSysPkResultInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout rank1IconLayout, @NonNull RoundedImageView rank1ImageView,
      @NonNull TextView rank1TextView, @NonNull FrameLayout rank2IconLayout,
      @NonNull RoundedImageView rank2ImageView, @NonNull TextView rank2TextView,
      @NonNull FrameLayout rank3IconLayout, @NonNull RoundedImageView rank3ImageView,
      @NonNull TextView rank3TextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView, @NonNull RelativeLayout top3Layout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.rank1IconLayout = rank1IconLayout;
    this.rank1ImageView = rank1ImageView;
    this.rank1TextView = rank1TextView;
    this.rank2IconLayout = rank2IconLayout;
    this.rank2ImageView = rank2ImageView;
    this.rank2TextView = rank2TextView;
    this.rank3IconLayout = rank3IconLayout;
    this.rank3ImageView = rank3ImageView;
    this.rank3TextView = rank3TextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.top3Layout = top3Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSysPkResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSysPkResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_sys_pk_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSysPkResultInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups in field order. Example: if rank2ImageView is absent, the first six
    // succeed, and the seventh breaks out with id set to R.id.rank2ImageView. The seven after it
    // are never tried.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rank1IconLayout;
      FrameLayout rank1IconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rank1IconLayout == null) {
        break missingId;
      }

      id = R.id.rank1ImageView;
      // findChildViewById is generic, so the cast to RoundedImageView happens at this assignment;
      // a plain ImageView with this id throws ClassCastException rather than being reported as
      // missing.
      RoundedImageView rank1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (rank1ImageView == null) {
        break missingId;
      }

      id = R.id.rank1TextView;
      TextView rank1TextView = ViewBindings.findChildViewById(rootView, id);
      if (rank1TextView == null) {
        break missingId;
      }

      id = R.id.rank2IconLayout;
      FrameLayout rank2IconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rank2IconLayout == null) {
        break missingId;
      }

      id = R.id.rank2ImageView;
      RoundedImageView rank2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (rank2ImageView == null) {
        break missingId;
      }

      id = R.id.rank2TextView;
      TextView rank2TextView = ViewBindings.findChildViewById(rootView, id);
      if (rank2TextView == null) {
        break missingId;
      }

      id = R.id.rank3IconLayout;
      FrameLayout rank3IconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rank3IconLayout == null) {
        break missingId;
      }

      id = R.id.rank3ImageView;
      RoundedImageView rank3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (rank3ImageView == null) {
        break missingId;
      }

      id = R.id.rank3TextView;
      TextView rank3TextView = ViewBindings.findChildViewById(rootView, id);
      if (rank3TextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only located here; its adapter and items are left to whoever uses the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top3Layout;
      RelativeLayout top3Layout = ViewBindings.findChildViewById(rootView, id);
      if (top3Layout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, matching the
      // type getRoot declares.
      return new PopSysPkResultInfoBinding((ConstraintLayout) rootView, closeView, contentLayout,
          rank1IconLayout, rank1ImageView, rank1TextView, rank2IconLayout, rank2ImageView,
          rank2TextView, rank3IconLayout, rank3ImageView, rank3TextView, recyclerView, titleTextView,
          top3Layout);
    }
    // Names the failing id by resource name, e.g. package:id/rank2ImageView for the case traced
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

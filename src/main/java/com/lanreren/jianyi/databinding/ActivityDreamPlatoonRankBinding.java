/*
 * Binds the activity_dream_platoon_rank layout to sixteen typed view fields. Among them are three
 * numbered groups of a FrameLayout, a RoundedImageView and a TextView, plus a RecyclerView, a
 * SmartRefreshLayout and a JeEmptyView. inflate turns the layout into views and hands the root to
 * bind, which resolves every child by ID in alphabetical order and passes them, with the root, to
 * the private constructor. The public final fields are the only state and stay fixed for the life
 * of the binding. A missing child stops the lookups at its ID and throws instead of returning a
 * partly filled object.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityDreamPlatoonRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView goMedalListView;

  /**
   * The fields for ranks 1 to 3 repeat one trio of types: FrameLayout, RoundedImageView and
   * TextView. Code that fills a slot therefore works on the three fields sharing its number.
   */
  @NonNull
  public final FrameLayout rank1IconLayout;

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
  public final TextView rankAllTimeView;

  @NonNull
  public final TextView rankSomeTimeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow the alphabetical field order. Many share the type TextView or FrameLayout,
   * so two swapped arguments would still compile, and the call in bind must match this order
   * exactly.
   */
  private ActivityDreamPlatoonRankBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView goMedalListView,
      @NonNull FrameLayout rank1IconLayout, @NonNull RoundedImageView rank1ImageView,
      @NonNull TextView rank1TextView, @NonNull FrameLayout rank2IconLayout,
      @NonNull RoundedImageView rank2ImageView, @NonNull TextView rank2TextView,
      @NonNull FrameLayout rank3IconLayout, @NonNull RoundedImageView rank3ImageView,
      @NonNull TextView rank3TextView, @NonNull TextView rankAllTimeView,
      @NonNull TextView rankSomeTimeView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView returnView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goMedalListView = goMedalListView;
    this.rank1IconLayout = rank1IconLayout;
    this.rank1ImageView = rank1ImageView;
    this.rank1TextView = rank1TextView;
    this.rank2IconLayout = rank2IconLayout;
    this.rank2ImageView = rank2ImageView;
    this.rank2TextView = rank2TextView;
    this.rank3IconLayout = rank3IconLayout;
    this.rank3ImageView = rank3ImageView;
    this.rank3TextView = rank3TextView;
    this.rankAllTimeView = rankAllTimeView;
    this.rankSomeTimeView = rankSomeTimeView;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamPlatoonRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent LayoutParams nor attached, so the caller
    // adds getRoot to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamPlatoonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. A non-null
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_dream_platoon_rank, parent, false);
    // Attaching with a null parent throws a NullPointerException, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamPlatoonRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookup order fixes which ID the exception names. emptyView is checked first and
      // smartRefreshLayout last, so a layout lacking only those two reports emptyView.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goMedalListView;
      TextView goMedalListView = ViewBindings.findChildViewById(rootView, id);
      if (goMedalListView == null) {
        break missingId;
      }

      // Each rank slot is checked as icon layout, then image, then text. A layout missing only
      // rank2ImageView fails on the seventh lookup, after six have succeeded.
      id = R.id.rank1IconLayout;
      FrameLayout rank1IconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rank1IconLayout == null) {
        break missingId;
      }

      id = R.id.rank1ImageView;
      // If the view under this ID is not a RoundedImageView, the assignment throws
      // ClassCastException rather than the missing-view error.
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

      id = R.id.rankAllTimeView;
      TextView rankAllTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rankAllTimeView == null) {
        break missingId;
      }

      id = R.id.rankSomeTimeView;
      TextView rankSomeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rankSomeTimeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The top-level view must be a FrameLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityDreamPlatoonRankBinding((FrameLayout) rootView, emptyView, goMedalListView,
          rank1IconLayout, rank1ImageView, rank1TextView, rank2IconLayout, rank2ImageView,
          rank2TextView, rank3IconLayout, rank3ImageView, rank3TextView, rankAllTimeView,
          rankSomeTimeView, recyclerView, returnView, smartRefreshLayout);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry. The message
    // therefore names the view, ending in id/rank2ImageView for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

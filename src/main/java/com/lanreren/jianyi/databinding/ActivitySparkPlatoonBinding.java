/*
 * Binds the views of the activity_spark_platoon layout so callers can reach them as typed fields
 * instead of calling findViewById. Callers get an instance from bind, or from either inflate
 * overload, which inflates the layout and then calls bind. bind looks up seventeen views in a
 * fixed order: the FrameLayout root plus the sixteen views that getRoot and the public fields
 * expose. It fails with a NullPointerException naming the first id it cannot find, so an instance
 * always holds all sixteen non-null views.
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

/**
 * Every field is final and set only by the private constructor, so an instance can come only from
 * bind, after every lookup has succeeded.
 */
public final class ActivitySparkPlatoonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView goMedalListView;

  /**
   * The rank1, rank2 and rank3 fields form three groups of the same shape, each a FrameLayout, a
   * RoundedImageView and a TextView, so code that handles one group can handle the others the same
   * way.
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
   * The parameter order must match the argument order in bind's final call; adding a view means
   * adding a field, a parameter and a lookup together.
   */
  private ActivitySparkPlatoonBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySparkPlatoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the returned root without a parent and without
    // parent-derived layout params, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkPlatoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // separately so that bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_spark_platoon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkPlatoonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, so every
    // lookup shares one error path.
    missingId: {
      id = R.id.emptyView;
      // The lookups run in this fixed order, so when several ids are absent, only the first one in
      // this order is reported.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goMedalListView;
      TextView goMedalListView = ViewBindings.findChildViewById(rootView, id);
      if (goMedalListView == null) {
        break missingId;
      }

      id = R.id.rank1IconLayout;
      FrameLayout rank1IconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rank1IconLayout == null) {
        break missingId;
      }

      id = R.id.rank1ImageView;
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

      // The cast requires rootView to be a FrameLayout; a root of any other type fails here with a
      // ClassCastException, even after all lookups succeed.
      return new ActivitySparkPlatoonBinding((FrameLayout) rootView, emptyView, goMedalListView,
          rank1IconLayout, rank1ImageView, rank1TextView, rank2IconLayout, rank2ImageView,
          rank2TextView, rank3IconLayout, rank3ImageView, rank3TextView, rankAllTimeView,
          rankSomeTimeView, recyclerView, returnView, smartRefreshLayout);
    }
    // For example, if emptyView is found but goMedalListView is not, id still holds
    // R.id.goMedalListView, and getResourceName turns it into the full name, ending in
    // ":id/goMedalListView", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that lacks a required view fail at
    // bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

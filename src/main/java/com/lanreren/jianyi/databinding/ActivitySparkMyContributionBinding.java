/*
 * Binds the activity_spark_my_contribution layout, which holds seventeen required views: images,
 * label and value text views, a RecyclerView, a SmartRefreshLayout and a JeEmptyView. The inflate
 * overloads inflate the layout without attaching it and pass the root to bind. bind looks each id
 * up under that root in declaration order and either returns a binding holding every view or
 * throws for the first id it cannot find. Fields are final and set once by the private
 * constructor, so a binding always refers to the views of the one tree it was built from.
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

public final class ActivitySparkMyContributionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * closeView and returnView are two separate required ImageViews; bind fails if either is missing
   * from the layout.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * joinTimeLabel and joinTimeTextView are distinct views; the same split holds for meanLabel and
   * meanTextView and for platoonLabel and platoonNameTextView, and bind requires each of them.
   */
  @NonNull
  public final TextView joinTimeLabel;

  @NonNull
  public final TextView joinTimeTextView;

  /**
   * One of three RoundedImageView fields, with mapPicImageView and platoonCoverPicImageView, each
   * looked up by its own id.
   */
  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final RoundedImageView mapPicImageView;

  @NonNull
  public final TextView meanLabel;

  @NonNull
  public final TextView meanTextView;

  @NonNull
  public final TextView monthContributionTextView;

  @NonNull
  public final RoundedImageView platoonCoverPicImageView;

  @NonNull
  public final TextView platoonLabel;

  @NonNull
  public final TextView platoonNameTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView totalContributionTextView;

  @NonNull
  public final TextView updateInfoView;

  /**
   * Receives the root plus seventeen views in the exact order bind finds them; bind has already
   * ruled out nulls, so no checks are repeated here.
   */
  private ActivitySparkMyContributionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeView, @NonNull JeEmptyView emptyView, @NonNull TextView joinTimeLabel,
      @NonNull TextView joinTimeTextView, @NonNull RoundedImageView logoImageView,
      @NonNull RoundedImageView mapPicImageView, @NonNull TextView meanLabel,
      @NonNull TextView meanTextView, @NonNull TextView monthContributionTextView,
      @NonNull RoundedImageView platoonCoverPicImageView, @NonNull TextView platoonLabel,
      @NonNull TextView platoonNameTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView returnView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView totalContributionTextView, @NonNull TextView updateInfoView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.emptyView = emptyView;
    this.joinTimeLabel = joinTimeLabel;
    this.joinTimeTextView = joinTimeTextView;
    this.logoImageView = logoImageView;
    this.mapPicImageView = mapPicImageView;
    this.meanLabel = meanLabel;
    this.meanTextView = meanTextView;
    this.monthContributionTextView = monthContributionTextView;
    this.platoonCoverPicImageView = platoonCoverPicImageView;
    this.platoonLabel = platoonLabel;
    this.platoonNameTextView = platoonNameTextView;
    this.recyclerView = recyclerView;
    this.returnView = returnView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalContributionTextView = totalContributionTextView;
    this.updateInfoView = updateInfoView;
  }

  /**
   * Returns the root passed to bind, the view callers attach or set as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes get no parent-specific
   * LayoutParams and the root stays unattached.
   */
  @NonNull
  public static ActivitySparkMyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to inflate only to build LayoutParams; attaching there would make inflate
   * return parent, and bind would then search the parent instead of this layout. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivitySparkMyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spark_my_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants, not rootView itself, for each required id in turn; rootView
   * must be a FrameLayout because it is cast when the binding is built.
   */
  @NonNull
  public static ActivitySparkMyContributionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If closeView through platoonNameTextView are all found but recyclerView is not, id holds
    // R.id.recyclerView when the block is left. Lookups for returnView and the later views never
    // run, so only recyclerView is named even if those views are also absent.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.joinTimeLabel;
      TextView joinTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (joinTimeLabel == null) {
        break missingId;
      }

      id = R.id.joinTimeTextView;
      TextView joinTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinTimeTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      RoundedImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.mapPicImageView;
      RoundedImageView mapPicImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapPicImageView == null) {
        break missingId;
      }

      id = R.id.meanLabel;
      TextView meanLabel = ViewBindings.findChildViewById(rootView, id);
      if (meanLabel == null) {
        break missingId;
      }

      id = R.id.meanTextView;
      TextView meanTextView = ViewBindings.findChildViewById(rootView, id);
      if (meanTextView == null) {
        break missingId;
      }

      id = R.id.monthContributionTextView;
      TextView monthContributionTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthContributionTextView == null) {
        break missingId;
      }

      id = R.id.platoonCoverPicImageView;
      RoundedImageView platoonCoverPicImageView = ViewBindings.findChildViewById(rootView, id);
      if (platoonCoverPicImageView == null) {
        break missingId;
      }

      id = R.id.platoonLabel;
      TextView platoonLabel = ViewBindings.findChildViewById(rootView, id);
      if (platoonLabel == null) {
        break missingId;
      }

      id = R.id.platoonNameTextView;
      TextView platoonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (platoonNameTextView == null) {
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

      id = R.id.totalContributionTextView;
      TextView totalContributionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalContributionTextView == null) {
        break missingId;
      }

      id = R.id.updateInfoView;
      TextView updateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views, so every field of the
      // new binding is non-null.
      return new ActivitySparkMyContributionBinding((FrameLayout) rootView, closeView, emptyView,
          joinTimeLabel, joinTimeTextView, logoImageView, mapPicImageView, meanLabel, meanTextView,
          monthContributionTextView, platoonCoverPicImageView, platoonLabel, platoonNameTextView,
          recyclerView, returnView, smartRefreshLayout, totalContributionTextView, updateInfoView);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

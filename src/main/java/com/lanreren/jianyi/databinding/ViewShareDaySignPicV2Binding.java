/*
 * Binds the view_share_day_sign_pic_v2 layout to typed fields. inflate turns the layout resource
 * into a tree and passes its root to bind. bind fetches eight required children by id and hands
 * them to the private constructor. All routes to a binding pass through bind, so the lookup order
 * and failure behaviour are identical for every caller. The root must be a RelativeLayout, and the
 * first child not found is reported by id in a NullPointerException.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * bind creates instances only after every lookup has succeeded, so all public fields are non-null
 * and refer to the same inflated tree.
 */
public final class ViewShareDaySignPicV2Binding implements ViewBinding {
  /**
   * Private, exposed through getRoot, and typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accumulateDaysEarlyLayout;

  @NonNull
  public final TextView accumulateDaysEarlyTextView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final LinearLayout continueDaysLayout;

  @NonNull
  public final TextView continueDaysTextView;

  @NonNull
  public final TextView daySignDaysPreView;

  @NonNull
  public final ImageView inviteQrCodeImageView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Several parameters share a type and are matched only by position, so a reordered argument list
   * could compile yet bind fields to the wrong views.
   */
  private ViewShareDaySignPicV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accumulateDaysEarlyLayout,
      @NonNull TextView accumulateDaysEarlyTextView, @NonNull ImageView bgImageView,
      @NonNull LinearLayout continueDaysLayout, @NonNull TextView continueDaysTextView,
      @NonNull TextView daySignDaysPreView, @NonNull ImageView inviteQrCodeImageView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.accumulateDaysEarlyLayout = accumulateDaysEarlyLayout;
    this.accumulateDaysEarlyTextView = accumulateDaysEarlyTextView;
    this.bgImageView = bgImageView;
    this.continueDaysLayout = continueDaysLayout;
    this.continueDaysTextView = continueDaysTextView;
    this.daySignDaysPreView = daySignDaysPreView;
    this.inviteQrCodeImageView = inviteQrCodeImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareDaySignPicV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareDaySignPicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, and the parent is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.view_share_day_sign_pic_v2, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareDaySignPicV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accumulateDaysEarlyLayout;
      // findChildViewById matches descendants of rootView but not rootView itself; with duplicate
      // ids, the match under the earliest child of rootView is taken.
      LinearLayout accumulateDaysEarlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accumulateDaysEarlyLayout == null) {
        break missingId;
      }

      id = R.id.accumulateDaysEarlyTextView;
      TextView accumulateDaysEarlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accumulateDaysEarlyTextView == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.continueDaysLayout;
      LinearLayout continueDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueDaysLayout == null) {
        break missingId;
      }

      id = R.id.continueDaysTextView;
      TextView continueDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueDaysTextView == null) {
        break missingId;
      }

      id = R.id.daySignDaysPreView;
      TextView daySignDaysPreView = ViewBindings.findChildViewById(rootView, id);
      if (daySignDaysPreView == null) {
        break missingId;
      }

      id = R.id.inviteQrCodeImageView;
      ImageView inviteQrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrCodeImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only if all eight lookups return views; passing bind a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new ViewShareDaySignPicV2Binding((RelativeLayout) rootView,
          accumulateDaysEarlyLayout, accumulateDaysEarlyTextView, bgImageView, continueDaysLayout,
          continueDaysTextView, daySignDaysPreView, inviteQrCodeImageView, timeTextView);
    }
    // id holds the id whose lookup broke the block, so a layout missing both continueDaysLayout
    // and inviteQrCodeImageView reports continueDaysLayout, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_tm_tier_cnt layout: its root LinearLayout and six named children, including a
 * FrameLayout, a plain View and a RatingBar. Callers inflate through either overload or bind a
 * root they already hold. Every path runs the same ordered lookups, so a holder exists only when
 * all six children were found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTmTierCntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cntView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final FrameLayout progressBgView;

  @NonNull
  public final View progressColorView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBeyondView;

  /**
   * Called only from bind, with views already checked for null.
   */
  private ItemTmTierCntBinding(@NonNull LinearLayout rootView, @NonNull TextView cntView,
      @NonNull TextView percentView, @NonNull FrameLayout progressBgView,
      @NonNull View progressColorView, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingBeyondView) {
    this.rootView = rootView;
    this.cntView = cntView;
    this.percentView = percentView;
    this.progressBgView = progressBgView;
    this.progressColorView = progressColorView;
    this.ratingBar = ratingBar;
    this.ratingBeyondView = ratingBeyondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmTierCntBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which keeps the three-argument overload from
    // calling addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmTierCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled below instead of here, so that bind always receives the inflated
    // root, not the container.
    View root = inflater.inflate(R.layout.item_tm_tier_cnt, parent, false);
    // Requires a non-null parent; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmTierCntBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the throw, and id then holds the id of
    // the failed lookup. For example, it holds R.id.ratingBar when only the RatingBar is absent,
    // since the four earlier lookups succeeded.
    missingId: {
      id = R.id.cntView;
      TextView cntView = ViewBindings.findChildViewById(rootView, id);
      if (cntView == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.progressBgView;
      FrameLayout progressBgView = ViewBindings.findChildViewById(rootView, id);
      if (progressBgView == null) {
        break missingId;
      }

      id = R.id.progressColorView;
      View progressColorView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBeyondView;
      TextView ratingBeyondView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBeyondView == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root is that type.
      return new ItemTmTierCntBinding((LinearLayout) rootView, cntView, percentView, progressBgView,
          progressColorView, ratingBar, ratingBeyondView);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

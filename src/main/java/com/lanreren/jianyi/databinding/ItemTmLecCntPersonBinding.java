/*
 * Maps the item_tm_lec_cnt_person layout onto a holder with its root LinearLayout and six
 * children: four TextViews, a FrameLayout and a plain View. Inflation and binding are split, so
 * the same bind step serves both a freshly inflated tree and one the caller already has. bind
 * either returns a complete holder or throws.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTmLecCntPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cntPostView;

  @NonNull
  public final TextView cntView;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final TextView personCntView;

  @NonNull
  public final FrameLayout progressBgView;

  @NonNull
  public final View progressColorView;

  /**
   * Every parameter is already known to be non-null, because bind calls this only after all six
   * lookups succeed.
   */
  private ItemTmLecCntPersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cntPostView, @NonNull TextView cntView, @NonNull TextView percentView,
      @NonNull TextView personCntView, @NonNull FrameLayout progressBgView,
      @NonNull View progressColorView) {
    this.rootView = rootView;
    this.cntPostView = cntPostView;
    this.cntView = cntView;
    this.percentView = percentView;
    this.personCntView = personCntView;
    this.progressBgView = progressBgView;
    this.progressColorView = progressColorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmLecCntPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmLecCntPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build the root's layout params from the container's type.
    // Passing false keeps the returned view as the inflated root instead of parent.
    View root = inflater.inflate(R.layout.item_tm_lec_cnt_person, parent, false);
    // Attaching is done manually after inflation; a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmLecCntPersonBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked one at a time in this order. The id variable is overwritten before each
    // lookup, so it names whichever lookup fails first.
    missingId: {
      id = R.id.cntPostView;
      TextView cntPostView = ViewBindings.findChildViewById(rootView, id);
      if (cntPostView == null) {
        break missingId;
      }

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

      id = R.id.personCntView;
      TextView personCntView = ViewBindings.findChildViewById(rootView, id);
      if (personCntView == null) {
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

      // Reached only when all six lookups returned views; rootView must itself be a LinearLayout
      // for this cast to hold.
      return new ItemTmLecCntPersonBinding((LinearLayout) rootView, cntPostView, cntView,
          percentView, personCntView, progressBgView, progressColorView);
    }
    // The missing view is reported by resource name, not by its int value, through
    // Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

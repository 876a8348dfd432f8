/*
 * Gives typed access to the seven child views of the list_item_pk_platoon layout: three TextViews,
 * two ProgressBars, a plain ImageView and a RoundedImageView. Control runs from either inflate
 * overload into bind, which searches the root for each id in declaration order. bind either
 * returns a fully populated instance or throws. Because every field is assigned once from that
 * search, code that holds an instance can use any field without null checks.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

/**
 * Holds no state beyond the root and its child references, all final.
 */
public final class ListItemPkPlatoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cupImageView;

  @NonNull
  public final TextView degreeCntTextView;

  @NonNull
  public final ProgressBar degreeProgressBar;

  @NonNull
  public final TextView flagCntTextView;

  @NonNull
  public final ProgressBar flagProgressBar;

  /**
   * Typed as the library's RoundedImageView rather than ImageView, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  private ListItemPkPlatoonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cupImageView, @NonNull TextView degreeCntTextView,
      @NonNull ProgressBar degreeProgressBar, @NonNull TextView flagCntTextView,
      @NonNull ProgressBar flagProgressBar, @NonNull RoundedImageView logoImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.cupImageView = cupImageView;
    this.degreeCntTextView = degreeCntTextView;
    this.degreeProgressBar = degreeProgressBar;
    this.flagCntTextView = flagCntTextView;
    this.flagProgressBar = flagProgressBar;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPkPlatoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPkPlatoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the item root even when
    // attachToParent is true; attaching is left to the following lines.
    View root = inflater.inflate(R.layout.list_item_pk_platoon, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPkPlatoonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Lookups run in the same order as the fields. The first null ends the block and skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.cupImageView;
      ImageView cupImageView = ViewBindings.findChildViewById(rootView, id);
      if (cupImageView == null) {
        break missingId;
      }

      id = R.id.degreeCntTextView;
      TextView degreeCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeCntTextView == null) {
        break missingId;
      }

      id = R.id.degreeProgressBar;
      // findChildViewById is generic, so the ProgressBar type is inferred from this declaration. A
      // view of another class under this id throws ClassCastException at this assignment.
      ProgressBar degreeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (degreeProgressBar == null) {
        break missingId;
      }

      id = R.id.flagCntTextView;
      TextView flagCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagCntTextView == null) {
        break missingId;
      }

      id = R.id.flagProgressBar;
      ProgressBar flagProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flagProgressBar == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      RoundedImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Only reached with all seven views found. The root must itself be a RelativeLayout for this
      // cast to succeed.
      return new ListItemPkPlatoonBinding((RelativeLayout) rootView, cupImageView, degreeCntTextView,
          degreeProgressBar, flagCntTextView, flagProgressBar, logoImageView, nameTextView);
    }
    // A miss on cupImageView gives "Missing required view with ID:
    // com.lanreren.jianyi:id/cupImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the id that failed, and
    // the exception replaces any return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

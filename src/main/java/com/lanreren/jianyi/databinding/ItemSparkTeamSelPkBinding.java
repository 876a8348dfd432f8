/*
 * Binds the item_spark_team_sel_pk layout, a LinearLayout root with a RoundedImageView logo and a
 * name TextView, to typed fields. inflate builds the tree and passes its root to bind. bind looks
 * up logoImageView and then nameTextView, and passes both with the root to the private
 * constructor. If either is absent, the lookups stop and a NullPointerException names the missing
 * ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemSparkTeamSelPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout element with this ID must
   * be that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView logoImageView;

  @NonNull
  public final TextView nameTextView;

  private ItemSparkTeamSelPkBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView logoImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSparkTeamSelPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSparkTeamSelPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the item root; a given parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_spark_team_sel_pk, parent, false);
    // attachToParent true with a null parent ends in addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSparkTeamSelPkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // logoImageView is checked before nameTextView, so if both are missing only logoImageView is
    // reported.
    missingId: {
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

      // Reached only when both children exist; the root must be a LinearLayout for the cast.
      return new ItemSparkTeamSelPkBinding((LinearLayout) rootView, logoImageView, nameTextView);
    }
    // The resource name is put into the message, for example one ending in id/logoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_lec_hotel_room_person layout in a holder with a LinearLayout root and ten child
 * references. These are an avatar RoundedImageView, a phone ImageView, a signStateLayout
 * LinearLayout, one plain View and six TextViews. inflate builds the tree and passes it to bind,
 * which resolves the children in declaration order and hands all ten to the private constructor.
 * If any lookup fails, bind throws before any holder exists, naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemLecHotelRoomPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView checkoutSummaryView;

  @NonNull
  public final View lecSignInIconView;

  @NonNull
  public final TextView lecSignInTextView;

  @NonNull
  public final TextView lecSingInTimeView;

  @NonNull
  public final TextView meTagView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView phoneView;

  @NonNull
  public final LinearLayout signStateLayout;

  @NonNull
  public final TextView teamTextView;

  private ItemLecHotelRoomPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView checkoutSummaryView,
      @NonNull View lecSignInIconView, @NonNull TextView lecSignInTextView,
      @NonNull TextView lecSingInTimeView, @NonNull TextView meTagView,
      @NonNull TextView nameTextView, @NonNull ImageView phoneView,
      @NonNull LinearLayout signStateLayout, @NonNull TextView teamTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.checkoutSummaryView = checkoutSummaryView;
    this.lecSignInIconView = lecSignInIconView;
    this.lecSignInTextView = lecSignInTextView;
    this.lecSingInTimeView = lecSingInTimeView;
    this.meTagView = meTagView;
    this.nameTextView = nameTextView;
    this.phoneView = phoneView;
    this.signStateLayout = signStateLayout;
    this.teamTextView = teamTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecHotelRoomPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecHotelRoomPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only supplies layout params, and the
    // separate addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lec_hotel_room_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecHotelRoomPersonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Every step stores its id first, so a null result breaks out with id naming that child. For
      // example, if the first four children are found but lecSingInTimeView is not, the exception
      // names lecSingInTimeView and the remaining five are never looked up.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.checkoutSummaryView;
      TextView checkoutSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryView == null) {
        break missingId;
      }

      id = R.id.lecSignInIconView;
      // lecSignInIconView is declared as a plain View, so only its absence can fail this step; its
      // class is not checked.
      View lecSignInIconView = ViewBindings.findChildViewById(rootView, id);
      if (lecSignInIconView == null) {
        break missingId;
      }

      id = R.id.lecSignInTextView;
      TextView lecSignInTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecSignInTextView == null) {
        break missingId;
      }

      id = R.id.lecSingInTimeView;
      TextView lecSingInTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lecSingInTimeView == null) {
        break missingId;
      }

      id = R.id.meTagView;
      TextView meTagView = ViewBindings.findChildViewById(rootView, id);
      if (meTagView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      // phoneView is cast to ImageView on assignment, so another view class at this id fails with
      // a ClassCastException.
      ImageView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.signStateLayout;
      LinearLayout signStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (signStateLayout == null) {
        break missingId;
      }

      id = R.id.teamTextView;
      TextView teamTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten children are resolved.
      return new ItemLecHotelRoomPersonBinding((LinearLayout) rootView, avatarImageView,
          checkoutSummaryView, lecSignInIconView, lecSignInTextView, lecSingInTimeView, meTagView,
          nameTextView, phoneView, signStateLayout, teamTextView);
    }
    // The failing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

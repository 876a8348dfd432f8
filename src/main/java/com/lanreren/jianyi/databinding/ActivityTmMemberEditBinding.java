/*
 * Wraps the member-edit screen's inflated layout and keeps a direct, non-null reference to each of
 * its 23 named child views. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only after all of them are found, so an instance exists only when the whole set is
 * present. Callers hold the instance and reach views through its public final fields, with getRoot
 * returning the RelativeLayout that contains them all. A tree lacking any listed id makes bind
 * throw instead of returning.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityTmMemberEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so this field always holds that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from the view bind found under the
   * matching id, so none is null on a constructed instance.
   */
  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final EditText advantageEditText;

  @NonNull
  public final RoundedImageView avatarView;

  /**
   * Declared as plain View, so bind accepts any view class under this id. For the typed fields, a
   * view of another class under the id fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final View bg1View;

  @NonNull
  public final RecyclerView characterRecyclerView;

  @NonNull
  public final TextView checkDreamView;

  @NonNull
  public final TextView dialView;

  @NonNull
  public final TextView dreamStateView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView femaleView;

  @NonNull
  public final TextView fullTimeView;

  @NonNull
  public final TextView lecView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ImageView maleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView partTimeView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final EditText shortageEditText;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView tierTypeView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityTmMemberEditBinding(@NonNull RelativeLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull EditText advantageEditText,
      @NonNull RoundedImageView avatarView, @NonNull View bg1View,
      @NonNull RecyclerView characterRecyclerView, @NonNull TextView checkDreamView,
      @NonNull TextView dialView, @NonNull TextView dreamStateView,
      @NonNull JeEmptyView emptyView, @NonNull ImageView femaleView,
      @NonNull TextView fullTimeView, @NonNull TextView lecView, @NonNull TextView locationView,
      @NonNull ImageView maleView, @NonNull TextView nameView, @NonNull TextView partTimeView,
      @NonNull TextView phoneView, @NonNull TextView ratingView, @NonNull EditText remarkEditText,
      @NonNull EditText shortageEditText, @NonNull TextView submitView,
      @NonNull TextView tierTypeView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.advantageEditText = advantageEditText;
    this.avatarView = avatarView;
    this.bg1View = bg1View;
    this.characterRecyclerView = characterRecyclerView;
    this.checkDreamView = checkDreamView;
    this.dialView = dialView;
    this.dreamStateView = dreamStateView;
    this.emptyView = emptyView;
    this.femaleView = femaleView;
    this.fullTimeView = fullTimeView;
    this.lecView = lecView;
    this.locationView = locationView;
    this.maleView = maleView;
    this.nameView = nameView;
    this.partTimeView = partTimeView;
    this.phoneView = phoneView;
    this.ratingView = ratingView;
    this.remarkEditText = remarkEditText;
    this.shortageEditText = shortageEditText;
    this.submitView = submitView;
    this.tierTypeView = tierTypeView;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivityTmMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so the root's layout params are built for that
   * container. Attaching is always done by addView below, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityTmMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_tm_member_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, never rootView itself, and fails on the first id
   * that is absent. rootView must therefore be the top of this layout or a tree with the same ids.
   */
  @NonNull
  public static ActivityTmMemberEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Once every lookup succeeds, control reaches the return inside this block. A break skips that
    // return and lands on the error path with id still set to the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // earliest one in this sequence wins.
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      // Example: if addPhotosLayout is found but there is no advantageEditText, id holds
      // R.id.advantageEditText at the break and the message names that view.
      id = R.id.advantageEditText;
      EditText advantageEditText = ViewBindings.findChildViewById(rootView, id);
      if (advantageEditText == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bg1View;
      View bg1View = ViewBindings.findChildViewById(rootView, id);
      if (bg1View == null) {
        break missingId;
      }

      id = R.id.characterRecyclerView;
      RecyclerView characterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (characterRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkDreamView;
      TextView checkDreamView = ViewBindings.findChildViewById(rootView, id);
      if (checkDreamView == null) {
        break missingId;
      }

      id = R.id.dialView;
      TextView dialView = ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      id = R.id.dreamStateView;
      TextView dreamStateView = ViewBindings.findChildViewById(rootView, id);
      if (dreamStateView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.femaleView;
      ImageView femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.fullTimeView;
      TextView fullTimeView = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeView == null) {
        break missingId;
      }

      id = R.id.lecView;
      TextView lecView = ViewBindings.findChildViewById(rootView, id);
      if (lecView == null) {
        break missingId;
      }

      id = R.id.locationView;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.maleView;
      ImageView maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.partTimeView;
      TextView partTimeView = ViewBindings.findChildViewById(rootView, id);
      if (partTimeView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.ratingView;
      TextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.remarkEditText;
      EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = R.id.shortageEditText;
      EditText shortageEditText = ViewBindings.findChildViewById(rootView, id);
      if (shortageEditText == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tierTypeView;
      TextView tierTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tierTypeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all 23 lookups pass. A root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the message below.
      return new ActivityTmMemberEditBinding((RelativeLayout) rootView, addPhotosLayout,
          advantageEditText, avatarView, bg1View, characterRecyclerView, checkDreamView, dialView,
          dreamStateView, emptyView, femaleView, fullTimeView, lecView, locationView, maleView,
          nameView, partTimeView, phoneView, ratingView, remarkEditText, shortageEditText,
          submitView, tierTypeView, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, such as one
    // ending in id/titleBar, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that bind never returns null and its @NonNull contract
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

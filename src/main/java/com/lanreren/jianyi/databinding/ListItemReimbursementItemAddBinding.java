/*
 * Holds typed references to the thirteen child views of the list_item_reimbursement_item_add
 * layout, under a ConstraintLayout root. These are a NinePhotoLayout, a RecyclerView, two
 * EditTexts, four LinearLayouts and five TextViews. Either inflate overload creates the hierarchy
 * without letting the inflater attach it, then calls bind, which resolves every child by id in a
 * fixed order. Construction happens only after all thirteen lookups succeed, so every public field
 * is non-null and stays fixed for the life of the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ListItemReimbursementItemAddBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final RecyclerView feeTypeRecyclerView;

  @NonNull
  public final LinearLayout hotelContentLayout;

  @NonNull
  public final EditText hotelNameEditText;

  @NonNull
  public final EditText hotelTimeEditText;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final TextView locationFromTextView;

  @NonNull
  public final TextView locationToTextView;

  @NonNull
  public final TextView picLabelView;

  @NonNull
  public final LinearLayout transportContentLayout;

  /**
   * Private. The parameters follow the same order as the lookups in bind, and only bind calls it,
   * after checking each argument for null.
   */
  private ListItemReimbursementItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView deleteView, @NonNull RecyclerView feeTypeRecyclerView,
      @NonNull LinearLayout hotelContentLayout, @NonNull EditText hotelNameEditText,
      @NonNull EditText hotelTimeEditText, @NonNull LinearLayout indexLayout,
      @NonNull TextView indexTextView, @NonNull TextView locationFromTextView,
      @NonNull TextView locationToTextView, @NonNull TextView picLabelView,
      @NonNull LinearLayout transportContentLayout) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.contentLayout = contentLayout;
    this.deleteView = deleteView;
    this.feeTypeRecyclerView = feeTypeRecyclerView;
    this.hotelContentLayout = hotelContentLayout;
    this.hotelNameEditText = hotelNameEditText;
    this.hotelTimeEditText = hotelTimeEditText;
    this.indexLayout = indexLayout;
    this.indexTextView = indexTextView;
    this.locationFromTextView = locationFromTextView;
    this.locationToTextView = locationToTextView;
    this.picLabelView = picLabelView;
    this.transportContentLayout = transportContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReimbursementItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReimbursementItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when true is requested, so that layout params come from
    // parent while the add is left to addView below. A true flag with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_reimbursement_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReimbursementItemAddBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path with id still set, which skips
    // the constructor.
    missingId: {
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteView;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // Only the RecyclerView instance is located here; this class sets no adapter or layout
      // manager on it.
      id = R.id.feeTypeRecyclerView;
      RecyclerView feeTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feeTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotelContentLayout;
      LinearLayout hotelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelContentLayout == null) {
        break missingId;
      }

      id = R.id.hotelNameEditText;
      EditText hotelNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameEditText == null) {
        break missingId;
      }

      id = R.id.hotelTimeEditText;
      EditText hotelTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (hotelTimeEditText == null) {
        break missingId;
      }

      id = R.id.indexLayout;
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.locationFromTextView;
      TextView locationFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationFromTextView == null) {
        break missingId;
      }

      id = R.id.locationToTextView;
      TextView locationToTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationToTextView == null) {
        break missingId;
      }

      id = R.id.picLabelView;
      TextView picLabelView = ViewBindings.findChildViewById(rootView, id);
      if (picLabelView == null) {
        break missingId;
      }

      // Last lookup. If several ids are absent, the error names the first one in this order, so a
      // layout missing only transportContentLayout passes twelve checks before failing here.
      id = R.id.transportContentLayout;
      LinearLayout transportContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportContentLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when all children were found.
      return new ListItemReimbursementItemAddBinding((ConstraintLayout) rootView, addPhotosLayout,
          contentLayout, deleteView, feeTypeRecyclerView, hotelContentLayout, hotelNameEditText,
          hotelTimeEditText, indexLayout, indexTextView, locationFromTextView, locationToTextView,
          picLabelView, transportContentLayout);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name for
    // the message. NullPointerException is what signals the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

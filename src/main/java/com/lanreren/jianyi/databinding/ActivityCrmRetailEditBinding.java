/*
 * Wraps the inflated activity_crm_retail_edit layout, whose root is a RelativeLayout, and keeps
 * typed references to ten of its child views: a NinePhotoLayout, four EditText fields, a
 * RadioGroup, two RadioButtons, a TextView and a JeTitleBar. The inflate overloads turn the layout
 * into views and pass the root to bind, and bind can also be called directly on a view tree that
 * is already inflated. bind looks up each child by id and calls the private constructor only when
 * all ten are found, so an instance never holds a null view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

/**
 * Every view reference is final and set once, so a binding stays tied to the single view tree it
 * was built from.
 */
public final class ActivityCrmRetailEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final EditText buyCntEditText;

  @NonNull
  public final RadioGroup buyTypeRadioGroup;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final EditText productNameEditText;

  @NonNull
  public final RadioButton retailAgainRadioButton;

  @NonNull
  public final RadioButton retailFirstRadioButton;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityCrmRetailEditBinding(@NonNull RelativeLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull EditText amountEditText,
      @NonNull EditText buyCntEditText, @NonNull RadioGroup buyTypeRadioGroup,
      @NonNull EditText contentEditText, @NonNull TextView dateTextView,
      @NonNull EditText productNameEditText, @NonNull RadioButton retailAgainRadioButton,
      @NonNull RadioButton retailFirstRadioButton, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.amountEditText = amountEditText;
    this.buyCntEditText = buyCntEditText;
    this.buyTypeRadioGroup = buyTypeRadioGroup;
    this.contentEditText = contentEditText;
    this.dateTextView = dateTextView;
    this.productNameEditText = productNameEditText;
    this.retailAgainRadioButton = retailAgainRadioButton;
    this.retailFirstRadioButton = retailFirstRadioButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmRetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout parameters by a
    // parent; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmRetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot always false, so it only supplies layout parameters;
    // inflating with true would return the parent instead of the layout's own root, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_crm_retail_edit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmRetailEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which skips the return and reaches the throw.
    missingId: {
      // Lookups run in a fixed order and the first missing one decides the message: if
      // dateTextView and titleBar were both absent, the break at the dateTextView check means only
      // dateTextView is named.
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.buyCntEditText;
      EditText buyCntEditText = ViewBindings.findChildViewById(rootView, id);
      if (buyCntEditText == null) {
        break missingId;
      }

      id = R.id.buyTypeRadioGroup;
      RadioGroup buyTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.productNameEditText;
      EditText productNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (productNameEditText == null) {
        break missingId;
      }

      id = R.id.retailAgainRadioButton;
      RadioButton retailAgainRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (retailAgainRadioButton == null) {
        break missingId;
      }

      id = R.id.retailFirstRadioButton;
      RadioButton retailFirstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (retailFirstRadioButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new ActivityCrmRetailEditBinding((RelativeLayout) rootView, addPhotosLayout,
          amountEditText, buyCntEditText, buyTypeRadioGroup, contentEditText, dateTextView,
          productNameEditText, retailAgainRadioButton, retailFirstRadioButton, titleBar);
    }
    // Converts the numeric id into its full resource name of the form package:type/entry, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

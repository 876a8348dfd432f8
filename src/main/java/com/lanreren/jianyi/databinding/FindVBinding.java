/*
 * Binds the find_v layout. bind looks up an ImageView, three TextViews and a TagFlowLayout from
 * the flowlayout library, then the private constructor stores them with the LinearLayout root.
 * Both inflate overloads finish in bind, so a binding built from a fresh inflate acts the same as
 * one bound to an existing tree.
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

import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FindVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView FindVImage;

  @NonNull
  public final TextView FindVTitle;

  /**
   * Typed as TagFlowLayout, so the flow layout's own API is usable directly on this field.
   */
  @NonNull
  public final TagFlowLayout findVLabelTag;

  @NonNull
  public final TextView findVPersons;

  @NonNull
  public final TextView timeTextView;

  private FindVBinding(@NonNull LinearLayout rootView, @NonNull ImageView FindVImage,
      @NonNull TextView FindVTitle, @NonNull TagFlowLayout findVLabelTag,
      @NonNull TextView findVPersons, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.FindVImage = FindVImage;
    this.FindVTitle = FindVTitle;
    this.findVLabelTag = findVLabelTag;
    this.findVPersons = findVPersons;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters while inflating, and attaching is done afterwards by
    // addView. Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.find_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // The IDs mix naming styles (FindV_Image, find_v_label_tag, timeTextView), and each field uses
    // a camel-case form of its ID. If find_v_persons is missing, the block exits after image,
    // title and label tag were found, with id equal to R.id.find_v_persons, and timeTextView is
    // never looked up.
    missingId: {
      id = R.id.FindV_Image;
      ImageView FindVImage = ViewBindings.findChildViewById(rootView, id);
      if (FindVImage == null) {
        break missingId;
      }

      id = R.id.FindV_title;
      TextView FindVTitle = ViewBindings.findChildViewById(rootView, id);
      if (FindVTitle == null) {
        break missingId;
      }

      id = R.id.find_v_label_tag;
      TagFlowLayout findVLabelTag = ViewBindings.findChildViewById(rootView, id);
      if (findVLabelTag == null) {
        break missingId;
      }

      id = R.id.find_v_persons;
      TextView findVPersons = ViewBindings.findChildViewById(rootView, id);
      if (findVPersons == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // All five views exist at this point. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FindVBinding((LinearLayout) rootView, FindVImage, FindVTitle, findVLabelTag,
          findVPersons, timeTextView);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ticket group editing layout: it inflates it or takes an existing tree and resolves
 * nineteen child views under a FrameLayout root. These include two radio buttons in a radio group,
 * a count text field between plus and subtract views, a list, an empty view and a title bar.
 * inflate always finishes in bind. bind checks the children one by one in a fixed order and either
 * returns a binding with every field non-null or throws on the first absent id. The instance only
 * holds references and has no behaviour of its own, so the views must be driven by whoever owns
 * the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTourTicketGroupEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout, matching
   * the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final TextView customGroupAddView;

  @NonNull
  public final RadioButton customRadioButton;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final LinearLayout evenCntEditLayout;

  @NonNull
  public final TextView evenGroupSubmitView;

  @NonNull
  public final RadioButton evenRadioButton;

  @NonNull
  public final LinearLayout groupAddLabelLayout;

  @NonNull
  public final EditText groupCntEditText;

  @NonNull
  public final TextView groupDescTextView;

  @NonNull
  public final ConstraintLayout groupWayLayout;

  /**
   * Declared as plain View, so any widget type placed under this id satisfies the lookup.
   */
  @NonNull
  public final View plusCntView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup subGroupWayRadioGroup;

  @NonNull
  public final View subtractCntView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final LinearLayout toManyResultLayout;

  @NonNull
  public final TextView typeLabelView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * arguments share a type (eight TextView-typed, three LinearLayout, two RadioButton, two View),
   * so swapping two of them would still compile and silently bind the wrong widget.
   */
  private ActivityTourTicketGroupEditBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addImageView, @NonNull TextView addTextView,
      @NonNull TextView customGroupAddView, @NonNull RadioButton customRadioButton,
      @NonNull JeEmptyView emptyView, @NonNull LinearLayout evenCntEditLayout,
      @NonNull TextView evenGroupSubmitView, @NonNull RadioButton evenRadioButton,
      @NonNull LinearLayout groupAddLabelLayout, @NonNull EditText groupCntEditText,
      @NonNull TextView groupDescTextView, @NonNull ConstraintLayout groupWayLayout,
      @NonNull View plusCntView, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup subGroupWayRadioGroup, @NonNull View subtractCntView,
      @NonNull JeTitleBar titleBar, @NonNull LinearLayout toManyResultLayout,
      @NonNull TextView typeLabelView) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.addTextView = addTextView;
    this.customGroupAddView = customGroupAddView;
    this.customRadioButton = customRadioButton;
    this.emptyView = emptyView;
    this.evenCntEditLayout = evenCntEditLayout;
    this.evenGroupSubmitView = evenGroupSubmitView;
    this.evenRadioButton = evenRadioButton;
    this.groupAddLabelLayout = groupAddLabelLayout;
    this.groupCntEditText = groupCntEditText;
    this.groupDescTextView = groupDescTextView;
    this.groupWayLayout = groupWayLayout;
    this.plusCntView = plusCntView;
    this.recyclerView = recyclerView;
    this.subGroupWayRadioGroup = subGroupWayRadioGroup;
    this.subtractCntView = subtractCntView;
    this.titleBar = titleBar;
    this.toManyResultLayout = toManyResultLayout;
    this.typeLabelView = typeLabelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourTicketGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the layout_ attributes on the layout's root
    // element into layout parameters. Whoever attaches the returned root must therefore supply its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTicketGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself. When
    // attachToParent is true, the root is attached afterwards, and parent must then be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tour_ticket_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourTicketGroupEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so that after any break the variable names exactly
      // the view that was not found.
      id = R.id.addImageView;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.addTextView;
      TextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.customGroupAddView;
      TextView customGroupAddView = ViewBindings.findChildViewById(rootView, id);
      if (customGroupAddView == null) {
        break missingId;
      }

      id = R.id.customRadioButton;
      // findChildViewById infers its return type from the assignment, so a view of a different
      // class under this id fails with a ClassCastException instead of taking the break path.
      RadioButton customRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Lookups run in this fixed order and stop at the first miss. For example, if emptyView and
      // titleBar were both absent, only emptyView would be reported.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.evenCntEditLayout;
      LinearLayout evenCntEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (evenCntEditLayout == null) {
        break missingId;
      }

      id = R.id.evenGroupSubmitView;
      TextView evenGroupSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (evenGroupSubmitView == null) {
        break missingId;
      }

      id = R.id.evenRadioButton;
      RadioButton evenRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (evenRadioButton == null) {
        break missingId;
      }

      id = R.id.groupAddLabelLayout;
      LinearLayout groupAddLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAddLabelLayout == null) {
        break missingId;
      }

      id = R.id.groupCntEditText;
      EditText groupCntEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupCntEditText == null) {
        break missingId;
      }

      id = R.id.groupDescTextView;
      TextView groupDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupDescTextView == null) {
        break missingId;
      }

      id = R.id.groupWayLayout;
      ConstraintLayout groupWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupWayLayout == null) {
        break missingId;
      }

      id = R.id.plusCntView;
      View plusCntView = ViewBindings.findChildViewById(rootView, id);
      if (plusCntView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subGroupWayRadioGroup;
      RadioGroup subGroupWayRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (subGroupWayRadioGroup == null) {
        break missingId;
      }

      id = R.id.subtractCntView;
      View subtractCntView = ViewBindings.findChildViewById(rootView, id);
      if (subtractCntView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toManyResultLayout;
      LinearLayout toManyResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (toManyResultLayout == null) {
        break missingId;
      }

      id = R.id.typeLabelView;
      TextView typeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelView == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen lookups succeed, so a root that is not a
      // FrameLayout is reported as a ClassCastException, not as a missing view.
      return new ActivityTourTicketGroupEditBinding((FrameLayout) rootView, addImageView,
          addTextView, customGroupAddView, customRadioButton, emptyView, evenCntEditLayout,
          evenGroupSubmitView, evenRadioButton, groupAddLabelLayout, groupCntEditText,
          groupDescTextView, groupWayLayout, plusCntView, recyclerView, subGroupWayRadioGroup,
          subtractCntView, titleBar, toManyResultLayout, typeLabelView);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing
    // groupCntEditText produces a message ending in id/groupCntEditText. The error is thrown as a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

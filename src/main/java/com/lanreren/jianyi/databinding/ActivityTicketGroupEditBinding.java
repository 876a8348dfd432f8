/*
 * Inflates the activity_ticket_group_edit layout and resolves nineteen of its descendant views by
 * id into typed, final public fields, so callers can reach them without their own lookups. Both
 * inflate overloads end in bind, which is the only path that builds an instance. bind checks the
 * ids one by one in a fixed order and either returns a fully populated binding or throws. No state
 * is kept beyond these references, and none of them changes after construction.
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

public final class ActivityTicketGroupEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so a root of any
   * other class fails with ClassCastException and no binding is built.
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

  /**
   * Declared with the project widget type. The lookup in bind assigns straight to this type, so an
   * emptyView id on a view of another class fails at that assignment rather than later.
   */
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
   * Typed as plain View, so callers get only View members here. The same holds for
   * subtractCntView.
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

  private ActivityTicketGroupEditBinding(@NonNull FrameLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   * The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTicketGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the layout root. A non-null parent still supplies
    // the layout params the root is inflated with.
    View root = inflater.inflate(R.layout.activity_ticket_group_edit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Its root must be a FrameLayout, and every
   * id below must exist among its descendants.
   */
  @NonNull
  public static ActivityTicketGroupEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addImageView;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // type on assignment. A view under this id that is not an ImageView throws
      // ClassCastException here instead of yielding null.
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
      RadioButton customRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (customRadioButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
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

      // The root is cast only after every lookup has succeeded, so a missing child is reported by
      // its id even when the root also has the wrong class.
      return new ActivityTicketGroupEditBinding((FrameLayout) rootView, addImageView, addTextView,
          customGroupAddView, customRadioButton, emptyView, evenCntEditLayout, evenGroupSubmitView,
          evenRadioButton, groupAddLabelLayout, groupCntEditText, groupDescTextView,
          groupWayLayout, plusCntView, recyclerView, subGroupWayRadioGroup, subtractCntView,
          titleBar, toManyResultLayout, typeLabelView);
    }
    // Reached only through a break, because a successful pass returns inside the block.
    // getResourceName turns the numeric id into a name of the form package:id/name. Ids are
    // checked in the order above, so if both titleBar and typeLabelView are absent, only titleBar
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

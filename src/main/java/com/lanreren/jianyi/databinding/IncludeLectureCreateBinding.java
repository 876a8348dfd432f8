/*
 * Binds the view tree inflated from include_lecture_create, whose root must be a NestedScrollView,
 * and exposes twenty-four public final fields, so callers reach each widget without repeated
 * findViewById calls. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and then pass the root to bind. bind looks up twenty-three required
 * descendants by ID in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that ID. Only when every lookup succeeds does it build an immutable
 * binding, whose contentScrollView field and root are the same object.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

public final class IncludeLectureCreateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView checkProcedureView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RecyclerView countChooseRecyclerView;

  @NonNull
  public final TextView creatorTypeTextView;

  @NonNull
  public final ImageView endTimeChooseView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final EditText lectureThemeEditText;

  @NonNull
  public final RecyclerView lectureTypeRecyclerView;

  @NonNull
  public final LinearLayout locationAddLayout;

  /**
   * Declared as a plain View, so any widget class with this ID passes the lookup, and callers get
   * only View methods without a cast of their own.
   */
  @NonNull
  public final View locationChooseView;

  @NonNull
  public final LinearLayout locationEditLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final RecyclerView priceChooseRecyclerView;

  @NonNull
  public final RecyclerView procedureChooseRecyclerView;

  @NonNull
  public final RecyclerView seasonRecyclerView;

  @NonNull
  public final ImageView signUpEndTimeChooseView;

  @NonNull
  public final TextView signUpEndTimeTextView;

  @NonNull
  public final RecyclerView staffRecyclerView;

  @NonNull
  public final ImageView startTimeChooseView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final LinearLayout subType2Layout;

  @NonNull
  public final LinearLayout subType3Layout;

  @NonNull
  public final RecyclerView subTypeRecyclerView;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private, so instances come only from bind, after every field has been found non-null. It only
   * stores the references it is given.
   */
  private IncludeLectureCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView checkProcedureView, @NonNull NestedScrollView contentScrollView,
      @NonNull RecyclerView countChooseRecyclerView, @NonNull TextView creatorTypeTextView,
      @NonNull ImageView endTimeChooseView, @NonNull TextView endTimeTextView,
      @NonNull EditText lectureThemeEditText, @NonNull RecyclerView lectureTypeRecyclerView,
      @NonNull LinearLayout locationAddLayout, @NonNull View locationChooseView,
      @NonNull LinearLayout locationEditLayout, @NonNull TextView locationTextView,
      @NonNull RecyclerView priceChooseRecyclerView,
      @NonNull RecyclerView procedureChooseRecyclerView,
      @NonNull RecyclerView seasonRecyclerView, @NonNull ImageView signUpEndTimeChooseView,
      @NonNull TextView signUpEndTimeTextView, @NonNull RecyclerView staffRecyclerView,
      @NonNull ImageView startTimeChooseView, @NonNull TextView startTimeTextView,
      @NonNull LinearLayout subType2Layout, @NonNull LinearLayout subType3Layout,
      @NonNull RecyclerView subTypeRecyclerView, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.checkProcedureView = checkProcedureView;
    this.contentScrollView = contentScrollView;
    this.countChooseRecyclerView = countChooseRecyclerView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.endTimeChooseView = endTimeChooseView;
    this.endTimeTextView = endTimeTextView;
    this.lectureThemeEditText = lectureThemeEditText;
    this.lectureTypeRecyclerView = lectureTypeRecyclerView;
    this.locationAddLayout = locationAddLayout;
    this.locationChooseView = locationChooseView;
    this.locationEditLayout = locationEditLayout;
    this.locationTextView = locationTextView;
    this.priceChooseRecyclerView = priceChooseRecyclerView;
    this.procedureChooseRecyclerView = procedureChooseRecyclerView;
    this.seasonRecyclerView = seasonRecyclerView;
    this.signUpEndTimeChooseView = signUpEndTimeChooseView;
    this.signUpEndTimeTextView = signUpEndTimeTextView;
    this.staffRecyclerView = staffRecyclerView;
    this.startTimeChooseView = startTimeChooseView;
    this.startTimeTextView = startTimeTextView;
    this.subType2Layout = subType2Layout;
    this.subType3Layout = subType3Layout;
    this.subTypeRecyclerView = subTypeRecyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLectureCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLectureCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so that the root gets layout
    // params generated from it. Attaching through inflate would make it return the parent instead
    // of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.include_lecture_create, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLectureCreateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block can
    // report which view was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the throw at the end, and full success
    // returns from inside it.
    missingId: {
      id = R.id.checkProcedureView;
      // Lookup order only decides which ID is reported when several are absent. For example, if
      // both checkProcedureView and submitButton are missing, only checkProcedureView is named.
      TextView checkProcedureView = ViewBindings.findChildViewById(rootView, id);
      if (checkProcedureView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a NestedScrollView.
      // This happens after checkProcedureView has been found and before any later lookup.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R.id.countChooseRecyclerView;
      // findChildViewById is generic, so the assignment inserts a cast. A view found under this ID
      // but of another class fails with ClassCastException, not with the missing-ID exception
      // below.
      RecyclerView countChooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countChooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.creatorTypeTextView;
      TextView creatorTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeTextView == null) {
        break missingId;
      }

      id = R.id.endTimeChooseView;
      ImageView endTimeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeChooseView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.lectureThemeEditText;
      EditText lectureThemeEditText = ViewBindings.findChildViewById(rootView, id);
      if (lectureThemeEditText == null) {
        break missingId;
      }

      id = R.id.lectureTypeRecyclerView;
      RecyclerView lectureTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lectureTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.locationAddLayout;
      LinearLayout locationAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationAddLayout == null) {
        break missingId;
      }

      id = R.id.locationChooseView;
      // Assigned to a View, so no narrowing cast applies; only the absence of this ID can fail
      // here.
      View locationChooseView = ViewBindings.findChildViewById(rootView, id);
      if (locationChooseView == null) {
        break missingId;
      }

      id = R.id.locationEditLayout;
      LinearLayout locationEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationEditLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.priceChooseRecyclerView;
      RecyclerView priceChooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceChooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.procedureChooseRecyclerView;
      RecyclerView procedureChooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (procedureChooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.seasonRecyclerView;
      RecyclerView seasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.signUpEndTimeChooseView;
      ImageView signUpEndTimeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (signUpEndTimeChooseView == null) {
        break missingId;
      }

      id = R.id.signUpEndTimeTextView;
      TextView signUpEndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.staffRecyclerView;
      RecyclerView staffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (staffRecyclerView == null) {
        break missingId;
      }

      id = R.id.startTimeChooseView;
      ImageView startTimeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeChooseView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.subType2Layout;
      LinearLayout subType2Layout = ViewBindings.findChildViewById(rootView, id);
      if (subType2Layout == null) {
        break missingId;
      }

      id = R.id.subType3Layout;
      LinearLayout subType3Layout = ViewBindings.findChildViewById(rootView, id);
      if (subType3Layout == null) {
        break missingId;
      }

      id = R.id.subTypeRecyclerView;
      RecyclerView subTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // MaterialButton is the narrowest type checked. Because of the cast on assignment, a plain
      // Button carrying this ID would throw ClassCastException.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The root is passed twice, once
      // as rootView and once as contentScrollView.
      return new IncludeLectureCreateBinding((NestedScrollView) rootView, checkProcedureView,
          contentScrollView, countChooseRecyclerView, creatorTypeTextView, endTimeChooseView,
          endTimeTextView, lectureThemeEditText, lectureTypeRecyclerView, locationAddLayout,
          locationChooseView, locationEditLayout, locationTextView, priceChooseRecyclerView,
          procedureChooseRecyclerView, seasonRecyclerView, signUpEndTimeChooseView,
          signUpEndTimeTextView, staffRecyclerView, startTimeChooseView, startTimeTextView,
          subType2Layout, subType3Layout, subTypeRecyclerView, submitButton);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // that int into a package:type/entry name, so the message reads like "…:id/submitButton"
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view ends in this unchecked NullPointerException, so
    // callers choose whether to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

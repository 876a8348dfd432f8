/*
 * Binds the view tree inflated from include_lecture_team_create, whose root must be a
 * NestedScrollView, and holds twenty-two public final fields for its widgets. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and delegate to bind.
 * bind checks the root's type first, then finds twenty-one required descendants by ID in a fixed
 * order, throwing on the first absent one. Only a complete set of views produces a binding.
 * contentScrollView is the root itself.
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

public final class IncludeLectureTeamCreateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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

  @NonNull
  public final View locationChooseView;

  @NonNull
  public final LinearLayout locationCustomAddLayout;

  @NonNull
  public final LinearLayout locationEditLayout;

  @NonNull
  public final LinearLayout locationSysAddLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final RecyclerView priceChooseRecyclerView;

  @NonNull
  public final RecyclerView seasonRecyclerView;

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
   * Private: bind is the only caller, and it passes only non-null views. Nothing is validated
   * here.
   */
  private IncludeLectureTeamCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView contentScrollView, @NonNull RecyclerView countChooseRecyclerView,
      @NonNull TextView creatorTypeTextView, @NonNull ImageView endTimeChooseView,
      @NonNull TextView endTimeTextView, @NonNull EditText lectureThemeEditText,
      @NonNull RecyclerView lectureTypeRecyclerView, @NonNull LinearLayout locationAddLayout,
      @NonNull View locationChooseView, @NonNull LinearLayout locationCustomAddLayout,
      @NonNull LinearLayout locationEditLayout, @NonNull LinearLayout locationSysAddLayout,
      @NonNull TextView locationTextView, @NonNull RecyclerView priceChooseRecyclerView,
      @NonNull RecyclerView seasonRecyclerView, @NonNull RecyclerView staffRecyclerView,
      @NonNull ImageView startTimeChooseView, @NonNull TextView startTimeTextView,
      @NonNull LinearLayout subType2Layout, @NonNull LinearLayout subType3Layout,
      @NonNull RecyclerView subTypeRecyclerView, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.countChooseRecyclerView = countChooseRecyclerView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.endTimeChooseView = endTimeChooseView;
    this.endTimeTextView = endTimeTextView;
    this.lectureThemeEditText = lectureThemeEditText;
    this.lectureTypeRecyclerView = lectureTypeRecyclerView;
    this.locationAddLayout = locationAddLayout;
    this.locationChooseView = locationChooseView;
    this.locationCustomAddLayout = locationCustomAddLayout;
    this.locationEditLayout = locationEditLayout;
    this.locationSysAddLayout = locationSysAddLayout;
    this.locationTextView = locationTextView;
    this.priceChooseRecyclerView = priceChooseRecyclerView;
    this.seasonRecyclerView = seasonRecyclerView;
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
    // Returns the NestedScrollView root, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static IncludeLectureTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have nothing to be resolved against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLectureTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through inflate, because that would return the parent. The parent only
    // supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.include_lecture_team_create, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    // The view is already added by this point, so a failure in bind leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeLectureTeamCreateBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the error path can name the missing view.
    int id;
    // Every failed lookup breaks out to the throw after this block. Success returns from inside
    // it.
    missingId: {
      // Runs before any ID lookup, so a root that is not a NestedScrollView fails at once with
      // ClassCastException.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R.id.countChooseRecyclerView;
      // The generic return type puts a cast on this assignment. A view of another class under this
      // ID throws ClassCastException instead of the missing-ID exception.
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
      View locationChooseView = ViewBindings.findChildViewById(rootView, id);
      if (locationChooseView == null) {
        break missingId;
      }

      id = R.id.locationCustomAddLayout;
      // Looked up in the same pass as the others, so a layout lacking it throws even if the view
      // is never used.
      LinearLayout locationCustomAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationCustomAddLayout == null) {
        break missingId;
      }

      id = R.id.locationEditLayout;
      LinearLayout locationEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationEditLayout == null) {
        break missingId;
      }

      id = R.id.locationSysAddLayout;
      // Order of lookups only changes which ID the error names. If this and submitButton are both
      // absent, this ID is reported.
      LinearLayout locationSysAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationSysAddLayout == null) {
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

      id = R.id.seasonRecyclerView;
      RecyclerView seasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonRecyclerView == null) {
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
      // The cast on assignment requires a MaterialButton; a plain Button with this ID fails.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root goes in both as rootView and
      // as contentScrollView.
      return new IncludeLectureTeamCreateBinding((NestedScrollView) rootView, contentScrollView,
          countChooseRecyclerView, creatorTypeTextView, endTimeChooseView, endTimeTextView,
          lectureThemeEditText, lectureTypeRecyclerView, locationAddLayout, locationChooseView,
          locationCustomAddLayout, locationEditLayout, locationSysAddLayout, locationTextView,
          priceChooseRecyclerView, seasonRecyclerView, staffRecyclerView, startTimeChooseView,
          startTimeTextView, subType2Layout, subType3Layout, subTypeRecyclerView, submitButton);
    }
    // id still holds the ID whose lookup failed, and getResourceName renders it as
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so bind never returns null and callers may let it propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the eight required child views of the activity_lecture_location_choose layout as final
 * typed fields beside a private ConstraintLayout root. Construction flows one way: inflate builds
 * the tree detached, optionally adds it to a parent, and hands the root to bind; bind may also be
 * called directly on a tree inflated elsewhere. bind resolves ids in declaration order and either
 * returns a fully populated binding or throws naming the first id it could not find, so callers
 * never see a partly filled instance.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityLectureLocationChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeCityView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView dateLabelView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityLectureLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeCityView, @NonNull LinearLayout cityLayout,
      @NonNull TextView cityTextView, @NonNull TextView dateLabelView,
      @NonNull TextView dateTextView, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView locationRecyclerView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.changeCityView = changeCityView;
    this.cityLayout = cityLayout;
    this.cityTextView = cityTextView;
    this.dateLabelView = dateLabelView;
    this.dateTextView = dateTextView;
    this.emptyView = emptyView;
    this.locationRecyclerView = locationRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent; a non-null parent
    // is still consulted for layout params.
    View root = inflater.inflate(R.layout.activity_lecture_location_choose, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null, since attachToParent true means one was supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureLocationChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A single labeled block replaces eight separate throw sites: any null lookup breaks to the
    // shared message code after it.
    missingId: {
      id = R.id.changeCityView;
      TextView changeCityView = ViewBindings.findChildViewById(rootView, id);
      if (changeCityView == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      // dateLabelView and dateTextView are checked separately; if either one is missing, the bind
      // fails.
      id = R.id.dateLabelView;
      TextView dateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationRecyclerView;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point, but a root that is not a ConstraintLayout
      // still throws ClassCastException at this cast.
      return new ActivityLectureLocationChooseBinding((ConstraintLayout) rootView, changeCityView,
          cityLayout, cityTextView, dateLabelView, dateTextView, emptyView, locationRecyclerView,
          titleBar);
    }
    // Example: if only titleBar is missing, the first seven lookups pass, id ends as
    // R.id.titleBar, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

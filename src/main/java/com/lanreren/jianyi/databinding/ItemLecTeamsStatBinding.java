/*
 * Connects the item_lec_teams_stat layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and returns a binding that
 * holds them. Callers can inflate a new tree or call bind on one they already have. In both cases
 * a missing child ends in a NullPointerException, never a partly filled binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * View binding for {@code item_lec_teams_stat.xml}.
 */
public final class ItemLecTeamsStatBinding implements ViewBinding {
  /**
   * Root of the bound tree, set only by the constructor and returned by getRoot; it is the same
   * view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nGLeaderView;

  @NonNull
  public final TextView nNormalView;

  @NonNull
  public final TextView nPersonView;

  @NonNull
  public final TextView nTeacherView;

  @NonNull
  public final TextView teamNameView;

  private ItemLecTeamsStatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView nGLeaderView,
      @NonNull TextView nNormalView, @NonNull TextView nPersonView,
      @NonNull TextView nTeacherView, @NonNull TextView teamNameView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.nGLeaderView = nGLeaderView;
    this.nNormalView = nNormalView;
    this.nPersonView = nPersonView;
    this.nTeacherView = nTeacherView;
    this.teamNameView = teamNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecTeamsStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecTeamsStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // root. The root is added on the next line only when attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_lec_teams_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecTeamsStatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing for null, so the first missing view breaks
    // out of this block with id still naming it. For example, if nGLeaderView is absent, the break
    // happens there, the message ends in id/nGLeaderView, and the later ids are never looked up.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nGLeaderView;
      TextView nGLeaderView = ViewBindings.findChildViewById(rootView, id);
      if (nGLeaderView == null) {
        break missingId;
      }

      id = R.id.nNormalView;
      TextView nNormalView = ViewBindings.findChildViewById(rootView, id);
      if (nNormalView == null) {
        break missingId;
      }

      id = R.id.nPersonView;
      TextView nPersonView = ViewBindings.findChildViewById(rootView, id);
      if (nPersonView == null) {
        break missingId;
      }

      id = R.id.nTeacherView;
      TextView nTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (nTeacherView == null) {
        break missingId;
      }

      id = R.id.teamNameView;
      TextView teamNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemLecTeamsStatBinding((LinearLayout) rootView, headerLayout, nGLeaderView,
          nNormalView, nPersonView, nTeacherView, teamNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

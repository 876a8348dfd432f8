/*
 * Binds the activity_team_info_edit layout, a form of nine EditText fields, month labels, two
 * MaterialButtons, a list and a refresh container under a RelativeLayout root. inflate creates the
 * tree and delegates to bind. bind looks up twenty required children by id in the order written,
 * and either passes all of them to the private constructor or throws, naming the first one absent.
 * The fields are final after construction, so a binding stays tied to the one tree it was made
 * from, whose root getRoot returns.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTeamInfoEditBinding implements ViewBinding {
  /**
   * Private root; bind casts the passed view to RelativeLayout, so a tree with another root type
   * fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, the only child field without a more specific type, so widget-specific
   * methods need a cast.
   */
  @NonNull
  public final View bg1View;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final EditText goalSetEditText;

  @NonNull
  public final TextView goalSetMonthView;

  @NonNull
  public final EditText leaderAdvantageEditText;

  @NonNull
  public final EditText leaderShortageEditText;

  @NonNull
  public final RecyclerView lecRecyclerView;

  @NonNull
  public final EditText realTurnoverEditText;

  @NonNull
  public final TextView realTurnoverMonthView;

  /**
   * A SmartRefreshLayout from the SmartRefreshLayout library; it is required like every other
   * child, so a layout without it cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final EditText sysHelpNeedEditText;

  @NonNull
  public final EditText teamAdvantageEditText;

  @NonNull
  public final EditText teamShortageEditText;

  @NonNull
  public final EditText thingsToSolveEditText;

  @NonNull
  public final EditText thoughtNotOkReasonEditText;

  /**
   * A LinearLayout held apart from thoughtNotOkReasonEditText; both are looked up directly under
   * the root, so neither reference depends on the other.
   */
  @NonNull
  public final LinearLayout thoughtNotOkReasonLayout;

  /**
   * Both choice buttons are MaterialButtons resolved separately by id; bind checks
   * thoughtNotOkView before thoughtOkView, so if both are missing the message names
   * thoughtNotOkView.
   */
  @NonNull
  public final MaterialButton thoughtNotOkView;

  @NonNull
  public final MaterialButton thoughtOkView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Twenty-one parameters, the root first and then the children in field order; only bind calls
   * it, after every lookup has succeeded.
   */
  private ActivityTeamInfoEditBinding(@NonNull RelativeLayout rootView, @NonNull View bg1View,
      @NonNull JeEmptyView emptyView, @NonNull EditText goalSetEditText,
      @NonNull TextView goalSetMonthView, @NonNull EditText leaderAdvantageEditText,
      @NonNull EditText leaderShortageEditText, @NonNull RecyclerView lecRecyclerView,
      @NonNull EditText realTurnoverEditText, @NonNull TextView realTurnoverMonthView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView submitView,
      @NonNull EditText sysHelpNeedEditText, @NonNull EditText teamAdvantageEditText,
      @NonNull EditText teamShortageEditText, @NonNull EditText thingsToSolveEditText,
      @NonNull EditText thoughtNotOkReasonEditText,
      @NonNull LinearLayout thoughtNotOkReasonLayout, @NonNull MaterialButton thoughtNotOkView,
      @NonNull MaterialButton thoughtOkView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.bg1View = bg1View;
    this.emptyView = emptyView;
    this.goalSetEditText = goalSetEditText;
    this.goalSetMonthView = goalSetMonthView;
    this.leaderAdvantageEditText = leaderAdvantageEditText;
    this.leaderShortageEditText = leaderShortageEditText;
    this.lecRecyclerView = lecRecyclerView;
    this.realTurnoverEditText = realTurnoverEditText;
    this.realTurnoverMonthView = realTurnoverMonthView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.submitView = submitView;
    this.sysHelpNeedEditText = sysHelpNeedEditText;
    this.teamAdvantageEditText = teamAdvantageEditText;
    this.teamShortageEditText = teamShortageEditText;
    this.thingsToSolveEditText = thingsToSolveEditText;
    this.thoughtNotOkReasonEditText = thoughtNotOkReasonEditText;
    this.thoughtNotOkReasonLayout = thoughtNotOkReasonLayout;
    this.thoughtNotOkView = thoughtNotOkView;
    this.thoughtOkView = thoughtOkView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no LayoutParams from its layout_ attributes until it is
   * added to a container.
   */
  @NonNull
  public static ActivityTeamInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as parent.addView is called on it.
   */
  @NonNull
  public static ActivityTeamInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this returns the layout root rather than the parent, which bind needs;
    // a given parent still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_team_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty children one by one; the first null result jumps past the return, so only
   * a complete set ever reaches the constructor. Example: a layout lacking both lecRecyclerView
   * and titleBar reports lecRecyclerView, the seventh lookup, and titleBar is never searched.
   */
  @NonNull
  public static ActivityTeamInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg1View;
      View bg1View = ViewBindings.findChildViewById(rootView, id);
      if (bg1View == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Each typed lookup is cast to the declared type on assignment, so a view with this id but
      // of another type fails with ClassCastException instead of counting as missing.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goalSetEditText;
      EditText goalSetEditText = ViewBindings.findChildViewById(rootView, id);
      if (goalSetEditText == null) {
        break missingId;
      }

      id = R.id.goalSetMonthView;
      TextView goalSetMonthView = ViewBindings.findChildViewById(rootView, id);
      if (goalSetMonthView == null) {
        break missingId;
      }

      id = R.id.leaderAdvantageEditText;
      EditText leaderAdvantageEditText = ViewBindings.findChildViewById(rootView, id);
      if (leaderAdvantageEditText == null) {
        break missingId;
      }

      id = R.id.leaderShortageEditText;
      EditText leaderShortageEditText = ViewBindings.findChildViewById(rootView, id);
      if (leaderShortageEditText == null) {
        break missingId;
      }

      id = R.id.lecRecyclerView;
      RecyclerView lecRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lecRecyclerView == null) {
        break missingId;
      }

      id = R.id.realTurnoverEditText;
      EditText realTurnoverEditText = ViewBindings.findChildViewById(rootView, id);
      if (realTurnoverEditText == null) {
        break missingId;
      }

      id = R.id.realTurnoverMonthView;
      TextView realTurnoverMonthView = ViewBindings.findChildViewById(rootView, id);
      if (realTurnoverMonthView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.sysHelpNeedEditText;
      EditText sysHelpNeedEditText = ViewBindings.findChildViewById(rootView, id);
      if (sysHelpNeedEditText == null) {
        break missingId;
      }

      id = R.id.teamAdvantageEditText;
      EditText teamAdvantageEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamAdvantageEditText == null) {
        break missingId;
      }

      id = R.id.teamShortageEditText;
      EditText teamShortageEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamShortageEditText == null) {
        break missingId;
      }

      id = R.id.thingsToSolveEditText;
      EditText thingsToSolveEditText = ViewBindings.findChildViewById(rootView, id);
      if (thingsToSolveEditText == null) {
        break missingId;
      }

      id = R.id.thoughtNotOkReasonEditText;
      EditText thoughtNotOkReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (thoughtNotOkReasonEditText == null) {
        break missingId;
      }

      id = R.id.thoughtNotOkReasonLayout;
      LinearLayout thoughtNotOkReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (thoughtNotOkReasonLayout == null) {
        break missingId;
      }

      id = R.id.thoughtNotOkView;
      MaterialButton thoughtNotOkView = ViewBindings.findChildViewById(rootView, id);
      if (thoughtNotOkView == null) {
        break missingId;
      }

      id = R.id.thoughtOkView;
      MaterialButton thoughtOkView = ViewBindings.findChildViewById(rootView, id);
      if (thoughtOkView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only with all twenty lookups non-null; the RelativeLayout cast is the last step
      // that can fail.
      return new ActivityTeamInfoEditBinding((RelativeLayout) rootView, bg1View, emptyView,
          goalSetEditText, goalSetMonthView, leaderAdvantageEditText, leaderShortageEditText,
          lecRecyclerView, realTurnoverEditText, realTurnoverMonthView, smartRefreshLayout,
          submitView, sysHelpNeedEditText, teamAdvantageEditText, teamShortageEditText,
          thingsToSolveEditText, thoughtNotOkReasonEditText, thoughtNotOkReasonLayout,
          thoughtNotOkView, thoughtOkView, titleBar);
    }
    // id holds the last value assigned before the break, the one whose lookup returned null;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the include_me_info layout to typed fields, so callers can reach them
 * without doing their own lookups. inflate adds the layout's views into a required parent and
 * hands that parent to bind, which treats it as the root. bind can also be called directly on any
 * view that already holds these children. bind looks up all 29 child ids in a fixed order and
 * calls the private constructor only once every one is found, so an instance never holds a null
 * field. The first id that is not found ends the search and is named in a NullPointerException.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.MissionAvatarView;

import java.util.Objects;

public final class IncludeMeInfoBinding implements ViewBinding {
  /**
   * Held as a plain View rather than a layout type: when the binding is built through inflate,
   * this is the caller's parent container, and this class does not know that container's type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout FgPersonBalance;

  @NonNull
  public final RelativeLayout FgPersonDepartment;

  /**
   * bind's lookup for this id is typed to this custom widget, so the view carrying the id must be
   * a MissionAvatarView or a subclass; otherwise the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final MissionAvatarView FgPersonHeadThumb;

  @NonNull
  public final RelativeLayout FgPersonScore;

  @NonNull
  public final RelativeLayout RLFgPersonSystem;

  @NonNull
  public final RelativeLayout RLFgPersonTeam;

  @NonNull
  public final LinearLayout llDepartments;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final LinearLayout meInfoLayout;

  @NonNull
  public final TextView peasonName;

  @NonNull
  public final ImageView peasonXunzhang;

  @NonNull
  public final TextView persnalCredits;

  @NonNull
  public final TextView persnalGroup;

  @NonNull
  public final TextView persnalLalance;

  @NonNull
  public final LinearLayout personFocus;

  @NonNull
  public final LinearLayout personLl2Right;

  @NonNull
  public final TextView personalDepartment;

  @NonNull
  public final TextView personalFans;

  @NonNull
  public final TextView personalFocus;

  @NonNull
  public final TextView personalLevel;

  @NonNull
  public final TextView personalSys;

  @NonNull
  public final TextView personalTime1;

  @NonNull
  public final TextView personalTime2;

  @NonNull
  public final TextView personalTime3;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlFocus;

  @NonNull
  public final TextView stageTextView;

  @NonNull
  public final RelativeLayout studyInfoLayout;

  @NonNull
  public final LinearLayout visitorLayout;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references as given and does no checks of its own.
   */
  private IncludeMeInfoBinding(@NonNull View rootView, @NonNull RelativeLayout FgPersonBalance,
      @NonNull RelativeLayout FgPersonDepartment, @NonNull MissionAvatarView FgPersonHeadThumb,
      @NonNull RelativeLayout FgPersonScore, @NonNull RelativeLayout RLFgPersonSystem,
      @NonNull RelativeLayout RLFgPersonTeam, @NonNull LinearLayout llDepartments,
      @NonNull TextView loginTextView, @NonNull LinearLayout meInfoLayout,
      @NonNull TextView peasonName, @NonNull ImageView peasonXunzhang,
      @NonNull TextView persnalCredits, @NonNull TextView persnalGroup,
      @NonNull TextView persnalLalance, @NonNull LinearLayout personFocus,
      @NonNull LinearLayout personLl2Right, @NonNull TextView personalDepartment,
      @NonNull TextView personalFans, @NonNull TextView personalFocus,
      @NonNull TextView personalLevel, @NonNull TextView personalSys,
      @NonNull TextView personalTime1, @NonNull TextView personalTime2,
      @NonNull TextView personalTime3, @NonNull RelativeLayout rlFans,
      @NonNull RelativeLayout rlFocus, @NonNull TextView stageTextView,
      @NonNull RelativeLayout studyInfoLayout, @NonNull LinearLayout visitorLayout) {
    this.rootView = rootView;
    this.FgPersonBalance = FgPersonBalance;
    this.FgPersonDepartment = FgPersonDepartment;
    this.FgPersonHeadThumb = FgPersonHeadThumb;
    this.FgPersonScore = FgPersonScore;
    this.RLFgPersonSystem = RLFgPersonSystem;
    this.RLFgPersonTeam = RLFgPersonTeam;
    this.llDepartments = llDepartments;
    this.loginTextView = loginTextView;
    this.meInfoLayout = meInfoLayout;
    this.peasonName = peasonName;
    this.peasonXunzhang = peasonXunzhang;
    this.persnalCredits = persnalCredits;
    this.persnalGroup = persnalGroup;
    this.persnalLalance = persnalLalance;
    this.personFocus = personFocus;
    this.personLl2Right = personLl2Right;
    this.personalDepartment = personalDepartment;
    this.personalFans = personalFans;
    this.personalFocus = personalFocus;
    this.personalLevel = personalLevel;
    this.personalSys = personalSys;
    this.personalTime1 = personalTime1;
    this.personalTime2 = personalTime2;
    this.personalTime3 = personalTime3;
    this.rlFans = rlFans;
    this.rlFocus = rlFocus;
    this.stageTextView = stageTextView;
    this.studyInfoLayout = studyInfoLayout;
    this.visitorLayout = visitorLayout;
  }

  /**
   * Returns the view that bind was given. After inflate, this is the caller's parent rather than a
   * view from the layout, so it also contains any other children that parent already had.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the two-argument inflate call below always adds the layout's views to
   * parent, so parent is required and becomes the binding's root.
   */
  @NonNull
  public static IncludeMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before anything is
    // inflated, since a null parent would leave nothing for bind to search.
    Objects.requireNonNull(parent, "parent");
    // The return value is not kept. With a non-null root this call adds the inflated views to
    // parent, and the lookups in bind then run against parent.
    inflater.inflate(R.layout.include_me_info, parent);
    return IncludeMeInfoBinding.bind(parent);
  }

  @NonNull
  public static IncludeMeInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing in the
    // error code below. Only falling through every check reaches the constructor.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and only the first absent
      // id in this order is reported. For example, if both rlFans and visitorLayout are absent,
      // the exception names rl_fans.
      id = R.id.FgPerson_Balance;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // result is the only failure checked at each step.
      RelativeLayout FgPersonBalance = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonBalance == null) {
        break missingId;
      }

      id = R.id.FgPerson_Department;
      RelativeLayout FgPersonDepartment = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonDepartment == null) {
        break missingId;
      }

      id = R.id.FgPerson_HeadThumb;
      MissionAvatarView FgPersonHeadThumb = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonHeadThumb == null) {
        break missingId;
      }

      id = R.id.FgPerson_Score;
      RelativeLayout FgPersonScore = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonScore == null) {
        break missingId;
      }

      id = R.id.RL_FgPerson_System;
      RelativeLayout RLFgPersonSystem = ViewBindings.findChildViewById(rootView, id);
      if (RLFgPersonSystem == null) {
        break missingId;
      }

      id = R.id.RL_FgPerson_Team;
      RelativeLayout RLFgPersonTeam = ViewBindings.findChildViewById(rootView, id);
      if (RLFgPersonTeam == null) {
        break missingId;
      }

      id = R.id.ll_departments;
      LinearLayout llDepartments = ViewBindings.findChildViewById(rootView, id);
      if (llDepartments == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.meInfoLayout;
      LinearLayout meInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (meInfoLayout == null) {
        break missingId;
      }

      id = R.id.peason_name;
      TextView peasonName = ViewBindings.findChildViewById(rootView, id);
      if (peasonName == null) {
        break missingId;
      }

      id = R.id.peason_xunzhang;
      ImageView peasonXunzhang = ViewBindings.findChildViewById(rootView, id);
      if (peasonXunzhang == null) {
        break missingId;
      }

      id = R.id.persnal_credits;
      TextView persnalCredits = ViewBindings.findChildViewById(rootView, id);
      if (persnalCredits == null) {
        break missingId;
      }

      id = R.id.persnal_group;
      TextView persnalGroup = ViewBindings.findChildViewById(rootView, id);
      if (persnalGroup == null) {
        break missingId;
      }

      id = R.id.persnal_lalance;
      TextView persnalLalance = ViewBindings.findChildViewById(rootView, id);
      if (persnalLalance == null) {
        break missingId;
      }

      id = R.id.person_focus;
      LinearLayout personFocus = ViewBindings.findChildViewById(rootView, id);
      if (personFocus == null) {
        break missingId;
      }

      id = R.id.person_ll_2_right;
      LinearLayout personLl2Right = ViewBindings.findChildViewById(rootView, id);
      if (personLl2Right == null) {
        break missingId;
      }

      id = R.id.personal_department;
      TextView personalDepartment = ViewBindings.findChildViewById(rootView, id);
      if (personalDepartment == null) {
        break missingId;
      }

      id = R.id.personal_fans;
      TextView personalFans = ViewBindings.findChildViewById(rootView, id);
      if (personalFans == null) {
        break missingId;
      }

      id = R.id.personal_focus;
      TextView personalFocus = ViewBindings.findChildViewById(rootView, id);
      if (personalFocus == null) {
        break missingId;
      }

      id = R.id.personal_level;
      TextView personalLevel = ViewBindings.findChildViewById(rootView, id);
      if (personalLevel == null) {
        break missingId;
      }

      id = R.id.personal_sys;
      TextView personalSys = ViewBindings.findChildViewById(rootView, id);
      if (personalSys == null) {
        break missingId;
      }

      id = R.id.personal_time1;
      TextView personalTime1 = ViewBindings.findChildViewById(rootView, id);
      if (personalTime1 == null) {
        break missingId;
      }

      id = R.id.personal_time2;
      TextView personalTime2 = ViewBindings.findChildViewById(rootView, id);
      if (personalTime2 == null) {
        break missingId;
      }

      id = R.id.personal_time3;
      TextView personalTime3 = ViewBindings.findChildViewById(rootView, id);
      if (personalTime3 == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_focus;
      RelativeLayout rlFocus = ViewBindings.findChildViewById(rootView, id);
      if (rlFocus == null) {
        break missingId;
      }

      id = R.id.stageTextView;
      TextView stageTextView = ViewBindings.findChildViewById(rootView, id);
      if (stageTextView == null) {
        break missingId;
      }

      id = R.id.studyInfoLayout;
      RelativeLayout studyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyInfoLayout == null) {
        break missingId;
      }

      id = R.id.visitorLayout;
      LinearLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the parameter list
      // exactly: many neighbouring parameters share a type, so a swap would still compile but
      // would wire the wrong views.
      return new IncludeMeInfoBinding(rootView, FgPersonBalance, FgPersonDepartment,
          FgPersonHeadThumb, FgPersonScore, RLFgPersonSystem, RLFgPersonTeam, llDepartments,
          loginTextView, meInfoLayout, peasonName, peasonXunzhang, persnalCredits, persnalGroup,
          persnalLalance, personFocus, personLl2Right, personalDepartment, personalFans,
          personalFocus, personalLevel, personalSys, personalTime1, personalTime2, personalTime3,
          rlFans, rlFocus, stageTextView, studyInfoLayout, visitorLayout);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message is
    // readable; a missing loginTextView, for instance, yields a name ending in id/loginTextView.
    // getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

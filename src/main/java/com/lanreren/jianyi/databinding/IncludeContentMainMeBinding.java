/*
 * Wraps the views of the include_content_main_me layout in one object with a typed, non-null field
 * for each entry and divider that a caller needs. inflate builds the view tree and hands it to
 * bind. bind looks up every required child by id in a fixed order. If every child is found it
 * calls the private constructor, which keeps the references. If any child is absent it throws
 * instead, naming the first id that could not be found, so a partly filled binding is never
 * returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Instances can only come from bind, because the constructor is private. Every public field is
 * therefore non-null once an object exists, and callers may use the views without null checks.
 */
public final class IncludeContentMainMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; it is the same view object
   * that was passed to bind.
   */
  private final NestedScrollView rootView;

  public final RelativeLayout FgPersonMall;

  public final LinearLayout FgPersonMyCollect;

  public final LinearLayout FgPersonMyComment;

  public final LinearLayout FgPersonMyNote;

  public final LinearLayout FgPersonStudyStats;

  public final RelativeLayout FgPersonTeacherLevel;

  public final TextView FgPersonTeacherLevelTv;

  /**
   * Differs from FgPersonTeacherLevel only by letter case. It is a LinearLayout bound to
   * R.id.fgperson_teacher_level, while the other field is a RelativeLayout bound to
   * R.id.FgPerson_TeacherLevel, so take care to pick the right one when editing.
   */
  public final LinearLayout fgpersonTeacherLevel;

  /**
   * The three top dividers are TextViews in this layout, not plain Views, and their declared type
   * must match what bind passes in.
   */
  public final TextView lecCreatorTopDivider;

  public final TextView lecNormalTopDivider;

  public final TextView lecTeacherTopDivider;

  public final RelativeLayout lectureCreatorEntryView;

  public final RelativeLayout lectureNormalEntryView;

  public final RelativeLayout lectureTeacherEntryView;

  /**
   * 活动入口
   */
  public final RelativeLayout rlActivities;

  /**
   * 内容下载
   */
  public final RelativeLayout rlContentDownload;

  /**
   * 会议管理入口
   */
  public final RelativeLayout rlMeetingManage;

  public final RelativeLayout rlMyCourse;

  public final RelativeLayout rlStudyRecent;

  /**
   * The parameter order must match the argument order in bind's constructor call exactly. Several
   * parameters share a type, so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private IncludeContentMainMeBinding(NestedScrollView rootView, RelativeLayout FgPersonMall,
      LinearLayout FgPersonMyCollect, LinearLayout FgPersonMyComment,
      LinearLayout FgPersonMyNote, LinearLayout FgPersonStudyStats,
      RelativeLayout FgPersonTeacherLevel, TextView FgPersonTeacherLevelTv,
      LinearLayout fgpersonTeacherLevel, TextView lecCreatorTopDivider,
      TextView lecNormalTopDivider, TextView lecTeacherTopDivider,
      RelativeLayout lectureCreatorEntryView, RelativeLayout lectureNormalEntryView,
      RelativeLayout lectureTeacherEntryView, RelativeLayout rlActivities,
      RelativeLayout rlContentDownload, RelativeLayout rlMeetingManage, RelativeLayout rlMyCourse,
      RelativeLayout rlStudyRecent) {
    this.rootView = rootView;
    this.FgPersonMall = FgPersonMall;
    this.FgPersonMyCollect = FgPersonMyCollect;
    this.FgPersonMyComment = FgPersonMyComment;
    this.FgPersonMyNote = FgPersonMyNote;
    this.FgPersonStudyStats = FgPersonStudyStats;
    this.FgPersonTeacherLevel = FgPersonTeacherLevel;
    this.FgPersonTeacherLevelTv = FgPersonTeacherLevelTv;
    this.fgpersonTeacherLevel = fgpersonTeacherLevel;
    this.lecCreatorTopDivider = lecCreatorTopDivider;
    this.lecNormalTopDivider = lecNormalTopDivider;
    this.lecTeacherTopDivider = lecTeacherTopDivider;
    this.lectureCreatorEntryView = lectureCreatorEntryView;
    this.lectureNormalEntryView = lectureNormalEntryView;
    this.lectureTeacherEntryView = lectureTeacherEntryView;
    this.rlActivities = rlActivities;
    this.rlContentDownload = rlContentDownload;
    this.rlMeetingManage = rlMeetingManage;
    this.rlMyCourse = rlMyCourse;
    this.rlStudyRecent = rlStudyRecent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is not added to any parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater returns the parent rather than the
    // layout's root when it attaches, and bind needs the layout's own root. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.include_content_main_me, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentMainMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the one that failed.
    // For example, if the first sixteen lookups succeed and rl_meeting_manage is absent, the break
    // happens with id equal to R.id.rl_meeting_manage. The later lookups are skipped.
    missingId: {
      id = R.id.FgPerson_mall;
      // findChildViewById searches the views under rootView and returns null when nothing with
      // that id is found. Null is the only signal used here to abort.
      RelativeLayout FgPersonMall = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonMall == null) {
        break missingId;
      }

      id = R.id.FgPerson_MyCollect;
      LinearLayout FgPersonMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonMyCollect == null) {
        break missingId;
      }

      id = R.id.FgPerson_MyComment;
      LinearLayout FgPersonMyComment = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonMyComment == null) {
        break missingId;
      }

      id = R.id.FgPerson_MyNote;
      LinearLayout FgPersonMyNote = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonMyNote == null) {
        break missingId;
      }

      id = R.id.FgPerson_study_stats;
      LinearLayout FgPersonStudyStats = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonStudyStats == null) {
        break missingId;
      }

      id = R.id.FgPerson_TeacherLevel;
      RelativeLayout FgPersonTeacherLevel = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonTeacherLevel == null) {
        break missingId;
      }

      id = R.id.FgPerson_TeacherLevel_tv;
      TextView FgPersonTeacherLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (FgPersonTeacherLevelTv == null) {
        break missingId;
      }

      id = R.id.fgperson_teacher_level;
      LinearLayout fgpersonTeacherLevel = ViewBindings.findChildViewById(rootView, id);
      if (fgpersonTeacherLevel == null) {
        break missingId;
      }

      id = R.id.lecCreatorTopDivider;
      TextView lecCreatorTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (lecCreatorTopDivider == null) {
        break missingId;
      }

      id = R.id.lecNormalTopDivider;
      TextView lecNormalTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (lecNormalTopDivider == null) {
        break missingId;
      }

      id = R.id.lecTeacherTopDivider;
      TextView lecTeacherTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (lecTeacherTopDivider == null) {
        break missingId;
      }

      id = R.id.lectureCreatorEntryView;
      RelativeLayout lectureCreatorEntryView = ViewBindings.findChildViewById(rootView, id);
      if (lectureCreatorEntryView == null) {
        break missingId;
      }

      id = R.id.lectureNormalEntryView;
      RelativeLayout lectureNormalEntryView = ViewBindings.findChildViewById(rootView, id);
      if (lectureNormalEntryView == null) {
        break missingId;
      }

      id = R.id.lectureTeacherEntryView;
      RelativeLayout lectureTeacherEntryView = ViewBindings.findChildViewById(rootView, id);
      if (lectureTeacherEntryView == null) {
        break missingId;
      }

      id = R.id.rl_activities;
      RelativeLayout rlActivities = ViewBindings.findChildViewById(rootView, id);
      if (rlActivities == null) {
        break missingId;
      }

      id = R.id.rl_content_download;
      RelativeLayout rlContentDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlContentDownload == null) {
        break missingId;
      }

      id = R.id.rl_meeting_manage;
      RelativeLayout rlMeetingManage = ViewBindings.findChildViewById(rootView, id);
      if (rlMeetingManage == null) {
        break missingId;
      }

      id = R.id.rl_my_course;
      RelativeLayout rlMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCourse == null) {
        break missingId;
      }

      id = R.id.rl_study_recent;
      RelativeLayout rlStudyRecent = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyRecent == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout's root is a
      // NestedScrollView; if the passed view is of another type, a ClassCastException is thrown
      // here.
      return new IncludeContentMainMeBinding((NestedScrollView) rootView, FgPersonMall,
          FgPersonMyCollect, FgPersonMyComment, FgPersonMyNote, FgPersonStudyStats,
          FgPersonTeacherLevel, FgPersonTeacherLevelTv, fgpersonTeacherLevel, lecCreatorTopDivider,
          lecNormalTopDivider, lecTeacherTopDivider, lectureCreatorEntryView, lectureNormalEntryView,
          lectureTeacherEntryView, rlActivities, rlContentDownload, rlMeetingManage, rlMyCourse,
          rlStudyRecent);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the message shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception. Callers of bind and inflate get either a fully
    // populated binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wires a MeFragment to the views of an inflated layout using ButterKnife's runtime helpers, and
 * later undoes that wiring. The constructor looks up each required view id in the source
 * hierarchy, casts it to the field's declared type and stores it on the fragment. For clickable
 * views it also keeps a private copy and installs a debouncing listener that forwards the click to
 * the fragment's single onClick method. unbind() reverses both steps and may run only once per
 * instance; a second call throws because the target reference has already been cleared.
 */
package com.lanreren.jianyi.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every view reference
 * and click listener through one unbind() call once the views are torn down.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs. unbind() uses a null value here to detect that
   * it has already been called.
   */
  private MeFragment target;

  /**
   * Each field in this block holds a raw View for one id that received a click listener. unbind()
   * clears listeners through these copies after it has already nulled the fragment's fields, so
   * the fragment's fields cannot be used for that step. A view bound without a listener gets no
   * copy here.
   */
  private View fgPersonMallView;
  private View fgPersonMyCollectView;
  private View fgPersonMyNoteView;
  private View fgPersonMyCommentView;
  private View fgPersonStudyStatsView;
  private View rlStudyRecentView;
  private View rlContentDownloadView;
  private View rlMyCourseView;
  private View rlActivitiesView;
  private View ivPersonShopView;
  private View ivPersonSetView;
  private View ivPersonMessageView;
  private View llCheckInView;
  private View ivIntegralCloseView;
  private View btnIntegralDay1View;
  private View btnIntegralDay2View;
  private View btnIntegralDay3View;
  private View btnIntegralDay4View;
  private View btnIntegralDay5View;
  private View btnIntegralDay6View;
  private View btnIntegralDay7View;
  private View btnIntegralConfirmView;
  private View llGotoIntegralView;
  private View rlFsPersonSystemView;
  private View rlFsPersonTeamView;
  private View stageTextViewView;
  private View studyInfoLayoutView;
  private View rlFocusView;
  private View rlFansView;
  private View ivCloseView;
  private View btnShareView;
  private View peasonNameView;
  private View personalLevelView;
  private View fgPersonHeadThumbView;
  private View fgPersonScoreView;
  private View fgPersonBalanceView;
  private View peasonXunzhangView;
  private View loginTextViewView;

  /**
   * Must run after the layout that contains every id used below has been inflated. The source
   * argument is the root searched for each id. The target's fields are written directly, so they
   * must be accessible from this package and not private.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // This local is reused for every clickable id. It carries the found view from the lookup into
    // the cast, into the private copy and into the listener setup for that id.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // the requested class. The quoted string is used only to build that error message.
    target.persnalCredits = Utils.findRequiredViewAsType(source, R.id.persnal_credits, "field 'persnalCredits'", TextView.class);
    target.personalTime1 = Utils.findRequiredViewAsType(source, R.id.personal_time1, "field 'personalTime1'", TextView.class);
    // Lookups run in source order, so a failure stops the binding part-way. For example, if
    // personal_time2 were missing, persnalCredits and personalTime1 would already be set on the
    // fragment while every later field stays unassigned.
    target.personalTime2 = Utils.findRequiredViewAsType(source, R.id.personal_time2, "field 'personalTime2'", TextView.class);
    target.personalFocus = Utils.findRequiredViewAsType(source, R.id.personal_focus, "field 'personalFocus'", TextView.class);
    target.personalFans = Utils.findRequiredViewAsType(source, R.id.personal_fans, "field 'personalFans'", TextView.class);
    target.persnalLalance = Utils.findRequiredViewAsType(source, R.id.persnal_lalance, "field 'persnalLalance'", TextView.class);
    // A layout view only needs to be a LinearLayout or a subclass of it. A different container
    // type under this id fails the cast at construction time, not later at first use.
    target.personFocus = Utils.findRequiredViewAsType(source, R.id.person_focus, "field 'personFocus'", LinearLayout.class);
    target.personalDepartment = Utils.findRequiredViewAsType(source, R.id.personal_department, "field 'personalDepartment'", TextView.class);
    target.personalSys = Utils.findRequiredViewAsType(source, R.id.personal_sys, "field 'personalSys'", TextView.class);
    target.persnalGroup = Utils.findRequiredViewAsType(source, R.id.persnal_group, "field 'persnalGroup'", TextView.class);
    target.fgpersonTeacherLevel = Utils.findRequiredViewAsType(source, R.id.fgperson_teacher_level, "field 'fgpersonTeacherLevel'", LinearLayout.class);
    // For clickable views the lookup and the cast are split. findRequiredView first fails if the
    // id is missing. The message names both the field and the onClick method, because both depend
    // on this view existing.
    view = Utils.findRequiredView(source, R.id.FgPerson_mall, "field 'FgPersonMall' and method 'onClick'");
    // castView fails with IllegalStateException when the found view is not a RelativeLayout, so a
    // layout change to this id's view type surfaces as soon as the fragment binds.
    target.FgPersonMall = Utils.castView(view, R.id.FgPerson_mall, "field 'FgPersonMall'", RelativeLayout.class);
    // Keeps the raw view so unbind() can still reach it to remove the listener after
    // target.FgPersonMall has been set to null.
    fgPersonMallView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread posts
    // its re-enable step. Two taps landing in the same frame, even on two different bound views,
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to this same onClick. The fragment can tell
        // which control was tapped only from the View passed in, for example by its id.
        target.onClick(v);
      }
    });
    // Bound for reading only. No listener is attached, so this view needs no private copy and
    // unbind() only nulls the fragment's field.
    target.peasonRlTop = Utils.findRequiredViewAsType(source, R.id.peason_rl_top, "field 'peasonRlTop'", RelativeLayout.class);
    target.personalTime3 = Utils.findRequiredViewAsType(source, R.id.personal_time3, "field 'personalTime3'", TextView.class);
    target.rlMeetingManage = Utils.findRequiredViewAsType(source, R.id.rl_meeting_manage, "field 'rlMeetingManage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.FgPerson_MyCollect, "field 'FgPersonMyCollect' and method 'onClick'");
    target.FgPersonMyCollect = Utils.castView(view, R.id.FgPerson_MyCollect, "field 'FgPersonMyCollect'", LinearLayout.class);
    fgPersonMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Follows the same four steps as the blocks above: find, cast, keep a copy, attach a
    // forwarding listener. Adding a new clickable view means repeating all four here and adding
    // the matching clear-out lines in unbind().
    view = Utils.findRequiredView(source, R.id.FgPerson_MyNote, "field 'FgPersonMyNote' and method 'onClick'");
    target.FgPersonMyNote = Utils.castView(view, R.id.FgPerson_MyNote, "field 'FgPersonMyNote'", LinearLayout.class);
    fgPersonMyNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FgPerson_MyComment, "field 'FgPersonMyComment' and method 'onClick'");
    target.FgPersonMyComment = Utils.castView(view, R.id.FgPerson_MyComment, "field 'FgPersonMyComment'", LinearLayout.class);
    fgPersonMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FgPerson_study_stats, "field 'FgPersonStudyStats' and method 'onClick'");
    target.FgPersonStudyStats = Utils.castView(view, R.id.FgPerson_study_stats, "field 'FgPersonStudyStats'", LinearLayout.class);
    fgPersonStudyStatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Declared as RelativeLayout on the fragment, while the three rows before it are LinearLayout.
    // Each cast checks against its own declared class, so swapping container types in the layout
    // requires changing this line as well.
    view = Utils.findRequiredView(source, R.id.rl_study_recent, "field 'rlStudyRecent' and method 'onClick'");
    target.rlStudyRecent = Utils.castView(view, R.id.rl_study_recent, "field 'rlStudyRecent'", RelativeLayout.class);
    rlStudyRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content_download, "field 'rlContentDownload' and method 'onClick'");
    target.rlContentDownload = Utils.castView(view, R.id.rl_content_download, "field 'rlContentDownload'", RelativeLayout.class);
    rlContentDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_course, "field 'rlMyCourse' and method 'onClick'");
    target.rlMyCourse = Utils.castView(view, R.id.rl_my_course, "field 'rlMyCourse'", RelativeLayout.class);
    rlMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activities, "field 'rlActivities' and method 'onClick'");
    target.rlActivities = Utils.castView(view, R.id.rl_activities, "field 'rlActivities'", RelativeLayout.class);
    rlActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ImageView casts also accept its subclasses, so a custom image widget placed under this id
    // still binds.
    view = Utils.findRequiredView(source, R.id.iv_person_shop, "field 'ivPersonShop' and method 'onClick'");
    target.ivPersonShop = Utils.castView(view, R.id.iv_person_shop, "field 'ivPersonShop'", ImageView.class);
    ivPersonShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_set, "field 'ivPersonSet' and method 'onClick'");
    target.ivPersonSet = Utils.castView(view, R.id.iv_person_set, "field 'ivPersonSet'", ImageView.class);
    ivPersonSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_message, "field 'ivPersonMessage' and method 'onClick'");
    target.ivPersonMessage = Utils.castView(view, R.id.iv_person_message, "field 'ivPersonMessage'", ImageView.class);
    ivPersonMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap on this view reaches onClick through the same debouncing path as every other control
    // in this constructor.
    view = Utils.findRequiredView(source, R.id.ll_check_in, "field 'llCheckIn' and method 'onClick'");
    target.llCheckIn = Utils.castView(view, R.id.ll_check_in, "field 'llCheckIn'", LinearLayout.class);
    llCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_integral_close, "field 'ivIntegralClose' and method 'onClick'");
    target.ivIntegralClose = Utils.castView(view, R.id.iv_integral_close, "field 'ivIntegralClose'", ImageView.class);
    ivIntegralCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so the fragment can only write to this text view. Clicks on it are
    // not routed to onClick.
    target.tvIntegralScore = Utils.findRequiredViewAsType(source, R.id.tv_integral_score, "field 'tvIntegralScore'", TextView.class);
    // Day buttons and their text views alternate in the lookup order: button 1, text 1, button 2,
    // and so on. A tap on day 3 calls target.onClick with btnIntegralDay3 as its argument.
    view = Utils.findRequiredView(source, R.id.btn_integral_day1, "field 'btnIntegralDay1' and method 'onClick'");
    target.btnIntegralDay1 = Utils.castView(view, R.id.btn_integral_day1, "field 'btnIntegralDay1'", Button.class);
    btnIntegralDay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each day label is read-only; only its paired button above carries a listener and a private
    // copy.
    target.tvIntegralDay1 = Utils.findRequiredViewAsType(source, R.id.tv_integral_day1, "field 'tvIntegralDay1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_integral_day2, "field 'btnIntegralDay2' and method 'onClick'");
    target.btnIntegralDay2 = Utils.castView(view, R.id.btn_integral_day2, "field 'btnIntegralDay2'", Button.class);
    btnIntegralDay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegralDay2 = Utils.findRequiredViewAsType(source, R.id.tv_integral_day2, "field 'tvIntegralDay2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_integral_day3, "field 'btnIntegralDay3' and method 'onClick'");
    target.btnIntegralDay3 = Utils.castView(view, R.id.btn_integral_day3, "field 'btnIntegralDay3'", Button.class);
    btnIntegralDay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegralDay3 = Utils.findRequiredViewAsType(source, R.id.tv_integral_day3, "field 'tvIntegralDay3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_integral_day4, "field 'btnIntegralDay4' and method 'onClick'");
    target.btnIntegralDay4 = Utils.castView(view, R.id.btn_integral_day4, "field 'btnIntegralDay4'", Button.class);
    btnIntegralDay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegralDay4 = Utils.findRequiredViewAsType(source, R.id.tv_integral_day4, "field 'tvIntegralDay4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_integral_day5, "field 'btnIntegralDay5' and method 'onClick'");
    target.btnIntegralDay5 = Utils.castView(view, R.id.btn_integral_day5, "field 'btnIntegralDay5'", Button.class);
    btnIntegralDay5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegralDay5 = Utils.findRequiredViewAsType(source, R.id.tv_integral_day5, "field 'tvIntegralDay5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_integral_day6, "field 'btnIntegralDay6' and method 'onClick'");
    target.btnIntegralDay6 = Utils.castView(view, R.id.btn_integral_day6, "field 'btnIntegralDay6'", Button.class);
    btnIntegralDay6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegralDay6 = Utils.findRequiredViewAsType(source, R.id.tv_integral_day6, "field 'tvIntegralDay6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_integral_day7, "field 'btnIntegralDay7' and method 'onClick'");
    target.btnIntegralDay7 = Utils.castView(view, R.id.btn_integral_day7, "field 'btnIntegralDay7'", Button.class);
    btnIntegralDay7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegralDay7 = Utils.findRequiredViewAsType(source, R.id.tv_integral_day7, "field 'tvIntegralDay7'", TextView.class);
    // The confirm button forwards to the same onClick as the seven day buttons. Any difference
    // between confirming and picking a day has to come from the View argument.
    view = Utils.findRequiredView(source, R.id.btn_integral_confirm, "field 'btnIntegralConfirm' and method 'onClick'");
    target.btnIntegralConfirm = Utils.castView(view, R.id.btn_integral_confirm, "field 'btnIntegralConfirm'", Button.class);
    btnIntegralConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goto_integral, "field 'llGotoIntegral' and method 'onClick'");
    target.llGotoIntegral = Utils.castView(view, R.id.ll_goto_integral, "field 'llGotoIntegral'", LinearLayout.class);
    llGotoIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no click listener and appear in unbind() only as fields to null.
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvContinueCheck = Utils.findRequiredViewAsType(source, R.id.tv_continue_check, "field 'tvContinueCheck'", TextView.class);
    // The raw copy is stored in rlFsPersonSystemView, and unbind() clears that same field.
    // Renaming one without the other would leave a listener attached or break compilation.
    view = Utils.findRequiredView(source, R.id.RL_FgPerson_System, "field 'RLFgPersonSystem' and method 'onClick'");
    target.RLFgPersonSystem = Utils.castView(view, R.id.RL_FgPerson_System, "field 'RLFgPersonSystem'", RelativeLayout.class);
    rlFsPersonSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RL_FgPerson_Team, "field 'RLFgPersonTeam' and method 'onClick'");
    target.RLFgPersonTeam = Utils.castView(view, R.id.RL_FgPerson_Team, "field 'RLFgPersonTeam'", RelativeLayout.class);
    rlFsPersonTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDepartments = Utils.findRequiredViewAsType(source, R.id.ll_departments, "field 'llDepartments'", LinearLayout.class);
    // A TextView with a click listener: castView accepts any TextView subclass, and the listener
    // is attached to the found view itself.
    view = Utils.findRequiredView(source, R.id.stageTextView, "field 'stageTextView' and method 'onClick'");
    target.stageTextView = Utils.castView(view, R.id.stageTextView, "field 'stageTextView'", TextView.class);
    stageTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyInfoLayout, "field 'studyInfoLayout' and method 'onClick'");
    target.studyInfoLayout = Utils.castView(view, R.id.studyInfoLayout, "field 'studyInfoLayout'", RelativeLayout.class);
    studyInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_focus, "field 'rlFocus' and method 'onClick'");
    target.rlFocus = Utils.castView(view, R.id.rl_focus, "field 'rlFocus'", RelativeLayout.class);
    rlFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onClick'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    rlFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Share image and title are looked up before btn_share. This order matters only for which
    // field is left unassigned if a lookup throws part-way.
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShareImage'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llShareBg = Utils.findRequiredViewAsType(source, R.id.ll_share_bg, "field 'llShareBg'", LinearLayout.class);
    // Both a layout and its text view are required. The constructor fails if either id is missing,
    // even if the fragment never touches them.
    target.FgPerson_TeacherLevel = Utils.findRequiredViewAsType(source, R.id.FgPerson_TeacherLevel, "field 'FgPerson_TeacherLevel'", RelativeLayout.class);
    target.FgPerson_TeacherLevel_tv = Utils.findRequiredViewAsType(source, R.id.FgPerson_TeacherLevel_tv, "field 'FgPerson_TeacherLevel_tv'", TextView.class);
    target.person_ll_2_right = Utils.findRequiredViewAsType(source, R.id.person_ll_2_right, "field 'person_ll_2_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.peason_name, "field 'peason_name' and method 'onClick'");
    target.peason_name = Utils.castView(view, R.id.peason_name, "field 'peason_name'", TextView.class);
    peasonNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_level, "field 'personal_level' and method 'onClick'");
    target.personal_level = Utils.castView(view, R.id.personal_level, "field 'personal_level'", TextView.class);
    personalLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast requires a RoundedImageView from the roundedimageview library. A plain ImageView
    // under this id would throw here.
    view = Utils.findRequiredView(source, R.id.FgPerson_HeadThumb, "field 'FgPerson_HeadThumb' and method 'onClick'");
    target.FgPerson_HeadThumb = Utils.castView(view, R.id.FgPerson_HeadThumb, "field 'FgPerson_HeadThumb'", RoundedImageView.class);
    fgPersonHeadThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.FgPerson_Department = Utils.findRequiredViewAsType(source, R.id.FgPerson_Department, "field 'FgPerson_Department'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.FgPerson_Score, "field 'FgPerson_Score' and method 'onClick'");
    target.FgPerson_Score = Utils.castView(view, R.id.FgPerson_Score, "field 'FgPerson_Score'", RelativeLayout.class);
    fgPersonScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FgPerson_Balance, "field 'FgPerson_Balance' and method 'onClick'");
    target.FgPerson_Balance = Utils.castView(view, R.id.FgPerson_Balance, "field 'FgPerson_Balance'", RelativeLayout.class);
    fgPersonBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The SmartRefreshLayout is stored for the fragment's own use. No listener is installed here,
    // so any refresh callbacks are set up elsewhere.
    target.Person_smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.Person_smartRefreshLayout, "field 'Person_smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.peason_xunzhang, "field 'peason_xunzhang' and method 'onClick'");
    target.peason_xunzhang = Utils.castView(view, R.id.peason_xunzhang, "field 'peason_xunzhang'", ImageView.class);
    peasonXunzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newMsgCntTextView = Utils.findRequiredViewAsType(source, R.id.newMsgCntTextView, "field 'newMsgCntTextView'", TextView.class);
    // The id is loginTextView but the field is mLoginTextView. The quoted message uses the field
    // name so a failure points at the fragment's member.
    view = Utils.findRequiredView(source, R.id.loginTextView, "field 'mLoginTextView' and method 'onClick'");
    target.mLoginTextView = Utils.castView(view, R.id.loginTextView, "field 'mLoginTextView'", TextView.class);
    loginTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last two lookups have no listener, so the raw-view fields end with loginTextViewView.
    target.mVisitorLayout = Utils.findRequiredViewAsType(source, R.id.visitorLayout, "field 'mVisitorLayout'", LinearLayout.class);
    target.mMeInfoLayout = Utils.findRequiredViewAsType(source, R.id.meInfoLayout, "field 'mMeInfoLayout'", LinearLayout.class);
  }

  /**
   * Releases what the constructor set up: fragment fields first, then listeners. It must be called
   * at most once per instance, after which the fragment's bound fields are all null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the member can be cleared before the fields are nulled, while the
    // method still writes to the fragment.
    MeFragment target = this.target;
    // A second unbind(), or one after the target was already released, throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the member before any other work means a repeated call fails at the check above
    // even if this call later throws partway through.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. A field added to the
    // constructor but not here would keep its view referenced after unbind().
    target.persnalCredits = null;
    target.personalTime1 = null;
    target.personalTime2 = null;
    target.personalFocus = null;
    target.personalFans = null;
    target.persnalLalance = null;
    target.personFocus = null;
    target.personalDepartment = null;
    target.personalSys = null;
    target.persnalGroup = null;
    target.fgpersonTeacherLevel = null;
    target.FgPersonMall = null;
    target.peasonRlTop = null;
    target.personalTime3 = null;
    target.rlMeetingManage = null;
    target.FgPersonMyCollect = null;
    target.FgPersonMyNote = null;
    target.FgPersonMyComment = null;
    target.FgPersonStudyStats = null;
    target.rlStudyRecent = null;
    target.rlContentDownload = null;
    target.rlMyCourse = null;
    target.rlActivities = null;
    target.ivPersonShop = null;
    target.ivPersonSet = null;
    target.ivPersonMessage = null;
    target.llCheckIn = null;
    target.ivIntegralClose = null;
    target.tvIntegralScore = null;
    target.btnIntegralDay1 = null;
    target.tvIntegralDay1 = null;
    target.btnIntegralDay2 = null;
    target.tvIntegralDay2 = null;
    target.btnIntegralDay3 = null;
    target.tvIntegralDay3 = null;
    target.btnIntegralDay4 = null;
    target.tvIntegralDay4 = null;
    target.btnIntegralDay5 = null;
    target.tvIntegralDay5 = null;
    target.btnIntegralDay6 = null;
    target.tvIntegralDay6 = null;
    target.btnIntegralDay7 = null;
    target.tvIntegralDay7 = null;
    target.btnIntegralConfirm = null;
    target.llGotoIntegral = null;
    target.llIntegral = null;
    target.tvContinueCheck = null;
    target.RLFgPersonSystem = null;
    target.RLFgPersonTeam = null;
    target.llDepartments = null;
    target.stageTextView = null;
    target.studyInfoLayout = null;
    target.rlFocus = null;
    target.rlFans = null;
    target.ivClose = null;
    target.ivShareImage = null;
    target.tvShareTitle = null;
    target.btnShare = null;
    target.llShareBg = null;
    target.FgPerson_TeacherLevel = null;
    target.FgPerson_TeacherLevel_tv = null;
    target.person_ll_2_right = null;
    target.peason_name = null;
    target.personal_level = null;
    target.FgPerson_HeadThumb = null;
    target.FgPerson_Department = null;
    target.FgPerson_Score = null;
    target.FgPerson_Balance = null;
    target.Person_smartRefreshLayout = null;
    target.peason_xunzhang = null;
    target.newMsgCntTextView = null;
    target.mLoginTextView = null;
    target.mVisitorLayout = null;
    // After this point the fragment holds no view from this binding. Listener removal below relies
    // only on this class's own copies.
    target.mMeInfoLayout = null;

    // Each anonymous listener captured the final target parameter. Setting the listener to null
    // drops the view's reference to that listener, and with it the path back to the fragment.
    fgPersonMallView.setOnClickListener(null);
    // Each copy is nulled right after its listener is removed, so this object no longer references
    // the view either.
    fgPersonMallView = null;
    fgPersonMyCollectView.setOnClickListener(null);
    fgPersonMyCollectView = null;
    fgPersonMyNoteView.setOnClickListener(null);
    fgPersonMyNoteView = null;
    fgPersonMyCommentView.setOnClickListener(null);
    fgPersonMyCommentView = null;
    fgPersonStudyStatsView.setOnClickListener(null);
    fgPersonStudyStatsView = null;
    rlStudyRecentView.setOnClickListener(null);
    rlStudyRecentView = null;
    rlContentDownloadView.setOnClickListener(null);
    rlContentDownloadView = null;
    rlMyCourseView.setOnClickListener(null);
    rlMyCourseView = null;
    rlActivitiesView.setOnClickListener(null);
    rlActivitiesView = null;
    ivPersonShopView.setOnClickListener(null);
    ivPersonShopView = null;
    ivPersonSetView.setOnClickListener(null);
    ivPersonSetView = null;
    ivPersonMessageView.setOnClickListener(null);
    ivPersonMessageView = null;
    llCheckInView.setOnClickListener(null);
    llCheckInView = null;
    ivIntegralCloseView.setOnClickListener(null);
    ivIntegralCloseView = null;
    // The day buttons are cleared in order 1 to 7, matching the order they were bound. Each needs
    // its own line because each kept a separate raw copy.
    btnIntegralDay1View.setOnClickListener(null);
    btnIntegralDay1View = null;
    btnIntegralDay2View.setOnClickListener(null);
    btnIntegralDay2View = null;
    btnIntegralDay3View.setOnClickListener(null);
    btnIntegralDay3View = null;
    btnIntegralDay4View.setOnClickListener(null);
    btnIntegralDay4View = null;
    btnIntegralDay5View.setOnClickListener(null);
    btnIntegralDay5View = null;
    btnIntegralDay6View.setOnClickListener(null);
    btnIntegralDay6View = null;
    btnIntegralDay7View.setOnClickListener(null);
    btnIntegralDay7View = null;
    btnIntegralConfirmView.setOnClickListener(null);
    btnIntegralConfirmView = null;
    llGotoIntegralView.setOnClickListener(null);
    llGotoIntegralView = null;
    rlFsPersonSystemView.setOnClickListener(null);
    rlFsPersonSystemView = null;
    rlFsPersonTeamView.setOnClickListener(null);
    rlFsPersonTeamView = null;
    stageTextViewView.setOnClickListener(null);
    stageTextViewView = null;
    studyInfoLayoutView.setOnClickListener(null);
    studyInfoLayoutView = null;
    rlFocusView.setOnClickListener(null);
    rlFocusView = null;
    rlFansView.setOnClickListener(null);
    rlFansView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    peasonNameView.setOnClickListener(null);
    peasonNameView = null;
    personalLevelView.setOnClickListener(null);
    personalLevelView = null;
    fgPersonHeadThumbView.setOnClickListener(null);
    fgPersonHeadThumbView = null;
    fgPersonScoreView.setOnClickListener(null);
    fgPersonScoreView = null;
    fgPersonBalanceView.setOnClickListener(null);
    fgPersonBalanceView = null;
    peasonXunzhangView.setOnClickListener(null);
    peasonXunzhangView = null;
    // The last clickable view bound in the constructor is the last one cleared. Any clickable view
    // added later needs a matching pair of lines here.
    loginTextViewView.setOnClickListener(null);
    loginTextViewView = null;
  }
}

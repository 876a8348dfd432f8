/*
 * Connects the views of Study300DetailActivity's layout to the activity's fields and sends their
 * clicks to its single onClick handler, under ButterKnife's Unbinder contract. The constructor
 * looks up each required id in a source view, casts the view to the field's widget type and stores
 * it on the activity. Clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and that same view is kept in a private field of this object. Binding must
 * happen after the layout is in place, because a missing id or a wrong widget type stops the
 * constructor with an exception. unbind is the matching teardown: it may run once, nulls every
 * bound activity field and removes every listener recorded during binding.
 */
package com.lanreren.jianyi.ui.study300;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.RecyclerScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the activity it bound plus one reference per clickable view. The listeners on those views
 * are what link the view tree back to the activity, so unbind must remove them.
 */
public class Study300DetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is how a second unbind call is
   * detected.
   */
  private Study300DetailActivity target;

  /**
   * Each ...ClickView field keeps the exact View that got a listener in the constructor. unbind
   * can then call setOnClickListener(null) on it even after the activity's own field for that view
   * has been nulled.
   */
  private View friendClickView;

  private View alertCloseClickView;

  private View alertBtnokClickView;

  private View deedAddImageClickView;

  private View linkExamDetailClickView;

  private View noteAddImageClickView;

  private View detailBackClickView;

  private View xiaolian0ImageClickView;

  private View xiaolian10ImageClickView;

  private View xiaolian0TextClickView;

  private View xiaolian10TextClickView;

  private View customTaskClickView;

  private View btnOkClickView;

  private View scoreMySelect1ClickView;

  private View scoreMySelect2ClickView;

  private View scoreMySelect3ClickView;

  private View scoreMySelect4ClickView;

  private View scoreMySelect5ClickView;

  private View scoreMySelect6ClickView;

  private View scoreMySelect7ClickView;

  private View scoreMySelect8ClickView;

  private View scoreMyExplaineClickView;

  private View watchStageVideoClickView;

  private View deedAddTextClickView;

  private View alertIknowClickView;

  /**
   * Like alertIknowClickView, this one has no matching field on the activity; it exists only so
   * its listener can be removed in unbind.
   */
  private View closeClickView;

  /**
   * Binds against the window's decor view, so setContentView must already have run; otherwise the
   * ids are not under the decor view and the first required lookup throws.
   */
  public Study300DetailActivity_ViewBinding(Study300DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. source is the root searched
   * for every id, such as an inflated layout or the decor view.
   */
  public Study300DetailActivity_ViewBinding(final Study300DetailActivity target, View source) {
    this.target = target;

    // Stored as a plain View with no type check, unlike fields bound through castView or
    // findRequiredViewAsType. The quoted text only appears in the exception message when the id is
    // missing.
    target.divTabBar = Utils.findRequiredView(source, R.id.div_tab_bar, "field 'divTabBar'");
    // Reused for each clickable view: the view is found, cast for the activity field, recorded in
    // its ...ClickView field and given a listener, all before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.study300_detail_iv_friend, "field 'study300DetailIvFriend' and method 'onClick'");
    // castView checks the found view against ImageView. A layout that puts another widget class at
    // this id fails here with an IllegalStateException naming the field, not with a
    // ClassCastException later in activity code.
    target.study300DetailIvFriend = Utils.castView(view, R.id.study300_detail_iv_friend, "field 'study300DetailIvFriend'", ImageView.class);
    friendClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // rapid double tap gives one onClick call. Every clickable view in this constructor calls the
    // same activity handler, which gets the tapped view as p0 to tell sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alert_close, "field 'llAlertClose' and method 'onClick'");
    target.llAlertClose = Utils.castView(view, R.id.ll_alert_close, "field 'llAlertClose'", ImageView.class);
    alertCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alert_btnok, "field 'llAlertBtnok' and method 'onClick'");
    target.llAlertBtnok = Utils.castView(view, R.id.ll_alert_btnok, "field 'llAlertBtnok'", Button.class);
    alertBtnokClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // null their fields.
    target.tvStudy300DetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_study300_detail_title, "field 'tvStudy300DetailTitle'", TextView.class);
    target.tvMonitorDevide = Utils.findRequiredViewAsType(source, R.id.tv_monitor_devide, "field 'tvMonitorDevide'", TextView.class);
    // No selection listener is set on the Spinner here, so selection changes reach the activity
    // only through listeners it attaches itself.
    target.mDaySelectedSpinner = Utils.findRequiredViewAsType(source, R.id.daySelectedSpinner, "field 'mDaySelectedSpinner'", Spinner.class);
    // This image and the text view at deedAddTextView each get their own listener. Both end in the
    // same onClick, with different View arguments.
    view = Utils.findRequiredView(source, R.id.deedAddImageView, "field 'mDeedAddImageView' and method 'onClick'");
    target.mDeedAddImageView = Utils.castView(view, R.id.deedAddImageView, "field 'mDeedAddImageView'", ImageView.class);
    deedAddImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The deed, note and target lists are cast to SwipeRecyclerView while the system task list is
    // a plain RecyclerView. The layout's widget class at each id has to be assignable to the type
    // given here, or castView throws.
    target.mDeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.deedRecyclerView, "field 'mDeedRecyclerView'", SwipeRecyclerView.class);
    target.mSelfAssess1TipTextView = Utils.findRequiredViewAsType(source, R.id.selfAssess1TipTextView, "field 'mSelfAssess1TipTextView'", TextView.class);
    target.mSelfAssess2TipTextView = Utils.findRequiredViewAsType(source, R.id.selfAssess2TipTextView, "field 'mSelfAssess2TipTextView'", TextView.class);
    target.mSelfAssess3TipTextView = Utils.findRequiredViewAsType(source, R.id.selfAssess3TipTextView, "field 'mSelfAssess3TipTextView'", TextView.class);
    target.mExamRightRateTextView = Utils.findRequiredViewAsType(source, R.id.examRightRateTextView, "field 'mExamRightRateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linkExamDetailView, "field 'mLinkExamDetailView' and method 'onClick'");
    target.mLinkExamDetailView = Utils.castView(view, R.id.linkExamDetailView, "field 'mLinkExamDetailView'", TextView.class);
    linkExamDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noteAddImageView, "field 'mNoteAddImageView' and method 'onClick'");
    target.mNoteAddImageView = Utils.castView(view, R.id.noteAddImageView, "field 'mNoteAddImageView'", ImageView.class);
    noteAddImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoteRecyclerView = Utils.findRequiredViewAsType(source, R.id.noteRecyclerView, "field 'mNoteRecyclerView'", SwipeRecyclerView.class);
    // Only the id decides which view lands in mBackImageView; the quoted description text only
    // feeds the exception message.
    view = Utils.findRequiredView(source, R.id.study300_detail_back, "field 'study300_detail_back' and method 'onClick'");
    target.mBackImageView = Utils.castView(view, R.id.study300_detail_back, "field 'study300_detail_back'", ImageView.class);
    detailBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.study300_detail_rv_SysTasks = Utils.findRequiredViewAsType(source, R.id.study300_detail_rv_SysTasks, "field 'study300_detail_rv_SysTasks'", RecyclerView.class);
    target.mTargetsRecyclerView = Utils.findRequiredViewAsType(source, R.id.targetsRecyclerView, "field 'mTargetsRecyclerView'", SwipeRecyclerView.class);
    // The xiaolian0 and xiaolian10 entries each bind an image and a text view with separate
    // listeners. Tapping either one calls onClick with that view itself, not with its partner.
    view = Utils.findRequiredView(source, R.id.study300_detail_iv_xiaolian0, "field 'study300_detail_iv_xiaolian0' and method 'onClick'");
    target.study300_detail_iv_xiaolian0 = Utils.castView(view, R.id.study300_detail_iv_xiaolian0, "field 'study300_detail_iv_xiaolian0'", ImageView.class);
    xiaolian0ImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study300_detail_iv_xiaolian10, "field 'study300_detail_iv_xiaolian10' and method 'onClick'");
    target.study300_detail_iv_xiaolian10 = Utils.castView(view, R.id.study300_detail_iv_xiaolian10, "field 'study300_detail_iv_xiaolian10'", ImageView.class);
    xiaolian10ImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study300_detail_tv_xiaolian0, "field 'study300_detail_tv_xiaolian0' and method 'onClick'");
    target.study300_detail_tv_xiaolian0 = Utils.castView(view, R.id.study300_detail_tv_xiaolian0, "field 'study300_detail_tv_xiaolian0'", TextView.class);
    xiaolian0TextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study300_detail_tv_xiaolian10, "field 'study300_detail_tv_xiaolian10' and method 'onClick'");
    target.study300_detail_tv_xiaolian10 = Utils.castView(view, R.id.study300_detail_tv_xiaolian10, "field 'study300_detail_tv_xiaolian10'", TextView.class);
    xiaolian10TextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Button-typed and ImageView-typed clickables follow the same find, cast, record and listen
    // sequence. Only the class passed to castView differs.
    view = Utils.findRequiredView(source, R.id.study300_detail_iv_customtask, "field 'study300_detail_iv_customtask' and method 'onClick'");
    target.study300_detail_iv_customtask = Utils.castView(view, R.id.study300_detail_iv_customtask, "field 'study300_detail_iv_customtask'", ImageView.class);
    customTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.study300_detail_askme = Utils.findRequiredViewAsType(source, R.id.study300_detail_askme, "field 'study300_detail_askme'", EditText.class);
    view = Utils.findRequiredView(source, R.id.study300_detail_btn_ok, "field 'study300_detail_btn_ok' and method 'onClick'");
    target.study300_detail_btn_ok = Utils.castView(view, R.id.study300_detail_btn_ok, "field 'study300_detail_btn_ok'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight ScoreMy_select views are bound in identical blocks, each with its own listener and
    // ...ClickView field. Adding a ninth needs a new activity field, a new ClickView field, a
    // block here and matching null assignments plus listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select1, "field 'Study300Detail_ScoreMy_select1' and method 'onClick'");
    target.Study300Detail_ScoreMy_select1 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select1, "field 'Study300Detail_ScoreMy_select1'", TextView.class);
    scoreMySelect1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select2, "field 'Study300Detail_ScoreMy_select2' and method 'onClick'");
    target.Study300Detail_ScoreMy_select2 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select2, "field 'Study300Detail_ScoreMy_select2'", TextView.class);
    scoreMySelect2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select3, "field 'Study300Detail_ScoreMy_select3' and method 'onClick'");
    target.Study300Detail_ScoreMy_select3 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select3, "field 'Study300Detail_ScoreMy_select3'", TextView.class);
    scoreMySelect3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select4, "field 'Study300Detail_ScoreMy_select4' and method 'onClick'");
    target.Study300Detail_ScoreMy_select4 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select4, "field 'Study300Detail_ScoreMy_select4'", TextView.class);
    scoreMySelect4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select5, "field 'Study300Detail_ScoreMy_select5' and method 'onClick'");
    target.Study300Detail_ScoreMy_select5 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select5, "field 'Study300Detail_ScoreMy_select5'", TextView.class);
    scoreMySelect5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select6, "field 'Study300Detail_ScoreMy_select6' and method 'onClick'");
    target.Study300Detail_ScoreMy_select6 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select6, "field 'Study300Detail_ScoreMy_select6'", TextView.class);
    scoreMySelect6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select7, "field 'Study300Detail_ScoreMy_select7' and method 'onClick'");
    target.Study300Detail_ScoreMy_select7 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select7, "field 'Study300Detail_ScoreMy_select7'", TextView.class);
    scoreMySelect7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_select8, "field 'Study300Detail_ScoreMy_select8' and method 'onClick'");
    target.Study300Detail_ScoreMy_select8 = Utils.castView(view, R.id.Study300Detail_ScoreMy_select8, "field 'Study300Detail_ScoreMy_select8'", TextView.class);
    scoreMySelect8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These EditTexts and their LinearLayout containers get no listeners, like the first askme
    // field, so unbind only nulls them.
    target.study300_detail_askme2 = Utils.findRequiredViewAsType(source, R.id.study300_detail_askme2, "field 'study300_detail_askme2'", EditText.class);
    target.study300_detail_askme3 = Utils.findRequiredViewAsType(source, R.id.study300_detail_askme3, "field 'study300_detail_askme3'", EditText.class);
    target.Study300Detail_Monitor = Utils.findRequiredViewAsType(source, R.id.Study300Detail_Monitor, "field 'Study300Detail_Monitor'", EditText.class);
    target.Study300Detail_ScoreMy_ll = Utils.findRequiredViewAsType(source, R.id.Study300Detail_ScoreMy_ll, "field 'Study300Detail_ScoreMy_ll'", LinearLayout.class);
    target.study300_detail_askme2_ll = Utils.findRequiredViewAsType(source, R.id.study300_detail_askme2_ll, "field 'study300_detail_askme2_ll'", LinearLayout.class);
    target.study300_detail_askme3_ll = Utils.findRequiredViewAsType(source, R.id.study300_detail_askme3_ll, "field 'study300_detail_askme3_ll'", LinearLayout.class);
    // The explanation image is clickable while the ll_alert group bound just after it is
    // display-only. Clicks on it go through the same onClick as the alert's close and OK views.
    view = Utils.findRequiredView(source, R.id.Study300Detail_ScoreMy_explaine, "field 'Study300Detail_ScoreMy_explaine' and method 'onClick'");
    target.Study300Detail_ScoreMy_explaine = Utils.castView(view, R.id.Study300Detail_ScoreMy_explaine, "field 'Study300Detail_ScoreMy_explaine'", ImageView.class);
    scoreMyExplaineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_alert_explaine = Utils.findRequiredViewAsType(source, R.id.ll_alert_explaine, "field 'll_alert_explaine'", LinearLayout.class);
    target.ll_alert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'll_alert'", LinearLayout.class);
    target.ll_alert_title = Utils.findRequiredViewAsType(source, R.id.ll_alert_title, "field 'll_alert_title'", TextView.class);
    target.ll_alert_content = Utils.findRequiredViewAsType(source, R.id.ll_alert_content, "field 'll_alert_content'", TextView.class);
    // The FrameLayout is bound for display only; the clickable part of this pair is
    // watchStageVideoTextView below.
    target.stageVideoLayout = Utils.findRequiredViewAsType(source, R.id.stageVideoLayout, "field 'stageVideoLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.watchStageVideoTextView, "field 'watchStageVideoTextView' and method 'onClick'");
    target.watchStageVideoTextView = Utils.castView(view, R.id.watchStageVideoTextView, "field 'watchStageVideoTextView'", TextView.class);
    watchStageVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a generic View like divTabBar, so any widget class at this id is accepted.
    target.examLayout = Utils.findRequiredView(source, R.id.examLayout, "field 'examLayout'");
    // A widget at this id that is not assignable to RecyclerScrollView fails the cast and aborts
    // binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RecyclerScrollView.class);
    target.dragHintView = Utils.findRequiredViewAsType(source, R.id.dragHint, "field 'dragHintView'", TextView.class);
    // The five ...CompleteImageView fields are plain ImageView bindings without listeners.
    target.mTaskCompleteImageView = Utils.findRequiredViewAsType(source, R.id.taskCompleteImageView, "field 'mTaskCompleteImageView'", ImageView.class);
    target.mTargetCompleteImageView = Utils.findRequiredViewAsType(source, R.id.targetCompleteImageView, "field 'mTargetCompleteImageView'", ImageView.class);
    target.mDeedCompleteImageView = Utils.findRequiredViewAsType(source, R.id.deedCompleteImageView, "field 'mDeedCompleteImageView'", ImageView.class);
    target.mAssessCompleteImageView = Utils.findRequiredViewAsType(source, R.id.assessCompleteImageView, "field 'mAssessCompleteImageView'", ImageView.class);
    target.mMoodCompleteImageView = Utils.findRequiredViewAsType(source, R.id.moodCompleteImageView, "field 'mMoodCompleteImageView'", ImageView.class);
    // JeEmptyView comes from the app's widget package. The layout must declare that class or a
    // subclass at emptyView.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    view = Utils.findRequiredView(source, R.id.deedAddTextView, "field 'mDeedAddTextView' and method 'onClick'");
    target.mDeedAddTextView = Utils.castView(view, R.id.deedAddTextView, "field 'mDeedAddTextView'", TextView.class);
    deedAddTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyDeedView = Utils.findRequiredViewAsType(source, R.id.emptyDeedView, "field 'mEmptyDeedView'", TextView.class);
    // No activity field receives this view, yet the lookup still throws if the id is absent. The
    // view is remembered only in alertIknowClickView so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.btn_alert_iknow, "method 'onClick'");
    alertIknowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same listener-only binding as btn_alert_iknow. If any lookup in this constructor throws, the
    // listeners already set stay on their views, because no binder object is returned to unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor and may be called at most once. Afterwards every bound activity field
   * is null, so activity code that reads them later gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below after the field itself is
    // nulled.
    Study300DetailActivity target = this.target;
    // A second call finds the field null and fails here instead of dereferencing the
    // already-nulled ClickView fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only fields this binder assigned. Views bound only for a listener had no activity
    // field and are handled in the next block.
    target.divTabBar = null;
    target.study300DetailIvFriend = null;
    target.llAlertClose = null;
    target.llAlertBtnok = null;
    target.tvStudy300DetailTitle = null;
    target.tvMonitorDevide = null;
    target.mDaySelectedSpinner = null;
    target.mDeedAddImageView = null;
    target.mDeedRecyclerView = null;
    target.mSelfAssess1TipTextView = null;
    target.mSelfAssess2TipTextView = null;
    target.mSelfAssess3TipTextView = null;
    target.mExamRightRateTextView = null;
    target.mLinkExamDetailView = null;
    target.mNoteAddImageView = null;
    target.mNoteRecyclerView = null;
    target.mBackImageView = null;
    target.study300_detail_rv_SysTasks = null;
    target.mTargetsRecyclerView = null;
    target.study300_detail_iv_xiaolian0 = null;
    target.study300_detail_iv_xiaolian10 = null;
    target.study300_detail_tv_xiaolian0 = null;
    target.study300_detail_tv_xiaolian10 = null;
    target.study300_detail_iv_customtask = null;
    target.study300_detail_askme = null;
    target.study300_detail_btn_ok = null;
    target.Study300Detail_ScoreMy_select1 = null;
    target.Study300Detail_ScoreMy_select2 = null;
    target.Study300Detail_ScoreMy_select3 = null;
    target.Study300Detail_ScoreMy_select4 = null;
    target.Study300Detail_ScoreMy_select5 = null;
    target.Study300Detail_ScoreMy_select6 = null;
    target.Study300Detail_ScoreMy_select7 = null;
    target.Study300Detail_ScoreMy_select8 = null;
    target.study300_detail_askme2 = null;
    target.study300_detail_askme3 = null;
    target.Study300Detail_Monitor = null;
    target.Study300Detail_ScoreMy_ll = null;
    target.study300_detail_askme2_ll = null;
    target.study300_detail_askme3_ll = null;
    target.Study300Detail_ScoreMy_explaine = null;
    target.ll_alert_explaine = null;
    target.ll_alert = null;
    target.ll_alert_title = null;
    target.ll_alert_content = null;
    target.stageVideoLayout = null;
    target.watchStageVideoTextView = null;
    target.examLayout = null;
    target.scrollView = null;
    target.dragHintView = null;
    target.mTaskCompleteImageView = null;
    target.mTargetCompleteImageView = null;
    target.mDeedCompleteImageView = null;
    target.mAssessCompleteImageView = null;
    target.mMoodCompleteImageView = null;
    target.mEmptyView = null;
    target.mDeedAddTextView = null;
    target.mEmptyDeedView = null;

    // Removing each listener drops the anonymous object that captured target, so views that
    // outlive this call no longer keep the activity reachable. Each ClickView field is then nulled
    // so this binder holds no views either.
    friendClickView.setOnClickListener(null);
    friendClickView = null;
    alertCloseClickView.setOnClickListener(null);
    alertCloseClickView = null;
    alertBtnokClickView.setOnClickListener(null);
    alertBtnokClickView = null;
    deedAddImageClickView.setOnClickListener(null);
    deedAddImageClickView = null;
    linkExamDetailClickView.setOnClickListener(null);
    linkExamDetailClickView = null;
    noteAddImageClickView.setOnClickListener(null);
    noteAddImageClickView = null;
    detailBackClickView.setOnClickListener(null);
    detailBackClickView = null;
    xiaolian0ImageClickView.setOnClickListener(null);
    xiaolian0ImageClickView = null;
    xiaolian10ImageClickView.setOnClickListener(null);
    xiaolian10ImageClickView = null;
    xiaolian0TextClickView.setOnClickListener(null);
    xiaolian0TextClickView = null;
    xiaolian10TextClickView.setOnClickListener(null);
    xiaolian10TextClickView = null;
    customTaskClickView.setOnClickListener(null);
    customTaskClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
    scoreMySelect1ClickView.setOnClickListener(null);
    scoreMySelect1ClickView = null;
    scoreMySelect2ClickView.setOnClickListener(null);
    scoreMySelect2ClickView = null;
    scoreMySelect3ClickView.setOnClickListener(null);
    scoreMySelect3ClickView = null;
    scoreMySelect4ClickView.setOnClickListener(null);
    scoreMySelect4ClickView = null;
    scoreMySelect5ClickView.setOnClickListener(null);
    scoreMySelect5ClickView = null;
    scoreMySelect6ClickView.setOnClickListener(null);
    scoreMySelect6ClickView = null;
    scoreMySelect7ClickView.setOnClickListener(null);
    scoreMySelect7ClickView = null;
    scoreMySelect8ClickView.setOnClickListener(null);
    scoreMySelect8ClickView = null;
    scoreMyExplaineClickView.setOnClickListener(null);
    scoreMyExplaineClickView = null;
    watchStageVideoClickView.setOnClickListener(null);
    watchStageVideoClickView = null;
    deedAddTextClickView.setOnClickListener(null);
    deedAddTextClickView = null;
    alertIknowClickView.setOnClickListener(null);
    alertIknowClickView = null;
    // Last cleared view; after this the binder holds no references, and only the earlier null
    // check reacts to a repeat call.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}

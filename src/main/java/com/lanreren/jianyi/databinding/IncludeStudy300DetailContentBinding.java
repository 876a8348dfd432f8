/*
 * Wraps the view tree of the layout include_study300_detail_content in one object whose final
 * fields point straight at its child views, so callers read widgets without repeated id lookups.
 * Control always ends in bind: both inflate overloads build the tree and pass its root there. bind
 * looks up 53 required children by id, in the order the fields are declared, and takes the root
 * itself as the RecyclerScrollView. If every view is found, bind passes them all to the private
 * constructor. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.RecyclerScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Once built, an instance only holds references: every field is final and set once in the
 * constructor, and no method here changes the views or the tree.
 */
public final class IncludeStudy300DetailContentBinding implements ViewBinding {
  /**
   * This is the same object as scrollView, because bind passes the cast root as both arguments.
   * getRoot returns it.
   */
  @NonNull
  private final RecyclerScrollView rootView;

  /**
   * The field name mirrors its id with underscores removed, as the lookups in bind show:
   * Study300Detail_Monitor becomes Study300DetailMonitor. The capital first letter comes straight
   * from the id.
   */
  @NonNull
  public final EditText Study300DetailMonitor;

  @NonNull
  public final ImageView Study300DetailScoreMyExplaine;

  @NonNull
  public final LinearLayout Study300DetailScoreMyLl;

  /**
   * The eight select fields, 1 to 8, each map to their own id, Study300Detail_ScoreMy_select1 to
   * select8. If any one of them is absent, bind fails, even when the other seven exist.
   */
  @NonNull
  public final TextView Study300DetailScoreMySelect1;

  @NonNull
  public final TextView Study300DetailScoreMySelect2;

  @NonNull
  public final TextView Study300DetailScoreMySelect3;

  @NonNull
  public final TextView Study300DetailScoreMySelect4;

  @NonNull
  public final TextView Study300DetailScoreMySelect5;

  @NonNull
  public final TextView Study300DetailScoreMySelect6;

  @NonNull
  public final TextView Study300DetailScoreMySelect7;

  @NonNull
  public final TextView Study300DetailScoreMySelect8;

  @NonNull
  public final ImageView assessCompleteImageView;

  @NonNull
  public final Spinner daySelectedSpinner;

  @NonNull
  public final ImageView deedAddImageView;

  @NonNull
  public final TextView deedAddTextView;

  @NonNull
  public final ImageView deedCompleteImageView;

  /**
   * deedRecyclerView, noteRecyclerView and targetsRecyclerView are declared as SwipeRecyclerView.
   * The layout must hold views of that class under these ids, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView deedRecyclerView;

  @NonNull
  public final TextView dragHint;

  @NonNull
  public final TextView emptyDeedView;

  @NonNull
  public final RelativeLayout examLayout;

  @NonNull
  public final TextView examRightRateTextView;

  @NonNull
  public final TextView labelAssess;

  @NonNull
  public final TextView labelTarget;

  @NonNull
  public final TextView labelTask;

  @NonNull
  public final TextView linkExamDetailView;

  @NonNull
  public final ImageView moodCompleteImageView;

  @NonNull
  public final ImageView noteAddImageView;

  @NonNull
  public final SwipeRecyclerView noteRecyclerView;

  @NonNull
  public final RelativeLayout rlMonitor;

  /**
   * This field is not found by id. It is the root view cast to RecyclerScrollView, so it is always
   * identical to rootView and getRoot().
   */
  @NonNull
  public final RecyclerScrollView scrollView;

  @NonNull
  public final TextView selfAssess1TipTextView;

  @NonNull
  public final TextView selfAssess2TipTextView;

  @NonNull
  public final TextView selfAssess3TipTextView;

  @NonNull
  public final FrameLayout stageVideoLayout;

  @NonNull
  public final EditText study300DetailAskme;

  @NonNull
  public final EditText study300DetailAskme2;

  @NonNull
  public final LinearLayout study300DetailAskme2Ll;

  @NonNull
  public final EditText study300DetailAskme3;

  @NonNull
  public final LinearLayout study300DetailAskme3Ll;

  @NonNull
  public final Button study300DetailBtnOk;

  @NonNull
  public final ImageView study300DetailIvCustomtask;

  @NonNull
  public final ImageView study300DetailIvFriend;

  @NonNull
  public final ImageView study300DetailIvXiaolian0;

  @NonNull
  public final ImageView study300DetailIvXiaolian10;

  /**
   * This is a plain RecyclerView, unlike the three SwipeRecyclerView fields, so only the
   * RecyclerView API is available on it without a cast.
   */
  @NonNull
  public final RecyclerView study300DetailRvSysTasks;

  @NonNull
  public final TextView study300DetailTvXiaolian0;

  @NonNull
  public final TextView study300DetailTvXiaolian10;

  @NonNull
  public final ImageView targetCompleteImageView;

  @NonNull
  public final SwipeRecyclerView targetsRecyclerView;

  @NonNull
  public final ImageView taskCompleteImageView;

  @NonNull
  public final TextView todayDeedLabel;

  @NonNull
  public final TextView todayExamTitleView;

  @NonNull
  public final TextView tvMonitorDevide;

  @NonNull
  public final TextView watchStageVideoTextView;

  /**
   * The constructor is private, so bind is the only way to build an instance. The argument order
   * at the call in bind must match this parameter list exactly. Several parameters share a type,
   * such as TextView or ImageView, so a swap would still compile but bind the wrong views.
   */
  private IncludeStudy300DetailContentBinding(@NonNull RecyclerScrollView rootView,
      @NonNull EditText Study300DetailMonitor,
      @NonNull ImageView Study300DetailScoreMyExplaine,
      @NonNull LinearLayout Study300DetailScoreMyLl,
      @NonNull TextView Study300DetailScoreMySelect1,
      @NonNull TextView Study300DetailScoreMySelect2,
      @NonNull TextView Study300DetailScoreMySelect3,
      @NonNull TextView Study300DetailScoreMySelect4,
      @NonNull TextView Study300DetailScoreMySelect5,
      @NonNull TextView Study300DetailScoreMySelect6,
      @NonNull TextView Study300DetailScoreMySelect7,
      @NonNull TextView Study300DetailScoreMySelect8, @NonNull ImageView assessCompleteImageView,
      @NonNull Spinner daySelectedSpinner, @NonNull ImageView deedAddImageView,
      @NonNull TextView deedAddTextView, @NonNull ImageView deedCompleteImageView,
      @NonNull SwipeRecyclerView deedRecyclerView, @NonNull TextView dragHint,
      @NonNull TextView emptyDeedView, @NonNull RelativeLayout examLayout,
      @NonNull TextView examRightRateTextView, @NonNull TextView labelAssess,
      @NonNull TextView labelTarget, @NonNull TextView labelTask,
      @NonNull TextView linkExamDetailView, @NonNull ImageView moodCompleteImageView,
      @NonNull ImageView noteAddImageView, @NonNull SwipeRecyclerView noteRecyclerView,
      @NonNull RelativeLayout rlMonitor, @NonNull RecyclerScrollView scrollView,
      @NonNull TextView selfAssess1TipTextView, @NonNull TextView selfAssess2TipTextView,
      @NonNull TextView selfAssess3TipTextView, @NonNull FrameLayout stageVideoLayout,
      @NonNull EditText study300DetailAskme, @NonNull EditText study300DetailAskme2,
      @NonNull LinearLayout study300DetailAskme2Ll, @NonNull EditText study300DetailAskme3,
      @NonNull LinearLayout study300DetailAskme3Ll, @NonNull Button study300DetailBtnOk,
      @NonNull ImageView study300DetailIvCustomtask, @NonNull ImageView study300DetailIvFriend,
      @NonNull ImageView study300DetailIvXiaolian0, @NonNull ImageView study300DetailIvXiaolian10,
      @NonNull RecyclerView study300DetailRvSysTasks, @NonNull TextView study300DetailTvXiaolian0,
      @NonNull TextView study300DetailTvXiaolian10, @NonNull ImageView targetCompleteImageView,
      @NonNull SwipeRecyclerView targetsRecyclerView, @NonNull ImageView taskCompleteImageView,
      @NonNull TextView todayDeedLabel, @NonNull TextView todayExamTitleView,
      @NonNull TextView tvMonitorDevide, @NonNull TextView watchStageVideoTextView) {
    // Each argument was checked for null in bind before this call, which is why every field can
    // carry @NonNull.
    this.rootView = rootView;
    this.Study300DetailMonitor = Study300DetailMonitor;
    this.Study300DetailScoreMyExplaine = Study300DetailScoreMyExplaine;
    this.Study300DetailScoreMyLl = Study300DetailScoreMyLl;
    this.Study300DetailScoreMySelect1 = Study300DetailScoreMySelect1;
    this.Study300DetailScoreMySelect2 = Study300DetailScoreMySelect2;
    this.Study300DetailScoreMySelect3 = Study300DetailScoreMySelect3;
    this.Study300DetailScoreMySelect4 = Study300DetailScoreMySelect4;
    this.Study300DetailScoreMySelect5 = Study300DetailScoreMySelect5;
    this.Study300DetailScoreMySelect6 = Study300DetailScoreMySelect6;
    this.Study300DetailScoreMySelect7 = Study300DetailScoreMySelect7;
    this.Study300DetailScoreMySelect8 = Study300DetailScoreMySelect8;
    this.assessCompleteImageView = assessCompleteImageView;
    this.daySelectedSpinner = daySelectedSpinner;
    this.deedAddImageView = deedAddImageView;
    this.deedAddTextView = deedAddTextView;
    this.deedCompleteImageView = deedCompleteImageView;
    this.deedRecyclerView = deedRecyclerView;
    this.dragHint = dragHint;
    this.emptyDeedView = emptyDeedView;
    this.examLayout = examLayout;
    this.examRightRateTextView = examRightRateTextView;
    this.labelAssess = labelAssess;
    this.labelTarget = labelTarget;
    this.labelTask = labelTask;
    this.linkExamDetailView = linkExamDetailView;
    this.moodCompleteImageView = moodCompleteImageView;
    this.noteAddImageView = noteAddImageView;
    this.noteRecyclerView = noteRecyclerView;
    this.rlMonitor = rlMonitor;
    this.scrollView = scrollView;
    this.selfAssess1TipTextView = selfAssess1TipTextView;
    this.selfAssess2TipTextView = selfAssess2TipTextView;
    this.selfAssess3TipTextView = selfAssess3TipTextView;
    this.stageVideoLayout = stageVideoLayout;
    this.study300DetailAskme = study300DetailAskme;
    this.study300DetailAskme2 = study300DetailAskme2;
    this.study300DetailAskme2Ll = study300DetailAskme2Ll;
    this.study300DetailAskme3 = study300DetailAskme3;
    this.study300DetailAskme3Ll = study300DetailAskme3Ll;
    this.study300DetailBtnOk = study300DetailBtnOk;
    this.study300DetailIvCustomtask = study300DetailIvCustomtask;
    this.study300DetailIvFriend = study300DetailIvFriend;
    this.study300DetailIvXiaolian0 = study300DetailIvXiaolian0;
    this.study300DetailIvXiaolian10 = study300DetailIvXiaolian10;
    this.study300DetailRvSysTasks = study300DetailRvSysTasks;
    this.study300DetailTvXiaolian0 = study300DetailTvXiaolian0;
    this.study300DetailTvXiaolian10 = study300DetailTvXiaolian10;
    this.targetCompleteImageView = targetCompleteImageView;
    this.targetsRecyclerView = targetsRecyclerView;
    this.taskCompleteImageView = taskCompleteImageView;
    this.todayDeedLabel = todayDeedLabel;
    this.todayExamTitleView = todayExamTitleView;
    this.tvMonitorDevide = tvMonitorDevide;
    this.watchStageVideoTextView = watchStageVideoTextView;
  }

  /**
   * The return type is narrowed from View to RecyclerScrollView, so callers can use the scroll
   * view's own API without a cast.
   */
  @Override
  @NonNull
  public RecyclerScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no layout params from a container. The
   * caller must add the result to a parent itself if it needs one.
   */
  @NonNull
  public static IncludeStudy300DetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static IncludeStudy300DetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the view is added by hand afterwards. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // root. The parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.include_study300_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view is reported only after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the top view of this layout and must be a RecyclerScrollView. A
   * missing child gives a NullPointerException, while a root of another class gives a
   * ClassCastException at the cast further down.
   */
  @NonNull
  public static IncludeStudy300DetailContentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // The labeled block acts as the failure exit. Every failed check breaks out to the error code
    // below it, and the only normal way out is the return at the block's end.
    missingId: {
      id = R.id.Study300Detail_Monitor;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and gives null when nothing matches. That null is what each check below tests for.
      EditText Study300DetailMonitor = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailMonitor == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_explaine;
      ImageView Study300DetailScoreMyExplaine = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMyExplaine == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_ll;
      LinearLayout Study300DetailScoreMyLl = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMyLl == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select1;
      // Only the first missing id is reported. For example, if select3 and select7 were both
      // absent, the break at select3 happens first and select7 is never looked up.
      TextView Study300DetailScoreMySelect1 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect1 == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select2;
      TextView Study300DetailScoreMySelect2 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect2 == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select3;
      TextView Study300DetailScoreMySelect3 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect3 == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select4;
      TextView Study300DetailScoreMySelect4 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect4 == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select5;
      TextView Study300DetailScoreMySelect5 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect5 == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select6;
      TextView Study300DetailScoreMySelect6 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect6 == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select7;
      TextView Study300DetailScoreMySelect7 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect7 == null) {
        break missingId;
      }

      id = R.id.Study300Detail_ScoreMy_select8;
      TextView Study300DetailScoreMySelect8 = ViewBindings.findChildViewById(rootView, id);
      if (Study300DetailScoreMySelect8 == null) {
        break missingId;
      }

      id = R.id.assessCompleteImageView;
      ImageView assessCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (assessCompleteImageView == null) {
        break missingId;
      }

      id = R.id.daySelectedSpinner;
      // The lookup is generic, so the view is cast to the declared local type here. A view of
      // another class under this id throws a ClassCastException on this line rather than a
      // NullPointerException.
      Spinner daySelectedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySelectedSpinner == null) {
        break missingId;
      }

      id = R.id.deedAddImageView;
      ImageView deedAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (deedAddImageView == null) {
        break missingId;
      }

      id = R.id.deedAddTextView;
      TextView deedAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (deedAddTextView == null) {
        break missingId;
      }

      id = R.id.deedCompleteImageView;
      ImageView deedCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deedCompleteImageView == null) {
        break missingId;
      }

      id = R.id.deedRecyclerView;
      SwipeRecyclerView deedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deedRecyclerView == null) {
        break missingId;
      }

      id = R.id.dragHint;
      TextView dragHint = ViewBindings.findChildViewById(rootView, id);
      if (dragHint == null) {
        break missingId;
      }

      id = R.id.emptyDeedView;
      TextView emptyDeedView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDeedView == null) {
        break missingId;
      }

      id = R.id.examLayout;
      RelativeLayout examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.examRightRateTextView;
      TextView examRightRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (examRightRateTextView == null) {
        break missingId;
      }

      id = R.id.labelAssess;
      TextView labelAssess = ViewBindings.findChildViewById(rootView, id);
      if (labelAssess == null) {
        break missingId;
      }

      id = R.id.labelTarget;
      TextView labelTarget = ViewBindings.findChildViewById(rootView, id);
      if (labelTarget == null) {
        break missingId;
      }

      id = R.id.labelTask;
      TextView labelTask = ViewBindings.findChildViewById(rootView, id);
      if (labelTask == null) {
        break missingId;
      }

      id = R.id.linkExamDetailView;
      TextView linkExamDetailView = ViewBindings.findChildViewById(rootView, id);
      if (linkExamDetailView == null) {
        break missingId;
      }

      id = R.id.moodCompleteImageView;
      ImageView moodCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (moodCompleteImageView == null) {
        break missingId;
      }

      id = R.id.noteAddImageView;
      ImageView noteAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteAddImageView == null) {
        break missingId;
      }

      id = R.id.noteRecyclerView;
      SwipeRecyclerView noteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noteRecyclerView == null) {
        break missingId;
      }

      // The id keeps its underscore, rl_monitor, while the field is rlMonitor. Lookups always use
      // the R.id name as written in the layout.
      id = R.id.rl_monitor;
      RelativeLayout rlMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitor == null) {
        break missingId;
      }

      // The cast comes after the rl_monitor check and does not change id. If the root is not a
      // RecyclerScrollView, the ClassCastException carries no id, and the later lookups never run.
      RecyclerScrollView scrollView = (RecyclerScrollView) rootView;

      id = R.id.selfAssess1TipTextView;
      TextView selfAssess1TipTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfAssess1TipTextView == null) {
        break missingId;
      }

      id = R.id.selfAssess2TipTextView;
      TextView selfAssess2TipTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfAssess2TipTextView == null) {
        break missingId;
      }

      id = R.id.selfAssess3TipTextView;
      TextView selfAssess3TipTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfAssess3TipTextView == null) {
        break missingId;
      }

      id = R.id.stageVideoLayout;
      FrameLayout stageVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageVideoLayout == null) {
        break missingId;
      }

      id = R.id.study300_detail_askme;
      EditText study300DetailAskme = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailAskme == null) {
        break missingId;
      }

      id = R.id.study300_detail_askme2;
      EditText study300DetailAskme2 = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailAskme2 == null) {
        break missingId;
      }

      id = R.id.study300_detail_askme2_ll;
      LinearLayout study300DetailAskme2Ll = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailAskme2Ll == null) {
        break missingId;
      }

      id = R.id.study300_detail_askme3;
      EditText study300DetailAskme3 = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailAskme3 == null) {
        break missingId;
      }

      id = R.id.study300_detail_askme3_ll;
      LinearLayout study300DetailAskme3Ll = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailAskme3Ll == null) {
        break missingId;
      }

      id = R.id.study300_detail_btn_ok;
      Button study300DetailBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailBtnOk == null) {
        break missingId;
      }

      id = R.id.study300_detail_iv_customtask;
      ImageView study300DetailIvCustomtask = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailIvCustomtask == null) {
        break missingId;
      }

      id = R.id.study300_detail_iv_friend;
      ImageView study300DetailIvFriend = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailIvFriend == null) {
        break missingId;
      }

      id = R.id.study300_detail_iv_xiaolian0;
      ImageView study300DetailIvXiaolian0 = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailIvXiaolian0 == null) {
        break missingId;
      }

      id = R.id.study300_detail_iv_xiaolian10;
      ImageView study300DetailIvXiaolian10 = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailIvXiaolian10 == null) {
        break missingId;
      }

      // The suffix SysTasks keeps its capitals in the field name, study300DetailRvSysTasks,
      // because only the underscores are dropped.
      id = R.id.study300_detail_rv_SysTasks;
      RecyclerView study300DetailRvSysTasks = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailRvSysTasks == null) {
        break missingId;
      }

      id = R.id.study300_detail_tv_xiaolian0;
      TextView study300DetailTvXiaolian0 = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailTvXiaolian0 == null) {
        break missingId;
      }

      id = R.id.study300_detail_tv_xiaolian10;
      TextView study300DetailTvXiaolian10 = ViewBindings.findChildViewById(rootView, id);
      if (study300DetailTvXiaolian10 == null) {
        break missingId;
      }

      id = R.id.targetCompleteImageView;
      ImageView targetCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (targetCompleteImageView == null) {
        break missingId;
      }

      id = R.id.targetsRecyclerView;
      SwipeRecyclerView targetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (targetsRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskCompleteImageView;
      ImageView taskCompleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteImageView == null) {
        break missingId;
      }

      id = R.id.todayDeedLabel;
      TextView todayDeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayDeedLabel == null) {
        break missingId;
      }

      id = R.id.todayExamTitleView;
      TextView todayExamTitleView = ViewBindings.findChildViewById(rootView, id);
      if (todayExamTitleView == null) {
        break missingId;
      }

      id = R.id.tv_monitor_devide;
      TextView tvMonitorDevide = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDevide == null) {
        break missingId;
      }

      // This is the last of the 53 id lookups. Getting past this check means every required view
      // exists.
      id = R.id.watchStageVideoTextView;
      TextView watchStageVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchStageVideoTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object as scrollView, so
      // both fields end up holding one reference.
      return new IncludeStudy300DetailContentBinding((RecyclerScrollView) rootView,
          Study300DetailMonitor, Study300DetailScoreMyExplaine, Study300DetailScoreMyLl,
          Study300DetailScoreMySelect1, Study300DetailScoreMySelect2, Study300DetailScoreMySelect3,
          Study300DetailScoreMySelect4, Study300DetailScoreMySelect5, Study300DetailScoreMySelect6,
          Study300DetailScoreMySelect7, Study300DetailScoreMySelect8, assessCompleteImageView,
          daySelectedSpinner, deedAddImageView, deedAddTextView, deedCompleteImageView,
          deedRecyclerView, dragHint, emptyDeedView, examLayout, examRightRateTextView, labelAssess,
          labelTarget, labelTask, linkExamDetailView, moodCompleteImageView, noteAddImageView,
          noteRecyclerView, rlMonitor, scrollView, selfAssess1TipTextView, selfAssess2TipTextView,
          selfAssess3TipTextView, stageVideoLayout, study300DetailAskme, study300DetailAskme2,
          study300DetailAskme2Ll, study300DetailAskme3, study300DetailAskme3Ll, study300DetailBtnOk,
          study300DetailIvCustomtask, study300DetailIvFriend, study300DetailIvXiaolian0,
          study300DetailIvXiaolian10, study300DetailRvSysTasks, study300DetailTvXiaolian0,
          study300DetailTvXiaolian10, targetCompleteImageView, targetsRecyclerView,
          taskCompleteImageView, todayDeedLabel, todayExamTitleView, tvMonitorDevide,
          watchStageVideoTextView);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry. For example, a missing labelTask gives a name ending in id/labelTask.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, not returned as null, so callers cannot get
    // an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

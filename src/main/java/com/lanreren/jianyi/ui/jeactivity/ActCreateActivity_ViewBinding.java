package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Binds ActCreateActivity's view fields and click handlers, and unbind reverses both.
 */
public class ActCreateActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a second unbind be detected.
   */
  private ActCreateActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View view_nextStepButton;

  private View view_startTimeTextView;

  private View view_endTimeTextView;

  private View view_teamsTextView;

  public ActCreateActivity_ViewBinding(ActCreateActivity target) {
    // Uses the activity's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ActCreateActivity_ViewBinding(final ActCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of the wrong type, and the error message
    // names the field.
    target.mActivityTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.activityTypeRadioGroup, "field 'mActivityTypeRadioGroup'", RadioGroup.class);
    target.mGroupActivityRadioButton = Utils.findRequiredViewAsType(source, R.id.groupActivityRadioButton, "field 'mGroupActivityRadioButton'", RadioButton.class);
    target.mPersonalActivityRadioButton = Utils.findRequiredViewAsType(source, R.id.personalActivityRadioButton, "field 'mPersonalActivityRadioButton'", RadioButton.class);
    target.mEditHintTextView = Utils.findRequiredViewAsType(source, R.id.editHintTextView, "field 'mEditHintTextView'", TextView.class);
    target.mParamLayout = Utils.findRequiredViewAsType(source, R.id.paramLayout, "field 'mParamLayout'", FrameLayout.class);
    target.mSubjectEditText = Utils.findRequiredViewAsType(source, R.id.subjectEditText, "field 'mSubjectEditText'", EditText.class);
    target.mJoinPointsEditText = Utils.findRequiredViewAsType(source, R.id.joinPointsEditText, "field 'mJoinPointsEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTimeTextView, "field 'mStartTimeTextView' and method 'onViewClick'");
    target.mStartTimeTextView = Utils.castView(view, R.id.startTimeTextView, "field 'mStartTimeTextView'", TextView.class);
    view_startTimeTextView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap runs onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mJoinPointsLayout = Utils.findRequiredViewAsType(source, R.id.joinPointsLayout, "field 'mJoinPointsLayout'", LinearLayout.class);
    target.mJoinPointsDivider = Utils.findRequiredViewAsType(source, R.id.joinPointsDivider, "field 'mJoinPointsDivider'", View.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTopImageView = Utils.findRequiredViewAsType(source, R.id.topImageView, "field 'mTopImageView'", ImageView.class);
    target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'mHeaderTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teamsTextView, "field 'mTeamsTextView' and method 'onViewClick'");
    target.mTeamsTextView = Utils.castView(view, R.id.teamsTextView, "field 'mTeamsTextView'", TextView.class);
    view_teamsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mTeamsSelLayout = Utils.findRequiredViewAsType(source, R.id.teamsSelLayout, "field 'mTeamsSelLayout'", LinearLayout.class);
    target.mNotifyTitleLayout = Utils.findRequiredViewAsType(source, R.id.notifyTitleLayout, "field 'mNotifyTitleLayout'", LinearLayout.class);
    target.mTeamsSelDivView = Utils.findRequiredViewAsType(source, R.id.teamsSelDivView, "field 'mTeamsSelDivView'", View.class);
    target.mActivityDescEditText = Utils.findRequiredViewAsType(source, R.id.activityDescEditText, "field 'mActivityDescEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextStepButton, "field 'mNextStepButton' and method 'onViewClick'");
    target.mNextStepButton = Utils.castView(view, R.id.nextStepButton, "field 'mNextStepButton'", Button.class);
    view_nextStepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These fields bind to ids with different names (recruit_indi_view and the rest), so renaming
    // either side means updating this mapping.
    target.mSubjectIndicatorView = Utils.findRequiredViewAsType(source, R.id.recruit_indi_view, "field 'mSubjectIndicatorView'", View.class);
    target.mPointsIndicatorView = Utils.findRequiredViewAsType(source, R.id.points_indi_view, "field 'mPointsIndicatorView'", View.class);
    target.mTimeIndicatorView = Utils.findRequiredViewAsType(source, R.id.time_indi_view, "field 'mTimeIndicatorView'", View.class);
    target.mNotifyIndicatorView = Utils.findRequiredViewAsType(source, R.id.notify_way_indi_view, "field 'mNotifyIndicatorView'", View.class);
    target.mDescIndicatorView = Utils.findRequiredViewAsType(source, R.id.desc_indi_view, "field 'mDescIndicatorView'", View.class);
    view = Utils.findRequiredView(source, R.id.endTimeTextView, "field 'mEndTimeTextView' and method 'onViewClick'");
    target.mEndTimeTextView = Utils.castView(view, R.id.endTimeTextView, "field 'mEndTimeTextView'", TextView.class);
    view_endTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mEditHintLayout = Utils.findRequiredViewAsType(source, R.id.editHintLayout, "field 'mEditHintLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActCreateActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.mActivityTypeRadioGroup = null;
    target.mGroupActivityRadioButton = null;
    target.mPersonalActivityRadioButton = null;
    target.mEditHintTextView = null;
    target.mParamLayout = null;
    target.mSubjectEditText = null;
    target.mJoinPointsEditText = null;
    target.mStartTimeTextView = null;
    target.mJoinPointsLayout = null;
    target.mJoinPointsDivider = null;
    target.mTitleBar = null;
    target.mScrollView = null;
    target.mTopImageView = null;
    target.mHeaderTextView = null;
    target.mTeamsTextView = null;
    target.mTeamsSelLayout = null;
    target.mNotifyTitleLayout = null;
    target.mTeamsSelDivView = null;
    target.mActivityDescEditText = null;
    target.mNextStepButton = null;
    target.mSubjectIndicatorView = null;
    target.mPointsIndicatorView = null;
    target.mTimeIndicatorView = null;
    target.mNotifyIndicatorView = null;
    target.mDescIndicatorView = null;
    target.mEndTimeTextView = null;
    target.mEditHintLayout = null;

    // Removing the listeners stops the views from holding onto the activity after unbind.
    view_nextStepButton.setOnClickListener(null);
    view_nextStepButton = null;
    view_startTimeTextView.setOnClickListener(null);
    view_startTimeTextView = null;
    view_endTimeTextView.setOnClickListener(null);
    view_endTimeTextView = null;
    view_teamsTextView.setOnClickListener(null);
    view_teamsTextView = null;
  }
}

/*
 * Connects ActWalkSignInFragment to its inflated layout. The constructor looks up each view by id
 * and stores it in the fragment's fields. The four clickable views also get a debouncing listener
 * that forwards to onViewClicked. unbind reverses this once, nulling the fragment's fields and
 * detaching the listeners so the layout no longer reaches the fragment.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActWalkSignInFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is what marks the bindings as
   * cleared.
   */
  private ActWalkSignInFragment target;

  /**
   * Click views are kept separately so unbind can still remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View mRuleView;

  private View mSignInView;

  private View mNextSignUpView;

  private View mSignInAgainView;

  public ActWalkSignInFragment_ViewBinding(final ActWalkSignInFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so layout and
    // fields must stay in step; the quoted text names the field in that error.
    target.mActTitleTextView = Utils.findRequiredViewAsType(source, R.id.actTitleTextView, "field 'mActTitleTextView'", TextView.class);
    target.mPhaseTextView = Utils.findRequiredViewAsType(source, R.id.phaseTextView, "field 'mPhaseTextView'", TextView.class);
    target.mCenterDivider = Utils.findRequiredView(source, R.id.centerDivider, "field 'mCenterDivider'");
    target.mPointsPoolTextView = Utils.findRequiredViewAsType(source, R.id.pointsPoolTextView, "field 'mPointsPoolTextView'", TextView.class);
    target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
    View view;
    // Views with a click handler are looked up once, cast into the field and also kept here, so
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ruleTextView, "field 'mRuleTextView' and method 'onViewClicked'");
    target.mRuleTextView = Utils.castView(view, R.id.ruleTextView, "field 'mRuleTextView'", TextView.class);
    mRuleView = view;
    // Debouncing drops a rapid repeated tap, so a quick double tap reaches onViewClicked once.
    // Every click view forwards to the same method, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountdownTimeTextView = Utils.findRequiredViewAsType(source, R.id.countdownTimeTextView, "field 'mCountdownTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signInTextView, "field 'mSignInTextView' and method 'onViewClicked'");
    target.mSignInTextView = Utils.castView(view, R.id.signInTextView, "field 'mSignInTextView'", TextView.class);
    mSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReachExtraStepsTextView = Utils.findRequiredViewAsType(source, R.id.reachExtraStepsTextView, "field 'mReachExtraStepsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextSignUpTextView, "field 'mNextSignUpTextView' and method 'onViewClicked'");
    target.mNextSignUpTextView = Utils.castView(view, R.id.nextSignUpTextView, "field 'mNextSignUpTextView'", TextView.class);
    mNextSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInAgainTextView, "field 'mSignInAgainTextView' and method 'onViewClicked'");
    target.mSignInAgainTextView = Utils.castView(view, R.id.signInAgainTextView, "field 'mSignInAgainTextView'", TextView.class);
    mSignInAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHintSubmitView = Utils.findRequiredViewAsType(source, R.id.hintSubmitView, "field 'mHintSubmitView'", TextView.class);
    target.mAvatarStackView = Utils.findRequiredViewAsType(source, R.id.avatarStackView, "field 'mAvatarStackView'", ActAvatarStackView.class);
    target.mRightIconView = Utils.findRequiredViewAsType(source, R.id.rightIconView, "field 'mRightIconView'", ImageView.class);
    target.mPeopleJoinLayout = Utils.findRequiredViewAsType(source, R.id.peopleJoinLayout, "field 'mPeopleJoinLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActWalkSignInFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be freed while the fragment lives on; any later call
    // on them from the fragment then throws a NullPointerException.
    target.mActTitleTextView = null;
    target.mPhaseTextView = null;
    target.mCenterDivider = null;
    target.mPointsPoolTextView = null;
    target.mJoinCntTextView = null;
    target.mRuleTextView = null;
    target.mCountdownTimeTextView = null;
    target.mSignInTextView = null;
    target.mReachExtraStepsTextView = null;
    target.mNextSignUpTextView = null;
    target.mSignInAgainTextView = null;
    target.mHintSubmitView = null;
    target.mAvatarStackView = null;
    target.mRightIconView = null;
    target.mPeopleJoinLayout = null;

    // Clearing the listeners removes the reference from each view back to the fragment that the
    // anonymous listener holds.
    mRuleView.setOnClickListener(null);
    mRuleView = null;
    mSignInView.setOnClickListener(null);
    mSignInView = null;
    mNextSignUpView.setOnClickListener(null);
    mNextSignUpView = null;
    mSignInAgainView.setOnClickListener(null);
    mSignInAgainView = null;
  }
}

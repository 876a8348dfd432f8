/*
 * Fills the view fields of an ActivityDetailActivity and wires four of those views to the
 * activity's onViewClick, then undoes all of it in unbind. The one-argument constructor searches
 * from the window's decor view, and the two-argument one searches under source. Each id is looked
 * up and checked against the field's declared type. The four clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind clears target first, so it
 * can run only once; a second call throws.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and a second unbind call detects that and
   * throws.
   */
  private ActivityDetailActivity target;

  /**
   * Holds the arguTextView view so that unbind can remove its click listener. The other three view
   * fields below do the same for signInTextView, categorySwitchTextView and actionButton.
   */
  private View view7f0a0244;

  private View view7f0a07f4;

  private View view7f0a02dc;

  private View view7f0a01e4;

  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set with
    // setContentView. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // The quoted text is used only in the exception message when the id is missing or the view has
    // the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mCountDownTimeTextView = Utils.findRequiredViewAsType(source, R.id.countDownTimeTextView, "field 'mCountDownTimeTextView'", TextView.class);
    target.mSubjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'mSubjectTextView'", TextView.class);
    target.mCreatePersonTextView = Utils.findRequiredViewAsType(source, R.id.createPersonTextView, "field 'mCreatePersonTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mPeopleCntTextView = Utils.findRequiredViewAsType(source, R.id.peopleCntTextView, "field 'mPeopleCntTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once as a plain View. castView then checks that it is a Button before
    // storing it in the field, and the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.arguTextView, "field 'mArguTextView' and method 'onViewClick'");
    target.mArguTextView = Utils.castView(view, R.id.arguTextView, "field 'mArguTextView'", Button.class);
    view7f0a0244 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same onViewClick with the clicked view, so that method must
        // tell them apart by the view it receives.
        target.onViewClick(clicked);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", JeEmptyView.class);
    view = Utils.findRequiredView(source, R.id.signInTextView, "field 'mSignInTextView' and method 'onViewClick'");
    target.mSignInTextView = Utils.castView(view, R.id.signInTextView, "field 'mSignInTextView'", TextView.class);
    view7f0a07f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.categorySwitchTextView, "field 'mCategorySwitchTextView' and method 'onViewClick'");
    target.mCategorySwitchTextView = Utils.castView(view, R.id.categorySwitchTextView, "field 'mCategorySwitchTextView'", TextView.class);
    view7f0a02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mActionHintView = Utils.findRequiredViewAsType(source, R.id.actionHintView, "field 'mActionHintView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionButton, "field 'mActionButton' and method 'onViewClick'");
    target.mActionButton = Utils.castView(view, R.id.actionButton, "field 'mActionButton'", Button.class);
    view7f0a01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mUserResultImageView = Utils.findRequiredViewAsType(source, R.id.userResultImageView, "field 'mUserResultImageView'", ImageView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'mPicLayout'", ActivitySignPicLayout.class);
    target.mCountDownTimeLabelView = Utils.findRequiredViewAsType(source, R.id.countDownTimeLabelView, "field 'mCountDownTimeLabelView'", TextView.class);
    target.mRemarkTextView = Utils.findRequiredViewAsType(source, R.id.remarkTextView, "field 'mRemarkTextView'", TextView.class);
    target.mTimeStateTextView = Utils.findRequiredViewAsType(source, R.id.timeStateTextView, "field 'mTimeStateTextView'", TextView.class);
    target.mCountDownImageView = Utils.findRequiredViewAsType(source, R.id.countDownImageView, "field 'mCountDownImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // Repeated unbind calls land here and fail loudly instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call to unbind hits the guard above.
    this.target = null;

    // Releases the activity's references to the views. Any use of these fields after unbind gets
    // null.
    target.mTitleBar = null;
    target.mCountDownTimeTextView = null;
    target.mSubjectTextView = null;
    target.mCreatePersonTextView = null;
    target.mTimeTextView = null;
    target.mPeopleCntTextView = null;
    target.mRecyclerView = null;
    target.mArguTextView = null;
    target.mEmptyLayout = null;
    target.mSignInTextView = null;
    target.mCategorySwitchTextView = null;
    target.mSmartRefreshLayout = null;
    target.mActionHintView = null;
    target.mActionButton = null;
    target.mUserResultImageView = null;
    target.mPicLayout = null;
    target.mCountDownTimeLabelView = null;
    target.mRemarkTextView = null;
    target.mTimeStateTextView = null;
    target.mCountDownImageView = null;

    // Each saved view still holds an anonymous listener that refers to target. Detaching it lets
    // the activity be released even if the view outlives it.
    view7f0a0244.setOnClickListener(null);
    view7f0a0244 = null;
    view7f0a07f4.setOnClickListener(null);
    view7f0a07f4 = null;
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;
    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
  }
}

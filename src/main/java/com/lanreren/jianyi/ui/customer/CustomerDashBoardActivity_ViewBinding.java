/*
 * Binds the views of CustomerDashBoardActivity by resource id and routes clicks to it. The
 * constructor fills 21 target fields: 14 are plain lookups and 7 are also clickable. It also
 * attaches a debounced click listener to 15 views in total, and all of them call
 * target.onViewClick. The 15 clickable views are kept in view_ fields so that unbind can detach
 * their listeners. unbind can run only once, and it clears every target field before removing
 * every listener.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.view.Gold321ItemView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CustomerDashBoardActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind. unbind sets it to null and uses that to
   * detect a second call.
   */
  private CustomerDashBoardActivity target;
  /**
   * Each view_ field holds a view whose click listener must be removed in unbind. The 8 click-only
   * views have no target field, so these are the only references to them.
   */
  private View view_yesterdayAddedLayout;
  private View view_revistCntLayout;
  private View view_birthdayAlertLayout;
  private View view_moreBirthdayAlertView;
  private View view_dayFilterImageView;
  private View view_customerMoreView;
  private View view_addNewButton;
  private View view_gold321HistoryEntryLayout;
  private View view_statsGoView;
  private View view_customerCntLayout;
  private View view_customerCntLabelView;
  private View view_questionMoreView;
  private View view_questionTitleLayout;
  private View view_gold321ExplainView;
  private View view_gold321TitleLayout;

  /**
   * This searches the window's decor view, so setContentView must already have run. Otherwise
   * every required lookup fails.
   */
  public CustomerDashBoardActivity_ViewBinding(CustomerDashBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; callers can pass any view tree that contains them.
   */
  public CustomerDashBoardActivity_ViewBinding(final CustomerDashBoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has a different type, so a layout change is caught when the screen opens.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.jeTitleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mYesterdayAddCntTextView = Utils.findRequiredViewAsType(source, R.id.yesterdayAddCntTextView, "field 'mYesterdayAddCntTextView'", TextView.class);
    target.mRevisitCntTextView = Utils.findRequiredViewAsType(source, R.id.revisitCntTextView, "field 'mRevisitCntTextView'", TextView.class);
    target.mBirthDayAlertCntTextView = Utils.findRequiredViewAsType(source, R.id.birthDayAlertCntTextView, "field 'mBirthDayAlertCntTextView'", TextView.class);
    target.mCustomerCntTextView = Utils.findRequiredViewAsType(source, R.id.customerCntTextView, "field 'mCustomerCntTextView'", TextView.class);
    target.mMsgBanner = Utils.findRequiredViewAsType(source, R.id.msgBanner, "field 'mMsgBanner'", Banner.class);
    target.mCustomerRecyclerView = Utils.findRequiredViewAsType(source, R.id.customerRecyclerView, "field 'mCustomerRecyclerView'", RecyclerView.class);
    target.mCooperationRadioGroup = Utils.findRequiredViewAsType(source, R.id.cooperationRadioGroup, "field 'mCooperationRadioGroup'", RadioGroup.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mSysQuestionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.sysQuestionsRecyclerView, "field 'mSysQuestionsRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // These three ids use underscores and do not follow the field names, so they must match the
    // layout as written.
    target.mImportant321View = Utils.findRequiredViewAsType(source, R.id.gold321_important_view, "field 'mImportant321View'", Gold321ItemView.class);
    target.mPotential321View = Utils.findRequiredViewAsType(source, R.id.gold321_potential_view, "field 'mPotential321View'", Gold321ItemView.class);
    target.mFuture321View = Utils.findRequiredViewAsType(source, R.id.gold321_future_view, "field 'mFuture321View'", Gold321ItemView.class);
    // The description names both the field and the method, so a missing view's error says which
    // bindings depend on it.
    view = Utils.findRequiredView(source, R.id.yesterdayAddedLayout, "field 'mYesterdayAddedLayout' and method 'onViewClick'");
    // The same View is stored in the target field and in view_yesterdayAddedLayout, so unbind can
    // clear the field and still reach the view to detach its listener.
    target.mYesterdayAddedLayout = Utils.castView(view, R.id.yesterdayAddedLayout, "field 'mYesterdayAddedLayout'", LinearLayout.class);
    view_yesterdayAddedLayout = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // runs its posted re-enable, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClick with the tapped view, so
        // the activity must tell the sources apart by the view or its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revistCntLayout, "field 'mRevistCntLayout' and method 'onViewClick'");
    target.mRevistCntLayout = Utils.castView(view, R.id.revistCntLayout, "field 'mRevistCntLayout'", LinearLayout.class);
    view_revistCntLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayAlertLayout, "field 'mBirthdayAlertLayout' and method 'onViewClick'");
    target.mBirthdayAlertLayout = Utils.castView(view, R.id.birthdayAlertLayout, "field 'mBirthdayAlertLayout'", LinearLayout.class);
    view_birthdayAlertLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreBirthdayAlertView, "field 'mMoreBirthdayAlertView' and method 'onViewClick'");
    target.mMoreBirthdayAlertView = Utils.castView(view, R.id.moreBirthdayAlertView, "field 'mMoreBirthdayAlertView'", TextView.class);
    view_moreBirthdayAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The day filter image is both a field the activity can update and a click source.
    view = Utils.findRequiredView(source, R.id.dayFilterImageView, "field 'mDayFilterImageView' and method 'onViewClick'");
    target.mDayFilterImageView = Utils.castView(view, R.id.dayFilterImageView, "field 'mDayFilterImageView'", ImageView.class);
    view_dayFilterImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerMoreView, "field 'mCustomerMoreView' and method 'onViewClick'");
    target.mCustomerMoreView = Utils.castView(view, R.id.customerMoreView, "field 'mCustomerMoreView'", TextView.class);
    view_customerMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The add button is bound as a Button, so a different widget type in the layout makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.addNewButton, "field 'mAddNewButton' and method 'onViewClick'");
    target.mAddNewButton = Utils.castView(view, R.id.addNewButton, "field 'mAddNewButton'", Button.class);
    view_addNewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on, the views are bound for clicks only: no target field is set, and the activity
    // sees them only as the argument of onViewClick.
    view = Utils.findRequiredView(source, R.id.gold321HistoryEntryLayout, "method 'onViewClick'");
    view_gold321HistoryEntryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statsGoView, "method 'onViewClick'");
    view_statsGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The count layout and its label are bound separately, so a tap on either reaches onViewClick,
    // but with a different view.
    view = Utils.findRequiredView(source, R.id.customerCntLayout, "method 'onViewClick'");
    view_customerCntLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerCntLabelView, "method 'onViewClick'");
    view_customerCntLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The question "more" view and the question title layout both route to onViewClick as separate
    // sources.
    view = Utils.findRequiredView(source, R.id.questionMoreView, "method 'onViewClick'");
    view_questionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionTitleLayout, "method 'onViewClick'");
    view_questionTitleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The gold321 explain view and title layout are the last two click-only views; a new clickable
    // view needs a view_ field, a listener here and a reset in unbind.
    view = Utils.findRequiredView(source, R.id.gold321ExplainView, "method 'onViewClick'");
    view_gold321ExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold321TitleLayout, "method 'onViewClick'");
    view_gold321TitleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * unbind takes the target first and clears this.target before anything else, so a repeated call
   * fails fast instead of running half the cleanup twice.
   */
  @Override
  public void unbind() {
    CustomerDashBoardActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 fields set in the constructor are nulled, so activity code that touches them after
    // unbind sees null.
    target.mTitleBar = null;
    target.mYesterdayAddCntTextView = null;
    target.mRevisitCntTextView = null;
    target.mBirthDayAlertCntTextView = null;
    target.mCustomerCntTextView = null;
    target.mYesterdayAddedLayout = null;
    target.mRevistCntLayout = null;
    target.mBirthdayAlertLayout = null;
    target.mMoreBirthdayAlertView = null;
    target.mMsgBanner = null;
    target.mDayFilterImageView = null;
    target.mCustomerRecyclerView = null;
    target.mCustomerMoreView = null;
    target.mCooperationRadioGroup = null;
    target.mTabLayout = null;
    target.mAddNewButton = null;
    target.mSysQuestionsRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mImportant321View = null;
    target.mPotential321View = null;
    target.mFuture321View = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable. Each view_ field is then nulled too.
    view_yesterdayAddedLayout.setOnClickListener(null);
    view_yesterdayAddedLayout = null;
    view_revistCntLayout.setOnClickListener(null);
    view_revistCntLayout = null;
    view_birthdayAlertLayout.setOnClickListener(null);
    view_birthdayAlertLayout = null;
    view_moreBirthdayAlertView.setOnClickListener(null);
    view_moreBirthdayAlertView = null;
    view_dayFilterImageView.setOnClickListener(null);
    view_dayFilterImageView = null;
    view_customerMoreView.setOnClickListener(null);
    view_customerMoreView = null;
    view_addNewButton.setOnClickListener(null);
    view_addNewButton = null;
    view_gold321HistoryEntryLayout.setOnClickListener(null);
    view_gold321HistoryEntryLayout = null;
    view_statsGoView.setOnClickListener(null);
    view_statsGoView = null;
    view_customerCntLayout.setOnClickListener(null);
    view_customerCntLayout = null;
    view_customerCntLabelView.setOnClickListener(null);
    view_customerCntLabelView = null;
    view_questionMoreView.setOnClickListener(null);
    view_questionMoreView = null;
    view_questionTitleLayout.setOnClickListener(null);
    view_questionTitleLayout = null;
    view_gold321ExplainView.setOnClickListener(null);
    view_gold321ExplainView = null;
    // This is the last of the 15 clickable views. The list here must match the view_ fields and
    // the listeners set in the constructor.
    view_gold321TitleLayout.setOnClickListener(null);
    view_gold321TitleLayout = null;
  }
}

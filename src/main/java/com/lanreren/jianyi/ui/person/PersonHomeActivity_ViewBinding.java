/*
 * Binds PersonHomeActivity's view fields by id from its layout and routes clicks on four views to
 * the activity's onViewClick through debouncing listeners. Each lookup is required, so a missing
 * view or one of the wrong type fails binding at once. The clickable views are also kept in this
 * object so unbind can remove their listeners after nulling the activity's fields. Unbind can run
 * only once.
 */
package com.lanreren.jianyi.ui.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class PersonHomeActivity_ViewBinding implements Unbinder {

    private PersonHomeActivity target;

    /**
     * The four clickable views are kept so that unbind can detach their listeners; only the
     * attention view also has a field on the activity.
     */
    private View attentionTextViewClick;
    private View chatView;
    private View seeAllPresentLayoutView;
    private View sendPresentLayoutView;


    @UiThread
    public PersonHomeActivity_ViewBinding(PersonHomeActivity activity) {
        // With no root given, the window's decor view is used, which covers the activity's whole
        // content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PersonHomeActivity_ViewBinding(PersonHomeActivity target, View source) {
        this.target = target;

        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'mAvatarView'", ImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
        target.mGradeImageView = Utils.findRequiredViewAsType(source, R.id.gradeImageView, "field 'mGradeImageView'", ImageView.class);
        target.mGradeNameTextView = Utils.findRequiredViewAsType(source, R.id.gradeNameTextView, "field 'mGradeNameTextView'", TextView.class);
        target.mAttentionCntTextView = Utils.findRequiredViewAsType(source, R.id.attentionCntTextView, "field 'mAttentionCntTextView'", TextView.class);
        target.mFansCntTextView = Utils.findRequiredViewAsType(source, R.id.fansCntTextView, "field 'mFansCntTextView'", TextView.class);
        // The field mTextView14 is filled from the view with id fansLabelView.
        target.mTextView14 = Utils.findRequiredViewAsType(source, R.id.fansLabelView, "field 'mTextView14'", TextView.class);
        // The view is looked up untyped first because it serves both as the click source and,
        // after casting, as the TextView field.
        View attentionTextView = Utils.findRequiredView(source, R.id.attentionTextView, "field 'mAttentionTextView' and method 'onViewClick'");
        target.mAttentionTextView = Utils.castView(attentionTextView, R.id.attentionTextView, "field 'mAttentionTextView'", TextView.class);
        attentionTextViewClick = attentionTextView;
        // ButterKnife's debouncing listener drops further clicks until the click it is handling
        // has finished being processed, so a quick double tap calls onViewClick only once.
        attentionTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // Bound as a plain View with no cast, so any view type is accepted here.
        target.mDivTabBar = Utils.findRequiredView(source, R.id.div_tab_bar, "field 'mDivTabBar'");
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mWordsTextView = Utils.findRequiredViewAsType(source, R.id.wordsTextView, "field 'mWordsTextView'", TextView.class);
        target.mTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'mTabRadioGroup'", RadioGroup.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
        target.mPlatoonTextView = Utils.findRequiredViewAsType(source, R.id.sparkPlatoonTextView, "field 'mPlatoonTextView'", TextView.class);
        target.mSparkOrderTextView = Utils.findRequiredViewAsType(source, R.id.sparkOrderTextView, "field 'mSparkOrderTextView'", TextView.class);
        target.mSparkLayout = Utils.findRequiredViewAsType(source, R.id.sparkLayout, "field 'mSparkLayout'", LinearLayout.class);
        target.mPresentRecyclerView = Utils.findRequiredViewAsType(source, R.id.presentRecyclerView, "field 'mPresentRecyclerView'", RecyclerView.class);
        target.mPresentEmptyView = Utils.findRequiredViewAsType(source, R.id.presentEmptyView, "field 'mPresentEmptyView'", TextView.class);
        target.mPresentCntTextView = Utils.findRequiredViewAsType(source, R.id.presentCntTextView, "field 'mPresentCntTextView'", TextView.class);
        target.mSexImageView = Utils.findRequiredViewAsType(source, R.id.sexImageView, "field 'mSexImageView'", ImageView.class);
        target.mPicPersonBySexView = Utils.findRequiredViewAsType(source, R.id.picPersonBySexView, "field 'mPicPersonBySexView'", ImageView.class);
        // The chat, see-all and send views have no activity field; they are bound only to send
        // their clicks to onViewClick.
        View chat = Utils.findRequiredView(source, R.id.chatView, "method 'onViewClick'");
        chatView = chat;
        chat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View seeAllPresentLayout = Utils.findRequiredView(source, R.id.seeAllPresentLayout, "method 'onViewClick'");
        seeAllPresentLayoutView = seeAllPresentLayout;
        seeAllPresentLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View sendPresentLayout = Utils.findRequiredView(source, R.id.sendPresentLayout, "method 'onViewClick'");
        sendPresentLayoutView = sendPresentLayout;
        sendPresentLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PersonHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call throws instead of running again.
        this.target = null
        ;
        // Every field set in the constructor is nulled so the activity no longer holds these views
        // after unbinding.
        target.mAvatarView = null
        ;
        target.mNameTextView = null
        ;
        target.mGradeImageView = null
        ;
        target.mGradeNameTextView = null
        ;
        target.mAttentionCntTextView = null
        ;
        target.mFansCntTextView = null
        ;
        target.mTextView14 = null
        ;
        target.mAttentionTextView = null
        ;
        target.mTitleBar = null
        ;
        target.mCollapsingToolbarLayout = null
        ;
        target.mDivTabBar = null
        ;
        target.mAppBarLayout = null
        ;
        target.mViewPager = null
        ;
        target.mWordsTextView = null
        ;
        target.mTabRadioGroup = null
        ;
        target.mEmptyView = null
        ;
        target.mPlatoonTextView = null
        ;
        target.mSparkOrderTextView = null
        ;
        target.mSparkLayout = null
        ;
        target.mPresentRecyclerView = null
        ;
        target.mPresentEmptyView = null
        ;
        target.mPresentCntTextView = null
        ;
        target.mSexImageView = null
        ;
        target.mPicPersonBySexView = null
        ;

        // Each click listener holds target, so removing the listeners stops the views from keeping
        // the activity reachable; the saved views are then dropped too.
        attentionTextViewClick.setOnClickListener(null);
        attentionTextViewClick = null;
        chatView.setOnClickListener(null);
        chatView = null;
        seeAllPresentLayoutView.setOnClickListener(null);
        seeAllPresentLayoutView = null;
        sendPresentLayoutView.setOnClickListener(null);
        sendPresentLayoutView = null;
    }
}

/*
 * Binds ActSysSignInSuccessDlg to whichever layout it inflated. The constructor looks up ten views
 * into the dialog's fields and sends taps on rank list, share and close to onViewClicked. Close is
 * wired for clicks only and has no field, so only its view is kept for later listener removal.
 * unbind clears the fields and listeners once and throws on a second call.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class ActSysSignInSuccessDlg_ViewBinding implements Unbinder {
    private ActSysSignInSuccessDlg target;

    /**
     * These three views are retained only so unbind can remove the listeners set on them.
     */
    private View checkRankClickView;
    private View shareClickView;
    private View closeClickView;

    /**
     * Passing the dialog as both target and source searches its own view tree for the ids.
     */
    public ActSysSignInSuccessDlg_ViewBinding(ActSysSignInSuccessDlg target) {
        this(target, target);
    }

    public ActSysSignInSuccessDlg_ViewBinding(final ActSysSignInSuccessDlg target, View source) {
        this.target = target;

        // Every lookup here is required, so both layouts the dialog can inflate need all these ids
        // with matching types, or construction throws.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mPicImageView = Utils.findRequiredViewAsType(source, R.id.picImageView, "field 'mPicImageView'", ImageView.class);
        target.mValueLabelView = Utils.findRequiredViewAsType(source, R.id.valueLabelView, "field 'mValueLabelView'", TextView.class);
        target.mValueTextView = Utils.findRequiredViewAsType(source, R.id.valueTextView, "field 'mValueTextView'", TextView.class);
        target.mAccumulateDaysLabelView = Utils.findRequiredViewAsType(source, R.id.accumulateDaysLabelView, "field 'mAccumulateDaysLabelView'", TextView.class);
        target.mAccumulateDaysTextView = Utils.findRequiredViewAsType(source, R.id.accumulateDaysTextView, "field 'mAccumulateDaysTextView'", TextView.class);
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
        View view = Utils.findRequiredView(source, R.id.checkRankListView, "field 'mCheckRankListView' and method 'onViewClicked'");
        target.mCheckRankListView = Utils.castView(view, R.id.checkRankListView, "field 'mCheckRankListView'", TextView.class);
        checkRankClickView = view;
        // Debouncing ignores clicks that arrive before its posted reset runs, so a rapid double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareView, "field 'mShareView' and method 'onViewClicked'");
        target.mShareView = Utils.castView(view, R.id.shareView, "field 'mShareView'", TextView.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
        // The description names only the method, because closeImageView has no field on the
        // dialog.
        view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onViewClicked'");
        closeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ActSysSignInSuccessDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the exception above.
        this.target = null;

        target.mTitleTextView = null;
        target.mPicImageView = null;
        target.mValueLabelView = null;
        target.mValueTextView = null;
        target.mAccumulateDaysLabelView = null;
        target.mAccumulateDaysTextView = null;
        target.mAvatarImageView = null;
        target.mCheckRankListView = null;
        target.mShareView = null;
        target.mContentLayout = null;

        // Detaching the listeners drops the anonymous classes that still hold the dialog.
        checkRankClickView.setOnClickListener(null);
        checkRankClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}

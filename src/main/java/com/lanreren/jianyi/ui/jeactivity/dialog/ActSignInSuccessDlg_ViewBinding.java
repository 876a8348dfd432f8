/*
 * Connects ActSignInSuccessDlg to its inflated layout. The constructor fetches every required id,
 * assigns the views to the dialog's package-visible fields, and attaches debouncing listeners to
 * close, rank list and share that all call onViewClicked. The three clickable views are also kept
 * here so unbind can later remove their listeners. unbind nulls every bound field and listener,
 * and it throws if called twice.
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

public class ActSignInSuccessDlg_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private ActSignInSuccessDlg target;

    /**
     * Held only so unbind can detach the listeners attached to these three views.
     */
    private View closeClickView;
    private View checkRankClickView;
    private View shareClickView;

    /**
     * Passing the dialog as both target and source searches the ids in its own view tree.
     */
    public ActSignInSuccessDlg_ViewBinding(ActSignInSuccessDlg target) {
        this(target, target);
    }

    public ActSignInSuccessDlg_ViewBinding(final ActSignInSuccessDlg target, View source) {
        this.target = target;

        // Clickable views are fetched as plain Views first and then cast, so the same reference
        // can be assigned to the field and also given a listener.
        View view = Utils.findRequiredView(source, R.id.closeImageView, "field 'mCloseImageView' and method 'onViewClicked'");
        target.mCloseImageView = Utils.castView(view, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
        closeClickView = view;
        // Each tap passes the clicked View, and onViewClicked tells the three buttons apart by its
        // id. Debouncing ignores clicks that come before its posted reset runs, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views are looked up and type-checked in one step. A missing id or a wrong
        // type, for example a plain ImageView under picImageView, fails here with the field named
        // in the message.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mPicImageView = Utils.findRequiredViewAsType(source, R.id.picImageView, "field 'mPicImageView'", RoundedImageView.class);
        target.mValue1LabelView = Utils.findRequiredViewAsType(source, R.id.value1LabelView, "field 'mValue1LabelView'", TextView.class);
        target.mValue1TextView = Utils.findRequiredViewAsType(source, R.id.value1TextView, "field 'mValue1TextView'", TextView.class);
        target.mValue2LabelTextView = Utils.findRequiredViewAsType(source, R.id.value2LabelTextView, "field 'mValue2LabelTextView'", TextView.class);
        target.mValue2TextView = Utils.findRequiredViewAsType(source, R.id.value2TextView, "field 'mValue2TextView'", TextView.class);
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
        // Rank list and share repeat the close pattern: they are fetched, cast, stored for unbind
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.checkRankListView, "field 'mCheckRankListView' and method 'onViewClicked'");
        target.mCheckRankListView = Utils.castView(view, R.id.checkRankListView, "field 'mCheckRankListView'", TextView.class);
        checkRankClickView = view;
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
    }

    @Override
    public void unbind() {
        ActSignInSuccessDlg target = this.target;
        // The target is cleared before any field is touched, so a repeated call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseImageView = null;
        target.mTitleTextView = null;
        target.mPicImageView = null;
        target.mValue1LabelView = null;
        target.mValue1TextView = null;
        target.mValue2LabelTextView = null;
        target.mValue2TextView = null;
        target.mAvatarImageView = null;
        target.mContentLayout = null;
        target.mCheckRankListView = null;
        target.mShareView = null;

        // Removing the listeners drops the anonymous classes that still reference the dialog.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        checkRankClickView.setOnClickListener(null);
        checkRankClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
    }
}

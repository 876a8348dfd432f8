/*
 * Wires the popup's views for ActCancelJoinDlg, which ButterKnife.bind finds by its name. The
 * constructor looks up each id in the inflated layout, stores the views in the dialog's
 * package-visible fields, and routes close and confirm taps to onViewClicked. unbind reverses all
 * of it and can run only once.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActCancelJoinDlg_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which is how a repeated unbind is detected.
     */
    private ActCancelJoinDlg target;

    /**
     * Kept only so unbind can detach the click listeners it set on these views.
     */
    private View closeClickView;
    private View confirmClickView;

    /**
     * Using the dialog itself as the source means the ids are searched in the dialog's own view
     * tree.
     */
    public ActCancelJoinDlg_ViewBinding(ActCancelJoinDlg target) {
        this(target, target);
    }

    public ActCancelJoinDlg_ViewBinding(final ActCancelJoinDlg target, View source) {
        this.target = target;

        // A required lookup throws when the layout lacks the id, and the description string names
        // the field and the method in that error.
        View view = Utils.findRequiredView(source, R.id.closeImageView, "field 'mCloseImageView' and method 'onViewClicked'");
        target.mCloseImageView = Utils.castView(view, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
        closeClickView = view;
        // The debouncing listener ignores further clicks until a reset it posts to the main thread
        // has run, so a fast double tap on confirm does not reach the listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The picture and content views take no clicks, so they are only looked up and
        // type-checked.
        target.mPicImageView = Utils.findRequiredViewAsType(source, R.id.picImageView, "field 'mPicImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.confirmView, "field 'mConfirmView' and method 'onViewClicked'");
        target.mConfirmView = Utils.castView(view, R.id.confirmView, "field 'mConfirmView'", TextView.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActCancelJoinDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseImageView = null;
        target.mPicImageView = null;
        target.mConfirmView = null;
        target.mContentLayout = null;

        // Removing the listeners drops the anonymous classes that still reference the dialog.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}

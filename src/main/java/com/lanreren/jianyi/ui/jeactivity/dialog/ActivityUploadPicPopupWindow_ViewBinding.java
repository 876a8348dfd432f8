/*
 * Looks up the upload popup's six annotated views by id in a source view, assigns them to its
 * fields, and clears those fields on unbind.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActivityUploadPicPopupWindow_ViewBinding implements Unbinder {
    private ActivityUploadPicPopupWindow target;

    /**
     * Passes the popup as its own source, so views are searched in its own hierarchy.
     */
    public ActivityUploadPicPopupWindow_ViewBinding(ActivityUploadPicPopupWindow target) {
        this(target, target);
    }

    /**
     * ButterKnife.bind(this, getPopupImplView()) in onCreate reaches this form with the popup
     * content as source. Any missing id or wrong view type throws an error that names the field.
     */
    public ActivityUploadPicPopupWindow_ViewBinding(ActivityUploadPicPopupWindow target, View source) {
        this.target = target;

        target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mPicImageView = Utils.findRequiredViewAsType(source, R.id.picImageView, "field 'mPicImageView'", ImageView.class);
        target.mAddLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'mAddLayout'", FrameLayout.class);
        target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
        target.mSkipButton = Utils.findRequiredViewAsType(source, R.id.skipButton, "field 'mSkipButton'", Button.class);
    }

    @Override
    public void unbind() {
        ActivityUploadPicPopupWindow target = this.target;
        // A second unbind throws because target was nulled by the first; nulling the fields
        // releases the views from the popup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseImageView = null;
        target.mTitleTextView = null;
        target.mPicImageView = null;
        target.mAddLayout = null;
        target.mConfirmButton = null;
        target.mSkipButton = null;
    }
}

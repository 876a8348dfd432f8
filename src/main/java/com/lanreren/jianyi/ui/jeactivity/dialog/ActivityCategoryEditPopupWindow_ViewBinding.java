/*
 * Connects the edit popup's six annotated view fields to views looked up by id in a source view,
 * and clears those fields again on unbind.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActivityCategoryEditPopupWindow_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private ActivityCategoryEditPopupWindow target;

    /**
     * Uses the popup itself as the source, so lookups search its own view tree.
     */
    public ActivityCategoryEditPopupWindow_ViewBinding(ActivityCategoryEditPopupWindow target) {
        this(target, target);
    }

    /**
     * ButterKnife.bind(this, getPopupImplView()) in the popup reaches this form, with the popup
     * content as source. Each lookup is required: a missing id or a view of the wrong type throws,
     * and the message names the quoted field.
     */
    public ActivityCategoryEditPopupWindow_ViewBinding(ActivityCategoryEditPopupWindow target, View source) {
        this.target = target;

        target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mConfirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mConfirmButton'", Button.class);
        target.mUnitTextView = Utils.findRequiredViewAsType(source, R.id.unitTextView, "field 'mUnitTextView'", TextView.class);
        target.mAnswerEditText = Utils.findRequiredViewAsType(source, R.id.answerEditText, "field 'mAnswerEditText'", EditText.class);
        target.mIntroTextView = Utils.findRequiredViewAsType(source, R.id.introTextView, "field 'mIntroTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityCategoryEditPopupWindow target = this.target;
        // unbind may run only once; a second call throws because target was set to null by the
        // first. Nulling the fields stops the popup from holding its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseImageView = null;
        target.mTitleTextView = null;
        target.mConfirmButton = null;
        target.mUnitTextView = null;
        target.mAnswerEditText = null;
        target.mIntroTextView = null;
    }
}

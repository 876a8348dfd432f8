/*
 * Puts WalkActivity's seven views into the activity's package-visible fields and clears them all
 * in unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. Each lookup is required, so a missing id or a
 * view of another type fails during construction, with the quoted field name in the message.
 */
package com.lanreren.jianyi.ui.jeactivity.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;

public class WalkActivity_ViewBinding implements Unbinder {
    private WalkActivity target;

    public WalkActivity_ViewBinding(WalkActivity target) {
        // Passes the decor view to the two-argument constructor, so views are found anywhere in
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    public WalkActivity_ViewBinding(WalkActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
        target.mSubjectTextView = Utils.findRequiredViewAsType(source, R.id.subjectTextView, "field 'mSubjectTextView'", TextView.class);
        target.mStepsTextView = Utils.findRequiredViewAsType(source, R.id.stepsTextView, "field 'mStepsTextView'", TextView.class);
        target.mRequiredStepsTextView = Utils.findRequiredViewAsType(source, R.id.requiredStepsTextView, "field 'mRequiredStepsTextView'", TextView.class);
        target.mEndButton = Utils.findRequiredViewAsType(source, R.id.endButton, "field 'mEndButton'", Button.class);
    }

    @Override
    public void unbind() {
        WalkActivity target = this.target;
        // unbind works once per binding. The target reference is nulled before the fields, so any
        // later call throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mAvatarImageView = null;
        target.mNameTextView = null;
        target.mSubjectTextView = null;
        target.mStepsTextView = null;
        target.mRequiredStepsTextView = null;
        target.mEndButton = null;
    }
}

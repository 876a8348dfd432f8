/*
 * Binds ActEarlySignUpFragment's eight view fields to its inflated layout and routes its clicks.
 * The join text and the rules text each get a debouncing listener that calls the fragment's
 * onViewClicked, and both views are kept so that unbind can remove those listeners. The rules text
 * is looked up only for its click and has no field on the fragment. unbind clears the fields and
 * the listeners, and throws if it runs twice.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActEarlySignUpFragment_ViewBinding implements Unbinder {
    private ActEarlySignUpFragment target;

    private View view7f0a059f;
    private View view7f0a07ac;

    public ActEarlySignUpFragment_ViewBinding(final ActEarlySignUpFragment target, View source) {
        this.target = target;

        View view;
        target.mActTitleTextView = Utils.findRequiredViewAsType(source, R.id.actTitleTextView, "field 'mActTitleTextView'", TextView.class);
        target.mPhaseTextView = Utils.findRequiredViewAsType(source, R.id.phaseTextView, "field 'mPhaseTextView'", TextView.class);
        target.mPointsPossessTextView = Utils.findRequiredViewAsType(source, R.id.pointsPossessTextView, "field 'mPointsPossessTextView'", TextView.class);
        target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.joinTextView, "field 'mJoinTextView' and method 'onViewClicked'");
        target.mJoinTextView = Utils.castView(view, R.id.joinTextView, "field 'mJoinTextView'", TextView.class);
        view7f0a059f = view;
        // Passing on the clicked view lets onViewClicked choose its branch by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAvatarStackView = Utils.findRequiredViewAsType(source, R.id.avatarStackView, "field 'mAvatarStackView'", ActAvatarStackView.class);
        target.mRightIconView = Utils.findRequiredViewAsType(source, R.id.rightIconView, "field 'mRightIconView'", ImageView.class);
        target.mPeopleJoinLayout = Utils.findRequiredViewAsType(source, R.id.peopleJoinLayout, "field 'mPeopleJoinLayout'", LinearLayout.class);
        // Uses findRequiredView without a cast because only the click is bound; the view must
        // still exist, or binding throws.
        view = Utils.findRequiredView(source, R.id.ruleTextView, "method 'onViewClicked'");
        view7f0a07ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActEarlySignUpFragment target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActTitleTextView = null;
        target.mPhaseTextView = null;
        target.mPointsPossessTextView = null;
        target.mJoinCntTextView = null;
        target.mJoinTextView = null;
        target.mAvatarStackView = null;
        target.mRightIconView = null;
        target.mPeopleJoinLayout = null;

        // Detaching both listeners releases their captured reference to the fragment.
        view7f0a059f.setOnClickListener(null);
        view7f0a059f = null;
        view7f0a07ac.setOnClickListener(null);
        view7f0a07ac = null;
    }
}

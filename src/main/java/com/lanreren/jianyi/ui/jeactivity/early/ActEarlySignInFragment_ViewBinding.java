/*
 * Binds ActEarlySignInFragment's fields to the views of its inflated layout and is created when
 * ButterKnife.bind runs in onCreateView. Each id is looked up under the given root and cast to the
 * field's type. The sign-in layout and the rules text get debouncing listeners that call the
 * fragment's onViewClicked, and both views are kept so that unbind can detach those listeners.
 * unbind nulls all eleven view fields and both listeners, and throws if it is called a second
 * time.
 */
package com.lanreren.jianyi.ui.jeactivity.early;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActAvatarStackView;

public class ActEarlySignInFragment_ViewBinding implements Unbinder {
    private ActEarlySignInFragment target;

    private View view7f0a07f3;
    private View view7f0a07ac;

    /**
     * The root view must be passed in, because this constructor searches under source rather than
     * under a window.
     */
    public ActEarlySignInFragment_ViewBinding(final ActEarlySignInFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is absent or has another
        // type, so a layout that drops one of these ids fails at bind time rather than later.
        target.mPhaseTextView = Utils.findRequiredViewAsType(source, R.id.phaseTextView, "field 'mPhaseTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.signInLayout, "field 'mSignInLayout' and method 'onViewClicked'");
        target.mSignInLayout = Utils.castView(view, R.id.signInLayout, "field 'mSignInLayout'", FrameLayout.class);
        view7f0a07f3 = view;
        // The listener passes on the clicked view, so onViewClicked can tell the two click sources
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSignInTimeTextView = Utils.findRequiredViewAsType(source, R.id.signInTimeTextView, "field 'mSignInTimeTextView'", TextView.class);
        target.mPointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'mPointsTextView'", TextView.class);
        target.mJoinCntTextView = Utils.findRequiredViewAsType(source, R.id.joinCntTextView, "field 'mJoinCntTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ruleTextView, "field 'mRuleTextView' and method 'onViewClicked'");
        target.mRuleTextView = Utils.castView(view, R.id.ruleTextView, "field 'mRuleTextView'", TextView.class);
        view7f0a07ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mActTitleLabelTextView = Utils.findRequiredViewAsType(source, R.id.actTitleLabelTextView, "field 'mActTitleLabelTextView'", TextView.class);
        target.mActCountdownTextView = Utils.findRequiredViewAsType(source, R.id.actCountdownTextView, "field 'mActCountdownTextView'", TextView.class);
        target.mAvatarStackView = Utils.findRequiredViewAsType(source, R.id.avatarStackView, "field 'mAvatarStackView'", ActAvatarStackView.class);
        target.mRightIconView = Utils.findRequiredViewAsType(source, R.id.rightIconView, "field 'mRightIconView'", ImageView.class);
        target.mPeopleJoinLayout = Utils.findRequiredViewAsType(source, R.id.peopleJoinLayout, "field 'mPeopleJoinLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActEarlySignInFragment target = this.target;
        // A null target means unbind already ran, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhaseTextView = null;
        target.mSignInLayout = null;
        target.mSignInTimeTextView = null;
        target.mPointsTextView = null;
        target.mJoinCntTextView = null;
        target.mRuleTextView = null;
        target.mActTitleLabelTextView = null;
        target.mActCountdownTextView = null;
        target.mAvatarStackView = null;
        target.mRightIconView = null;
        target.mPeopleJoinLayout = null;

        // Removing the listeners drops their captured reference to the fragment.
        view7f0a07f3.setOnClickListener(null);
        view7f0a07f3 = null;
        view7f0a07ac.setOnClickListener(null);
        view7f0a07ac = null;
    }
}

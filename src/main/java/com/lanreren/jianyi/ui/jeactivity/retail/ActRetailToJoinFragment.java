/*
 * Fragment for a retail activity the user has not joined yet. It shows a header, a sign-up button
 * and a rule link, and hands both button actions to the host through mActInteraction, which it
 * inherits from ActStateBaseFragment. newInstance stores the activity info, the category join and
 * the view state through initInstance before any view exists. onCreateView then inflates the
 * layout, binds it with ButterKnife and fills the info view. Sign-up first shows a points
 * confirmation dialog, and only that dialog's confirm button calls clickSignUp.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.ui.jeactivity.common.ActStateBaseFragment;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityJoinPointAlertDlg;
import com.lanreren.libshare.dlg.JeDialogUtil;

public class ActRetailToJoinFragment extends ActStateBaseFragment {

    @BindView(R.id.headerTextView)
    TextView mHeaderTextView;
    @BindView(R.id.signUpTextView)
    TextView mSignUpTextView;
    @BindView(R.id.checkRuleTextView)
    TextView mCheckRuleTextView;
    /**
     * Built on the first sign-up click and reused after that, so the join points it shows are the
     * ones mInfo held at that first click.
     */
    private ActivityJoinPointAlertDlg mJoinPointsPop;

    public ActRetailToJoinFragment() {
    }

    public static ActRetailToJoinFragment newInstance(BeanActivityInfo info, BeanActivityCategoryJoin catJoin, int viewStat) {
        ActRetailToJoinFragment fragment = new ActRetailToJoinFragment();
        fragment.initInstance(info, catJoin, viewStat);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_retail_to_join, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        setupInfoView(true);
    }

    @OnClick({R.id.signUpTextView, R.id.checkRuleTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.signUpTextView:
                // With no host listener there is nothing to sign up with, so no dialog is shown.
                if (mActInteraction == null) {
                    return;
                }
                if (mJoinPointsPop == null) {
                    mJoinPointsPop = new ActivityJoinPointAlertDlg(getContext(), mInfo.getJoinIntegral(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sign-up happens only here, after the user confirms the points cost,
                            // and the dialog is closed afterwards.
                            mActInteraction.clickSignUp();
                            mJoinPointsPop.dismiss();
                        }
                    });
                }
                JeDialogUtil.getPopupWindow(getContext(), mJoinPointsPop).show();
                break;
            case R.id.checkRuleTextView:
                if (mActInteraction != null) {
                    mActInteraction.checkRule();
                }
                break;
        }
    }

    /**
     * Left empty, so info passed in later does not refresh this view.
     */
    @Override
    public void updateInfo(BeanActivityInfo info) {
    }
}

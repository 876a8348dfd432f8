/*
 * Shows the retail activity's state screen when joining is no longer possible because the activity
 * has begun or ended. newInstance hands the activity info, join data and type to the base
 * fragment; onCreateView inflates and binds the layout and then fills the header and message by
 * mState. The two links forward to the host's mActInteraction, if one is set.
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

/**
 * 零售活动已开始或已结束，无法报名
 */
public class ActRetailDisableFragment extends ActStateBaseFragment {
    @BindView(R.id.headerTextView)
    TextView mHeaderTextView;

    @BindView(R.id.checkOthersTextView)
    TextView mCheckOthersTextView;

    @BindView(R.id.checkRuleTextView)
    TextView mCheckRuleTextView;

    @BindView(R.id.missMsgTextView)
    TextView mMissMsgTextView;

    /**
     * initInstance stores the arguments in the base class before the view exists, so init can read
     * mState and the info later.
     */
    public static ActRetailDisableFragment newInstance(BeanActivityInfo info, BeanActivityCategoryJoin join, int actType) {
        ActRetailDisableFragment fragment = new ActRetailDisableFragment();
        fragment.initInstance(info, join, actType);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_act_retail_join_disable, container,false);
        // Binding precedes init because init writes into the bound text views.
        ButterKnife.bind(this, view);

        init();

        return view;
    }

    private void init() {
        setupInfoView(true);

        String headerText; //头部内容
        String missText; //错过活动信息
        // State 6 selects the ended texts; every other state falls back to the started texts.
        if (mState == 6) { //已结束
            headerText = "活动已结束";
            missText ="活动结束，下次早点来哦！";
        } else { // 已开始
            headerText = "活动已开始";
            missText ="活动已开始，下次早点来哦！";
        }

        mHeaderTextView.setText(headerText);
        mMissMsgTextView.setText(missText);
    }


    /**
     * Both links share this handler and are told apart by view id.
     */
    @OnClick({R.id.checkOthersTextView, R.id.checkRuleTextView})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.checkOthersTextView) {
            // With no interaction set, the clicks are ignored rather than failing.
            if (mActInteraction != null) {
                mActInteraction.checkOthers();
            }
        } else if (id == R.id.checkRuleTextView) {
            if (mActInteraction != null) {
                mActInteraction.checkRule();
            }
        }
    }
}

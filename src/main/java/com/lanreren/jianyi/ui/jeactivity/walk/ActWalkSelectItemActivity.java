/*
 * Lets the user pick one step-count tier for a walking challenge issue and sign up for it with
 * points. Callers use startThis with the issue string and the known tiers as JSON. onCreate parses
 * them, and the presenter then fetches the issue's tiers, whose points are replaced by those of
 * the passed tiers with an equal need value. Sign-up first checks the locally stored points, then
 * calls the presenter. On success it deducts the tier's points locally, sets RESULT_OK and
 * finishes.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.localmodel.BeanActScale;
import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.specific.JePointsUtil;
import com.lanreren.jianyi.ui.jeactivity.ActJoinResultActivity;
import com.lanreren.jianyi.ui.jeactivity.dialog.ActivityPreFailDlg;
import com.lanreren.jianyi.ui.jeactivity.presenter.JeChallengePresenter;
import com.lanreren.jianyi.ui.jeactivity.view.JeScaleGetView;
import com.lanreren.jianyi.ui.jeactivity.view.JeSysChallengeView;
import com.lanreren.jianyi.ui.points.PointsOverSignActivity;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 走路活动项目选择Activity
 */
public class ActWalkSelectItemActivity extends BaseActivity implements JeSysChallengeView, JeScaleGetView {

    /**
     * Intent keys: the tier list is passed as a Gson JSON string, and the issue is passed as a
     * plain string.
     */
    public static final String EXTRA_SCALES = "act_scales";
    public static final String EXTRA_ACT_ISSUE = "act_issue";

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.signUpTextView)
    TextView mSignUpTextView;
    @BindView(R.id.topImageView)
    ImageView mTopImageView;
    @BindView(R.id.issueTextView)
    TextView mIssueTextView;
    @BindView(R.id.timeTextView)
    TextView mTimeTextView;
    @BindView(R.id.itemsTagLayout)
    TagFlowLayout mItemsTagLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    private JeChallengePresenter mPresenter;
    private String mIssueStr;
    private GearAdapter mGearAdapter;
    private KProgressHUD mKProgressHUD;
    private BeanActScale mSelScale;
    private List<BeanActScale> mSrcScales;

    /**
     * The issue must be non-null, because onCreate calls replace on it.
     */
    public static void startThis(Activity activity, String issue, List<BeanActScale> scales, int requestCode) {
        Intent intent = new Intent(activity, ActWalkSelectItemActivity.class);
        Gson gson = new Gson();
        intent.putExtra(EXTRA_SCALES, gson.toJson(scales));
        intent.putExtra(EXTRA_ACT_ISSUE, issue);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_walk_select_item);
        ButterKnife.bind(this);

        String scalesJson = getIntent().getStringExtra(EXTRA_SCALES);
        // A TypeToken is needed because a List<BeanActScale> class literal cannot carry the
        // element type for Gson.
        Type type = new TypeToken<List<BeanActScale>>() {
        }.getType();
        mSrcScales = new Gson().fromJson(scalesJson, type);
        mIssueStr = getIntent().getStringExtra(EXTRA_ACT_ISSUE);
        mKProgressHUD = new KProgressHUD(this);
        mTitleBar.setup(this);
        mPresenter = new JeChallengePresenter();
        mPresenter.setChallengeView(this);
        mPresenter.setScaleGetView(this);
        addPresenter(mPresenter);

        // The adapter starts empty and shares this list with its mList, so onGetScales can refill
        // the list in place.
        mGearAdapter = new GearAdapter(new ArrayList<>());
        mItemsTagLayout.setAdapter(mGearAdapter);
        mIssueTextView.setText("报名明天" + JeActUtil.getIssueString(mIssueStr) + "活动");
        // Every "-" in the issue becomes "/", and the fixed 00:00-23:59 whole-day range is
        // appended.
        mTimeTextView.setText("开赛时间：" + mIssueStr.replace("-", "/") + " 00:00-23:59");
        initListener();
        loadData();
    }

    private void initListener() {
        mItemsTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mItemsTagLayout.getSelectedList().contains(position)) {
                    return true;
                }
                return true;
            }
        });
    }

    @OnClick(R.id.signUpTextView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.signUpTextView:
                signUp();
                break;
        }
    }

    private void loadData() {
        // The empty view shows loading until onGetScales hides it.
        mEmptyView.show(true);
        mPresenter.getIssueScales("1", mIssueStr);
    }

    private void signUp() {

        int points = JePointsUtil.getPoints();
        Set<Integer> selectedList = mItemsTagLayout.getSelectedList();
        if (selectedList == null || selectedList.size() == 0) {
            JeToastUtil.toast("请选择要挑战步数");
            return;
        }

        // Only the first position returned by the selection set's iterator is used.
        int pos = selectedList.iterator().next();
        mSelScale = mGearAdapter.getItem(pos);
        // With 500 local points and a tier costing 1000, a failure popup appears, and its button
        // opens PointsOverSignActivity and finishes this screen.
        if (points < mSelScale.getPoints()) {
            JeDialogUtil.
                    getPopupWindow(this, new ActivityPreFailDlg(this, "很遗憾!", "您参与本次活动的积分不够",
                            "立即去赚积分", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PointsOverSignActivity.startThis(ActWalkSelectItemActivity.this, false);
                            finish();
                        }
                    })
                    ).show();
            return;
        }
        // The HUD stays up until onSignUpAct dismisses it.
        mKProgressHUD.show();
        // Sends the challenge id and tier id of the chosen tier; mSelScale keeps that tier so that
        // the success path can deduct its points.
        mPresenter.signUpAct(mSelScale.getChallengeId(), mSelScale.getId());

    }

    @Override
    public void onSignUpAct(boolean success, int code, String msg, Object result) {
        // Dismissed for both outcomes; failure only shows the server message.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
        if (success) {
            // The result screen is opened with 4, RESULT_OK tells the caller the sign-up
            // succeeded, and the tier's points are subtracted from the local balance.
            ActJoinResultActivity.startThis(this, 4);
            setResult(RESULT_OK);
            JePointsUtil.subtractPoints(mSelScale.getPoints());
            finish();
        }
    }

    @Override
    public void onGetScales(boolean success, int code, String msg, List<BeanActScale> list) {
        mEmptyView.hide();
        if (success) {
            // Each fetched tier takes the points of every passed tier whose need value is equal,
            // so a later match overwrites an earlier one, and unmatched tiers keep the server's
            // points. For example, a fetched 5000-step tier with a passed 5000-step tier at 200
            // points shows "5000步  200积分".
            for (BeanActScale scale : list) {
                for (BeanActScale sScale : mSrcScales) {
                    if (sScale.getNeedValue().equals(scale.getNeedValue())) {
                        scale.setPoints(sScale.getPoints());
                    }
                }
            }
            // Refilling the shared list and calling notifyDataChanged redraws the tags.
            mGearAdapter.mList.clear();
            mGearAdapter.mList.addAll(list);
            mGearAdapter.notifyDataChanged();
        } else {
            // The retry button repeats the whole fetch through loadData.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    //======= ignored result
    @Override
    public void onQueryJeSysChallenge(boolean success, int code, String msg, BeanJeSysChallengeQuery result) {

    }

    @Override
    public void onSignInAct(boolean success, int code, String msg, BeanActSignResult result) {

    }

    /**
     * mList is the same list that was handed to the TagAdapter, so changes to it are what the
     * layout renders after notifyDataChanged.
     */
    private class GearAdapter extends TagAdapter<BeanActScale> {

        private List<BeanActScale> mList;

        GearAdapter(List<BeanActScale> datas) {
            super(datas);
            mList = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position,
                            BeanActScale scale) {
            TextView tv = (TextView) getLayoutInflater()
                    .inflate(R.layout.item_tag_step_gear, parent, false);
            // Each tag reads as the step count, "步", the points, then "积分".
            tv.setText(scale.getNeedValue() + "步  " + scale.getPoints() + "积分");
            return tv;
        }
    }
}

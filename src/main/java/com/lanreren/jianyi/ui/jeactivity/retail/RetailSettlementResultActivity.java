/*
 * Shows how the user did in a retail activity: their own customer count and retail amount set
 * against the required ones, plus totals across all participants fetched from the server.
 * startThis packs the activity info, the user's result, the category id and the requirement string
 * into the intent. onCreate reads them back under the same keys before anything uses them. The
 * pass or fail state is worked out once in onCreate and drives initView, while the totals arrive
 * later through the AllRetailView callback from ActivityPresenter. The buttons open the rank list,
 * close the screen, or share the result after asking for storage permission.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.common.ActInfoFragment;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.share.SignInPostShareDialogFragment;
import com.lanreren.jianyi.ui.jeactivity.view.AllRetailView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

public class RetailSettlementResultActivity extends BaseActivityHasShare implements AllRetailView {

    @BindView(R.id.bgImageView)
    ImageView mBgImageView;
    @BindView(R.id.resultImageView)
    ImageView mResultImageView;
    @BindView(R.id.settlementTextView)
    TextView mSettlementTextView;
    @BindView(R.id.failLayout)
    LinearLayout mFailLayout;
    @BindView(R.id.rankCupImageView)
    ImageView mRankCupImageView;
    @BindView(R.id.retailLabelView)
    TextView mRetailLabelView;
    @BindView(R.id.checkMyRankView)
    TextView mCheckMyRankView;
    @BindView(R.id.allSettlementTextView)
    TextView mAllSettlementTextView;
    @BindView(R.id.goOnTextView)
    TextView mGoOnTextView;
    @BindView(R.id.shareTextView)
    TextView mShareTextView;
    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.infoLayout)
    LinearLayout mInfoLayout;

    private ActivityPresenter mActivityPresenter;

    private BeanActivityInfo mInfo;
    /**
     * Raw requirement text, parsed in isResultFit into a required customer count and retail
     * amount.
     */
    private String mRequireStr;
    private String mCategoryId;
    private BeanActSignInData mValue;
    private boolean mIsFit;

    public static void startThis(Context context, String requireStr, String categoryId, BeanActivityInfo info, BeanActSignInData signInData) {
        Intent intent = new Intent(context, RetailSettlementResultActivity.class);
        // These keys must match the ones onCreate reads, and the info and result objects travel as
        // Parcelables.
        intent.putExtra("act_info", info);
        intent.putExtra("act_value", signInData);
        intent.putExtra("category_id", categoryId);
        intent.putExtra("require_str", requireStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        setContentView(R.layout.activity_retail_settlement_result);
        ButterKnife.bind(this);
        mTitleBar.setup(this);

        mActivityPresenter = new ActivityPresenter();
        // Registering this activity as the view lets the presenter answer getAllRetail through
        // onGetAllRetailData; addPresenter then hands the presenter to the base class.
        mActivityPresenter.setAllRetailView(this);
        addPresenter(mActivityPresenter);

        mInfo = getIntent().getParcelableExtra("act_info");
        mValue = getIntent().getParcelableExtra("act_value");
        mCategoryId = getIntent().getStringExtra("category_id");
        mRequireStr = getIntent().getStringExtra("require_str");
        // Computed before initView, because initView picks the pass or fail layout from it.
        mIsFit = isResultFit();
        initView();
        loadData();
    }

    private void initView() {
        // The info fragment is looked up from the layout, and when it is absent the info header is
        // left unfilled.
        ActInfoFragment fragment = (ActInfoFragment) getSupportFragmentManager().findFragmentById(R.id.infoFragment);
        if (fragment != null) {
            fragment.setupView(mInfo, true, null, R.color.textColorMed);
        }
        mSettlementTextView.setText(JeActUtil.getRetailAmountStr(mValue));
        // A pass hides the fail layout and shows the result image, and a fail does the reverse.
        // Using INVISIBLE rather than GONE keeps both views taking up space, so the page does not
        // shift between the two states.
        if (mIsFit) {
            mFailLayout.setVisibility(View.INVISIBLE);
            mResultImageView.setVisibility(View.VISIBLE);
            mGoOnTextView.setText("继续挑战");
        } else {
            mFailLayout.setVisibility(View.VISIBLE);
            mResultImageView.setVisibility(View.INVISIBLE);
            mGoOnTextView.setText("再接再厉，继续挑战");
        }
    }

    @OnClick({R.id.rankCupImageView, R.id.retailLabelView, R.id.checkMyRankView, R.id.goOnTextView, R.id.shareTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rankCupImageView:
            case R.id.retailLabelView:
            case R.id.checkMyRankView:
                // All three rank views open the same list and pass along the user's own result
                // with the activity and category ids.
                ActRetailRankListActivity.startThis(this, mInfo.getActType(), mInfo.getId(), mCategoryId, mValue);
                break;
            case R.id.goOnTextView:
                finish();
                break;
            case R.id.shareTextView:
                shareResult();
                break;
        }
    }

    private void shareResult() {
        // Storage permission is requested before the share dialog opens; a denial shows a toast
        // and a cancel does nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                // The customer count becomes a string by concatenation, and the retail amount is
                // formatted by the same helper family as the on-screen amount.
                SignInPostShareDialogFragment.newInstance(mInfo.getActType(), "" + mValue.getCrsCnt(), JeActUtil.getRetailAmountStr(mValue.getRetail()))
                        .show(getSupportFragmentManager(), "share");
            }

            @Override
            public void noPermission() {
                JeToastUtil.toast(getString(R.string.share_fail_lack_permission));
            }

            @Override
            public void onCancel() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void loadData() {
        // The placeholder is set again on every retry, so the user sees that a new request is
        // under way.
        mAllSettlementTextView.setText("正在获取总的合作人数及零售额...");
        mActivityPresenter.getAllRetail(mInfo.getId());
    }

    private boolean isResultFit() {
        BeanActSignInData require = JeActUtil.parseSignData(mInfo.getActType(), mRequireStr);
        int reqTeamCount = require.getCrsCnt();
        double reqRetail = require.getRetail();
        // Both thresholds must be met. With a requirement of 5 customers and 1000.0 retail, a
        // result of 6 customers and 800.0 fails on retail alone, while 5 and 1000.0 passes because
        // equality counts.
        return mValue.getCrsCnt() >= reqTeamCount && mValue.getRetail() >= reqRetail;
    }

    @Override
    public void onGetAllRetailData(boolean success, int code, String msg, BeanActSignInData signInData) {
        if (success) {
            int teamCount = signInData.getCrsCnt();
            String amountStr = JeActUtil.getRetailAmountStr(signInData.getRetail());
            mAllSettlementTextView.setText("所有人共合作客户" + teamCount + " 零售" + amountStr);
            // Clearing the retry listener stops a later tap on the totals from fetching again.
            mAllSettlementTextView.setOnClickListener(null);
        } else {
            mAllSettlementTextView.setText("获取失败, 点击重试");
            // On failure the text itself becomes the retry button and calls loadData again.
            mAllSettlementTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    protected String getWhatShare() {
        return "活动结果";
    }
}

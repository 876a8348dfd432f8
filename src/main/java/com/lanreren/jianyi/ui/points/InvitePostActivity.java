/*
 * Shows how many people the user has invited and how many points that earned. It opens a share
 * panel with the user's invite link, and opens the invite record list from several entries. Totals
 * are fetched again through PointsRecordsPresenter every time the screen resumes, and only
 * onGetInviteRecords writes them. The share callback and the share label come from
 * BaseActivityHasShare through setCallback(this) and getWhatShare.
 */
package com.lanreren.jianyi.ui.points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ActivityInvitePostBinding;
import com.lanreren.jianyi.model.BeanPersonInvited;
import com.lanreren.jianyi.model.BeanPointsRecord;
import com.lanreren.jianyi.model.BeanPointsStat;
import com.lanreren.jianyi.ui.points.presenter.PointsRecordsPresenter;
import com.lanreren.jianyi.ui.points.view.PointsRecordsView;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.AppUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * 邀请好友用APP：已邀请人数与获得积分，分享邀请链接，查看邀请记录
 */
public class InvitePostActivity extends BaseActivityHasShare implements PointsRecordsView, View.OnClickListener {

    private ActivityInvitePostBinding mBinding;
    private PointsRecordsPresenter mPresenter;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, InvitePostActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInvitePostBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new PointsRecordsPresenter();
        mPresenter.setPointsRecordsView(this);
        addPresenter(mPresenter);

        mBinding.titleBar.setup(this);
        mBinding.ruleTextView.setText("1. 分享邀请链接给好友，好友通过链接下载并注册即为邀请成功；\n"
                + "2. 每成功邀请一位好友，您都可获得积分奖励；\n"
                + "3. 积分可在阳光商城兑换礼品。");
        // Zeros are shown until the first successful onGetInviteRecords replaces them.
        mBinding.inviteSumTextView.setText("0");
        mBinding.pointsSumTextView.setText("0");
        mBinding.inviteBtnView.setOnClickListener(this);
        mBinding.moreRecordView.setOnClickListener(this);
        mBinding.inviteCntLayout.setOnClickListener(this);
        mBinding.invitePointsEarnLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the totals refresh after coming back from sharing or from the
        // record list. Only the totals in the callback are used, not the returned list.
        mPresenter.getInviteRecords(1, 1);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.inviteBtnView) {
            shareInvite();
        } else {
            InviteRecordActivity.startThis(this);
        }
    }

    private void shareInvite() {
        // The link is built from this user's client id, which ties an invite to the inviter.
        UMWeb web = new UMWeb(H5LocHelper.getInviteShareUrl(JeUserUtil.getClientId()));
        web.setTitle(AppUtils.getAppName(this));
        web.setThumb(new UMImage(this, R.drawable.logo));
        web.setDescription("邀请您一起来" + AppUtils.getAppName(this) + "学习成长");
        // Passing this as the callback lets BaseActivityHasShare receive the share result, and
        // getWhatShare supplies its label.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(this).open();
    }

    @Override
    protected String getWhatShare() {
        return "邀请好友";
    }

    @Override
    public void onGetInviteRecords(boolean success, int code, String msg, int totalInviteIntegral,
                                   List<BeanPersonInvited> invitedList, int page, int totalPage, int totalCount) {
        // A failed request keeps whatever numbers are already shown.
        if (!success) {
            return;
        }
        // totalCount is used rather than the list size, because the list holds only the requested
        // page.
        mBinding.inviteSumTextView.setText(String.valueOf(totalCount));
        mBinding.pointsSumTextView.setText(String.valueOf(totalInviteIntegral));
    }

    /**
     * This screen only needs invite totals, so the points record and statistics callbacks are left
     * empty.
     */
    @Override
    public void onGetPointsRecords(boolean success, int code, String msg, List<BeanPointsRecord> records,
                                   boolean hasMore, boolean isRefresh, String sourceType,
                                   String startTime, String endTime) {
    }

    @Override
    public void onGetPointsStats(boolean success, int code, String msg, List<BeanPointsStat> stats,
                                 String sourceType, String startTime, String endTime) {
    }
}

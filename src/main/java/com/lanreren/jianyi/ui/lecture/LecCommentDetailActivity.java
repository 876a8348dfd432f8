/*
 * Shows one lecture comment (avatar, name, formatted time, star rating and text) from a
 * BeanCommentInLecture. startThis serializes the bean to JSON under "extra_bean_json", and
 * onCreate parses it back and finishes at once if that yields no bean, so initView never sees a
 * null.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lanreren.jianyi.databinding.ActivityLecCommentDetailBinding;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;

/**
 * 评论详情页
 */
public class LecCommentDetailActivity extends BaseActivity {
    private ActivityLecCommentDetailBinding mBinding;

    private BeanCommentInLecture mCommentBean;

    public static void startThis(Context context, BeanCommentInLecture bean) {
        Intent intent = new Intent(context, LecCommentDetailActivity.class);
        String jsonStr = new Gson().toJson(bean);
        intent.putExtra("extra_bean_json", jsonStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecCommentDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String jsonStr = getIntent().getStringExtra("extra_bean_json");
        // A parse error is caught and its stack trace printed; mCommentBean then stays null, which
        // the check below handles.
        try {
            Gson gson = new Gson();
            mCommentBean = gson.fromJson(jsonStr, BeanCommentInLecture.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCommentBean == null) {
            // The return after finish() keeps initView from running on a null bean.
            finish();
            return;
        }

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        String avatar = mCommentBean.getAvatar();
        ImageLoadUtil.loadAvatar(this, avatar, mBinding.avatarImageView);

        mBinding.nameTextView.setText(mCommentBean.getName());

        String timeStr = TimeFormatUtil.formatCommentTime(mCommentBean.getCreateTime());
        mBinding.timeTextView.setText(timeStr);

        // The star rating is set directly from getStars, with no scaling.
        mBinding.starBar.setRating(mCommentBean.getStars());
        mBinding.commentTextView.setText(mCommentBean.getContent());
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {
    }

}

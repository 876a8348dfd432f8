/*
 * Shows a teacher's star level. onCreate finds the teacher among the cached lecture roles, wires a
 * TeacherPresenter, and reads an optional star bean sent as JSON in the intent. If a bean came in,
 * initView draws its rating at once and no request is made. Otherwise loadData shows a progress
 * HUD and asks the presenter for the star by grade ID, and onGetTeacherStar draws the reply. A
 * rating bar and a progress view whose width grows with the star count both show the same number.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.databinding.ActivityLecTeacherLevelBinding;
import com.lanreren.jianyi.model.BeanLecTeacherDetail;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.view.TeacherView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanLectureTeacherStar;
import com.lanreren.libshare.model.BeanRoleInLecture;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

/**
 * 讲师等级
 */
public class LecTeacherLevelActivity extends BaseActivity implements TeacherView {

    /**
     * Carries the star bean as a Gson JSON string, decoded in onCreate.
     */
    private static final String EXTRA_BEAN_JSON = "extra_bean_json";

    private ActivityLecTeacherLevelBinding mBinding;

    @Nullable
    private BeanLectureTeacher mTeacher;

    /**
     * Null when no star was passed or decoding failed, and in that case loadData fetches it.
     */
    @Nullable
    private BeanLectureTeacherStar mStarBean;

    private TeacherPresenter mTeacherPresenter;
    private KProgressHUD mKProgressHUD;

    public static void startThis(
            Context context) {
        // Gson turns null into the JSON text null, which decodes back to null, so this entry point
        // makes loadData fetch the star.
        startThis(context, null);
    }

    public static void startThis(
            Context context,
            @Nullable BeanLectureTeacherStar starBean) {
        Intent intent = new Intent(context, LecTeacherLevelActivity.class);
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(starBean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((mBinding = ActivityLecTeacherLevelBinding.inflate(getLayoutInflater())).getRoot());

        // The teacher comes from the cached roles, not from the intent; with no cached roles there
        // is nothing to show, so the screen closes.
        List<BeanRoleInLecture> roles = LectureCache.getInstance().getRoles();
        if (roles == null || roles.isEmpty()) {
            JeToastUtil.toast("数据获取失败");
            finish();
            return;
        }

        // Takes the first role whose identity type is teacher; any later teacher roles are
        // ignored.
        for (BeanRoleInLecture role : roles) {
            if ("teacher".equals(role.getIdentityType())) {
                mTeacher = role.getIdentitySourceInfo();
                break;
            }
        }

        if (mTeacher == null) {
            JeToastUtil.toast("讲师信息为空");
            finish();
            return;
        }

        // The presenter is attached only after both checks pass, so the early exits never register
        // one.
        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeacherView(this);
        addPresenter(mTeacherPresenter);

        // A malformed extra is caught and leaves mStarBean null, which falls back to the fetch in
        // loadData.
        try {
            String json = getIntent().getStringExtra(EXTRA_BEAN_JSON);
            mStarBean = new Gson().fromJson(json, BeanLectureTeacherStar.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // Created here because loadData, which shows the HUD, runs right after initView.
        mKProgressHUD = new KProgressHUD(this);

        mBinding.titleBar.setTitle(mTeacher.getName());
        ImageLoadUtil.loadAvatar(
                this,
                mTeacher.getAvatar(),
                mBinding.avatarImageView);

        if (mStarBean != null) {
            mBinding.starBar.setRating(mStarBean.getNum());
            setLevelProgressView(mStarBean.getNum());
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    private void loadData() {
        if (mStarBean == null) {
            mKProgressHUD.show();
            mTeacherPresenter.getTeacherStar(mTeacher.getMatGradeId());
        }
    }

    private void setLevelProgressView(float star) {
        // Maps 1 to 5 stars onto 0 to 1: 3 stars gives (3 - 1) / 4 = 0.5, and values below 1 or
        // above 5 are clamped.
        final float finalFraction = Math.min(1, Math.max(0, (star - 1) / 4f));
        // Delayed 200 ms so the parent has been laid out; read earlier, its width could still be
        // 0.
        mBinding.levelProgressView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDiscard()) {
                    return;
                }
                int parentWidth = ((ViewGroup) mBinding.levelProgressView.getParent()).getWidth();
                int width = (int) (parentWidth * finalFraction);
                // With a 400 px parent and a fraction of 0.5, the bar is 200 px minus 1 dp;
                // Math.max keeps a zero fraction at 0 instead of going negative.
                if (finalFraction < 1) {
                    // 未满时宽度减去1dp
                    width = Math.max(0, width - ScreenUtil.dp2px(LecTeacherLevelActivity.this, 1));
                }
                ViewGroup.LayoutParams layoutParams = mBinding.levelProgressView.getLayoutParams();
                layoutParams.width = width;
                mBinding.levelProgressView.setLayoutParams(layoutParams);
            }
        }, 200);
    }

    @Override
    public void onGetTeacherStar(boolean success, int code, String errorMessage, BeanLectureTeacherStar bean) {
        // The HUD is dismissed one second after the reply, on success and failure alike.
        mBinding.titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDiscard()) {
                    return;
                }
                mKProgressHUD.dismiss();
            }
        }, 1000);
        if (success) {
            // Stored so that mStarBean matches what is drawn.
            mStarBean = bean;

            mBinding.starBar.setRating(bean.getNum());
            setLevelProgressView(bean.getNum());
        } else {
            JeToastUtil.toast(errorMessage);
        }
    }

    @Override
    public void onGetTeacherDetail(boolean success, int code, String errorMessage, BeanLecTeacherDetail bean) {

    }
}

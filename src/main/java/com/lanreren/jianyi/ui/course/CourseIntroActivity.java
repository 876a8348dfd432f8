/*
 * Shows a course's introduction page and lets the user favorite it or start learning. Each
 * startThis overload puts a BeanCourseInfo into the "course_info" extra. onCreate reads that extra
 * back, makes this activity the view of both presenters, and calls loadData, which requests the
 * user's state for the course and the course detail at the same time. The two results return
 * through separate callbacks and fill mOpInfo and mCourseDetail. The favorite toggle does nothing
 * until mOpInfo is set. The learn-now button defers itself through its tag until mCourseDetail is
 * set.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.model.BeanCollectOrStudy;
import com.lanreren.jianyi.model.BeanCourseData;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.ui.course.presenter.CourseIntroPresenter;
import com.lanreren.jianyi.ui.course.presenter.CourseOperationPresenter;
import com.lanreren.jianyi.ui.course.view.CourseIntroView;
import com.lanreren.jianyi.ui.course.view.CourseOperationView;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.widget.JeEmptyView;

import java.util.List;

public class CourseIntroActivity extends BaseActivity implements CourseIntroView, CourseOperationView {

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.div_tab_bar)
    View mDivTabBar;

    @BindView(R.id.favoriteLayout)
    LinearLayout mFavoriteLayout;

    @BindView(R.id.learnNowButton)
    Button mLearnNowButton;
    @BindView(R.id.freeOpLayout)
    LinearLayout mFreeOpLayout;

    @BindView(R.id.favoriteChargeLayout)
    LinearLayout mFavoriteChargeLayout;
    @BindView(R.id.consultLayout)
    LinearLayout mConsultLayout;
    @BindView(R.id.addCartButton)
    Button mAddCartButton;
    @BindView(R.id.buyNowButton)
    Button mBuyNowButton;
    @BindView(R.id.chargeOpLayou)
    LinearLayout mChargeOpLayou;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    @BindView(R.id.favoriteImageView)
    ImageView mFavoriteImageView;
    @BindView(R.id.favoriteChargeImageView)
    ImageView mFavoriteChargeImageView;

    private BeanCourseInfo mCourseInfo;

    private KProgressHUD mKProgressHUD;

    private CourseIntroPresenter mCourseIntroPresenter;
    private CourseOperationPresenter mCourseOperationPresenter;

    private BeanCourseData mCourseDetail;
    private BeanCollectOrStudy mOpInfo;

    /**
     * Copies the list item's fields into a BeanCourseInfo and delegates to the BeanCourseInfo
     * overload, which is the one that builds and starts the intent.
     */
    public static void startThis(Context context, BeanCoursesDetail courseDetail) {
        BeanCourseInfo courseInfo = new BeanCourseInfo();
        courseInfo.setCourseId(courseDetail.getId());
        courseInfo.setCourseCover(courseDetail.getThumbSrc());
        courseInfo.setCourseTitle(courseDetail.getName());
        courseInfo.setTeacherName(courseDetail.getTeacherName());
        courseInfo.setHtml(courseDetail.getDetails());
        courseInfo.setFree(courseDetail.getPaid());
        courseInfo.setLeanCount(courseDetail.getStudyCount());
        courseInfo.setMediaDuration(courseDetail.getDuration());
        startThis(context, courseInfo);
    }

    /**
     * Only the id is set and every other field keeps its default, which is enough for loadData
     * because it reads only the id.
     */
    public static void startThis(Context context, String courseId) {
        BeanCourseInfo courseInfo = new BeanCourseInfo();
        courseInfo.setCourseId(courseId);
        startThis(context, courseInfo);

    }
    /**
     * The "course_info" key must match the one onCreate reads with getParcelableExtra.
     */
    public static void startThis(Context context, BeanCourseInfo courseInfo) {
        Intent intent = new Intent(context, CourseIntroActivity.class);
        intent.putExtra("course_info", courseInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_course_introduction);

        // Binding has to happen before loadData, because loadData touches mEmptyView straight
        // away.
        ButterKnife.bind(this);

        mKProgressHUD = new KProgressHUD(this);
        // Precondition: the intent must carry "course_info", because loadData calls getCourseId on
        // this value without checking it.
        mCourseInfo = getIntent().getParcelableExtra("course_info");

        mCourseIntroPresenter = new CourseIntroPresenter();
        mCourseIntroPresenter.setCourseIntroView(this);
        mCourseOperationPresenter = new CourseOperationPresenter();
        mCourseOperationPresenter.setCourseOperationView(this);
        addPresenter(mCourseIntroPresenter, mCourseOperationPresenter);

        initWebView();

        loadData();


    }

    /**
     * Puts the empty view into its loading state and then fires both requests. In this class only
     * the user-state callback hides the empty view, so the page stays covered until that request
     * succeeds, whatever happens to the detail request.
     */
    private void loadData() {
        mEmptyView.show(true);
        // 课程用户操作信息
        mCourseOperationPresenter.getCourseUserOpInfo(mCourseInfo.getCourseId());
        // 课程详情
        mCourseIntroPresenter.getCourseDetail(mCourseInfo.getCourseId());
    }

    @OnClick({R.id.favoriteLayout, R.id.learnNowButton})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The current collect state decides the direction of the toggle: isCollect true sends
            // addFavorite(id, false) to remove the favorite. The icons change only later, in
            // onAddFavorite.
            case R.id.favoriteLayout:
                if (mOpInfo == null) {
                    return;
                }
                if (mOpInfo.getIsCollect()) {
                    mCourseOperationPresenter.addFavorite(mCourseInfo.getCourseId(), false);
                } else {
                    mCourseOperationPresenter.addFavorite(mCourseInfo.getCourseId(), true);
                }
                break;
            // When the detail has not arrived yet, this shows the HUD, asks for the detail again
            // and sets the button's tag to true. onGetCourseDetail then replays this click once
            // the data is there.
            case R.id.learnNowButton:
                if (mCourseDetail == null) {
                    mKProgressHUD.show();

                    mCourseIntroPresenter.getCourseDetail(mCourseInfo.getCourseId());

                    mLearnNowButton.setTag(true);
                    return;
                }
                CourseAudioActivity.startThis(this, mCourseInfo, mCourseDetail.getTeacher(), null, false);
                break;
        }
    }


    /**
     * Only switches the views into their collected or studied look and never switches them back,
     * so the layout's default icons and label stand for the false cases.
     */
    private void updateUserOp() {

        if (mOpInfo == null) {
            return;
        }

        if (mOpInfo.getIsCollect()) {
            mFavoriteImageView.setImageResource(R.drawable.shoucang1);
            mFavoriteChargeImageView.setImageResource(R.drawable.shoucang1);
        }
        if (mOpInfo.getIsStudy()) {
            mLearnNowButton.setText("继续学习");
        }
        mOpInfo.isBuy();
    }

    @Override
    public void onGetCourseDetail(boolean status, int errorCode, String errorMsg, BeanCourseData data) {

        // Dismissed on success and on failure alike, which closes the HUD opened by the learn-now
        // branch.
        mKProgressHUD.dismiss();
        if (status) {
            mCourseDetail = data;

            // The tag is null until the button has been clicked once, hence the null check. When
            // it is true, performClick runs onViewClick again, this time with mCourseDetail set,
            // and the audio page opens.
            Boolean flag = (Boolean) mLearnNowButton.getTag();
            if (flag != null && flag) {
                mLearnNowButton.performClick();
            }
        }

        // Cleared after every response, the failed ones included. A later detail response, such as
        // the one loadData asked for, therefore cannot replay the click, and after a failure the
        // user has to tap again.
        mLearnNowButton.setTag(false);

    }

    @Override
    public void onAddFavorite(boolean status, int errorCode, String errorMsg, boolean isCollect) {
        // On failure the server's message is shown and mOpInfo and the icons stay as they were.
        if (!status) {
            JeToastUtil.toast(errorMsg);

            return;
        }
        // Stores the new state in mOpInfo so that the next tap toggles the other way, and keeps
        // the icons of the free and the paid layouts in step. mOpInfo is non-null here because the
        // favorite click returns early while it is null.
        if (isCollect) {
            mOpInfo.setIsCollect(true);
            mFavoriteImageView.setImageResource(R.drawable.shoucang1);
            mFavoriteChargeImageView.setImageResource(R.drawable.shoucang1);

            JeToastUtil.toast("收藏成功", false);
        } else {
            mOpInfo.setIsCollect(false);
            mFavoriteImageView.setImageResource(R.drawable.shoucang);
            mFavoriteChargeImageView.setImageResource(R.drawable.shoucang);

            JeToastUtil.toast("取消收藏成功", false);
        }
    }

    @Override
    public void onGetRecommendRelated(boolean status, int errorCode, String errorMsg, int currentPage, int totalPage, List<BeanCoursesDetail> courses) {

    }

    @Override
    public void onAddToCart(boolean status, int errorCode, String errorMsg) {

    }

    @Override
    public void onGetUserOpInfo(boolean status, int errorCode, String errorMsg, BeanCollectOrStudy data) {

        if (status) {
            mEmptyView.hide();
            mOpInfo = data;

            updateUserOp();

        } else {
            // The retry re-requests only the user state, not the course detail, and puts the empty
            // view back into its loading state.
            mEmptyView.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCourseOperationPresenter.getCourseUserOpInfo(mCourseInfo.getCourseId());
                    mEmptyView.show(true);
                }
            });
        }
    }

    private void initWebView() {

    }
}

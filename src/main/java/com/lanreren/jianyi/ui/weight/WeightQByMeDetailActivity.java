/*
 * Shows the detail of one asked question, built from a JSON copy of the bean passed in the
 * launching intent, without calling the presenter. startThis packs the id and the Gson-serialized
 * bean. onCreate checks both, registers a WeightQaPresenter, and then showData fills the question
 * text, the answer text and the question photo grid from the bean. Tapping a photo in either grid
 * opens an image viewer at that position. initQuestionVideo configures a GSYVideoPlayer on the
 * answer video view, while back press and pause return to portrait, leave full screen and release
 * every player.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.databinding.ActivityFatQByMeDetailBinding;
import com.lanreren.jianyi.model.BeanWeightFaq;
import com.lanreren.jianyi.model.BeanWeightQa;
import com.lanreren.jianyi.ui.weight.presenter.WeightQaPresenter;
import com.lanreren.jianyi.ui.weight.view.QaView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class WeightQByMeDetailActivity extends BaseActivity implements QaView {

    private ActivityFatQByMeDetailBinding mBinding;
    private WeightQaPresenter mQaPresenter;
    /**
     * Stays null until initQuestionVideo runs, which is why onBackPressed and the quit-fullscreen
     * callback check it first.
     */
    protected OrientationUtils orientationUtils;
    private BeanWeightQa mBean;
    private long mId;

    /**
     * Both the id and the whole bean go into the intent, the bean as a JSON string. The detail
     * screen therefore works on its own copy and sees no later changes to the list's object.
     */
    public static void startThis(Context context, long id, BeanWeightQa bean) {
        Intent intent = new Intent(context, WeightQByMeDetailActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_bean_json", new Gson().toJson(bean));
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityFatQByMeDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // A missing extra also gives the default 0, so both an absent id and a zero id end here
        // with an exception.
        mId = getIntent().getLongExtra("extra_id", 0);
        if (mId == 0) {
            throw new IllegalArgumentException("id is 0");
        }
        String beanJson = getIntent().getStringExtra("extra_bean_json");
        // TextUtils.isEmpty covers both null and "", so a launch without the bean extra throws
        // instead of showing a blank screen.
        if (TextUtils.isEmpty(beanJson)) {
            throw new IllegalArgumentException("bean param can not be null");
        } else {
            mBean = new Gson().fromJson(beanJson, BeanWeightQa.class);
        }

        // The presenter is handed to the base activity through addPresenter, and it reports back
        // through the QaView callbacks below.
        mQaPresenter = new WeightQaPresenter();
        mQaPresenter.setQaView(this);
        addPresenter(mQaPresenter);

        // Listeners and grid delegates are attached before loadData binds the bean into the views.
        initView();
        initListener();
        loadData();
    }


    private void initView() {

    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // In both grids only item taps do anything; the add and delete callbacks have empty
        // bodies.
        mBinding.questionPhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }

            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // models is the grid's whole list, so the viewer opens on the tapped picture and
                // can page through the rest.
                JeDialogUtil.showImagesDlg(WeightQByMeDetailActivity.this, models, position);
            }
        });

        mBinding.answerPhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }

            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                JeDialogUtil.showImagesDlg(WeightQByMeDetailActivity.this, models, position);
            }
        });
    }

    /**
     * Nothing is fetched here because the data already came with the intent, so this only hides
     * the empty view and binds the bean.
     */
    private void loadData() {
        mBinding.emptyView.hide();
        showData();
    }

    private void showData() {
        mBinding.emptyView.hide();

        mBinding.askTextView.setText(mBean.getContent());
        // isEmpty also treats a null reply as unanswered, so a reply of either null or "" shows
        // the placeholder text.
        String answerText =  TextUtils.isEmpty(mBean.getReply()) ? "还未回答" : mBean.getReply();
        mBinding.answerTextView.setText(answerText);

        // Building a fresh list means a null pics gives an empty grid instead of passing null to
        // setData.
        ArrayList<String> questionPicList = new ArrayList<>();
        if (mBean.getPics() != null) {
            questionPicList.addAll(mBean.getPics());
        }

        mBinding.questionPhotoLayout.setData(questionPicList);
    }


    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it closed a full-screen player window. In that case
        // the back press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops every player whenever the activity is paused.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 视频代码
     */
    public void initQuestionVideo() {

        //隐藏title
        mBinding.answerVideoView.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        mBinding.answerVideoView.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, mBinding.answerVideoView);
        // Sensor-driven rotation is turned off, so the screen rotates only through resolveByClick
        // in the full-screen button handler.
        orientationUtils.setEnable(false);
        //设置全屏按键功能
        if (mBinding.answerVideoView.getFullscreenButton() != null) {
            mBinding.answerVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getIsLand() != 1 means the screen is not already landscape, so it is rotated
                    // once before the full-screen window opens. A tap made while already landscape
                    // skips the rotation.
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                    mBinding.answerVideoView.startWindowFullscreen(WeightQByMeDetailActivity.this, true, true);
                }
            });
        }

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // build() applies these options to answerVideoView. Cache-while-playing is on, and
        // automatic rotation and landscape lock are off, in line with the disabled
        // OrientationUtils.
        gsyVideoOption
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving full screen returns to portrait, using the same null check as
                        // onBackPressed.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mBinding.answerVideoView);
    }

    /**
     * This screen only displays its bean, and none of the presenter callbacks do anything here.
     */
    @Override
    public void onAsk(boolean success, int code, String msg, BeanWeightQa bean) {

    }

    @Override
    public void onGetMyAskList(boolean success, int code, String msg, List<BeanWeightQa> data, int page, int totalPage, int total) {

    }

    @Override
    public void onGetFaqDetail(boolean success, int code, String msg, long id, BeanWeightFaq bean) {

    }

    @Override
    public void onUpdateAsk(boolean success, int code, String msg, BeanWeightQa bean, int position) {

    }

    @Override
    public void onDeleteAsk(boolean success, int code, String msg, long id, int position) {

    }
}

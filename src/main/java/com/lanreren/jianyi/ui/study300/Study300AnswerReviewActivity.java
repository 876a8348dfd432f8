/*
 * Shows the review list for one growing record's exam answers. When share data arrives in the
 * intent, it also lays a completion card over the list, with a stage video or a picture, and the
 * user can share that card as a rendered image. onCreate reads the extras and calls
 * getExamsReview. That request's success handler fills the RecyclerView and, when mBeanShare
 * exists, runs afterDayCompletion and then showDayCompletionDlg, which loads either a stage video
 * (stageEncourages, then playStageVideo) or the share picture. Sharing runs share, then the
 * storage permission check, then preSharing, which draws view_share_day offscreen from mBeanShare
 * fields, then doSharing. The share picture relies on name, date and hours being filled by
 * showDayCompletionDlg first. Each request overwrites the shared httpTool field, and one shared
 * kProgressHUD spinner serves every step.
 */
package com.lanreren.jianyi.ui.study300;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanExamReview;
import com.lanreren.jianyi.model.BeanGrowingLatestInfo;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanStageVideo;
import com.lanreren.jianyi.model.BeanStageVideoWrap;
import com.lanreren.jianyi.ui.study300.adpater.ExamReviewAdapter;
import com.lanreren.jianyi.ui.study300.popup.FeedbackPopupWindow;
import com.lanreren.jianyi.ui.study300.presenter.Study300Presenter;
import com.lanreren.jianyi.ui.study300.view.GrowingQueryView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.points.PointsTriggerPresenter;
import com.lanreren.libshare.points.PointsTriggerView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Type;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class Study300AnswerReviewActivity extends BaseActivityHasShare
implements PointsTriggerView,GrowingQueryView{

    /**
     * Holds the latest request only: each request method assigns a new anonymous HttpTool here
     * before calling get.
     */
    private HttpTool httpTool;
    /**
     * Created in onCreate and used by every response handler and by the share-extra parsing, so no
     * request may be issued before onCreate sets it.
     */
    private Gson gson;
    
    @BindView(R.id.iv_share_thumb)
    ImageView mIvShareThumb;
    @BindView(R.id.btn_share)
    Button mBtnShare;
    @BindView(R.id.btn_share_close)
    TextView mBtnShareClose;
    @BindView(R.id.tv_share_title)
    TextView mTvShareTitle;
    @BindView(R.id.tv_share_totalTime)
    TextView mTvShareTotalTime;
    @BindView(R.id.tv_share_getTime)
    TextView mTvShareGetTime;
    @BindView(R.id.tv_share_completeCnt)
    TextView mTvShareCompleteCnt;
    @BindView(R.id.tv_share_level)
    TextView mTvShareLevel;
    @BindView(R.id.ll_shareBg)
    LinearLayout mLlShareBg;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    
    String examType = "";
    
    /**
     * Growing record id taken from the intent and used as the first path segment of the review
     * URL; if the extra is absent, concatenation writes the text null into the path.
     */
    String growingid = "";
    /**
     * Client-specific growing id, placed just before /reviews in the review URL.
     */
    String mGrowingClientid = "";
    /**
     * One spinner shared by review loading and sharing; its style and label are set in
     * getExamsReview, and the later show() in share reuses that same setup.
     */
    private KProgressHUD kProgressHUD;
    @BindView(R.id.back_image_view)
    View mBackImageView;
    private Study300Presenter mPresenter;
    @BindView(R.id.rl_cover)
    RelativeLayout mRlCover;
    @BindView(R.id.videoLayout)
    FrameLayout mVideoLayout;
    @BindView(R.id.imageLayout)
    LinearLayout mImageLayout;
    @BindView(R.id.videoPlayer)
    JeVideoPlayer mVideoPlayer;
    /**
     * Assigned only when a play URL arrives in playStageVideo; until then it is null, which the
     * quit-fullscreen callback checks before use.
     */
    OrientationUtils orientationUtils;
    private PointsTriggerPresenter mPointsTriggerPresenter;

    /**
     * Gson fills this from the Extra_shareString JSON, so field names must match the JSON keys;
     * showDayCompletionDlg later overwrites name, avatar, date and hours before any share picture
     * is drawn.
     */
    static class BeanShare{
        String pic;
        String shareTitle;
        String name;
        String avatar;
        String date;// yyyy-MM-dd
        String hours;// 2
        String customerAdded;
        String days;// "周"
        /**
         * Shown plus one on the card, so a value of 0 displays as the first finisher and 4 as the
         * fifth.
         */
        int completionIndex;// 0 完成序号
        String growingId;
        int stage;
        /**
         * Parsed with the same pattern in showDayCompletionDlg; text in any other format makes the
         * parse return null.
         */
        String createTime;// yyyy-MM-dd HH:mm:ss
        /**
         * Chooses between the video layout and the static picture layout on the completion card.
         */
        boolean isVideo;
    }
    /**
     * Null when no share JSON was passed; the completion card and points registration are entered
     * only after a non-null check on this field.
     */
    private BeanShare mBeanShare;

    BeanResponse<List<BeanExamReview>> rsp = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study300_answer_review);
        // Binds the @BindView fields, so it must follow setContentView and precede any use of
        // those views.
        ButterKnife.bind(this);
        gson = new Gson();

        mPresenter = new Study300Presenter();
        mPresenter.setGrowingQueryView(this);
        mPointsTriggerPresenter = new PointsTriggerPresenter(this);
        kProgressHUD = new KProgressHUD(this);
        growingid = getIntent().getStringExtra("Extra_growingid");
        getIntent().getStringExtra("Extra_chapterid");
        mGrowingClientid = getIntent().getStringExtra("Extra_growingClientid");
        // Defaults to -1 when the extra is missing, so only an explicit value of 30 triggers the
        // feedback popup.
        mDayIndex = getIntent().getIntExtra("extra_day_index",-1);
        String shareString = getIntent().getStringExtra("Extra_shareString");
        // A missing or empty share string leaves mBeanShare null, which switches off the
        // completion card and points registration.
        if (TextUtils.isEmpty(shareString)) {
            mBeanShare = null;
        }else{
            mBeanShare = gson.fromJson(shareString,BeanShare.class);
        }
        
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The request runs asynchronously; the spinner is shown at the end of getExamsReview,
        // after the request has been issued.
        getExamsReview();
        if (mBeanShare != null){
            mPointsTriggerPresenter.register("growing");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases playback held by the shared GSY manager so the stage video does not outlive
        // this activity.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @OnClick({R.id.btn_share, R.id.btn_share_close})
    public void onViewClick(View v){
        switch(v.getId()){
            case R.id.btn_share:{
                share();
            }break;
            case R.id.btn_share_close:{
                // Hides the card and stops any stage video; onBackPressed reaches this through
                // performClick on the close button.
                mRlCover.setVisibility(View.GONE);
                GSYVideoManager.releaseAllVideos();
            }break;
        }
        
    }
    
    private void getExamsReview() {
        
        // Builds
        // URL_growing/{growingid}/client/{clientId}/{growingClientid}/reviews?access_token={eutoken};
        // for example ids g1, c1 and gc1 give .../g1/client/c1/gc1/reviews. A missing pref value
        // becomes an empty segment.
        String url = AppNetConfig.URL_growing;
        String uid = PrefUtils.getString(this, "clientId", "");
        url = url + "/" + growingid + "/client/" + uid;
        url = url + "/" + mGrowingClientid + "/reviews" + "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState rs) {
                // The TypeToken keeps the nested generic type, so Gson builds BeanExamReview
                // objects instead of plain maps.
                Type type = new TypeToken<BeanResponse<List<BeanExamReview>>>(){}.getType();
                final BeanResponse<List<BeanExamReview>> rsp = gson.fromJson(rs.getContent(), type);
                // A non-success code shows the server message and closes the activity, while a
                // network failure only dismisses the spinner and toasts, so the screen stays open
                // with an empty list.
                if (rsp.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            kProgressHUD.dismiss();// 隐藏setLabel("正在获取题目…")
                            List<BeanExamReview> data = rsp.getData();
                            ExamReviewAdapter examReviewAdapter = new ExamReviewAdapter(Study300AnswerReviewActivity.this, data);
                            mRecyclerView.setAdapter(examReviewAdapter);
                            // The completion card follows the list only when share data was
                            // supplied, so the reviews are already in place underneath it.
                            if(mBeanShare!=null) {
                                afterDayCompletion();
                            }
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(rsp.getMessage(), false);
                            kProgressHUD.dismiss();// 隐藏setLabel("正在获取题目…")
                            finish();
                        }
                    });
                }                
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState rs) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        kProgressHUD.dismiss();// 隐藏setLabel("正在获取题目…")
                        JeToastUtil.toast(getString(R.string.no_net), false);
                    }
                });
            }
        };
        httpTool.get(url, null, null);

        // The spinner is cancellable, so the user can dismiss it while the request is still
        // running.
        kProgressHUD
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在获取题目…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Day number from the intent; it is compared only against 30.
     */
    private int mDayIndex;

    private void afterDayCompletion() {
        // 第30天先弹出反馈窗口，视频不自动播放
        boolean bePlay = true;
        // On day 30 a feedback popup appears that neither back nor an outside touch can dismiss;
        // the stage video is still prepared but not started automatically.
        if(mDayIndex == 30){
            FeedbackPopupWindow feedbackPopupWindow = new FeedbackPopupWindow(Study300AnswerReviewActivity.this,mDayIndex);
            new XPopup.Builder(Study300AnswerReviewActivity.this)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(feedbackPopupWindow)
                    .show();
            bePlay = false;
        }
        // The card is shown in both cases; bePlay only controls whether the video starts by
        // itself.
        showDayCompletionDlg(bePlay);

    }

    private void showDayCompletionDlg(boolean bePlay){
        mRlCover.setVisibility(View.VISIBLE);
        mTvShareTitle.setText("恭喜完成" + mBeanShare.shareTitle + "学习");
                
        // For example, completionIndex 4 produces 第5位完成者.
        mTvShareCompleteCnt.setText("您是第" + (mBeanShare.completionIndex+1) + "位完成者");
        BeanUser user = JeUserUtil.getUser();
        if (mBeanShare.isVideo) {// 在此 完成300天 视频
            mVideoLayout.setVisibility(View.VISIBLE);
            mImageLayout.setVisibility(View.GONE);
            int stage = mBeanShare.stage;
            // Requests the first page, of at most ten entries, of encouragement videos for the
            // stage; only the first entry's video id is used.
            String surl = AppNetConfig.URL_growing + "/stageEncourages";
            surl = surl + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
            surl = surl + "&stage=" + stage;
            surl = surl + "&pn=1&ps=10";

            httpTool = new HttpTool(this) {
                @Override
                protected void onSuccess(NetworkHttpTool.ResultState rs) {
                    Type type = new TypeToken<BeanList<BeanStageVideoWrap>>() {
                    }.getType();
                    BeanList<BeanStageVideoWrap> data = gson.fromJson(rs.getContent(), type);
                    if(data.getCode() == JeConstants.CODE_NET_SUCCESS) {
                        List<BeanStageVideo> pageList = data.getData().getPageList();
                        // An empty or missing list leaves the video area visible but without a
                        // player configured.
                        if(pageList!=null && pageList.size()>0) {
                            BeanStageVideo beanStageVideo = pageList.get(0);
                            // Passes bePlay on, so on day 30 the player is set up but not started.
                            playStageVideo(beanStageVideo.getVideoId(),bePlay);
                        }
                    }else{
                        JeToastUtil.toast(data.getMessage());
                    }
                }
                
                @Override
                protected void onFailure(NetworkHttpTool.ResultState rs) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toastNetError();
                        }
                    });
                }
                            };
            httpTool.get(surl, null, null);
        }else{
            mVideoLayout.setVisibility(View.GONE);
            mImageLayout.setVisibility(View.VISIBLE);
            // Without a video, the card shows the picture at URL_PIC_PRE plus the relative pic
            // path.
            Glide.with(Study300AnswerReviewActivity.this).load(AppNetConfig.URL_PIC_PRE+mBeanShare.pic)
                            .into(mIvShareThumb);
        }
        // The same date string feeds both the 获得 label and mBeanShare.date for the share picture.
        Date date = new Date();
        String nowDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(date);
        mTvShareGetTime.setText(nowDate+" 获得");
        // With a ParsePosition, parse returns null on bad input instead of throwing.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = mBeanShare.createTime == null ? null : formatter.parse(mBeanShare.createTime, pos);
        
        // mBeanShare add info
        mBeanShare.name = user.getNickname();
        // These values feed the share picture drawn later in preSharing.
        mBeanShare.avatar = AppNetConfig.URL_PIC_PRE + user.getHeadThumb();
        mBeanShare.date = nowDate;
        try {
            // Whole hours by integer division: 9,000,000 ms elapsed gives 2. A null strtodate
            // makes this line throw, the catch absorbs it, and the total-time text and hours stay
            // unchanged.
            long h = (date.getTime() - strtodate.getTime()) / (1000 * 60 * 60);
            mTvShareTotalTime.setText("本次学习时间共计" + h + "小时");
            mBeanShare.hours = "" + h;
        } catch (Exception e) {
            e.printStackTrace();
        }                        
    }

    private void playStageVideo(String videoId, boolean bePlay) {
        // Fetches a play token for the video id; the response data is used directly as the play
        // URL.
        String surl = AppNetConfig.URL_vod + "/playToken/" + videoId + "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState rs) {
                Type type = new TypeToken<BeanList<String>>(){}.getType();
                final BeanList<String> result = gson.fromJson(rs.getContent(), type);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(result.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            String videoUrl = result.getData();
                            // Looks the player up by id; this is the same view as the bound
                            // mVideoPlayer.
                            JeVideoPlayer videoPlayer = (JeVideoPlayer) findViewById(R.id.videoPlayer);
                            videoPlayer.setUp(videoUrl, true, "");
                            videoPlayer.loadCoverImage(videoUrl, 0);
                            videoPlayer.getTitleTextView().setVisibility(View.GONE);
                            videoPlayer.getBackButton().setVisibility(View.GONE);
                            videoPlayer.setAutoFullWithSize(true);
                            // Created on every token response and tied to this player; the
                            // fullscreen button and quit callback below both depend on it.
                            orientationUtils = new OrientationUtils(Study300AnswerReviewActivity.this, videoPlayer);
                            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Rotates to landscape first, then opens the player in window
                                    // fullscreen.
                                    orientationUtils.resolveByClick();//直接横屏
                                    videoPlayer.startWindowFullscreen(Study300AnswerReviewActivity.this, true, true);
                                }
                            });
                            videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    super.onPrepared(url, objects);
                                }
    
                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                    super.onQuitFullscreen(url, objects);
                                    if (orientationUtils != null) {
                                        // Returns the screen to portrait once fullscreen ends.
                                        orientationUtils.backToProtVideo();
                                    }
                                }
                            });
                            videoPlayer.setReleaseWhenLossAudio(false);
                            videoPlayer.setShowFullAnimation(false);
                            // False only on day 30, where the feedback popup takes priority over
                            // autoplay.
                            if(bePlay) {
                                videoPlayer.startPlayLogic();
                            }
                        }else{
                            JeToastUtil.toast(result.getMessage());
                        }
                    }
                });
            }
            
            @Override
            protected void onFailure(NetworkHttpTool.ResultState rs) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(surl, null, null);

    }
    
    private void share() {

        // Requests both storage permissions; only when they are granted does it show the spinner
        // and start preSharing. Denial and cancel do nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                kProgressHUD.show();
                // preSharing builds the picture from mBeanShare fields.
                preSharing(null);
            }

            @Override
            public void noPermission() {
            }

            @Override
            public void onCancel() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Fetches the background image URL, fills view_share_day from mBeanShare, draws it into a
     * bitmap and passes that bitmap to doSharing. A server error or network failure dismisses the
     * spinner and shows a toast.
     */
    private void preSharing(BeanGrowingLatestInfo beanLatest) {
        String url = AppNetConfig.URL_growing;
        // Builds URL_growing/{growingId}/bgImage with the access token, using the growing id from
        // the share JSON.
        url += "/" + mBeanShare.growingId + "/bgImage";
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {

            @Override
            protected void onSuccess(NetworkHttpTool.ResultState rs) {
                Type type = new TypeToken<BeanResponse<String>>() {
                }.getType();
                final BeanResponse<String> rsp = gson.fromJson(rs.getContent(), type);
                if (rsp.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    
                    String string = ImageLoadUtil.getFullPath(rsp.getData());

                    View view = getLayoutInflater().inflate(R.layout.view_share_day, null);

                    TextView tv_name = (TextView) view.findViewById(R.id.nameTextView);
                    TextView tv_date = (TextView) view.findViewById(R.id.timeTextView);
                    TextView tv_day = (TextView) view.findViewById(R.id.dayTextView);
                    TextView tv_hours = (TextView) view.findViewById(R.id.hoursTextView);
                    TextView tv_customerAdded = (TextView) view.findViewById(R.id.customerAddedTextView);

                    // days and customerAdded come straight from the share JSON, while name, date
                    // and hours were set by showDayCompletionDlg.
                    tv_name.setText(mBeanShare.name);
                    tv_date.setText(mBeanShare.date);
                    tv_day.setText(mBeanShare.days);
                    tv_hours.setText(mBeanShare.hours);
                    tv_customerAdded.setText(mBeanShare.customerAdded);

                    // Measures at exactly 750 by 1334 px and lays the view out at that size, so
                    // the shared image has the same size on every screen.
                    view.measure(View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1334, View.MeasureSpec.EXACTLY));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

                    ImageView ivHead = (ImageView) view.findViewById(R.id.avatarImageView);

                    // Waits for the avatar to load; a failure is only logged, and the picture is
                    // then drawn without an avatar.
                    try {
                        Drawable drawable = Glide.with(Study300AnswerReviewActivity.this)
                                .load(mBeanShare.avatar)
                                .submit()
                                .get();
                        ivHead.setImageDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ImageView bgImageView = (ImageView) view.findViewById(R.id.bgImageView);
                    FutureTarget<Drawable> target =
                            Glide.with(Study300AnswerReviewActivity.this)
                                    .load(string)
                                    .submit();
                    Drawable myBitmap = null;
                    try {
                        // Waits for the background image; unlike the avatar, it is required, so
                        // the share aborts with a toast if the image cannot be loaded.
                        myBitmap = target.get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (myBitmap == null) {
                        JeToastUtil.toast("分享失败");
                        kProgressHUD.dismiss();
                        return;
                    }
                    bgImageView.setImageDrawable(myBitmap);

                    // Draws the laid-out 750 by 1334 view into an ARGB_8888 bitmap, then detaches
                    // the canvas from that bitmap.
                    Bitmap tempBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(tempBitmap);
                    view.draw(canvas);
                    canvas.setBitmap(null);

                    doSharing(tempBitmap);
                } else {
                    kProgressHUD.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(rsp.getMessage(), false);
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState rs) {
                kProgressHUD.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url, null, null);

    }

    private void doSharing(final Bitmap tempBitmap) {
        // Dismisses the spinner before the share panel opens.
        kProgressHUD.dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 通过Bitmap构造ShareImage
                UMImage image = new UMImage(Study300AnswerReviewActivity.this, tempBitmap);
                UMImage thumb = new UMImage(Study300AnswerReviewActivity.this, R.drawable.logo); // logo
                image.setThumb(thumb);
                // Scale compression reduces the image size before it is handed to a platform.
                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

                // Offers six platforms; this activity receives the share result callbacks.
                new ShareAction(Study300AnswerReviewActivity.this)
                        .withText("成长学习" + mBeanShare.shareTitle)  //分享内容
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.WEIXIN
                                , SHARE_MEDIA.WEIXIN_CIRCLE
                                , SHARE_MEDIA.WEIXIN_FAVORITE
                                , SHARE_MEDIA.QQ
                                , SHARE_MEDIA.QZONE
                                , SHARE_MEDIA.SINA)
                        .setCallback(Study300AnswerReviewActivity.this).open();
            }
        });
    }
    
    @Override
    public void onRegisterPointsIn(boolean isSuccess, int code, String message, int points, String pointName) {
        // Only a successful registration shows the earned points; failures produce no message.
        if (isSuccess) {// 登记积分获得成功
            PointsEarnShowController.showEarn(Study300AnswerReviewActivity.this, pointName, points, true, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Handles back in order: first leave fullscreen video, then close the completion card, and
        // only then leave the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (mRlCover.getVisibility() == View.VISIBLE) {
            mBtnShareClose.performClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onGetGrowingQuery(boolean success, int code, String msg, BeanGrowingLatestInfo beanGrowingLatestInfo) {
        if (!success) {
            kProgressHUD.dismiss();
            JeToastUtil.toast(msg);
            return;
        }
        preSharing(beanGrowingLatestInfo);
    }

    @Override
    protected String getWhatShare() {
        // Share label returned to the base class.
        return "300天成长一天";
    }
}

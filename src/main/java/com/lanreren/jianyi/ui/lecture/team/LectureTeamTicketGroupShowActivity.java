/*
 * Shows how a lecture's tickets are split into groups, each with its own signup link and QR code,
 * and lets the user open group editing or share a group's QR code. The page is filled from intent
 * extras, written by fitInputIntent from a BeanLectureDetail at launch, or after a fetch when only
 * the lecture id was passed. initPage reads those extras and calls loadData, and the presenter
 * answers in onGetTicketGroups. If no groups exist yet, that callback asks for a default group and
 * reloads; otherwise fillView picks one of the layouts from the group type.
 */
package com.lanreren.jianyi.ui.lecture.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.databinding.ActivityLecTeamTicketShowBinding;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.LectureTicketGroupSettingActivity;
import com.lanreren.jianyi.ui.lecture.adapter.TicketGroupAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecSignupQrCodeShow;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.TicketGroupView;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanProcedureChoose;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with LecturePresenter as both its ticket-group view and its lecture-by-id view, so
 * the presenter's results arrive through the on* callbacks below.
 */
public class LectureTeamTicketGroupShowActivity extends BaseActivity implements View.OnClickListener, TicketGroupView, LectureGetByIdView {
    /*
    /////////////////
    分组类型
    /////////////////
     */
    /**
     * 无统一分组
     */
    private int mGroupType = -1;

    private BeanLectureDetail mLecBean;
    /**
     * Read from the "extra_id" extra; onCreate rejects 0, so every presenter call gets a nonzero
     * id.
     */
    private long mLectureId;
    /**
     * 分票人数
     */
    private int mCnt;
    /**
     * Set only when a fetch returned no groups and a default group was requested; in the
     * single-group layout it decides whether topResultLayout is shown.
     */
    private boolean mIsJustCreated = false;
    private String mTitle;//会议标题
    private String mThumbUrl;
    private String mFlowName;
    private String mLocation;
    /**
     * Computed once in fitInputIntent from the lecture status and whether anyone has signed up; in
     * the multi-group layout it hides both edit buttons when false.
     */
    private boolean mCanEdit;
    private String mStartTime;
    private String mEndTime;
    private boolean mAllTeacherSet;
    private boolean mWorkerSet;
    /**
     * Stays null until the first successful fetch, and is replaced by an empty list if the fetch
     * returns null; the click handlers read element 0, so they depend on fillView having run with
     * a non-empty list.
     */
    private List<BeanTicketGroup> mTicketGroupList;
    private TicketGroupAdapter mGroupAdapter;

    private ActivityLecTeamTicketShowBinding mBinding;
    private LecturePresenter mLecturePresenter;

    public static final String EXTRA_ALL_TEACHER_SET = "all_teacher_set";
    public static final String EXTRA_CAN_EDIT = "can_edit";
    public static final String EXTRA_END_TIME = "end_time";
    public static final String EXTRA_START_TIME = "start_time";
    public static final String EXTRA_WORKER_SET = "worker_set";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FLOW_NAME = "flow_name";
    public static final String EXTRA_LOCATION = "location";
    public static final String EXTRA_THUMB = "thumb";
    /**
     * Request code for LectureTicketGroupSettingActivity; onActivityResult reloads the groups for
     * it whatever the result code is.
     */
    public static final int REQUEST_TICKET_EDIT = 1;




    /**
     * Convenience overload that passes true for both the teacher flag and the worker flag.
     */
    public static void startThis(Context context, BeanLectureDetail lectureDetail) {
        startThis(context, lectureDetail, true, true);
    }

    public static void startThis(Context context, BeanLectureDetail lectureDetail, boolean allTeacherSet, boolean workerSet) {
        Intent intent = new Intent(context, LectureTeamTicketGroupShowActivity.class);
        // The literal key "extra_id" must match the key that onCreate reads.
        intent.putExtra("extra_id", lectureDetail.getId());
        intent.putExtra(EXTRA_ALL_TEACHER_SET, allTeacherSet);
        intent.putExtra(EXTRA_WORKER_SET, workerSet);
        // Besides adding extras, this also stores the detail in LectureCache as a side effect.
        fitInputIntent(intent, lectureDetail);
        context.startActivity(intent);
    }

    /**
     * 仅凭会议id打开，页面数据稍后加载
     */
    public static void startThis(Context context, long lectureId) {
        // No title extra is added here, so onCreate sees a null title, shows the loading view and
        // fetches the lecture first.
        Intent intent = new Intent(context, LectureTeamTicketGroupShowActivity.class);
        intent.putExtra("extra_id", lectureId);
        context.startActivity(intent);
    }

    /**
     * Used both at launch and in onGetLectureById on the activity's own intent, so initPage reads
     * the same keys either way. The flow name extra is written only when a template exists, so
     * mFlowName can be null.
     */
    private static void fitInputIntent(Intent intent, BeanLectureDetail lectureDetail) {
        boolean canEdit = LectureUtil.canEditTicketGroup(lectureDetail.getStatus(), lectureDetail.getSignupCnt() > 0);
        LectureCache.getInstance().setLectureBean(lectureDetail);
        intent.putExtra("extra_count", lectureDetail.getPeopleNum());
        intent.putExtra(EXTRA_TITLE, lectureDetail.getTheme());
        if (lectureDetail.getMatTemplate() != null) {
            intent.putExtra(EXTRA_FLOW_NAME, lectureDetail.getMatTemplate().getData().getTitle());
        }
        intent.putExtra(EXTRA_LOCATION,LectureUtil.getLocationWithRoomStr(lectureDetail));
        intent.putExtra(EXTRA_THUMB, lectureDetail.getMaType1().getBannerImage());

        intent.putExtra(EXTRA_CAN_EDIT, canEdit);
        intent.putExtra(EXTRA_START_TIME, lectureDetail.getStartTime());
        intent.putExtra(EXTRA_END_TIME, lectureDetail.getEndTime());
    }



    @Override
    protected void onDestroy() {
        // Clears the lecture selection held in the shared LectureCache when the page goes away.
        LectureCache.getInstance().clearLecSel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecTeamTicketShowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setTicketGroupView(this);
        mLecturePresenter.setLectureGetByIdView(this);
        addPresenter(mLecturePresenter);
        mLecBean = LectureCache.getInstance().getLectureBean();
        mLectureId = getIntent().getLongExtra("extra_id", 0L);
        // A missing extra yields the default 0, so an intent built without an id fails here
        // instead of sending id 0 to the presenter.
        if (mLectureId == 0)
            throw new IllegalStateException("lecture id is 0, not valid");
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // A null title marks the id-only launch; initPage is then deferred until onGetLectureById
        // succeeds.
        if (mTitle == null) {
            mBinding.emptyView.show(true);
            mLecturePresenter.getLectureById(mLectureId);
        } else
            initPage();
    }

    private void initPage() {
        // The lecture's people count, which is the total number of tickets to split; it defaults
        // to 0 if absent.
        mCnt = getIntent().getIntExtra("extra_count", 0);
        mThumbUrl = getIntent().getStringExtra(EXTRA_THUMB);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // Falls back to an empty string so later title building and the QR popup never receive
        // null.
        if (mTitle == null)
            mTitle = "";
        mFlowName = getIntent().getStringExtra(EXTRA_FLOW_NAME);
        mLocation = getIntent().getStringExtra(EXTRA_LOCATION);
        mCanEdit = getIntent().getBooleanExtra(EXTRA_CAN_EDIT, false);
        mStartTime = getIntent().getStringExtra(EXTRA_START_TIME);
        mEndTime = getIntent().getStringExtra(EXTRA_END_TIME);
        mAllTeacherSet = getIntent().getBooleanExtra(EXTRA_ALL_TEACHER_SET, true);
        mWorkerSet = getIntent().getBooleanExtra(EXTRA_WORKER_SET, true);
        initView();
        initListener();
        loadData();
    }



    private void initView() {
        // Starts with an empty list; fillView later swaps in the fetched groups.
        mGroupAdapter = new TicketGroupAdapter(new ArrayList<>(), false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mGroupAdapter);
        mBinding.goGroupTicketView.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.oneShareLayout.setOnClickListener(this);
        mBinding.oneInviteLayout.setOnClickListener(this);
        mBinding.qrCodeImageView.setOnClickListener(this);
        mBinding.editView.setOnClickListener(this);
        mBinding.editView1.setOnClickListener(this);
        mBinding.goGroupTicketView.setOnClickListener(this);
        // The share button and both QR views of a row all open the same QR popup for that row's
        // group.
        mGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanTicketGroup ticketGroup = mGroupAdapter.getItem(position);
                if (view.getId() == R.id.shareView){
                    showQrCodePopup(ticketGroup.getLinkUrl(), ticketGroup.getRemark());
                } else if(view.getId() == R.id.qrCodeShowView || view.getId() == R.id.shareQrCodeView) {
                    showQrCodePopup(ticketGroup.getLinkUrl(), ticketGroup.getRemark());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // These two views belong to the single-group layout (type 0), which is the only layout
        // that uses the first list element.
        if (v == mBinding.oneShareLayout) {
            showQrCodePopup(mTicketGroupList.get(0).getLinkUrl(), mTicketGroupList.get(0).getRemark());
        } else if (v == mBinding.oneInviteLayout) {
            // 暂无操作
        } else if (v == mBinding.qrCodeImageView) {
            showQrCodePopup(mTicketGroupList.get(0).getLinkUrl(), mTicketGroupList.get(0).getRemark());
        } else if (v == mBinding.editView || v == mBinding.editView1) {
            // Both entries open the same settings screen and differ only in the boolean, false
            // here and true for goGroupTicketView; either way the result returns through
            // REQUEST_TICKET_EDIT.
            LectureTicketGroupSettingActivity.startThisForResult(this, mLectureId, mCnt, mTicketGroupList, mTitle, mFlowName, mLocation, mThumbUrl, mStartTime, mEndTime, false, REQUEST_TICKET_EDIT);
        } else if (v == mBinding.goGroupTicketView) {
            LectureTicketGroupSettingActivity.startThisForResult(this, mLectureId, mCnt, mTicketGroupList, mTitle, mFlowName, mLocation, mThumbUrl, mStartTime, mEndTime, true, REQUEST_TICKET_EDIT);
        }
    }

    private void loadData() {
        // Shows the loading overlay; it is hidden or replaced only when onGetTicketGroups answers.
        mBinding.emptyView.show(true);
        mLecturePresenter.getTicketGroups(mLectureId);
    }

    /**
     * Type -1 shows the empty state, 0 shows the single-link layout, and any other value shows the
     * group list with edit buttons controlled by mCanEdit.
     */
    private void changeLayoutOnType(int type) {
        if (type == -1) {
            mBinding.emptyView.showEmpty();
        } else if (type == 0) {
            mBinding.topResultLayout.setVisibility(mIsJustCreated ? View.VISIBLE : View.GONE);
            mBinding.toOneResultLayout.setVisibility(View.VISIBLE);
            mBinding.toManyResultLayout.setVisibility(View.GONE);
        } else {
            mBinding.topResultLayout.setVisibility(View.GONE);
            mBinding.toOneResultLayout.setVisibility(View.GONE);
            mBinding.toManyResultLayout.setVisibility(View.VISIBLE);
            mBinding.editView.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
            mBinding.editView1.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
        }
    }

    private void fillView() {
        // LectureUtil derives the type from the list and the ticket total; this code treats -1 as
        // having no usable grouping, 0 as a single link, 1 as an even split and any other value as
        // a custom split.
        mGroupType = LectureUtil.getTicketGroupType(mTicketGroupList, mCnt);
        changeLayoutOnType(mGroupType);
        if (mGroupType == -1) {
            // 无统一分组信息 无法进行填充
            return;
        }
        // Both labels start as the "no split" text; only the multi-group branch overwrites them.
        String type = "不分票";
        String subType = "不分票";
        if (mGroupType == 0) {
            /*
            单条分票
             */
            String url = mTicketGroupList.get(0).getLinkUrl();
            // The visible title combines the lecture title with the first group's remark, and the
            // QR code is drawn from that group's link at 140dp.
            String title = LectureUtil.getLinkTitle(mTitle, mTicketGroupList.get(0).getRemark());
            mBinding.titleTextView.setText(title);
            LectureUtil.fillQRCode(this, url, mBinding.qrCodeImageView, ScreenUtil.dp2px(this, 140f), null);
        } else {
            subType = "自定义分票";
            // The custom-split text reports the total from LectureUtil.getSum against mCnt: with a
            // sum of 80 and mCnt 100 it reads "(已分80张,共100张)".
            int havedCnt = LectureUtil.getSum(mTicketGroupList);
            if (mGroupType == 1) {
                /*
                平均分票
                 */
                subType = "平均分票";
                // For an even split, the size of every group is taken from the first one: 4 groups
                // with a numLimit of 25 give "(分成4组，每组25张）".
                mBinding.groupDescTextView.setText("(分成" + mTicketGroupList.size() + "组，每组" + mTicketGroupList.get(0).getNumLimit() + "张）");
            } else {
                /*
                自定义分票
                 */
                mBinding.groupDescTextView.setText("(已分" + havedCnt + "张,共" + mCnt + "张)");
            }
            // The adapter's own list is cleared and refilled in place, then notifyDataSetChanged
            // redraws all rows.
            mGroupAdapter.getData().clear();
            mGroupAdapter.getData().addAll(mTicketGroupList);
            mGroupAdapter.notifyDataSetChanged();
            type = "分票";
        }
        mBinding.typeTextView.setText(type);
        mBinding.subTypeTextView.setText(subType);
    }

    @Override
    public void onAddGroupTicket(boolean success, int errCode, String msg, BeanTicketGroup ticketGroup) {

    }

    @Override
    public void onGroupTicket(boolean success, int errCode, String msg, long lectureId, int groupType, Object extra) {
        // Called after the default group is requested; success reloads the list, and a failure
        // shows an error whose retry reloads the list rather than repeating the creation request.
        if (!success)
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        else
            loadData();
    }

    @Override
    public void onUpdateGroupTicket(boolean success, int errCode, String msg, long groupId, int listPos, BeanTicketGroup ticketGroup) {

    }

    @Override
    public void onDeleteGroupTicket(boolean success, int errCode, String msg, long groupId, int selection) {

    }

    @Override
    public void onGetTicketGroups(boolean success, int errCode, String msg, long lectureId, List<BeanTicketGroup> ticketGroupList) {
        // On failure the error view's retry calls loadData again, and nothing else on the page
        // changes.
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        mTicketGroupList = ticketGroupList;
        if (mTicketGroupList == null)
            mTicketGroupList = new ArrayList<>();
        // With no groups yet, one default group covering all mCnt tickets is requested with type
        // 0; the loading view stays up until onGroupTicket triggers another fetch.
        if (mTicketGroupList.isEmpty()) {
            /*
            尚无分票数据时先创建默认分票
             */
            mIsJustCreated = true;
            mLecturePresenter.groupTicket(mLectureId, mCnt, 0);
        } else
            mBinding.emptyView.hide();
        // fillView runs only for a non-empty list, so its indexing of element 0 is covered.
        if (!mTicketGroupList.isEmpty())
            fillView();
    }

    @Override
    public void onGetLectureById(boolean success, int errCode, String msg, long lectureId, BeanLectureDetail lectureDetail) {
        // A failure offers a retry that repeats the lecture fetch, not the group fetch.
        if (!success)
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLecturePresenter.getLectureById(mLectureId);
                    }
                });
        else {
            // Writes the fetched details into this activity's intent so that initPage can read
            // them as if they had been passed at launch.
            fitInputIntent(getIntent(), lectureDetail);
            initPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*分享回调*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every result first; a return from the settings screen then
        // refreshes the groups.
        if (requestCode == REQUEST_TICKET_EDIT) {
            /*
            ticket edit callback
             */
            loadData();
        }
    }

    /**
     * Shares a bitmap that has already been rendered; url and remark are passed along, but only
     * the bitmap reaches the share panel.
     */
    public void shareSignupQrCode(Bitmap bitmap, String url, String remark) {
        /*
        分享带有报名二维码的图片
         */
        prepareShare(bitmap, url, remark, true);
    }

    private void showQrCodePopup(String url, String remark) {
        // A group without a remark gets no popup unless the page is in the single-link layout;
        // instead a hint asks the user to name the group in group management first.
        if (mGroupType == 0 || !TextUtils.isEmpty(remark)) {
            JeDialogUtil.getPopupWindow(this, new PopupLecSignupQrCodeShow(this, url, mTitle, remark, mStartTime, mEndTime, mLocation)).show();
        } else {
            JeSpecialPopUtil.showHintPop(this, null, "请先进入管理分组为该分票设定名称");
        }
    }

    /**
     * Forwards to share, passing on everything except the hasQrCode flag.
     */
    private void prepareShare(Bitmap bitmap, String url, String remark, boolean hasQrCode) {
        share(bitmap, url, remark);
    }

    private void share(final Bitmap bitmap, final String url, final String remark) {
        // The share starts only after the permission pre-check succeeds; failure and cancel end
        // the flow without any message.
        JePermissionUtil.sharePicPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object param) {
                doSharing(bitmap);
            }

            @Override
            public void onFailure(Object param) {

            }

            @Override
            public void onCancel(Object param) {

            }
        });
    }

    private void doSharing(Bitmap bitmap) {
        // A null bitmap means image generation failed, so the user sees a toast and no share panel
        // opens.
        if (bitmap == null) {
            JeToastUtil.toast("生成图片失败");
            return;
        }
        // Wraps the bitmap with the app logo as its thumbnail and sets PNG output with
        // quality-based compression.
        UMImage image = new UMImage(this, bitmap);//bitmap文件
        image.setThumb(new UMImage(this, R.drawable.logo));
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        // The share panel offers only WeChat and QQ, and of the listener callbacks only onError
        // tells the user anything, through a toast of the exception message.
        new ShareAction(this).withText("会务报名").withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        JeToastUtil.toast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }


                }).open();
    }

}

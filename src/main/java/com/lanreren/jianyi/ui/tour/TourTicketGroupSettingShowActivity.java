/*
 * Shows a lecture's ticket groups (its signup links) and lets the user share a group's link or QR
 * code, or open the ticket-group editor. A launch with a full bean writes every display value into
 * the intent. A launch with only an id first fetches the lecture through TourPresenter, and
 * onGetLectureById writes the same extras before initPage runs. initPage reads the extras, wires
 * the list and buttons, and requests the groups. onGetTicketGroups either asks the server to
 * create a default group and reloads through onGroupTicket, or calls fillView to pick a layout.
 * Sharing goes from shareLectureLink through a permission check and confirm dialogs to doSharing,
 * which loads the thumbnail, and then actualSharing, which opens the share panel.
 */
package com.lanreren.jianyi.ui.tour;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.databinding.ActivityTourTicketGroupShowBinding;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.LectureProcedureSettingActivity;
import com.lanreren.jianyi.ui.lecture.adapter.TicketGroupAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecSignupQrCodeShow;
import com.lanreren.jianyi.ui.tour.presenter.TourPresenter;
import com.lanreren.jianyi.ui.tour.view.TicketGroupView;
import com.lanreren.jianyi.ui.tour.view.TourInfoView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class TourTicketGroupSettingShowActivity extends BaseActivity implements View.OnClickListener, TicketGroupView, TourInfoView, UMShareListener {
    /**
     * Intent extra keys written by fitInputIntent and read back by initPage; onCreate treats a
     * missing title extra as the sign that the extras have not been filled yet.
     */
    public static final String EXTRA_CAN_EDIT = "can_edit";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FLOW_NAME = "flow_name";
    public static final String EXTRA_LOCATION = "location";
    public static final String EXTRA_THUMB = "thumb";
    public static final String EXTRA_START_TIME = "start_time";
    public static final String EXTRA_END_TIME = "end_time";
    public static final String EXTRA_ALL_TEACHER_SET = "all_teacher_set";
    public static final String EXTRA_WORKER_SET = "worker_set";
    private ActivityTourTicketGroupShowBinding mBinding;
    private TourPresenter mTourPresenter;
    /**
     * Total ticket count from the "extra_count" extra. It feeds getTicketGroupType, the default
     * groupTicket request, the editor launch and the custom-split description.
     */
    private int mCnt;
    private String mThumbUrl;
    private String mTitle;
    private String mFlowName;
    private String mLocation;
    private String mStartTime;
    private String mEndTime;
    private boolean mAllTeacherSet;
    private boolean mWorkerSet;
    /**
     * Null until the first successful onGetTicketGroups; the single-link click handlers read
     * get(0), so they rely on a loaded, non-empty list.
     */
    private List<BeanTicketGroup> mTicketGroupList;
    private boolean mCanEdit;
    private long mLectureId;
    /**
     * Read once from LectureCache in onCreate; only the jump to procedure settings uses it, and
     * that jump is skipped when it is null.
     */
    private BeanLectureDetail mLecBean;
    private TicketGroupAdapter mGroupAdapter;
    /**
     * Stays -1 until fillView stores the result of getTicketGroupType; -1 means the empty state, 0
     * the single-link layout, and any other value the split layout. propPreShare chooses its
     * warning from it.
     */
    private int mGroupType = -1;

    /**
     * Passes true for both set flags, so propPreShare never shows the missing-member prompt for
     * this launch.
     */
    public static void startThis(Context context, BeanLectureDetail bean) {
        startThis(context, bean, true, true);
    }

    /**
     * The bean and its template, type and base objects must be non-null, because fitInputIntent
     * dereferences them while building the extras.
     */
    public static void startThis(Context context, BeanLectureDetail bean, boolean allTeacherSet, boolean workerSet) {
        Intent intent = new Intent(context, TourTicketGroupSettingShowActivity.class);
        intent.putExtra("extra_id", bean.getId());
        intent.putExtra(EXTRA_ALL_TEACHER_SET, allTeacherSet);
        intent.putExtra(EXTRA_WORKER_SET, workerSet);
        fitInputIntent(intent, bean);
        context.startActivity(intent);
    }

    /**
     * Puts only the id in the intent, with no title extra, so onCreate fetches the lecture before
     * building the page.
     */
    public static void startThis(Context context, long lectureId) {
        Intent intent = new Intent(context, TourTicketGroupSettingShowActivity.class);
        intent.putExtra("extra_id", lectureId);
        context.startActivity(intent);
    }

    /**
     * Besides filling the extras, it stores the bean in the shared LectureCache. The edit flag
     * comes from the lecture status together with whether anyone has signed up (signupCnt > 0).
     */
    private static void fitInputIntent(Intent intent, BeanLectureDetail bean) {
        bean.getMatTemplate().getData().getTitle();
        LectureUtil.getLocationStr(bean.getMaBase());
        boolean canEditTicketGroup = LectureUtil.canEditTicketGroup(bean.getStatus(), (bean.getSignupCnt() > 0));
        LectureCache.getInstance().setLectureBean(bean);
        intent.putExtra("extra_count", bean.getPeopleNum());
        intent.putExtra(EXTRA_TITLE, bean.getTheme());
        intent.putExtra(EXTRA_FLOW_NAME, bean.getMatTemplate().getData().getTitle());
        intent.putExtra(EXTRA_LOCATION, LectureUtil.getLocationWithRoomStr(bean));
        intent.putExtra(EXTRA_THUMB, bean.getMaType1().getBannerImage());
        intent.putExtra(EXTRA_CAN_EDIT, canEditTicketGroup);
        intent.putExtra(EXTRA_START_TIME, bean.getStartTime());
        intent.putExtra(EXTRA_END_TIME, bean.getEndTime());
    }

    /**
     * onActivityResult reloads the groups whenever this request returns, whatever the result code.
     */
    public static final int REQUEST_TICKET_EDIT = 1;

    @Override
    protected void onDestroy() {
        LectureCache.getInstance().clearLecSel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTourTicketGroupShowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTourPresenter = new TourPresenter();
        mTourPresenter.setTicketGroupView(this);
        mTourPresenter.setTourInfoView(this);
        addPresenter(mTourPresenter);
        mLecBean = LectureCache.getInstance().getLectureBean();
        // A value of 0 means the id extra was absent, and creation stops with an exception instead
        // of querying with an invalid id.
        this.mLectureId = getIntent().getLongExtra("extra_id", 0);
        if (mLectureId == 0) throw new IllegalStateException("lecture id is 0, not valid");
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // No title means the launch carried only an id. The loading view stays up while the
        // lecture loads, and onGetLectureById continues with initPage.
        if (mTitle == null) {
            mBinding.emptyView.show(true);
            mTourPresenter.getLectureById(mLectureId);
        } else {
            initPage();
        }
    }

    /**
     * Set when the first fetch returned no groups and a default group was requested; in the type 0
     * layout it makes topResultLayout visible.
     */
    private boolean mIsJustCreated = false;

    private void initPage() {
        // Runs on both launch paths, always after the extras exist. A missing title becomes "",
        // and missing set flags default to true, which suppresses the member prompt.
        this.mCnt = getIntent().getIntExtra("extra_count", 0);
        mThumbUrl = getIntent().getStringExtra(EXTRA_THUMB);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        if (mTitle == null) mTitle = "";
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
        // The adapter starts empty. fillView fills it only for split types, because the
        // single-link layout shows the QR code instead of the list.
        mGroupAdapter = new TicketGroupAdapter(new ArrayList<BeanTicketGroup>(), false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mGroupAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.oneShareLayout.setOnClickListener(this);
        mBinding.oneInviteLayout.setOnClickListener(this);
        mBinding.qrCodeImageView.setOnClickListener(this);
        mBinding.editView.setOnClickListener(this);
        mBinding.editView1.setOnClickListener(this);
        mBinding.goGroupTicketView.setOnClickListener(this);

        // Child clicks act on the group at that row: the share view shares its remark and link,
        // and either QR view opens the popup with its link.
        mGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanTicketGroup bean = mGroupAdapter.getItem(position);
                if (view.getId() == R.id.shareView) {
                    shareLectureLink(bean.getRemark(), bean.getLinkUrl());
                } else if (view.getId() == R.id.qrCodeShowView || view.getId() == R.id.shareQrCodeView) {
                    TourTicketGroupSettingShowActivity.this.showQrCodePopup(bean.getLinkUrl(), bean.getRemark());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both single-link actions use the first group; they belong to toOneResultLayout, which is
        // shown only for type 0.
        if (v == mBinding.oneShareLayout) {
            shareLectureLink(mTicketGroupList.get(0).getRemark(), mTicketGroupList.get(0).getLinkUrl());
        } else if (v == mBinding.oneInviteLayout) {

        } else if (v == mBinding.qrCodeImageView) {
            showQrCodePopup(mTicketGroupList.get(0).getLinkUrl(), mTicketGroupList.get(0).getRemark());
        } else if (v == mBinding.editView || v == mBinding.editView1) {
            TourTicketGroupSettingActivity.startThisForResult(this, mLectureId, mCnt, mTicketGroupList, mTitle, mFlowName, mLocation, mThumbUrl, mStartTime, mEndTime, false, REQUEST_TICKET_EDIT);
        } else if (v == mBinding.goGroupTicketView) {
            TourTicketGroupSettingActivity.startThisForResult(this, mLectureId, mCnt, mTicketGroupList, mTitle, mFlowName, mLocation, mThumbUrl, mStartTime, mEndTime, true, REQUEST_TICKET_EDIT);
        }
    }

    private void loadData() {
        // Shows the loading state; the reply arrives in onGetTicketGroups, which hides it or
        // replaces it with an error.
        mBinding.emptyView.show(true);
        mTourPresenter.getTicketGroups(mLectureId);
    }

    private void changeLayoutOnType(int type) {
        // -1 shows the empty state. 0 shows the single-link block, with the top result only after
        // a fresh default group and the split button only when editing is allowed. Other types
        // show the list block, with its edit buttons gated the same way.
        if (type == -1) {
            mBinding.emptyView.showEmpty();
        } else if (type == 0) {
            mBinding.topResultLayout.setVisibility(mIsJustCreated ? View.VISIBLE : View.GONE);
            mBinding.toOneResultLayout.setVisibility(View.VISIBLE);
            mBinding.toManyResultLayout.setVisibility(View.GONE);
            mBinding.goGroupTicketView.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
        } else {
            mBinding.topResultLayout.setVisibility(View.GONE);
            mBinding.toOneResultLayout.setVisibility(View.GONE);
            mBinding.toManyResultLayout.setVisibility(View.VISIBLE);
            mBinding.editView.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
            mBinding.editView1.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
        }

    }

    private void showQrCodePopup(String url, String lectureTitle) {
        // The popup receives the link, the lecture title from mTitle, the group remark passed in
        // as lectureTitle, and the start and end times.
        JeDialogUtil.getPopupWindow(this, new PopupLecSignupQrCodeShow(this,
                url, mTitle, lectureTitle, mStartTime, mEndTime,
                null)).show();
    }

    private void fillView() {
        // The layout is chosen before the early return, so an empty type (-1) still switches to
        // the empty view.
        mGroupType = LectureUtil.getTicketGroupType(mTicketGroupList, mCnt);
        changeLayoutOnType(mGroupType);
        if (mGroupType == -1) return;
        String subTypeName;
        String typeName;
        if (mGroupType == 0) {
            // Type 0 uses only the first group: its link becomes the QR image, and its remark
            // combined with the lecture title becomes the heading. The adapter is left untouched.
            String url = mTicketGroupList.get(0).getLinkUrl();
            String linkTitle = LectureUtil.getLinkTitle(mTitle, mTicketGroupList.get(0).getRemark());
            mBinding.titleTextView.setText(linkTitle);
            LectureUtil.fillQRCode(this, url, mBinding.qrCodeImageView, null);
            typeName = subTypeName = "不分票";
        } else {
            // For the average split, 3 groups whose first numLimit is 20 give "(分成3组，每组20张）". For
            // the custom split, a getSum result of 40 with mCnt 60 gives "(已分40张,共60张)".
            int sum = LectureUtil.getSum(mTicketGroupList);
            if (mGroupType == 1) {
                typeName = "分票";
                subTypeName = "平均分票";
                mBinding.groupDescTextView.setText("(分成" + mTicketGroupList.size() + "组，" +
                        "每组" + mTicketGroupList.get(0).getNumLimit() + "张）");
            } else {
                typeName = "分票";
                subTypeName = "自定义分票";
                mBinding.groupDescTextView.setText("(已分" + sum + "张,共" + mCnt + "张)");
            }
            // Replaces the adapter's own backing list in place and then refreshes, so the adapter
            // keeps its list instance.
            mGroupAdapter.getData().clear();
            mGroupAdapter.getData().addAll(mTicketGroupList);
            mGroupAdapter.notifyDataSetChanged();
        }
        mBinding.typeTextView.setText(typeName);
        mBinding.subTypeTextView.setText(subTypeName);
    }

    @Override
    public void onGroupTicket(boolean success, int errCode, String errMsg, long lectureId, int ticketGroupType, Object bean) {
        // On failure, the error view offers a retry that reloads the groups. On success, the
        // groups are fetched again, so the page shows what the server now holds.
        if (success == false) mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TourTicketGroupSettingShowActivity.this.loadData();
            }
        });
        else {
            loadData();
        }
    }

    @Override
    public void onUpdateGroupTicket(boolean success, int errCode, String errMsg, long ticketGroupId, int ticketIndex, BeanTicketGroup bean) {

    }

    @Override
    public void onAddGroupTicket(boolean success, int errCode, String errMsg, BeanTicketGroup bean) {

    }

    @Override
    public void onDeleteGroupTicket(boolean success, int errCode, String errMsg, long ticketGroupId, int ticketIndex) {

    }

    @Override
    public void onGetTicketGroups(boolean success, int errCode, String errMsg, long lectureId, List<BeanTicketGroup> groups) {
        if (success == false) mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TourTicketGroupSettingShowActivity.this.loadData();
            }
        });
        else {
            this.mTicketGroupList = groups;
            // A null list from the presenter is treated as an empty one.
            if (this.mTicketGroupList == null) this.mTicketGroupList = new ArrayList<>();
            // An empty list means no grouping exists yet. The page marks mIsJustCreated and asks
            // for a type 0 group covering mCnt tickets. The loading view stays up, and fillView
            // waits for the reload that onGroupTicket starts.
            if (mTicketGroupList.isEmpty()) {
                mIsJustCreated = true;
                mTourPresenter.groupTicket(mLectureId, mCnt, 0);
            } else {
                mBinding.emptyView.hide();
            }
            if (!mTicketGroupList.isEmpty()) fillView();
        }
    }

    @Override
    public void onGetLectureById(boolean success, int errCode, String errMsg, long lectureId, BeanLectureDetail bean) {
        if (success) {
            // Writes the extras onto this activity's own intent and caches the bean, so initPage
            // reads them exactly as on a launch that carried a bean.
            fitInputIntent(getIntent(), bean);
            initPage();
        } else {
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTourPresenter.getLectureById(mLectureId);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI, so the share library receives replies from platform
        // apps whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TICKET_EDIT) {
            loadData();
        }
    }

    private void shareLectureLink(String description, String url) {
        // Sharing proceeds only after storage permission is granted; denying or cancelling simply
        // drops the share.
        performCodeWithPermission("该功能需要获取存储空间权限",
                new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        propPreShare(description, url, true);
                    }

                    @Override
                    public void noPermission() {
                    }

                    @Override
                    public void onCancel() {
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void propPreShare(String description, String url, boolean needConfirm) {
        String message;
        // Type 0 warns that team-specific signup channels can no longer be created once someone
        // signs up; other types warn that the split can no longer be changed.
        if (mGroupType == 0) message = "有人报名后将无法创建队组专属报名通道， 是否继续？";
        else message = "有人报名后将无法修改分票， 是否继续？";
        // needConfirm is true only on the first call. Choosing to continue sharing calls back in
        // with false, which skips the member check and goes straight to the final confirmation.
        if (needConfirm) {
            if ((!mAllTeacherSet) || !mWorkerSet) {
                // With teachers set but workers missing, the tip asks for team members; with
                // workers set but teachers missing, it asks for lecturers; with both missing, it
                // asks for both.
                String tip = mAllTeacherSet ? "您还未选择会务组成员" : (mWorkerSet ? "您还未选择讲师" : "您还未选择会务组成员及讲师");
                String positiveText = "继续分享";
                String negativeText = "去选择";
                String message1 = tip;
                JeDialogUtil.showConfirmDlg(this, null, message1, positiveText, negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The positive button continues sharing. The negative button jumps to
                        // procedure settings only when workers are set, teachers are missing and a
                        // cached bean exists; otherwise it just closes the dialog.
                        if (i == DialogInterface.BUTTON_POSITIVE) propPreShare(description, url, false);
                        else if (mWorkerSet && !mAllTeacherSet && mLecBean != null) {
                            // only the missing-teacher case has a page to jump to
                            LectureProcedureSettingActivity.startThis(TourTicketGroupSettingShowActivity.this, mLectureId, mLecBean, true);
                        }
                    }
                });
                return;
            }
        }
        // The final yes/no dialog; only the positive button starts the share.
        JeDialogUtil.showConfirmDlg(this, null, message, "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE) doSharing(description, url);
            }
        });
    }

    private void doSharing(String description, String url) {
        String imgUrl;
        imgUrl = mThumbUrl;
        // With no thumbnail URL, the share uses a null bitmap, and actualSharing falls back to the
        // app logo. Otherwise the image loads asynchronously at 200 by 200, and a load failure
        // shows a toast and abandons the share.
        if (TextUtils.isEmpty(imgUrl)) actualSharing(description, url, null);
        else {
            ImageLoadUtil.getBitmapAsync(this, ImageLoadUtil.getFullPath(imgUrl),
                    200, 200, new ImageLoadUtil.BitmapLoadListener() {
                        @Override
                        public void onResourceReady(Bitmap resource) {
                            actualSharing(description, url, resource);
                        }

                        @Override
                        public void onLoadFailed(String errorMsg) {
                            JeToastUtil.toast("分享所需图片获取失败， 请重试");
                        }
                    });
        }
    }

    private void actualSharing(String description, String url, Bitmap bitmap) {
        String urlUsed;
        // A release server build shares the link unchanged. Any other build rewrites the fixed
        // prefix to its "-test" path so the link opens the test site.
        if (ManiModuleConfig.getInstance().isServerRelease()) {
            urlUsed = url;
        } else {
            urlUsed = url.replace("http://www.app-site.example/mp", "http://www.app-site.example/mp-test");
        }
        UMWeb uMWeb = new UMWeb(urlUsed);
        uMWeb.setTitle("邀您参加: " + mTitle);
        if (bitmap == null) uMWeb.setThumb(new UMImage(this, R.drawable.logo1));
        else uMWeb.setThumb(new UMImage(this, bitmap));
        // A null remark becomes "", and the location always follows on a new line, so remark
        // "Group A" with location "Room 1" gives "Group A\nRoom 1".
        if (description == null) description = "";
        uMWeb.setDescription(description + "\n" + mLocation);
        // Opens the share panel with six platforms, and this activity registered as the share
        // callback.
        new ShareAction(this)
                .withMedia(uMWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(this)
                .open();
    }

    /**
     * The share callbacks are empty, so the page ignores whether a share starts, succeeds, fails
     * or is cancelled.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}

/*
 * Shows a lecture's ticket groups (one shared signup link, or several split groups) with QR codes,
 * and lets the user share a signup image. Entry with a BeanLectureDetail fills the intent extras
 * and caches the bean in LectureCache. Entry with only an id has no title extra, so onCreate
 * fetches the lecture first and rebuilds the extras in onGetLectureById. initPage then reads the
 * extras and requests the groups. onGetTicketGroups either asks the server to create a default
 * group when none exist (the reply reloads the list) or renders them through fillView. Sharing
 * runs prepareShare (confirm dialogs), then share (permission check), then doSharing (Umeng
 * ShareAction).
 */
package com.lanreren.jianyi.ui.lecture;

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
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.databinding.ActivityTicketGroupShowBinding;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.TicketGroupAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecSignupQrCodeShow;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.TicketGroupView;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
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
 * Implements the presenter's view interfaces, so LecturePresenter delivers ticket-group and
 * lecture-fetch results back to this activity's callbacks.
 */
public class LectureTicketGroupSettingShowActivity extends BaseActivity implements View.OnClickListener,
        TicketGroupView,
        LectureGetByIdView {

    /**
     * Used when launching the edit screen and matched in onActivityResult. Any result with this
     * code reloads the groups, whatever the resultCode.
     */
    public static final int REQUEST_TICKET_EDIT = 1;

    /**
     * Intent extra keys for display data; the id and count travel under the literal keys
     * "extra_id" and "extra_count" instead.
     */
    public static final String EXTRA_THUMB = "thumb";
    public static final String EXTRA_LOCATION = "location";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FLOW_NAME = "flow_name";
    public static final String EXTRA_CAN_EDIT = "can_edit";
    public static final String EXTRA_START_TIME = "start_time";
    public static final String EXTRA_END_TIME = "end_time";

    /**
     * Both flags default to true when absent, so an id-only launch assumes lecturers and workers
     * are already set.
     */
    public static final String EXTRA_ALL_TEACHER_SET = "all_teacher_set";
    public static final String EXTRA_WORKER_SET = "worker_set";

    private ActivityTicketGroupShowBinding mBinding;

    private LecturePresenter mLecturePresenter;

    private long mLectureId;
    /**
     * Total ticket count taken from the lecture's people number. It decides the group type and
     * sizes the default group.
     */
    private int mCnt;

    private String mThumbUrl;
    private String mTitle;
    private String mFlowName;
    private String mLocation;
    private boolean mCanEdit;
    private String mStartTime;
    private String mEndTime;
    private boolean mAllTeacherSet;
    private boolean mWorkerSet;
    /**
     * Read from LectureCache in onCreate and not refreshed later. It can be null, and the onDeny
     * navigation checks for that.
     */
    private BeanLectureDetail mLecBean;

    /**
     * Stays -1 until fillView classifies the loaded list; -1 leaves only the empty view showing.
     */
    private int mGroupType = -1;// 0-不分票，1-平均分票,2-自定义分票
    private TicketGroupAdapter mGroupAdapter;
    private List<BeanTicketGroup> mTicketGroupList;

    /**
     * Set when the server returned no groups and a default group was requested; it makes the "just
     * created" banner visible for type 0.
     */
    private boolean mIsJustCreated = false;

    /**
     * Shorthand that treats lecturers and workers as already assigned.
     */
    public static void startThis(Context context, BeanLectureDetail _bean) {
        startThis(context, _bean, true, true);
    }

    public static void startThis(Context context, BeanLectureDetail _bean, boolean _AllTeacherSet, boolean _WorkerSet) {
        Intent intent = new Intent(context, LectureTicketGroupSettingShowActivity.class);
        intent.putExtra("extra_id", _bean.getId());

        intent.putExtra(EXTRA_ALL_TEACHER_SET, _AllTeacherSet);
        intent.putExtra(EXTRA_WORKER_SET, _WorkerSet);

        // Besides writing the extras, this stores the bean in LectureCache, where onCreate picks
        // it up as mLecBean.
        fitInputIntent(intent, _bean);
        context.startActivity(intent);
    }

    /**
     * Passes only the id; onCreate sees no title extra and loads the lecture itself before
     * building the page.
     */
    public static void startThis(Context context, long id) {
        Intent intent = new Intent(context, LectureTicketGroupSettingShowActivity.class);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    /**
     * Writes every display extra that initPage reads and caches the bean. canEdit depends on the
     * status and on whether anyone has signed up; for example, a signup count of 3 passes true as
     * the second argument.
     */
    private static void fitInputIntent(Intent intent, BeanLectureDetail _bean) {
        final BeanProcedureChoose procedureChooseBean = _bean.getMatTemplate().getData();
        String title = procedureChooseBean.getTitle();
        String location = LectureUtil.getLocationStr(_bean.getMaBase());
        boolean canEdit = LectureUtil.canEditTicketGroup(_bean.getStatus(), _bean.getSignupCnt() > 0);
        LectureCache.getInstance().setLectureBean(_bean);

        intent.putExtra("extra_count", _bean.getPeopleNum());
        intent.putExtra(EXTRA_TITLE, _bean.getTheme());
        intent.putExtra(EXTRA_FLOW_NAME, procedureChooseBean.getTitle());
        intent.putExtra(EXTRA_LOCATION, LectureUtil.getLocationWithRoomStr(_bean));
        intent.putExtra(EXTRA_THUMB, _bean.getMaType1().getBannerImage());
        intent.putExtra(EXTRA_CAN_EDIT, canEdit);
        intent.putExtra(EXTRA_START_TIME, _bean.getStartTime());
        intent.putExtra(EXTRA_END_TIME, _bean.getEndTime());
    }

    @Override
    protected void onDestroy() {
        // Clears the cache's selection state when the screen goes away; it runs before the base
        // class teardown.
        LectureCache.getInstance().clearLecSel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTicketGroupShowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setTicketGroupView(this);
        mLecturePresenter.setLectureGetByIdView(this);

        addPresenter(mLecturePresenter);

        // Read before the id check, so it reflects whatever bean the last startThis cached.
        mLecBean = LectureCache.getInstance().getLectureBean();
        mLectureId = getIntent().getLongExtra("extra_id", 0);
        // getLongExtra returns 0 when the extra is missing, so a launch without an id fails fast
        // here.
        if (mLectureId == 0) throw new IllegalStateException("lecture id is 0, not valid");
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title marks an id-only launch. The loading view stays up until
        // onGetLectureById rewrites the intent and calls initPage.
        if (mTitle == null) {
            mBinding.emptyView.show(true);
            mLecturePresenter.getLectureById(mLectureId);
        } else {
            initPage();
        }
    }

    private void initPage() {
        // All fields are re-read from the intent, so this works both for a direct launch and after
        // fitInputIntent has rewritten the current intent.
        mCnt = getIntent().getIntExtra("extra_count", 0);
        mThumbUrl = getIntent().getStringExtra(EXTRA_THUMB);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // Normalised to an empty string because the title is later combined into link titles and
        // passed to the QR popup.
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
        // Starts with an empty list; fillView replaces its contents in place once groups arrive.
        mGroupAdapter = new TicketGroupAdapter(new ArrayList<>(), false);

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

        // The share button and both QR views of a row open the same popup for that row's link and
        // remark.
        mGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeanTicketGroup _bean = mGroupAdapter.getItem(position);

                if (view.getId() == R.id.shareView) {
                    showQrCodePopup(_bean.getLinkUrl(), _bean.getRemark());
                } else if (view.getId() == R.id.qrCodeShowView || view.getId() == R.id.shareQrCodeView) {
                    showQrCodePopup(_bean.getLinkUrl(), _bean.getRemark());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Reads the first group, so mTicketGroupList must already be loaded and non-empty when
        // this view is clicked.
        if (view == mBinding.oneShareLayout) {
            showQrCodePopup(mTicketGroupList.get(0).getLinkUrl(), mTicketGroupList.get(0).getRemark());
        } else if (view == mBinding.oneInviteLayout) {
            // no action
        } else if (view == mBinding.qrCodeImageView) {
            showQrCodePopup(mTicketGroupList.get(0).getLinkUrl(), mTicketGroupList.get(0).getRemark());
        } else if (view == mBinding.editView || view == mBinding.editView1) {
            // Both edit buttons open the setting screen in its normal mode (false). The result
            // comes back under REQUEST_TICKET_EDIT and triggers a reload.
            LectureTicketGroupSettingActivity.startThisForResult(this, mLectureId, mCnt, mTicketGroupList,
                    mTitle, mFlowName, mLocation, mThumbUrl, mStartTime, mEndTime, false, REQUEST_TICKET_EDIT);
        } else if (view == mBinding.goGroupTicketView) {
            // Same screen with the last flag true, used to start splitting from the unsplit (type
            // 0) state.
            LectureTicketGroupSettingActivity.startThisForResult(this, mLectureId, mCnt, mTicketGroupList,
                    mTitle, mFlowName, mLocation, mThumbUrl, mStartTime, mEndTime, true, REQUEST_TICKET_EDIT);
        }
    }

    private void loadData() {
        // Shows loading, then the presenter answers in onGetTicketGroups; it is also the retry
        // action for every group-related error.
        mBinding.emptyView.show(true);
        mLecturePresenter.getTicketGroups(mLectureId);
    }

    /**
     * Switches between the single-link layout (type 0), the list layout (types 1 and 2) and the
     * empty state (-1).
     */
    private void changeLayoutOnType(int type) {
        if (type == -1) {
            mBinding.emptyView.showEmpty();
        } else if (type == 0) {
            // The top result banner appears only right after the default group was created in this
            // session.
            mBinding.topResultLayout.setVisibility(mIsJustCreated ? View.VISIBLE : View.GONE);
            mBinding.toOneResultLayout.setVisibility(View.VISIBLE);
            mBinding.toManyResultLayout.setVisibility(View.GONE);

            // The split button appears only in type 0, and only when canEdit allowed changes.
            mBinding.goGroupTicketView.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);//只有0类型才有可能
        } else {
            mBinding.topResultLayout.setVisibility(View.GONE);
            mBinding.toOneResultLayout.setVisibility(View.GONE);
            mBinding.toManyResultLayout.setVisibility(View.VISIBLE);

            mBinding.editView.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
            mBinding.editView1.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);//只有1,2类型才能去分票
        }
    }

    private void fillView() {
        // LectureUtil classifies the list against the total count; on -1 the empty state is shown
        // and nothing else is filled.
        mGroupType = LectureUtil.getTicketGroupType(this.mTicketGroupList, mCnt);
        changeLayoutOnType(mGroupType);// 根据类型去变动视图
        if (mGroupType == -1) return;

        String type = "不分票";
        String subType = type;
        if (mGroupType == 0) {
            final String link = mTicketGroupList.get(0).getLinkUrl();
            String title = LectureUtil.getLinkTitle(mTitle, mTicketGroupList.get(0).getRemark());
            mBinding.titleTextView.setText(title);
            // The QR code for the single link is drawn at 140dp, converted to pixels for this
            // screen.
            LectureUtil.fillQRCode(this, link, mBinding.qrCodeImageView, ScreenUtil.dp2px(this, 140.0F), null);
        } else {
            // The total from LectureUtil.getSum feeds the custom-split description; for example,
            // sum 30 and mCnt 50 give "(已分30张,共50张)".
            final int sum = LectureUtil.getSum(mTicketGroupList);

            if (mGroupType == 1) {
                type = "分票";
                subType = "平均分票";
                // Even split takes the first group's limit as every group's; for example, 4 groups
                // with limit 25 give "(分成4组，每组25张）".
                mBinding.groupDescTextView.setText("(分成" + mTicketGroupList.size() + "组，每组" + mTicketGroupList.get(0).getNumLimit() + "张）");
            } else {
                type = "分票";
                subType = "自定义分票";
                mBinding.groupDescTextView.setText("(已分" + sum + "张,共" + mCnt + "张)");
            }

            // The adapter's own list is cleared and refilled, then fully refreshed, so no stale
            // rows remain.
            mGroupAdapter.getData().clear();
            mGroupAdapter.getData().addAll(mTicketGroupList);
            mGroupAdapter.notifyDataSetChanged();
        }
        mBinding.typeTextView.setText(type);
        mBinding.subTypeTextView.setText(subType);
    }

    @Override
    public void onGroupTicket(boolean status, int errCode, String message, long lectureId, int numGroups, Object data) {
        // Reply to the default-group request made when no groups existed. On success the list is
        // reloaded, which should now contain the new group.
        if (!status) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        } else {
            loadData();
        }
    }

    @Override
    public void onAddGroupTicket(boolean status, int errCode, String message, BeanTicketGroup data) {
    }

    @Override
    public void onDeleteGroupTicket(boolean status, int errCode, String message, long groupId, int listPos) {
    }

    @Override
    public void onUpdateGroupTicket(boolean status, int errCode, String message, long groupId, int listPos, BeanTicketGroup data) {
    }


    /**
     * 获取分票列表
     */
    @Override
    public void onGetTicketGroups(boolean status, int errCode, String message, long lectureId, List<BeanTicketGroup> data) {
        if (!status) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        } else {
            mTicketGroupList = data;
            if (mTicketGroupList == null) mTicketGroupList = new ArrayList<>();

            // No groups yet: it requests one group over all mCnt tickets (type 0). The loading
            // view stays up until onGroupTicket reloads the list.
            if (mTicketGroupList.isEmpty()) {
                mIsJustCreated = true;
                mLecturePresenter.groupTicket(mLectureId, mCnt, 0);
            } else {
                mBinding.emptyView.hide();
            }

            // Empty lists are not rendered here; they wait for the reload that follows group
            // creation.
            if (!mTicketGroupList.isEmpty()) fillView();
        }
    }

    @Override
    public void onGetLectureById(boolean status, int errCode, String message, long lectureId, BeanLectureDetail data) {
        if (!status) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This retry fetches the lecture again, not the groups, because the page has
                    // not been built yet.
                    mLecturePresenter.getLectureById(mLectureId);
                }
            });
        } else {
            // Rewrites the current intent's extras and caches the bean, so initPage can read them
            // as for a full launch. mLecBean keeps its onCreate value.
            fitInputIntent(getIntent(), data);
            initPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded to the Umeng API so share results from other apps reach the ShareAction
        // callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // The list is reloaded after any return from the edit screen, including a cancelled one.
        if (requestCode == REQUEST_TICKET_EDIT) {
            loadData();
        }
    }

    /**
     * Entry point for sharing a rendered signup image. It starts with the lecturer/worker check
     * enabled.
     */
    public void shareSignupQrCode(Bitmap bmp, String _qrUrl, String _linkName) {
        prepareShare(bmp, _qrUrl, _linkName, true);
    }

    private void showQrCodePopup(String qrUrl, String title) {
        // Type 0 shows its link without a name, but split groups need a remark as their name
        // before their QR code can be shown.
        if (mGroupType != 0 && TextUtils.isEmpty(title)) {//为空
            JeSpecialPopUtil.showHintPop(this, null, "请先进入管理分组为该分票设定名称");
            return;
        }
        // The popup gets the lecture title, the group name, the time range and the location to lay
        // out the signup card.
        JeDialogUtil.getPopupWindow(this, new PopupLecSignupQrCodeShow(this, qrUrl, mTitle, title, mStartTime, mEndTime, mLocation)).show();
    }

    private void prepareShare(Bitmap bmp, String _qrUrl, String _linkName, boolean _CheckSetting) {
        // The warning depends on the layout type, since a signup locks different settings in each
        // mode.
        String tipStr = mGroupType == 0 ?
                "有人报名后将无法创建队组专属报名通道， 是否继续？" :
                "有人报名后将无法修改分票， 是否继续？";

        // The assignment check runs only on the first pass; "继续分享" calls back with the flag false
        // and so goes straight to the final confirmation.
        if (_CheckSetting && (!mAllTeacherSet || !mWorkerSet)) {
            // Names what is missing: if lecturers are set, only workers are missing; if workers
            // are set, only lecturers are missing; otherwise both.
            String msg = mAllTeacherSet ? "您还未选择会务组成员" :
                    mWorkerSet ? "您还未选择讲师" :
                            "您还未选择会务组成员及讲师";
            JeSpecialPopUtil.showJeAlertPop(this, null, 0, msg, 0, 0, 0, 0, "继续分享", "去选择", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView basePopupView, View v, String _input) {
                    basePopupView.dismiss();
                    prepareShare(bmp, _qrUrl, _linkName, false);
                }

                @Override
                public void onDeny(BasePopupView basePopupView, View v) {
                    //责任人未设定
                    if (!mWorkerSet && mLecBean != null) {
                        LectureWorkersSettingV2Activity.startThis(LectureTicketGroupSettingShowActivity.this,
                                mLectureId, mLecBean);
                        finish();
                    } else if (!mAllTeacherSet && mLecBean != null) {
                        LectureProcedureSettingActivity.startThis(LectureTicketGroupSettingShowActivity.this,
                                mLectureId, mLecBean, true);
                        finish();
                    }
                }
            });
        } else {
            // Only the confirm button is overridden, so only "是" continues to the share.
            JeSpecialPopUtil.showJeAlertPop(this, null, 0, tipStr, 0, 0, 0, 0, "是", "否", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView basePopupView, View v, String _input) {
                    basePopupView.dismiss();
                    share(bmp, _qrUrl, _linkName);
                }
            });
        }
    }

    private void share(Bitmap bmp, String _qrUrl, String _linkName) {
        // The permission pre-check gates the share; cancel and failure end silently.
        JePermissionUtil.sharePicPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object _userData) {
                doSharing(bmp);
            }

            @Override
            public void onCancel(Object _userData) {
                // nothing
            }

            @Override
            public void onFailure(Object _userData) {
                // nothing
            }
        });
    }

    private void doSharing(Bitmap qrCodeShareBitmap) {
        // 分享图片
        if (qrCodeShareBitmap == null) {
            JeToastUtil.toast("生成图片失败");
            return;
        }

        UMImage image = new UMImage(this, qrCodeShareBitmap);
        // The app logo is the share thumbnail, and the image is compressed as PNG with
        // quality-based compression.
        UMImage thumb = new UMImage(this, R.drawable.logo);
        image.setThumb(thumb);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;

        // The share panel offers only WeChat and QQ; of the share callbacks, only errors reach the
        // user, as a toast.
        new ShareAction(this)
                .withText("会务报名")
                .withMedia(image)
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
                })
                .open();
    }
}

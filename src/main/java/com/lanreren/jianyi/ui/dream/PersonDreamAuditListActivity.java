/*
 * Shows one person's dreams for audit, grouped by category, and lets the viewer pass or reject
 * pending dreams or open the help and review screens. onCreate parses the person from the intent's
 * JSON and wires a DreamAuditPresenter whose callbacks, through the DreamAuditView methods here,
 * deliver the list and each audit result. It also registers on EventBus so that changes made in
 * child screens update rows in place. Fetched dreams are regrouped into four category buckets
 * before the inner adapter shows them, and its row buttons lead back into auditDream or the help
 * and review activities. When every row is confirmed, an event reports that the person has fully
 * passed.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamAuditPersonBinding;
import com.lanreren.jianyi.databinding.ItemPersonDreamAuditBinding;
import com.lanreren.jianyi.model.BeanDreamAuditStats;
import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.jianyi.model.BeanDreamLog;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.dialog.PopupAudioRecording;
import com.lanreren.jianyi.ui.dream.dialog.PopupAuditReason;
import com.lanreren.jianyi.ui.dream.presenter.DreamAuditPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamAuditView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonDreamAuditListActivity extends BaseActivity implements DreamAuditView {
    
    private static final String EXTRA_SCROLL_PLACE = "scroll_place";
    private ActivityDreamAuditPersonBinding mBinding;
    private BeanDreamPerson mPerson;
    private DreamOfPersonAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    /**
     * Paging fields; only page 1 is ever requested here, with a page size of 100.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * Row index the caller passed to startThis, read from the intent in onCreate.
     */
    private int mPosInList;
    private PopupAudioRecording mPopupAudioRecording;
    /**
     * Raw-list index of the first fetched dream that already has help, or -1 if none had any; a
     * help added while it is still -1 makes onMessageEvent post the helped-new-person event.
     */
    private int mHelpedFirstPos = -1;
    /**
     * Row whose help editor is open, or -1 when none is pending; set on the help button click and
     * consumed by the EVENT_DREAM_HELP_ADD handler.
     */
    private int mToHelpPos = -1;
    boolean mNeedFetch = false;
    private DreamAuditPresenter mDreamAuditPresenter;

    private long mMyTeamId;
    private long mOtherTeamId;
    private long mMySysId;
    private long mOtherSysId;
    private boolean mReplyEnable = true;
    private boolean mIsMyself = false;

    /**
     * Passes the person as JSON because onCreate rebuilds the bean from that string; posInList and
     * scroll_place travel as plain extras.
     */
    public static void startThis(Context context, BeanDreamPerson person, int posInList, boolean scroll_place) {
        Intent starter = new Intent(context, PersonDreamAuditListActivity.class);
        starter.putExtra("extra_bean_json", JeStringUtil.toJson(person));
        starter.putExtra("extra_pos_in_list", posInList);
        starter.putExtra(EXTRA_SCROLL_PLACE, scroll_place);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamAuditPersonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The sys_id and team_id extras fall back to 0 when absent, and isCanHelp compares these
        // ids.
        mPosInList = getIntent().getIntExtra("extra_pos_in_list", 0);
        mMySysId = getIntent().getLongExtra("sys_id", 0);
        mMyTeamId = getIntent().getLongExtra("team_id", 0);
        String json = getIntent().getStringExtra("extra_bean_json");
        if (!TextUtils.isEmpty(json)) {
            mPerson = JeStringUtil.parseBeanFromJson(json, BeanDreamPerson.class);
        } 
        // A missing or unparsable person makes the activity throw, since every later step reads
        // mPerson.
        if (null == mPerson) {
            throw new IllegalArgumentException("dream  is null");
        }
        // Viewing one's own dreams hides the help button in the adapter and changes the flag
        // passed to DreamReviewActivity.
        if (mPerson.getClient_id() == JeUserUtil.getClientIdLong()) {
            mIsMyself = true;
        }
        mDreamAuditPresenter = new DreamAuditPresenter();
        mDreamAuditPresenter.setDreamAuditView(this);
        // The presenter must have its view set before loadData, because its callbacks land in the
        // on... methods below.
        addPresenter(mDreamAuditPresenter);
        EventBus.getDefault().register(this);
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any video playing in a row so that playback does not outlive the screen; EventBus
        // is unregistered to match the register in onCreate.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When a video is full screen, back first leaves full screen and keeps the activity open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == EventConstants.EVENT_DREAM_HELP_ADD) {
            if (mHelpedFirstPos < 0) {
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_HELPED_NEW_PERSON, null));
            }
            // The pending position is cleared before use, so a repeated help-added event does
            // nothing to the row.
            int tempPos = mToHelpPos;
            mToHelpPos = -1;
            if (tempPos >= 0 && mAdapter.getData().size() > tempPos) {
                // A placeholder help entry makes the row bind as already helped, and a later help
                // click then opens the review screen instead of the editor.
                mAdapter.getData().get(tempPos).setHelpList(new ArrayList<>());
                mAdapter.getData().get(tempPos).getHelpList().add(new BeanDreamHelp());
                mAdapter.notifyItemChanged(tempPos);
            }
        } else if (event.getType() == EventConstants.EVENT_DREAM_DETAIL_AUDIT) {
            // arg1 is used as a row index and arg2 as the new status; only the upper bound is
            // checked against the list size.
            int pos = (Integer) event.getArg1();
            String status = (String) event.getArg2();
            if (mAdapter.getData().size() > pos) {
                mAdapter.getData().get(pos).setStatus(status);
                // arg3 is cast to String inside try, so a wrong type only loses the remark while
                // the status still updates.
                try {
                    mAdapter.getData().get(pos).setRemark((String)event.getArg3());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAdapter.notifyItemChanged(pos);
                // Only a confirmation can complete the person's audit, so only that case runs the
                // all-pass check.
                if ("confirmed".equals(status)) {
                    checkAllPass();
                }
            }
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.titleBar.setTitle("梦想审核 - " + JeUtil.getPersonName(mPerson.getNickname(),
                mPerson.getReal_name(), true));
        mAdapter = new DreamOfPersonAdapter(this, mIsMyself);
        mLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerLayout.setLayoutManager(mLayoutManager);
        mBinding.recyclerLayout.setItemAnimator(null);
        mBinding.recyclerLayout.setItemAnimator(null);
        mBinding.recyclerLayout.setHasFixedSize(true);
        mBinding.recyclerLayout.setAdapter(mAdapter);
        RecyclerView rv = mBinding.recyclerLayout.mRecyclerView;
        rv.setClipToPadding(false);
        // The 24dp bottom padding with clipToPadding off lets the last row scroll clear of the
        // screen edge.
        rv.setPadding(rv.getPaddingLeft(), rv.getPaddingTop(), rv.getPaddingRight(),
                ScreenUtil.dp2px(this, 24));
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Pull-to-refresh and load-more are both off, so loadData in onCreate and the error retry
        // are the only fetches.
        mBinding.recyclerLayout.enableRefreshAndLoadMore(false, false);
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanJeDream bean = mAdapter.getData().get(position);
                // Audited dreams open the review screen; any other status opens the detail audit
                // screen with the row position.
                if ("confirmed".equals(bean.getStatus()) || "autoConfirmed".equals(bean.getStatus())) {
                    DreamReviewActivity.startThis(PersonDreamAuditListActivity.this, bean, 
                            0, !mIsMyself);
                } else {
                    DreamDetailAuditActivity.startThis(PersonDreamAuditListActivity.this,
                            bean, position);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemPersonDreamAuditBinding>() {
            @Override
            public void onClickChild(ItemPersonDreamAuditBinding binding, int position, View childView) {
                BeanJeDream bean = mAdapter.getData().get(position);
                if (binding.helpActionView == childView) {
                    // A dream with no help yet opens the add-help editor and remembers its row so
                    // that the result event can mark it; otherwise its existing help opens in
                    // review.
                    if (null == bean.getHelpList() || bean.getHelpList().size() == 0) {
                        mToHelpPos = position;
                        DreamHelpEditActivity.startThisAdd(PersonDreamAuditListActivity.this, bean.getContent(),
                                bean.getClientDreamId(), bean.getId());
                    } else {
                        DreamReviewActivity.startThis(PersonDreamAuditListActivity.this,
                                bean, 0, !mIsMyself);
                    }
                } else if (binding.passActionView == childView) {
                    auditDream(bean, true, false, null, position);
                } else if (binding.rejectActionView == childView) {
                    // Reject passes changeReason true so that auditDream asks for a reason first;
                    // pass goes straight to the server with no reason.
                    auditDream(bean, false, true, null, position);
                }
            }
        });
    }
    
    private void loadData() {
        fetchData(1);
    }
    
    private void fetchData(int page) {
        // Page 1 empties the list and shows the loading state before the request, so stale rows
        // never appear beside the new result.
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mBinding.recyclerLayout.showLoading();
        }
        mDreamAuditPresenter.getPersonDreamAuditList(mPerson.getId(), page, 100);
    }
    
    /**
     * Replaces the whole adapter list with the grouped result, whatever page it came from.
     */
    private void afterGetDreamAuditList(List<BeanJeDream> list) {
        if (null != list && !list.isEmpty()) {
            // group dreams by category; the first dream of each category shows the header
            List<BeanJeDream> cate1 = new ArrayList<>();
            List<BeanJeDream> cate2 = new ArrayList<>();
            List<BeanJeDream> cate3 = new ArrayList<>();
            List<BeanJeDream> cate4 = new ArrayList<>();
            List cate = null;
            int pos = -1;
            for (BeanJeDream bean : list) {
                pos ++;
                // mHelpedFirstPos counts positions in the list as received, before the category
                // regrouping changes the order.
                if (mHelpedFirstPos < 0 && null != bean.getHelpList() && bean.getHelpList().size() > 0) {
                    mHelpedFirstPos = pos;
                }
                int type = JeDreamUtil.getDreamType(bean.getDreamType());
                switch (type) {
                    case 1: {
                        cate = cate1;
                    }
                    break;
                    case 2: {
                        cate = cate2;
                    }
                    break;
                    case 3: {
                        cate = cate3;
                    }
                    break;
                    case 4: {
                        cate = cate4;
                    }
                    break;
                }
                // Example with types [2,1,2,3]: cate1=[b1], cate2=[b0,b2], cate3=[b3], and the
                // output order is b1,b0,b2,b3. Headers go on b1, b0 and b3, and orderInCate is
                // 0,0,1,0 in that order.
                if (null != cate) {
                    if (cate.isEmpty()) {
                        bean.setCateHeader(true);
                    } else {
                        bean.setCateHeader(false);
                    }
                    bean.setOrderInCate(cate.size());
                    cate.add(bean);
                }
            }
            List<BeanJeDream> data = new ArrayList<>();
            data.addAll(cate1);
            data.addAll(cate2);
            data.addAll(cate3);
            data.addAll(cate4);
            
            mAdapter.getData().clear();
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
            // A non-empty list can still produce no rows when no dream lands in a category bucket;
            // the text then says the person's dreams are hidden from others.
            if (data.isEmpty()) {
                String name = JeUtil.getPersonName(mPerson.getNickname(),
                        mPerson.getReal_name(), true);
                mBinding.recyclerLayout.showEmptyOnlyText(name + "的梦想设置其他人不可见");
            } else {
                mBinding.recyclerLayout.hideEmptyView();
            }

        } else {
            // A null or empty list shows the generic empty state instead.
            mBinding.recyclerLayout.showEmpty();
        }
    }
    
    /**
     * Recursive two-step flow: rejecting with changeReason first shows the reason popup, whose
     * confirm calls back in with changeReason false and the entered text as the reason.
     */
    private void auditDream(BeanJeDream bean, boolean pass, boolean changeReason, String reason, int pos) {
        if (!pass && changeReason) {
            PopupAuditReason popupExt = new PopupAuditReason(PersonDreamAuditListActivity.this, new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popup, View v, String options) {
                    popup.dismiss();
                    auditDream(bean, pass, false, options, pos);
                }
            });
            JeDialogUtil.getPopupWindow(PersonDreamAuditListActivity.this, popupExt).show();
        } else {
            // The progress HUD stays up until onAuditDream dismisses it; pos travels through the
            // presenter so that the result can find its row.
            mKProgressHUD.show();
            String status = pass ? "confirmed" : "refused";
            mDreamAuditPresenter.auditDream(bean.getId(), bean.getClientDreamId(), status, reason, pos);
        }
    }

    /**
     * Conceal level 1 allows anyone to help, level 2 needs matching sys ids, level 3 needs
     * matching team ids, and any other level returns false.
     */
    private boolean isCanHelp(BeanJeDream bean) {
        int concealLevel = bean.getConcealLevel();
        switch (concealLevel) {
            case 2:
                return mMySysId == mOtherSysId;
            case 3:
                return mMyTeamId == mOtherTeamId;
            case 1:
                return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onGetPersonDreamAuditList(boolean success, int code, String msg, long dreamClientId, int pageNum,
                                          int totalPage, int totalCount, List<BeanJeDream> list) {
        if (!success) {
            // On failure the error view's retry reloads from page 1.
            mBinding.recyclerLayout.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        afterGetDreamAuditList(list);
    }

    @Override
    public void onGetDreamAuditStatsList(boolean success, int code, String msg, long jySystemId, int page,
                                         int totalPage, int totalCount, List<BeanDreamAuditStats> list) {

    }

    @Override
    public void onGetDreamLogs(boolean success, int code, String msg, long dreamId, List<BeanDreamLog> list,
                               int pos) {

    }

    @Override
    public void onGetPersonListAudit(boolean success, int code, String msg, long jySystemId, long jySystemTeamId, String auditStatus,
                                     int pageNum, int totalPage, int totalCount, List<BeanDreamPerson> list,
                                     Object tag) {

    }

    @Override
    public void onAuditDream(boolean success, int code, String msg, long id, String status, String remark, int pos) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(TextUtils.isEmpty(msg) ? "提交失败" : msg);
            return;
        }
        BeanJeDream bean = mAdapter.getData().get(pos);
        // The id check keeps a result from changing a different dream if the row at pos no longer
        // holds the audited one.
        if (bean.getId() == id) {
            bean.setStatus(status);
            bean.setRemark(remark);
            mAdapter.notifyItemChanged(pos);
        }
        if ("confirmed".equals(status)) {
            checkAllPass();
        }
    }

    /**
     * A row counts as passed when it is confirmed or autoConfirmed, and the first row that is
     * neither stops the scan; an empty list counts as all passed.
     */
    private void checkAllPass() {
        boolean isPass = true;
        for (BeanJeDream bean : mAdapter.getData()) {
            if (!"confirmed".equals(bean.getStatus()) && !"autoConfirmed".equals(bean.getStatus())) {
                isPass = false;
                break;
            }
        }
        if (isPass) {
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_AUDIT_PERSON_PASS, mPerson.getId(), null));
        }
    }

    /**
     * Binds each dream row; the mIsMyself it keeps is a copy of the activity flag taken at
     * construction.
     */
    private class DreamOfPersonAdapter extends JeBaseRecyclerViewAdapter<BeanJeDream, ItemPersonDreamAuditBinding> {

        public static final String VIDEO_TAG = "DreamHelpAdapter";
        private BaseActivity mActivity;
        private boolean mIsMyself;

        public DreamOfPersonAdapter(BaseActivity activity, boolean isMyself) {
            mActivity = activity;
            mIsMyself = isMyself;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_person_dream_audit;
        }

        @Override
        public Class<ItemPersonDreamAuditBinding> getViewBindingClass() {
            return ItemPersonDreamAuditBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemPersonDreamAuditBinding> holder) {
            super.postCreateViewHolder(holder);
            // This hides the help button when the holder is created, and binding an audited row
            // keeps it hidden for own dreams.
            if (mIsMyself) {
                holder.mBinding.helpActionView.setVisibility(View.GONE);
            }
            // One listener serves all three buttons and reads the holder's position at click time,
            // so the position stays current after rows change.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            };
            holder.mBinding.helpActionView.setOnClickListener(listener);
            holder.mBinding.passActionView.setOnClickListener(listener);
            holder.mBinding.rejectActionView.setOnClickListener(listener);
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemPersonDreamAuditBinding> holder, int position) {
            // Every view is set in each bind branch because holders are recycled; for example, the
            // header text and background are cleared on rows that are not headers.
            BeanJeDream bean = getData().get(position);
            BeanDreamHelp help = null;
            if (null != bean.getHelpList() && bean.getHelpList().size() > 0) {
                help = bean.getHelpList().get(0);
            }
            int type = JeDreamUtil.getDreamType(bean.getDreamType());
            if (bean.isCateHeader()) {
                holder.mBinding.headerView.setVisibility(View.VISIBLE);
                holder.mBinding.headerView.setText(JeDreamUtil.getDreamCateLabel(type));
                holder.mBinding.headerView.setBackgroundResource(JeDreamUtil
                        .getDreamCateHeaderBgRes(type));
            } else {
                holder.mBinding.headerView.setVisibility(View.GONE);
                holder.mBinding.headerView.setText("");
                holder.mBinding.headerView.setBackgroundResource(0);
            }
            holder.mBinding.dreamView.setText(bean.getContent());

            String status = bean.getStatus();
            // The status chip tint follows the status: slate for audited, teal for pending, red
            // for rejected, and pale for the fallback.
            int color = 0xFFFDF1DF;
            // Audited rows hide pass and reject and show help only for other people's dreams.
            if ("confirmed".equals(status) || "autoConfirmed".equals(status)) {
                status = "已审核";
                holder.mBinding.reasonView.setVisibility(View.GONE);
                holder.mBinding.actionLayout.setVisibility(View.VISIBLE);
                holder.mBinding.helpActionView.setVisibility(mIsMyself ? View.GONE : View.VISIBLE);
                holder.mBinding.passActionView.setVisibility(View.GONE);
                holder.mBinding.rejectActionView.setVisibility(View.GONE);
                color = 0xFF5C6583;
            } else if ("normal".equals(status)) {
                status = "待审核";
                holder.mBinding.reasonView.setVisibility(View.GONE);
                holder.mBinding.actionLayout.setVisibility(View.VISIBLE);
                holder.mBinding.helpActionView.setVisibility(View.GONE);
                holder.mBinding.passActionView.setVisibility(View.VISIBLE);
                holder.mBinding.rejectActionView.setVisibility(View.VISIBLE);
                holder.mBinding.reasonView.setText(bean.getRemark());
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    holder.mBinding.reasonView.setText("上次驳回原因：" + bean.getRemark());
                    holder.mBinding.reasonView.setVisibility(View.VISIBLE);
                }
                color = 0xFF28CAB5;
            } else if ("refused".equals(status)) {
                status = "已驳回";
                holder.mBinding.reasonView.setVisibility(View.VISIBLE);
                holder.mBinding.actionLayout.setVisibility(View.GONE);
                holder.mBinding.reasonView.setText("驳回原因：" + bean.getRemark());
                if (TextUtils.isEmpty(bean.getRemark())) {
                    holder.mBinding.reasonView.setVisibility(View.GONE);
                }
                color = 0xFFE25155;
            } else {
                status = "未知";
            }
            holder.mBinding.statusView.setText(status);
            holder.mBinding.statusView.setBackgroundTintList(ColorStateList.valueOf(color));

            // The help label depends only on whether the first help entry exists, so the
            // placeholder added after a help event is enough to switch it to "helped".
            if (null == help) {
                holder.mBinding.helpActionView.setText("助梦");
            } else {
                holder.mBinding.helpActionView.setText("已助梦");
            }
        }
    }
}

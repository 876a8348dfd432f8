/*
 * A centered popup that loads one page of up to 500 ranked platoons, lets the user filter them by
 * name and tick the ones to invite into an existing PK, then sends those invitations one after
 * another. Ticked rows collect in mTargetsList. submit starts a chain in which each successful
 * invite callback moves the head of that list into mAddedList and issues the next request, so only
 * one invite is in flight at a time. When the pending list is empty, the added platoons go to the
 * listener and the popup closes. Rows already in a PK, the host platoon, and ids in the passed-in
 * list cannot be ticked.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPkPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPkView;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for both presenters; only the rank callback and the invite callback
 * do any work, and every other callback is left empty.
 */
public class PopupPKMoreInvite extends CenterPopupView implements SparkPlatoonView, SparkPkView {
    private Context mContext;
    private View mSubmitView;
    private RecyclerView mRecyclerView;
    private RankAdapter mAdapter;
    private JeSparkPlatoonPresenter mPlatoonPresenter;
    private EditText mSearchEditText;
    private JeEmptyView mEmptyView;
    private View mSearchClearView;
    private KProgressHUD mKProgressHUD;       // 进度框
    private OnPopupListener mListener;          // 监听器

    /**
     * Holds the full unfiltered result. Filtering only replaces the adapter's data, so this list
     * stays the source for every search.
     */
    private List<BeanSparkPlatoonInfo> mPlatoonList;   // 所有的排行数据
    /**
     * Pending targets in the order they were ticked. The invite chain always consumes them from
     * index 0.
     */
    private List<BeanSparkPlatoonInfo> mTargetsList;   // 每次添加的的目标
    private List<BeanSparkPlatoonInfo> mAddedList;   // 已经添加到PK的目标

    private long mPkId; // pk 的id
    /**
     * Team ids that are already in this PK. Every row bind checks this list, and rows whose id it
     * contains are shown as in a PK and cannot be ticked.
     */
    private List<Long> mWithInList;
    private JeSparkPkPresenter mJeSparkPkPresenter;
    /**
     * Compared with each row's team id so that the host platoon can never be picked.
     */
    private long mHostPlatoonId;// 东道主的连id




    public PopupPKMoreInvite(Context context,long pkId,long hostPlatoonId,List<Long> mWithInList,OnPopupListener listener) {
        super(context);
        mContext = context;
        mPkId = pkId;
        mHostPlatoonId = hostPlatoonId;
        mListener = listener;
        this.mWithInList = mWithInList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pk_more_invite;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mSubmitView = findViewById(R.id.submitView);
        mRecyclerView = (RecyclerView) findViewById(R.id.platoonRecyclerView);
        mSearchEditText = (EditText) findViewById(R.id.searchEditText);
        mEmptyView = (JeEmptyView) findViewById(R.id.emptyView);
        mSearchClearView = findViewById(R.id.searchDeleteView);

        // Each presenter gets this popup as its view, so their results come back through the
        // callbacks below.
        mPlatoonPresenter = new JeSparkPlatoonPresenter();
        mPlatoonPresenter.setSparkPlatoonView(this);

        mJeSparkPkPresenter = new JeSparkPkPresenter();
        mJeSparkPkPresenter.setSparkPkView(this);


        // The order matters: initView creates the adapter and progress box that loadData and the
        // callbacks rely on.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(mContext);

        // The adapter starts empty. Later updates clear and refill its own list through getData()
        // instead of swapping in a new list.
        mAdapter = new RankAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initListener() {
        findViewById(R.id.closeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                submit();
            }
        });

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Empty text passes null, which filterPlatoon handles like empty text by restoring
                // the full list.
                if (TextUtils.isEmpty(content)) {
                    mSearchClearView.setVisibility(View.GONE);
                    filterPlatoon(null);
                } else {
                    mSearchClearView.setVisibility(View.VISIBLE);
                    filterPlatoon(content);
                }
            }
        });

        mSearchClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                // Setting empty text fires afterTextChanged, which hides this button and restores
                // the unfiltered list.
                mSearchEditText.setText("");
            }
        });

    }

    /**
     * 加载数据
     */
    private void loadData() {
        // mPlatoonList stays null until a successful load, so this branch also refetches after a
        // failed request. Once data exists, rebinding goes through setupListDataView, which also
        // clears any ticks.
        if (mPlatoonList == null) {
            mEmptyView.show(true);
            fetchData(1);
        } else {
            setupListDataView(mPlatoonList);
        }
    }


    private void fetchData(int pageIndex) {
        // Requests the given page with a page size of 500. Only page 1 is ever requested here, so
        // rows beyond 500 are never shown.
        mPlatoonPresenter.getPlatoonSparkActRank(null, null, pageIndex, 500);
    }

    /**
     * 设置数据
     *
     * @param list 排行数据
     */
    private void setupListDataView(List<BeanSparkPlatoonInfo> list) {
        // A successful response with a null list leaves the loading view and the earlier state
        // untouched.
        if(list == null){
            return;
        }
        mPlatoonList = list;
        // Selections and added targets are recreated each time a list is set, so a reload drops
        // earlier ticks.
        mTargetsList = new ArrayList<>();
        mAddedList = new ArrayList<>();
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
        mEmptyView.hide();
    }


    /**
     * 过滤排行榜
     */
    private void filterPlatoon(String content) {
        if (mPlatoonList == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            mAdapter.getData().clear();
            mAdapter.getData().addAll(mPlatoonList);
            mAdapter.notifyDataSetChanged();
        } else {
            List<BeanSparkPlatoonInfo> temp = new ArrayList<>();
            for (BeanSparkPlatoonInfo mine : mPlatoonList) {
                // Case-sensitive substring match on the name. For example, "Ab" matches "xAbc" but
                // not "xabc".
                if (mine.getName().contains(content)) {
                    temp.add(mine);
                }
            }
            mAdapter.getData().clear();
            mAdapter.getData().addAll(temp);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 提交
     */
    private void submit() {
        // mTargetsList is null until the first list arrives, so an early submit only shows the
        // toast.
        if(mTargetsList == null || mTargetsList.isEmpty()){
            JeToastUtil.toast("请添加至少一个要pk的组");
            return;
        }
        mKProgressHUD.show();
        addPkTarget();
    }


    /**
     * 添加pk目标
     */
    private void addPkTarget() {
        // Together with onInviteToPk, this runs as a loop. With three ticked rows, three requests
        // go out in sequence, and the empty list then ends the chain.
        if (mTargetsList.isEmpty()) {
            afterAddSuccess();
        } else {
            BeanSparkPlatoonInfo model = mTargetsList.get(0);
            // Only the head is sent. It leaves mTargetsList only on success, so a failed invite
            // keeps it at the head for the retry.
            mJeSparkPkPresenter.inviteJoinPk(mPkId, model.getJySystemTeamId());
        }
    }


    /**
     * 添加结束
     */
    private void afterAddSuccess() {
        mKProgressHUD.dismiss();
        mEmptyView.hide();
        if (mListener != null) {
            // Hands over mAddedList itself, which holds the platoons whose invites succeeded, in
            // tick order.
            mListener.onClickConfirm(this, null, mAddedList,null);
            dismiss();
        }
    }

    /**
     * Linear search of the full list by team id. Returns null when no row matches, and needs
     * mPlatoonList to be loaded.
     */
    private BeanSparkPlatoonInfo findPlatoon(long addId) {
        for (BeanSparkPlatoonInfo model : mPlatoonList) {
            if (addId == model.getJySystemTeamId()) {
                return model;
            }
        }
        return null;
    }




    @Override
    public void dismiss() {
        // Every dismissal notifies onDismiss, including the close button, the back key and the end
        // of a successful submit. After success the listener therefore gets onClickConfirm
        // followed by onDismiss.
        super.dismiss();
        if (mListener != null) {
            mListener.onDismiss(this, null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through dismiss() instead of the default handling, so the listener
        // still gets onDismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getMaxWidth() {
        // 95% of the screen width. For example, 1080 px gives 1026.
        int screenWidth = ScreenUtil.getScreenSize(mContext)[0];
        return (int) (screenWidth * 0.95);
    }

    @Override
    protected int getMaxHeight() {
        int screenHeight = ScreenUtil.getScreenSize(mContext)[1];
        // Screen height minus 100 dp converted to pixels. For example, 1920 px at density 3 gives
        // 1920 - 300 = 1620.
        return screenHeight - ScreenUtil.dp2px(mContext, 100);
    }







    @Override
    public void onGetSparkPlatoonRank(boolean success, int errCode, String errMsg, int pageIndex, int pageCount, String beginTime, String endTime, List<BeanSparkPlatoonInfo> objList) {
       // mRecyclerView is assigned in onCreate, so a result that arrives while it is still null is
       // ignored.
       if(mRecyclerView == null){
           return;
       }
       if(success){
           setupListDataView(objList);
       }else{
           // Retry calls loadData, which refetches while mPlatoonList is still null and otherwise
           // rebinds the existing list.
           mEmptyView.showError(errMsg, new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   loadData();
               }
           });
       }
    }

    @Override
    public void onGetRegionSparkFlags(boolean success, int errCode, String errMsg, BeanSparkFlagsSearchInput searchInput, int page, int pageCount, int dataCount, List<BeanSparkMember> objList) {

    }

    @Override
    public void onSearchClusterCnt(boolean success, int errCode, String errMsg, BeanSparkFlagsSearchInput searchInput, int clusterType, List<BeanFlagCntCluster> objList) {

    }

    @Override
    public void onGetSparkFlagsCnt(boolean success, int errCode, String errMsg, BeanSparkFlagsSearchInput searchInput, int total) {

    }

    @Override
    public void onGetMembers(boolean success, int errCode, String errMsg, int page, int pageCount, int dataCount, List<BeanSparkMember> objList) {

    }

    @Override
    public void onGetMyPlatoonSparkInfo(boolean success, int errCode, String errMsg, BeanSparkPlatoonInfo info) {

    }

    @Override
    public void onCreatePk(boolean success, int errCode, String errMsg, Integer pkId) {

    }

    @Override
    public void onStartPk(boolean success, int errCode, String errMsg, long pkId) {

    }

    @Override
    public void onInviteToPk(boolean success, int errCode, String errMsg, long platoonId, Object data) {
        if(mRecyclerView == null){
            return;
        }
        if(success){
            // Moves the confirmed head from pending to added, then continues the chain with the
            // next target.
            mAddedList.add(mTargetsList.remove(0));
            addPkTarget();
        }else{
            // On failure the progress box is hidden and the error is shown on the empty view.
            // Retry resumes from the same head, and targets already in mAddedList stay there.
            mKProgressHUD.dismiss();
            mEmptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mKProgressHUD.show();
                    addPkTarget();
                }
            });
        }
    }

    @Override
    public void onRemovePkToJoin(boolean success, int errCode, String errMsg, long pkId, long jySystemTeamMemberId) {

    }

    @Override
    public void onReplyPkInvite(boolean success, int errCode, String errMsg, long pkId, boolean isAccept) {

    }

    private class RankAdapter extends BaseQuickAdapter<BeanSparkPlatoonInfo, BaseViewHolder> {

        public RankAdapter(List<BeanSparkPlatoonInfo> data) {
            super(R.layout.list_item_spark_pk_platoon_sel, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanSparkPlatoonInfo item) {
            ImageView mImageView = helper.getView(R.id.platoonImageView);
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon, R.drawable.holder_platoon, item.getIcon(), mImageView);

            // The row's order sets both the rank label and the background. For example, order 3
            // shows "3." with the first colour, and order 4 shows "4." with the second.
            int rankCount = item.getOrder();

            helper.setText(R.id.rankNoTextView, rankCount + ".");
            helper.setText(R.id.nameTextView, item.getName());
            helper.setText(R.id.flagCntTextView, "" + item.getFlagCnt());
            helper.setText(R.id.degreeTextView, "" + item.getFireCv());

            if (rankCount % 2 == 1) {
                helper.itemView.setBackgroundColor(0xff8335e8);
            } else {
                helper.itemView.setBackgroundColor(0xff611eb7);
            }
            CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
            ImageView pkingView = (ImageView)helper.getView(R.id.pkingView);
            // A non-null, non-zero getStarFirePkId disables the box and shows the pkingView
            // marker. This check wins over the host and id-list checks below.
            if (item.getStarFirePkId() != null && item.getStarFirePkId()!= 0L) {
                checkBox.setEnabled(false);
                pkingView.setVisibility(View.VISIBLE);
            } else {
                // The host platoon is disabled without the marker. Ids in mWithInList are disabled
                // with the marker. All other rows are enabled.
                if(item.getJySystemTeamId() == mHostPlatoonId){
                    pkingView.setVisibility(View.GONE);
                    checkBox.setEnabled(false);
                }else if(mWithInList.contains(item.getJySystemTeamId())){
                    pkingView.setVisibility(View.VISIBLE);
                    checkBox.setEnabled(false);
                } else{
                    pkingView.setVisibility(View.GONE);
                    checkBox.setEnabled(true);
                }
            }
            // Row holders are recycled, so the checked state is rebuilt from mTargetsList on every
            // bind and stays correct after scrolling or filtering.
            checkBox.setChecked(mTargetsList.contains(item));
            // The listener is replaced on each bind, so it always refers to this row's current
            // item and check box.
            checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    JeActionUtil.playBtnSound();
                    boolean checked = checkBox.isChecked();
                    // The guards keep mTargetsList free of duplicates and ignore clicks that leave
                    // its membership unchanged.
                    if (checked && !mTargetsList.contains(item)) {
                        mTargetsList.add(item);
                    } else if(!checked && mTargetsList.contains(item)){
                        mTargetsList.remove(item);
                    }
                }
            });

        }
    }







}

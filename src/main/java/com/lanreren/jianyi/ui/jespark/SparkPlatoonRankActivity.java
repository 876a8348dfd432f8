/*
 * Shows a paged ranking of platoons for a chosen time span, with the top three in a header, and
 * lets a platoon leader start a PK against a listed platoon. At startup it fetches the list of
 * selectable spans. initLoadData then prepends a current-month span, and updateTimeFilter turns
 * the selected index into start and end filter times. loadData and fetchData then request pages of
 * 50 from the platoon presenter, and replies arrive in onGetSparkPlatoonRank, which drops any
 * reply whose times no longer match the filter. Starting a PK runs local checks, then a remote
 * check through the PK presenter, then a confirmation popup before the creation dialog opens.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.databinding.ActivitySparkPlatoonBinding;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanFlagCntCluster;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.jianyi.model.BeanSparkRankTime;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSparkAlert1;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPkPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPkCreateCheckView;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonView;
import com.lanreren.jianyi.ui.jespark.view.SparkRankTimeListView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SparkPlatoonRankActivity extends BaseActivity implements SparkPlatoonView, SparkPkCreateCheckView,
        SparkRankTimeListView {
    private static final String EXTRA_MY_PLATOON_ID = "my_platoon_id";
    private static final String EXTRA_MY_PLATOON_NAME = "my_platoon_name";
    private static final String EXTRA_IS_LEADER = "is_leader";
    private static final String EXTRA_IS_ME_PKING = "is_me_pking";

    /**
     * Title of the span that initLoadData puts at index 0; updateTimeFilter also writes it to the
     * span selector whenever index 0 is chosen.
     */
    private static final String DEFAULT_RANK_TIME = "本月排名";
    /**
     * Packs the four values as extras that onCreate reads back. The id and name are passed on to
     * the awards and PK record screens, and the two flags gate PK creation.
     */
    public static void startThis(Context context, long myPlatoonId, String myPlatoonName, boolean isLeader, boolean isMePking){
        Intent intent = new Intent(context, SparkPlatoonRankActivity.class);
        intent.putExtra(EXTRA_MY_PLATOON_ID, myPlatoonId);
        intent.putExtra(EXTRA_MY_PLATOON_NAME, myPlatoonName);
        intent.putExtra(EXTRA_IS_LEADER, isLeader);
        intent.putExtra(EXTRA_IS_ME_PKING, isMePking);
        context.startActivity(intent);
    }

    private ActivitySparkPlatoonBinding mBinding;
    private KProgressHUD mKProgressHUD;
    private RankAdapter mAdapter;

    private long mMyPlatoonId;// my platoon id
    private String mMyPlatoonName;
    /**
     * Only a leader gets any response from the row buttons; for other users, child clicks return
     * before even playing the button sound.
     */
    private boolean mIsLeader;
    /**
     * Starts from the intent, and goPkCreation may also set it to true when the user's own row
     * carries a PK id; nothing in this activity sets it back to false.
     */
    private boolean mIsMePking;
    /**
     * Holds the target platoon id between the remote check started in goPkCreation and its reply
     * in onCheckPkCanCreate.
     */
    private long mTargetPkId;

    private JeSparkPlatoonPresenter mPlatoonPresenter;
    private JeSparkPkPresenter mPkPresenter;

    /**
     * mPage is the last page loaded and mTotalPage the page count from the last reply. With the
     * initial values 1 and 0, a load-more before any reply sees 1 >= 0 and stops.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Both null means all time; a start with a null end means from the start up to now, and
     * fetchData fills in that end. A null start with a non-null end is rejected by fetchData.
     */
    private String mFilterStartTime = null;
    private String mFilterEndTime = null;

    /**
     * Index into mSparkTimeList, with -1 standing for all time and 0 for the prepended
     * current-month span.
     */
    private int mTimeIndex = 0;
    private List<BeanSparkRankTime> mSparkTimeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySparkPlatoonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The default is the field's initial value, 0, because nothing has assigned it yet.
        mMyPlatoonId = getIntent().getLongExtra(EXTRA_MY_PLATOON_ID, mMyPlatoonId);
        mMyPlatoonName = getIntent().getStringExtra(EXTRA_MY_PLATOON_NAME);
        mIsLeader = getIntent().getBooleanExtra(EXTRA_IS_LEADER, false);
        mIsMePking = getIntent().getBooleanExtra(EXTRA_IS_ME_PKING, false);

        mPlatoonPresenter = new JeSparkPlatoonPresenter();
        // Both presenters report back through this activity's view interfaces, so they are wired
        // before initLoadData sends the first request.
        mPlatoonPresenter.setSparkPlatoonView(SparkPlatoonRankActivity.this);
        mPlatoonPresenter.setRankTimeListView(SparkPlatoonRankActivity.this);

        mPkPresenter = new JeSparkPkPresenter();
        mPkPresenter.setmSparkPkCreateCheckView(SparkPlatoonRankActivity.this);
        addPresenter(mPlatoonPresenter, mPkPresenter);

        initView();
        initListener();

        initLoadData();
    }

    private void initView(){
        mKProgressHUD = new KProgressHUD(SparkPlatoonRankActivity.this);

        mAdapter = new RankAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener(){
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });

        mBinding.goMedalListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();

                SparkAwardsRecordsActivity.startThis(SparkPlatoonRankActivity.this, mMyPlatoonId, mMyPlatoonName);
            }
        });

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops the footer rather than requesting a page past the last one reported by the
                // server.
                if(mPage >= mTotalPage){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fetchData(mPage+1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanSparkPlatoonInfo bean = mAdapter.getItem(position);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Non-leaders are ignored, so all three row buttons do nothing for them.
                if(!mIsLeader){
                    return;
                }
                BeanSparkPlatoonInfo bean = mAdapter.getItem(position);
                JeActionUtil.playBtnSound();

                if(view.getId() == R.id.pkView){ // go to create pk
                    goPkCreation(mMyPlatoonId, bean.getJySystemTeamId(), false);
                }else if(view.getId() == R.id.pkingView){
                    JeToastUtil.toast(getString(R.string.not_create_for_target_pking));
                }else if(view.getId() == R.id.pkHistoryView){
                    PkRecordsActivity.startThisViewOther(SparkPlatoonRankActivity.this, mMyPlatoonId, bean.getJySystemTeamId(), bean.getName(), 0L, mIsLeader);
                }
            }
        });

        mBinding.rankAllTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already showing all time, so pressing again does not reload the list.
                if(mTimeIndex == -1){
                    return;
                }
                JeActionUtil.playBtnSound();

                mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);

                mTimeIndex = -1;
                updateTimeFilter();
            }
        });

        mBinding.rankSomeTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();

                mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);

                // The span list has not arrived yet, for example because its request failed, so
                // this retries fetching it instead of opening an empty picker.
                if(mSparkTimeList == null){
                    initLoadData();
                    return;
                }

                // Coming from all time, the first press switches back to the current month without
                // the picker; only a later press opens the picker.
                if(mTimeIndex == -1){
                    mTimeIndex = 0;
                    updateTimeFilter();
                }else{
                    showTimeChoose();
                }
            }
        });
    }

    private void initLoadData(){
        // First pass: requests the spans with the "monthly" type and shows loading. The reply sets
        // mSparkTimeList in onGetSparkRankTimeList, which calls this method again and takes the
        // else branch.
        if(mSparkTimeList == null){
            mBinding.emptyView.show(true);
            mPlatoonPresenter.getSparkRankTimeList("monthly");
        }else{
            String startTime = null;
            if(!mSparkTimeList.isEmpty()){
                for(BeanSparkRankTime bean : mSparkTimeList){
                    // The current month starts where the first monthly span from the server ends.
                    // For example, if that span ends at time T, index 0 ranks from T up to now.
                    if("monthly".equals(bean.getStatisticType())){
                        startTime = bean.getEndTime();
                        break;
                    }
                }
                // Falls back to the first span's end when no span is monthly. On an empty list
                // startTime stays null, so index 0 ends up with no start and no end, which
                // fetchData treats as all time.
                if(startTime == null){
                    startTime = mSparkTimeList.get(0).getEndTime();
                }
            }
            BeanSparkRankTime sparkRankTime = new BeanSparkRankTime();
            sparkRankTime.setTitle(DEFAULT_RANK_TIME);
            sparkRankTime.setStartTime(startTime);
            sparkRankTime.setEndTime(null);
            // Inserting at 0 shifts the server spans to indexes 1 and up. That keeps picker rows
            // and mTimeIndex pointing at the same entries.
            mSparkTimeList.add(0, sparkRankTime);

            mTimeIndex = 0;
            updateTimeFilter();
        }
    }

    private void loadData(){
        mBinding.emptyView.show(true);

        // Each reload restarts at page 1 and empties the list at once, so rows from the previous
        // filter are not shown while the new page loads.
        mPage = 1;
        mTotalPage = 0;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        fetchData(mPage);
    }

    private void fetchData(int page) {
        // The "now" end is stored in the field, so later pages and the stale-reply check in
        // onGetSparkPlatoonRank all use the same end time. updateTimeFilter clears it again for
        // index 0, so each reload gets a fresh now.
        if(mFilterStartTime != null && mFilterEndTime == null){
            mFilterEndTime = TimeFormatUtil.getNowString();
        }else if(mFilterStartTime == null && mFilterEndTime != null){
            // Precondition: an end time without a start is never a valid filter.
            throw new IllegalArgumentException("time wrong");
        }

        // Pages hold 50 platoons each; the filter times go with the request.
        mPlatoonPresenter.getPlatoonSparkActRank(mFilterStartTime, mFilterEndTime, page, 50);
    }

    private void showTimeChoose(){
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(SparkPlatoonRankActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picker row, which is also the index into mSparkTimeList;
                // re-choosing the current row does nothing.
                if(mTimeIndex == options1){
                    return;
                }
                JeActionUtil.playBtnSound();

                mTimeIndex = options1;
                updateTimeFilter();
            }
        }).setCancelColor(Color.parseColor("#71dfc5"))
                .setSubmitColor(Color.parseColor("#71dfc5"))
                .setTitleText("时间段选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSelectOptions(mTimeIndex)
                .build();
        pvCustomOptions.setPicker(mSparkTimeList);
        pvCustomOptions.show();
    }

    private void updateTimeFilter(){
        // -1 selects all time and 0 selects the current month; any other index uses that span's
        // stored start and end.
        boolean isAllTime = mTimeIndex == -1;
        boolean isCurrMonth = mTimeIndex == 0;

        if(isAllTime){
            mFilterStartTime = null;
            mFilterEndTime = null;

            mBinding.rankAllTimeView.setTextColor(Color.WHITE);
            mBinding.rankSomeTimeView.setTextColor(0xffffcfb6);
        }else{
            if(isCurrMonth){
                mBinding.rankSomeTimeView.setText(DEFAULT_RANK_TIME);
                // The end is left null so that fetchData substitutes the current time.
                mFilterStartTime = mSparkTimeList.get(0).getStartTime();
                mFilterEndTime = null;
            }else{
                BeanSparkRankTime optionRankTime = mSparkTimeList.get(mTimeIndex);
                mBinding.rankSomeTimeView.setText(optionRankTime.getTitle());
                mFilterStartTime = optionRankTime.getStartTime();
                mFilterEndTime = optionRankTime.getEndTime();
            }

            // The white text marks the active choice and 0xffffcfb6 the inactive one; the two
            // views swap these colors.
            mBinding.rankAllTimeView.setTextColor(0xffffcfb6);
            mBinding.rankSomeTimeView.setTextColor(Color.WHITE);
        }

        // Every filter change, including a switch back to the same span by a different route,
        // reloads from page 1.
        loadData();
    }

    private void goPkCreation(long myPlatoonId, long targetPlatoonId, boolean checked){
        // First local check: the flag from the intent or the shared event cache already says the
        // user is in a PK.
        if(mIsMePking || SysEventCache.getInstance().getmIsMePking()){// 我自己PK中，无法再建立新PK
            JeToastUtil.toast(getString(R.string.not_create_for_me_pking));
            return;
        }

        // Second local check: the user's own platoon row, if it is in the loaded pages, counts as
        // in a PK when its PK id is non-null and non-zero. Only the first matching row is
        // examined.
        for(BeanSparkPlatoonInfo bean : mAdapter.getData()){
            if(bean.getJySystemTeamId() == mMyPlatoonId){// 最开始通过接口直接确定我自己PK情况
                if(bean.getStarFirePkId() != null && bean.getStarFirePkId() != 0){
                    mIsMePking = true;
                }
                break;
            }
        }
        if(mIsMePking){
            JeToastUtil.toast(getString(R.string.not_create_for_me_pking));
            return;
        }

        // Two phases: an unchecked call starts the remote check and returns. The reply calls this
        // method again with checked true, which repeats the local checks before showing the
        // confirmation.
        if(!checked){
            mKProgressHUD.show();
            mTargetPkId = targetPlatoonId;
            // remote check
            mPkPresenter.checkCanCreatePk(myPlatoonId);
        }else {// 远程校验通过
            PopupSparkAlert1 dlg = new PopupSparkAlert1(SparkPlatoonRankActivity.this, "是否发起PK？", new OnPopupListener() {
                @Override
                public void onClickConfirm(BasePopupView popupView, View view, String data) {
                    // Only data that parses as "true", case-insensitively, proceeds; any other
                    // answer leaves the popup open.
                    if(Boolean.parseBoolean(data)){
                        // The creation dialog receives the rows currently loaded, which may be
                        // only the first pages of the ranking.
                        PkCreateDialogFragment.newInstance(myPlatoonId, targetPlatoonId, mAdapter.getData())
                                .show(getSupportFragmentManager(), "pkCreation");
                        popupView.dismiss();
                    }
                }
            });
            JeDialogUtil.getPopupWindow(SparkPlatoonRankActivity.this, dlg).show();
        }
    }

    private void updateRankTop3View(){
        List<BeanSparkPlatoonInfo> list = mAdapter.getData();

        BeanSparkPlatoonInfo top1Platoon = null;
        BeanSparkPlatoonInfo top2Platoon = null;
        BeanSparkPlatoonInfo top3Platoon = null;
        // With fewer than three rows, the missing slots stay null and fillTopView resets them. For
        // example, two rows leave the third slot empty.
        if(list.size() > 0){
            top1Platoon = list.get(0);
        }
        if(list.size() > 1){
            top2Platoon = list.get(1);
        }
        if(list.size() > 2){
            top3Platoon = list.get(2);
        }

        fillTopView(top1Platoon, mBinding.rank1ImageView, mBinding.rank1TextView);
        fillTopView(top2Platoon, mBinding.rank2ImageView, mBinding.rank2TextView);
        fillTopView(top3Platoon, mBinding.rank3ImageView, mBinding.rank3TextView);
    }

    /**
     * A missing platoon resets that header slot to the placeholder icon and an empty name.
     */
    private void fillTopView(BeanSparkPlatoonInfo platoon, ImageView im, TextView tv){
        if(platoon == null){
            im.setImageResource(R.drawable.holder_platoon);
            tv.setText("");
            return;
        }
        ImageLoadUtil.loadImage(SparkPlatoonRankActivity.this, R.drawable.holder_platoon, R.drawable.holder_platoon, platoon.getIcon(), im);
        tv.setText(platoon.getName());
    }

    @Override
    public void onGetSparkPlatoonRank(boolean isSuccess, int code, String msg, int page, int totalPage, String startTime, String endTime, List<BeanSparkPlatoonInfo> list) {
        // Drops replies for a filter that is no longer active, comparing each time and treating
        // null as a value. For example, a late current-month reply has a non-null start while all
        // time has a null start, so it is ignored.
        if( (startTime != null && !startTime.equals(mFilterStartTime)) || (startTime == null && mFilterStartTime != null)
            || (endTime != null && !endTime.equals(mFilterEndTime)) || (endTime == null && mFilterEndTime != null)){
            return;
        }
        mBinding.emptyView.hide();

        mBinding.smartRefreshLayout.finishLoadMore();
        if(isSuccess){
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list, which also covers retries after loadData already cleared
            // it; later pages append.
            if(mPage == 1){
                mAdapter.getData().clear();
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();

            // For example, page 2 of 3 re-enables load-more, while page 3 of 3 marks the end.
            if(mPage >= mTotalPage){
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }else{
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }

            // The header reflects the first three rows, so it only needs refreshing when page 1
            // arrives.
            if(mPage == 1){
                updateRankTop3View();
            }
        }else{
            // Retrying always reloads from page 1, even when a later page was the one that failed.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetMyPlatoonSparkInfo(boolean isSuccess, int code, String msg, BeanSparkPlatoonInfo bean) {

    }

    @Override
    public void onGetRegionSparkFlags(boolean isSuccess, int code, String msg, BeanSparkFlagsSearchInput searchInput, int page, int pageCount, int totalCnt, List<BeanSparkMember> list) {

    }

    @Override
    public void onSearchClusterCnt(boolean isSuccess, int code, String msg, BeanSparkFlagsSearchInput lastSearchInput, int clusterType, List<BeanFlagCntCluster> clusterInfoList) {

    }

    @Override
    public void onGetSparkFlagsCnt(boolean isSuccess, int code, String msg, BeanSparkFlagsSearchInput searchInput, int fireflagTotal) {

    }

    @Override
    public void onGetMembers(boolean isSuccess, int code, String msg, int page, int pageCount, int totalCnt, List<BeanSparkMember> list) {

    }

    @Override
    public void onCheckPkCanCreate(boolean isSuccess, int code, String msg, boolean isInPk, boolean isInPreparedPk) {
        // Hides the progress indicator shown by goPkCreation before the remote check, on every
        // outcome.
        mKProgressHUD.dismiss();

        if(!isSuccess){
            JeToastUtil.toast(msg);
            return;
        }

        // Either a running PK or one being prepared blocks creation, each with its own message.
        if(isInPk){ // 远程验证（比如我自己和他人同时进入PK中）
            JeToastUtil.toast(getString(R.string.not_create_for_me_pking));
            return;
        }else if(isInPreparedPk){
            JeToastUtil.toast(getString(R.string.not_create_for_me_pk_preparing));
            return;
        }
        // Re-enters with the target stored before the check; mMyPlatoonId is passed as the platoon
        // that was checked.
        goPkCreation(mMyPlatoonId, mTargetPkId, true);
    }

    @Override
    public void onGetSparkRankTimeList(boolean isSuccess, int code, String msg, List<BeanSparkRankTime> rankTimeList) {
        if(isSuccess){
            // initLoadData prepends the current-month span to this same list object, so the picker
            // shows the server spans after it.
            mSparkTimeList = rankTimeList;
            initLoadData();
        }else{
            // On failure the list stays null, so retrying, or pressing the span selector, requests
            // the spans again.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initLoadData();
                }
            });
        }
    }

    private class RankAdapter extends BaseQuickAdapter<BeanSparkPlatoonInfo, BaseViewHolder>{

        public RankAdapter(List<BeanSparkPlatoonInfo> data) {
            super(R.layout.list_item_spark_rank, data);

            // Registers these three views so that taps on them reach the child click listener set
            // in initListener.
            addChildClickViewIds(R.id.pkingView, R.id.pkView, R.id.pkHistoryView);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanSparkPlatoonInfo item) {
            ImageView platoonIconIm = helper.getView(R.id.platoonImageView);
            ImageLoadUtil.loadImage(getContext(), R.drawable.holder_platoon, R.drawable.holder_platoon, item.getIcon(), platoonIconIm);

            int order = item.getOrder();
            helper.setText(R.id.rankNoTextView, order+".");
            helper.setText(R.id.nameTextView, item.getName());
            helper.setText(R.id.flagCntTextView, item.getFlagCnt()+"");
            helper.setText(R.id.degreeTextView, item.getFireCv()+"");

            // The history button is always hidden. Exactly one of the PK and in-PK buttons is
            // shown, chosen by whether the PK id is non-null and non-zero.
            helper.setGone(R.id.pkHistoryView, true);
            if(item.getStarFirePkId() != null && item.getStarFirePkId() != 0){
                helper.setGone(R.id.pkView, true);
                helper.setGone(R.id.pkingView, false);
            }else{
                helper.setGone(R.id.pkView, false);
                helper.setGone(R.id.pkingView, true);
            }

            // Rows alternate colors by rank number rather than by position. For example, order 3
            // gives 0xff8335e8 and order 4 gives 0xff611eb7.
            int bg = 0xff611eb7;// 偶数行背景
            if(order%2 == 1){//奇数行背景
                bg = 0xff8335e8;
            }
            helper.itemView.setBackgroundColor(bg);
        }
    }
}

/*
 * Shows a game's level-upgrade records in a dialog with a loading, empty or error state, and lets
 * the user share up to ten of them. onCreateView builds the presenter, registers this fragment as
 * its view and starts loadData. The presenter answers through onGetLevelUpgradeRecord, which
 * refills the adapter's list and sets the list's load-more footer. The share button reads that
 * same adapter list, and both buttons post a sound event over EventBus before acting.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jianyi.jelibrary.listview.LoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.DialogFragmentMissionUpgradeRecordBinding;
import com.lanreren.jianyi.model.BeanGameLevelRecord;
import com.lanreren.jianyi.ui.mission.adapter.LevelRecordAdapter;
import com.lanreren.jianyi.ui.mission.presenter.MissionLevelRecordPresenter;
import com.lanreren.jianyi.ui.mission.view.MissionLevelRecordView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseDialogFragmentHasShare;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 洋妞光仔升级记录回顾对话框
 */
public class UpgradeRecordDialogFragment extends BaseDialogFragmentHasShare implements MissionLevelRecordView {
    //region var
    private static final int PAGE_SIZE=20;
    private int mPage=1;
    /**
     * Reset to 0 on each successful load, so with mPage at 1 the list is treated as having no
     * further page.
     */
    private int mTotalPage=0;

    private int mGameId;
    private LevelRecordAdapter mAdapter;
    private MissionLevelRecordPresenter mPresenter;
    //endregion

    private DialogFragmentMissionUpgradeRecordBinding mBinding;
    public UpgradeRecordDialogFragment(){}
    public static UpgradeRecordDialogFragment newInstance(int gameId){
        UpgradeRecordDialogFragment f=new UpgradeRecordDialogFragment();
        // gameId is also kept in the arguments Bundle, so it survives when the fragment is
        // recreated.
        f.mGameId=gameId;
        Bundle args=new Bundle();
        args.putInt("gameId",gameId);
        f.setArguments(args);
        return f;
    }

    //region override
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads gameId back from the arguments; if the key is missing, the value already in the
        // field (set by newInstance, or 0 after plain construction) is the fallback.
        if(getArguments()!=null) mGameId=getArguments().getInt("gameId",mGameId);
        setStyle(STYLE_NO_FRAME, R.style.MissionRecordScroll);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding=DialogFragmentMissionUpgradeRecordBinding.inflate(inflater);
        // The presenter is created and bound before loadData runs, because loadData calls it and
        // the result comes back through this fragment as MissionLevelRecordView.
        mPresenter=new MissionLevelRecordPresenter();
        mPresenter.setLevelRecordView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }
    //endregion

    private void initView() {
        mBinding.listView.setFastScrollAlwaysVisible(false);
        mBinding.listView.setFastScrollEnabled(false);
        mBinding.listView.useDefaultLoadMore();
        mAdapter=new LevelRecordAdapter(new ArrayList<>());
        mBinding.listView.setAdapter(mAdapter);
        // Initial footer state before any data arrives; onGetLevelUpgradeRecord sets it again once
        // records are in.
        mBinding.listView.loadMoreFinish(false,true,"");
    }

    private void initListener() {
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND
                        ,"1"));
                UpgradeRecordDialogFragment.this.dismiss();
            }
        });

        mBinding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND
                        ,"1"));
                // Only the first ten records of the adapter's list go to the share preview: 25
                // records give items 0 to 9, while 7 records are sent as they are.
                List<BeanGameLevelRecord> data=mAdapter.mData;
                //如果数据超过了10条，那么取前10条进行分享
                if(data.size()>10) data=data.subList(0,10);
                RecordPreShareDialog dlg=new RecordPreShareDialog(getActivity(), data
                        ,mGameId, JeUserUtil.getClientId(), UpgradeRecordDialogFragment.this);
                dlg.show();
            }
        });
        mBinding.listView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No further page is requested here; once the current page has reached the total,
                // the footer is switched to its finished state.
                if(mPage>=mTotalPage){
                    mBinding.listView.loadMoreFinish(false,false,null);
                }
            }
        });
    }

    private void loadData() {
        // The empty view shows its loading state until onGetLevelUpgradeRecord hides it; the error
        // view's retry calls this method again.
        mBinding.emptyView.show(true);
        mPresenter.getLevelUpgradeRecord(mGameId);
    }

    //region MissionLevelRecordView
    @Override
    public void onGetLevelUpgradeRecord(boolean success, int status, String message, List<BeanGameLevelRecord> data) {
        mBinding.emptyView.hide();
        if(success){
            mPage=1;
            mTotalPage=0;
            mAdapter.mData.clear();
            // Fast scroll is turned on only for more than ten records and is not turned off again
            // here; initView is where it gets disabled.
            if(data!=null && data.size()>10){
                mBinding.listView.setFastScrollEnabled(true);
                mBinding.listView.setFastScrollAlwaysVisible(true);
            }
            if(data!=null) mAdapter.mData.addAll(data);
            mAdapter.notifyDataSetChanged();
            //为了防止出现丑丑的空白，这里弄一个空的显示
            if(mPage==1 && mAdapter.mData.isEmpty()){
                mBinding.emptyView.showEmpty();
            }
            // With mPage set to 1 and mTotalPage to 0 above, 1 >= 0 holds, so this branch runs and
            // passes an empty string as the first page's footer text.
            if(mPage>=mTotalPage){
                mBinding.listView.loadMoreFinish(false
                        ,false
                        ,mPage==1?"":null);
            }else{
                mBinding.listView.loadMoreFinish(false
                        , true,null);
            }
        }else{
            // An error screen with a retry button appears only for a first-page failure; otherwise
            // the current list is left as it is.
            if(mPage==1) {
                mBinding.emptyView.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }
    //endregion

    @Override
    protected String getWhatShare() {
        // Fixed text supplied to the share base class through this override.
        return "洋妞光仔成长记录";
    }
}

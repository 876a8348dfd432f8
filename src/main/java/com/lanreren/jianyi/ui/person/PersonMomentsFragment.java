/*
 * Shows the moments of one client as a paged, pull-to-refresh list and handles the actions on each
 * row. newInstance stores the client id in the arguments. onCreateView binds the views, registers
 * on EventBus and wires a MomentsPresenter that reports back to this fragment for both loading and
 * row operations. onResume requests page 1 until a first page has loaded successfully.
 * onGetMoments replaces the list for page 1 and appends for later pages, keeping mPage and
 * mTotalPage for load-more. Row clicks open the detail screen, delete after a confirm dialog or
 * toggle thumb-up at once, and EventBus thumb-up events update matching rows.
 */
package com.lanreren.jianyi.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.ui.moments.MomentDetailActivity;
import com.lanreren.jianyi.ui.moments.MomentRepostActivity;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsGetView;
import com.lanreren.jianyi.ui.moments.view.MomentsOpView;
import com.lanreren.jianyi.ui.person.adapter.PersonMomentsAdapter;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.util.EventUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonMomentsFragment extends BaseFragment implements MomentsGetView, MomentsOpView {

    /**
     * Sent as the page size on every getMoments request.
     */
    private static final int PAGE_SIZE = 5;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    /**
     * Page numbers start at 1; mPage is the last page received successfully and changes only when
     * a response arrives, not when a request is sent.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first success, so a load-more before then meets mPage >= mTotalPage and
     * finishes without a request.
     */
    private int mTotalPage = 0;

    private MomentsPresenter mMomentsPresenter;
    private PersonMomentsAdapter mAdapter;

    private KProgressHUD mKProgressHUD;

    private String mClientId;

    /**
     * Set only by a successful page 1, so after a failed first load the next onResume tries again.
     */
    private boolean mLoaded;

    /**
     * The id goes under "client_id", the key onCreateView reads; without these arguments
     * getArguments() returns null and onCreateView throws.
     */
    public static PersonMomentsFragment newInstance(String clientId){
        Bundle args = new Bundle();
        args.putString("client_id",clientId);
        PersonMomentsFragment fragment = new PersonMomentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_person_moments, container, false);
        // Binding must come before initView and initListeners, which use the bound fields.
        ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);

        mKProgressHUD = new KProgressHUD(getContext());

        mClientId = getArguments().getString("client_id");

        mMomentsPresenter = new MomentsPresenter();
        mMomentsPresenter.setMomentsGetView(this);
        mMomentsPresenter.setMomentsOpView(this);
        addPresenter(mMomentsPresenter);

        // initView has to run first because initListeners attaches its listeners to the adapter it
        // creates.
        initView();

        initListeners();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the loading state and requests page 1 until a first page has arrived.
        if(!mLoaded){
            mEmptyView.showWithParent(true);
            fetchList(1);
        }
    }

    private void initView(){
        mAdapter = new PersonMomentsAdapter(new ArrayList(), true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls after a thumb-up redraw the row
        // without a change animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListeners(){
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 2 the footer just stops; with mPage 1 and mTotalPage
                // 3 page 2 is requested.
                if(mPage >= mTotalPage){
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                fetchList(mPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always asks for page 1, whose result replaces the whole list.
                fetchList(1);
            }
        });

        mAdapter.setPhotoLayoutListener(new PersonMomentsAdapter.PhotoLayoutListener() {
            @Override
            public void onClickItem(NinePhotoLayout ninePhotoLayout, View v, int position, ArrayList<String> models) {
                ShowUtil.showImages(PersonMomentsFragment.this, ninePhotoLayout,position,models,true);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanMoment item = mAdapter.getItem(position);
                // goDetail uses only the moment id; the position and the comment flag have no
                // effect.
                goDetail(item, position, false);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeanMoment item = mAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.deleteTextView) {
                    // The item and position are captured at click time. The progress HUD stays up
                    // until onDeleteMoments dismisses it.
                    JeDialogUtil.showDeleteConfirm(
                            PersonMomentsFragment.this.getContext(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mKProgressHUD.show();
                                    mMomentsPresenter.deleteMoments(item.getId(), position);
                                }
                            }, null
                    );
                } else if(id == R.id.thumbUpTextView){
                    // The row changes before the request is sent: a moment with 4 thumbs-up and
                    // not yet liked shows 5 and liked, and a second tap shows 4 again. The new
                    // state and count are then passed to the presenter.
                    TopicMomentCache.getInstance().setBeanMoment(item);
                    if(!item.isThumbsUp()){
                        item.setThumbsUp(true);
                        item.setThumbUpCnt(item.getThumbUpCnt() + 1);
                        mAdapter.notifyItemChanged(position);
                    } else {
                        item.setThumbsUp(false);
                        item.setThumbUpCnt(item.getThumbUpCnt() - 1);
                        mAdapter.notifyItemChanged(position);
                    }
                    mMomentsPresenter.thumbUpMoments(item.getId(), item.getClientId(), position, item.isThumbsUp(), item.getThumbUpCnt());
                } else if(id == R.id.commentTextView){
                    goDetail(item, position, true);
                } else if(id == R.id.forwardImageView || id == R.id.forwardTextView){
                    // Moments that are themselves forwards do not open the repost screen.
                    if(!item.isForward()){
                        MomentRepostActivity.startTheActivity(PersonMomentsFragment.this.getActivity(), item.getId());
                    }
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message){

        // thumb-up state changed elsewhere
        if(message.getType() == EventConstants.EVENT_TYPE_MOMENT_THUMB_UP){
            try {
                // Parameters are read in the order moment id, position, thumb-up flag, count. A
                // short array or a parse failure is caught and printed, and the list stays
                // unchanged.
                String [] momentParams = EventUtil.getEventParams(message);
                String momentId = momentParams[0];
                int position = Integer.parseInt(momentParams[1]);
                boolean thumbup = Boolean.parseBoolean(momentParams[2]);
                int thumbupCnt = Integer.parseInt(momentParams[3]);
                mAdapter.refreshThumbUp(momentId, position, thumbup, thumbupCnt);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void updateFollow(boolean isConcerned, String clientId) {
        // Does nothing until both the view and the adapter exist.
        if(mRecyclerView != null && mAdapter != null){
            mAdapter.refreshAttention(isConcerned, clientId);
        }
    }

    private void fetchList(int page){
        mMomentsPresenter.getMoments(mClientId, true, page, PAGE_SIZE);
    }

    void refreshPosition(int position){
        // Positions outside 0 to itemCount-1 are ignored; with 5 items, position 5 returns at
        // once.
        if(mRecyclerView == null || mAdapter == null || position < 0  || position >= mAdapter.getItemCount()){
            return;
        }
        mAdapter.notifyItemChanged(position);
    }

    private void goDetail(BeanMoment moment, int position, boolean isComment) {
        MomentDetailActivity.startThis(getActivity(), moment.getId());
    }

    @Override
    public void onThumbUpMoments(boolean success, int status, String msg, boolean isThumbUp, String momentId, int position, int thumbCount) {
    }

    @Override
    public void onGetMoments(boolean success, int code, String desc, int page, int pageCount, int total, List<BeanMoment> moments) {
        if(success){
            // Both values are stored before the page branch so the no-more-data check below sees
            // the new state.
            this.mPage = page;
            // The pageCount argument is stored as the total page count, and every "no more data"
            // check compares mPage against it.
            this.mTotalPage = pageCount;
            if(page == 1){
                // The total count is pushed to the host only when it is a PersonHomeActivity.
                if(getActivity() != null && getActivity() instanceof PersonHomeActivity){
                    ((PersonHomeActivity) getActivity()).setMomentCntText(total);
                }
                mLoaded = true;
                // A null or empty first page shows the empty state and keeps the footer from
                // following the last item.
                if(moments == null || moments.size() == 0){
                    //show empty view
                    mEmptyView.showEmptyWithParent();
                    mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                } else {
                    mEmptyView.hideWithParent();
                    mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                }
                mSmartRefreshLayout.finishRefresh();
                updateList(false, moments);
            } else {
                mSmartRefreshLayout.finishLoadMore();
                updateList(true, moments);
            }
            // After page 3 of 3 the footer is put into no-more-data mode.
            if(this.mPage >= this.mTotalPage){
                mSmartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // A failed first page shows an error with a retry button that requests the same page
            // again; mLoaded stays false.
            if(page == 1){
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                mEmptyView.showErrorWithParent(desc, "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fetchList(page);
                    }
                });
            }else {
                // A failed later page keeps the list and mPage, so the next load-more requests the
                // same page again.
                mSmartRefreshLayout.finishLoadMore();
                JeToastUtil.toast(desc);
            }
        }
    }

    private void updateList(boolean needAppend, List<BeanMoment> moments) {
        // Replacing clears first, so a null or empty page 1 leaves an empty list.
        if(!needAppend){
            mAdapter.getData().clear();
            if(moments != null){
                mAdapter.getData().addAll(moments);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // The append path needs a non-null list, since addAll(null) throws
            // NullPointerException.
            mAdapter.getData().addAll(moments);
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onDeleteMoments(boolean success, int status, String msg, String momentId, int position) {
        // The HUD is closed for either outcome. On success this method leaves the list alone and
        // only posts a "moment_delete" message.
        mKProgressHUD.dismiss();
        if(!success){
            JeToastUtil.toast(msg);
        } else {
            EventBus.getDefault().post(new EventBusMessage(null, "moment_delete"));
        }
    }

    @Override
    public void onRepost(boolean success, int status, String desc, String momentId, String clientId) {
        // Closes the HUD and shows the returned text for both success and failure.
        mKProgressHUD.dismiss();
        JeToastUtil.toast(desc);
    }
}

/*
 * Shows the person ranking for the current fast-diet activity and team as three parts: a top-three
 * podium, the current user's own row, and a paged list of everyone from fourth place down.
 * onCreateView connects a WeightRankPresenter to this fragment as its view; fetchData asks it for
 * a page, and the result comes back through onGetPersonRank. For page one, sliceResult takes out
 * the podium rows and looks for the user. When the user lies beyond the loaded rows, it sends a
 * separate getMyRank request, and updateTop3AndMeView runs once that answer is in. Load-more
 * appends later pages to PersonAdapter, and a tap on a podium, personal or list row opens a
 * one-to-one chat.
 */
package com.lanreren.jianyi.ui.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.FragmentWtRankPersonBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.jeview.weight.WtRankPersonView;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.jianyi.model.BeanWeightGroupRank;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.jianyi.ui.weight.presenter.WeightRankPresenter;
import com.lanreren.jianyi.ui.weight.view.WeightRankView;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.common.callback.OnItemClickListener;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜的个人页面
 */
public class WtRankPersonFragment extends BaseFragment implements WeightRankView {

    private FragmentWtRankPersonBinding mBinding;
    private WeightRankPresenter mRankPresenter;
    private PersonAdapter mPersonAdapter;

    /**
     * Last page that loaded successfully; load-more asks for the page after it.
     */
    private int mPage = 1;
    /**
     * Total pages reported by the last successful response. It is 0 until then, so a load-more
     * before any result stops at once with no more data.
     */
    private int mTotalPage = 0;
    /**
     * The page of the request most recently sent.
     */
    private int mLoadingPage = 1;
    /**
     * The first rows of page one, up to three, filled by sliceResult; the podium views and their
     * click handlers index into it.
     */
    private List<BeanWeightPersonRank> mTop3List;
    /**
     * The current user's row, found in page one or returned by getMyRank. It is null when neither
     * holds it, which hides the personal view and makes a tap on it do nothing.
     */
    private BeanWeightPersonRank mMe;

    public static WtRankPersonFragment newInstance() {
        Bundle bundle = new Bundle();
        WtRankPersonFragment fragment = new WtRankPersonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWtRankPersonBinding.inflate(inflater, container, false);
        View root = mBinding.getRoot();

        // The presenter reports back through the WeightRankView callbacks below.
        mRankPresenter = new WeightRankPresenter();
        mRankPresenter.setWeightRankView(this);
        addPresenter(mRankPresenter);

        initView();
        initListener();
        // Runs last so the adapter and listeners exist before any result can be handled.
        loadData();
        return root;
    }

    private void initView() {
        mPersonAdapter = new PersonAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(mPersonAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Pull-to-refresh does nothing here; only load-more fetches.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops at the last page the server reported; otherwise it requests the next page,
                // whose rows onGetPersonRank appends.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });

        mBinding.no1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateTop3AndMeView hides a podium view whose row is missing from mTop3List.
                BeanWeightPersonRank item = mTop3List.get(0);
                chatWithOne(item);
            }
        });
        mBinding.no2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanWeightPersonRank item = mTop3List.get(1);
                chatWithOne(item);
            }
        });
        mBinding.no3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanWeightPersonRank item = mTop3List.get(2);
                chatWithOne(item);
            }
        });
        mBinding.noMyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mMe may be null, and chatWithOne then returns without opening anything.
                chatWithOne(mMe);
            }
        });

        mPersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position comes from getBindingAdapterPosition; the holder drops taps at
                // RecyclerView.NO_POSITION (-1).
                BeanWeightPersonRank item = mPersonAdapter.mData.get(position);
                chatWithOne(item);
            }
        });

        mBinding.chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goGroupChat();
            }
        });

        mBinding.chatView.setVisibility(View.GONE);
    }

    private void loadData() {
        // Keeps the empty view shown until page one answers; onGetPersonRank then hides it or
        // replaces it with an error or the empty state.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    private void fetchData(int page) {
        // Recorded before the request so the failure branch of onGetPersonRank can tell whether
        // page one failed.
        mLoadingPage = page;
        long fastDietId = JeWeightUtil.getFastDietId(false, true);
        Long sysId = JeUserUtil.getSystemId(false, null);
        Long teamId = JeUserUtil.getTeamId(false, null);
        // Both ids are required; if either is missing, the method throws instead of sending a
        // request.
        if (sysId == null || teamId == null) {
            throw new IllegalStateException("sysId and teamId null");
        }
        mRankPresenter.getPersonRanks(fastDietId, sysId, teamId, null, null, 0, page, 20);
    }

    private void goGroupChat() {
        // Group chat needs the cached latest activity; with none cached, the tap is ignored.
        BeanLatestFastDietMeInfo latestFastDiet = WeightCache.getInstance().getLatestFastDiet();
        if (latestFastDiet == null) {
            return;
        }
        // A user who has not joined gets a toast and no chat.
        if (!latestFastDiet.isJoined()) {
            JeToastUtil.toast("抱歉，您还没加入活动");
            return;
        }

        String fastDietTitle = latestFastDiet.getActTitle();
        long fastDietId = JeWeightUtil.getFastDietId(false, true);

        BeanTeam myPlatoon = UserCache.getInstance().getMyPlatoon();
        // The team name stays null and the team id stays 0 when nothing is cached, and the chat
        // screen is still started with those values.
        String teamName = null;
        if (myPlatoon != null) {
            teamName = myPlatoon.getName();
        }
        Long teamIdL = JeUserUtil.getTeamId(false, null);
        long teamId = 0;
        if (teamIdL != null) {
            teamId = teamIdL;
        }
        WeightChatGroupActivity.startThisForResult(requireActivity(), teamId, teamName, fastDietId, fastDietTitle);
    }

    private void chatWithOne(BeanWeightPersonRank item) {
        // A null row, such as an unknown personal row, is ignored.
        if (item == null) {
            return;
        }
        // Copies only the identity and display fields the chat screen needs from the rank row.
        BeanChatOne one = new BeanChatOne();
        one.setTarget_client_id(item.getClient_id());
        one.setHead_thumb(item.getHead_thumb());
        one.setNickname(item.getNickname());
        one.setReal_name(item.getReal_name());
        one.setMobile(item.getMobile());
        MessageWtChatPersonalActivity.startThis(requireContext(), one, false);
    }


    private void updateTop3AndMeView() {
        // No podium rows means page one was empty, so the empty state is shown and the personal
        // view is left unchanged.
        if (mTop3List == null || mTop3List.isEmpty()) {
            mBinding.emptyView.showEmpty();
            return;
        }
        mBinding.emptyView.hide();

        if (mTop3List.size() > 0) {
            mBinding.no1View.setVisibility(View.VISIBLE);
            // The flag passed to each podium view is true only when another podium row follows.
            // For example, with two rows the first gets true, the second gets false and the third
            // view is hidden.
            mBinding.no1View.setData(mTop3List.get(0), 1, mTop3List.size() > 1);
        } else {
            mBinding.no1View.setVisibility(View.GONE);
        }

        if (mTop3List.size() > 1) {
            mBinding.no2View.setVisibility(View.VISIBLE);
            mBinding.no2View.setData(mTop3List.get(1), 2, mTop3List.size() > 2);
        } else {
            mBinding.no2View.setVisibility(View.GONE);
        }

        if (mTop3List.size() > 2) {
            mBinding.no3View.setVisibility(View.VISIBLE);
            mBinding.no3View.setData(mTop3List.get(2), 3, false);
        } else {
            mBinding.no3View.setVisibility(View.GONE);
        }

        if (mMe != null) {
            mBinding.noMyView.setVisibility(View.VISIBLE);
            // The rank number comes from the row itself: sliceResult sets it from the list
            // position, or it arrives as getMyRank returned it.
            mBinding.noMyView.setData(mMe, mMe.getRankNo(), false);
        } else {
            mBinding.noMyView.setVisibility(View.GONE);
        }
    }

    /**
     * 从榜单中取取前三名, 以及剩余的数据
     *
     * @param rankList 首页请求回来的榜单
     * @param total    rankList的总数
     */
    private void sliceResult(List<BeanWeightPersonRank> rankList, int total) {
        // Called only for page one. It removes the podium rows from rankList in place, so the
        // caller's list afterwards holds only rank 4 onward.
        long clientId = JeUserUtil.getClientIdLong();
        BeanWeightPersonRank me = null;
        boolean needToRequestMe = false;

        // 分出我的数据
        for (int i = 0; i < rankList.size(); i++) {
            BeanWeightPersonRank person = rankList.get(i);
            // The rank is the 1-based position in page one, counted before the podium rows are
            // removed; for example, index 5 gives rank 6.
            if (person.getClient_id() == clientId) {
                me = person;
                me.setRankNo(i + 1);
                break;
            }
        }

        if (me == null) {
            // The user can only lie beyond page one when the page holds fewer rows than the total,
            // for example 20 of 57. Otherwise the user is not ranked and mMe ends up null.
            if (rankList.size() < total) {
                needToRequestMe = true;
            }
        }

        // 分出前三名
        if (rankList.size() > 3) {
            // The first three rows are copied before that range is cleared, because subList is a
            // view backed by rankList and clearing it removes those rows from rankList too.
            mTop3List = new ArrayList<>(rankList.subList(0, 3));
            rankList.subList(0, 3).clear();
        } else {
            mTop3List = new ArrayList<>(rankList);
            rankList.clear();
        }

        // When the user's rank has to be fetched, the view update waits for onGetMyRank; otherwise
        // it runs now.
        if (needToRequestMe) {
            long fastDietId = JeWeightUtil.getFastDietId(false, true);
            Long sysId = JeUserUtil.getSystemId(false, null);
            Long teamId = JeUserUtil.getTeamId(false, null);
            if (sysId == null || teamId == null) {
                throw new IllegalStateException("sysId and teamId null");
            }
            mRankPresenter.getMyRank(fastDietId, sysId, teamId, null, null, 0);
        } else {
            mMe = me;
            updateTop3AndMeView();
        }
    }

    //==============================
    // Callback
    //==============================

    @Override
    public void onGetGroupRank(boolean success, int code, String msg, int rankType, int page, int pageSize, String startTime, String endTime, List<BeanWeightGroupRank> groupRankList) {

    }

    @Override
    public void onGetPersonRankTop3(boolean success, int code, String msg, int page, int totalPage, int total, List<BeanWeightPersonRank> rankList) {

    }

    @Override
    public void onGetPersonRank(boolean success, int code, String msg, int isOffline, int page, int totalPage, int dataCount, List<BeanWeightPersonRank> rankList) {
        // Hidden on every answer; for page one, updateTop3AndMeView may show the empty state
        // again.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                // sliceResult must run before addAll, because it strips the podium rows from
                // rankList and the adapter should receive only rank 4 onward. The list view is
                // hidden when nothing remains after the podium.
                sliceResult(rankList, dataCount);
                // Page one replaces the adapter's rows; later pages only append to them.
                mPersonAdapter.mData.clear();
                if (rankList.isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
            mPersonAdapter.mData.addAll(rankList);
            // Stops offering load-more once the last reported page is in.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            mPersonAdapter.notifyDataSetChanged();
        } else {
            // Only a failed page one shows the error, with a retry that restarts from page one. A
            // failed load-more just ends its spinner and keeps the list.
            if (mLoadingPage == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onGetMyRank(boolean success, int code, String msg, int isOffline, BeanWeightPersonRank me) {
        if (success && me != null) {
            mMe = me;
            // The returned row's avatar and names are replaced with those of the locally stored
            // user.
            BeanUser user = JeUserUtil.getUser();
            mMe.setHead_thumb(user.getHeadThumb());
            mMe.setNickname(user.getNickname());
            mMe.setReal_name(user.getRealName());
        } else {
            // A failure or an empty answer hides the personal view.
            mMe = null;
        }
        updateTop3AndMeView();
    }

    //==============================
    // inner Class
    //==============================

    private static class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {

        /**
         * Rows from rank 4 onward across all loaded pages; the fragment fills and clears this list
         * directly.
         */
        private final List<BeanWeightPersonRank> mData = new ArrayList<>();
        private OnItemClickListener mOnItemClickListener = null;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WtRankPersonView view = new WtRankPersonView(parent.getContext());
            return new ViewHolder(view, mOnItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BeanWeightPersonRank item = mData.get(position);
            // The rank shown is the position plus four, because the three podium rows were
            // removed. With 20 rows on page one, 17 stay, so position 0 shows rank 4 and position
            // 17, the first row of page two, shows rank 21. The last flag is false only for the
            // final row.
            holder.mPersonView.setData(item, position + 3 + 1, position < mData.size() - 1);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public OnItemClickListener getOnItemClickListener() {
            return mOnItemClickListener;
        }

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }


        static class ViewHolder extends RecyclerView.ViewHolder {

            private final WtRankPersonView mPersonView;

            public ViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
                super(itemView);
                // onCreateViewHolder always builds holders around a WtRankPersonView, so the cast
                // holds.
                mPersonView = (WtRankPersonView) itemView;

                if (itemClickListener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls the listener captured when the holder was created; a listener
                            // set after holders exist does not reach them. A tap while the item is
                            // removed or rebound (NO_POSITION) is ignored.
                            int position = getBindingAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            itemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }
        }
    }
}

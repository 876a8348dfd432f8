/*
 * Shows a ranking of people by how many characters they have collected: a three-place podium, a
 * row for the current user and a scrolling list for everyone from fourth place down. onCreateView
 * connects a WtLotteryPresenter to this fragment and requests page 1. Results come back through
 * onGetPersonRankByZi, where sliceResult splits the first page into mTop3List, mMe and a remainder
 * that goes to PersonAdapter. Later pages are only appended to the adapter's list. Tapping a
 * podium slot, the user's row or a list row opens a personal chat through chatWithOne, and
 * scrolling the AppBarLayout switches the host activity's title bar between transparent and
 * colored.
 */
package com.lanreren.jianyi.ui.weight;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.FragmentWtZiRankPersonBinding;
import com.lanreren.jianyi.jeview.weight.WtZiRankPersonView;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanPersonZiRank;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.view.PersonZiRankView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.common.callback.OnItemClickListener;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

public class WtZiRankPersonFragment extends BaseFragment implements PersonZiRankView {
    private WtLotteryPresenter mPresenter;
    private FragmentWtZiRankPersonBinding mBinding;
    private PersonAdapter mPersonAdapter;
    /**
     * Last page that arrived successfully; loading more asks for mPage + 1 and stops once mPage
     * reaches mTotalPage.
     */
    private int mPage = 1;
    /**
     * Starts at 0, so until the first successful response onLoadMore treats the list as complete
     * (1 >= 0).
     */
    private int mTotalPage = 0;
    /**
     * Rows requested per page; with 1000, the first row of page 2 lands at adapter position 997
     * and shows rank 1001.
     */
    private static final int PAGE_SIZE = 1000;
    /**
     * Copy of up to three leading rows of page 1, shown on the podium; stays null until page 1
     * loads.
     */
    private List<BeanPersonZiRank> mTop3List;
    /**
     * The current user's entry: the matching row from page 1 with rankNo set, the result passed to
     * onGetMyRank, or a placeholder built in updateTop3AndMeView with rank -1.
     */
    private BeanPersonZiRank mMe;
    /**
     * Lets the offset listener restyle the title bar only when the threshold is crossed, not on
     * every scroll event.
     */
    private boolean mIsTitleBarColored = false;

    /**
     * The Bundle stays empty; nothing in the fragment reads arguments.
     */
    public static WtZiRankPersonFragment newInstance() {
        Bundle args = new Bundle();

        WtZiRankPersonFragment fragment = new WtZiRankPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWtZiRankPersonBinding.inflate(inflater, container, false);
        // The presenter must exist before loadData, because fetchData calls it; initView must run
        // before initListener, which attaches a click listener to mPersonAdapter.
        mPresenter = new WtLotteryPresenter();
        mPresenter.setPersonZiRankView(this);
        addPresenter(mPresenter);
        setTopPadding();
        initView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    private void setTopPadding() {
        int statusHeight = ScreenUtil.getStatusBarHeight(requireContext());
        int titleBarHeight = (int) getResources().getDimension(R.dimen.je_title_bar_height);
        int height = statusHeight + titleBarHeight;
        int topSpace = ScreenUtil.dp2px(requireContext(), 12.0F);
        // Moves the header content below the status bar and title bar plus a 12 dp gap; e.g. a 72
        // px status bar, a 144 px title bar and 36 px (12 dp at density 3) give 252 px.
        mBinding.topContentLayout.setPadding(0, height + topSpace, 0, 0);
    }

    private void initView() {
        mPersonAdapter = new PersonAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerView.setAdapter(mPersonAdapter);
    }

    private void initListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses; at
            // density 3 this threshold is -180 px.
            final int minOffset = 0 - ScreenUtil.dp2px(requireContext(), 60.0F);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The host must be a WtZiRankActivity, since both branches cast getActivity() to
                // it; a detached fragment skips the update.
                if (getActivity() == null) {
                    return;
                }
                // An offset of -100 clears the bar once, and the flag makes further events in that
                // range do nothing; an offset exactly equal to minOffset matches neither branch
                // and changes nothing.
                if (mIsTitleBarColored && verticalOffset > minOffset) {
                    mIsTitleBarColored = false;
                    ((WtZiRankActivity) getActivity()).getJeTitleBar().setBackgroundColor(Color.TRANSPARENT);
                    ((WtZiRankActivity) getActivity()).getJeTitleBar().setTitle(null);
                } else if (!mIsTitleBarColored && verticalOffset < minOffset) {
                    // Scrolling past the threshold, e.g. an offset of -200 against -180, colors
                    // the bar and shows the title.
                    mIsTitleBarColored = true;
                    ((WtZiRankActivity) getActivity()).getJeTitleBar().setBackgroundColor(Color.parseColor("#429CF5"));
                    ((WtZiRankActivity) getActivity()).getJeTitleBar().setTitle("集字排行榜");
                }
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Also stops paging before page 1 has succeeded, because mTotalPage is still 0.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The result arrives in onGetPersonRankByZi, which appends the rows and advances
                // mPage.
                fetchData(mPage + 1);
            }
        });
        mBinding.top1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Podium slots map to mTop3List indexes 0 to 2; top2Layout and top3Layout are
                // hidden when the list holds fewer entries.
                BeanPersonZiRank one = mTop3List.get(0);
                chatWithOne(one);
            }
        });
        mBinding.top2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanPersonZiRank one = mTop3List.get(1);
                chatWithOne(one);
            }
        });
        mBinding.top3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanPersonZiRank one = mTop3List.get(2);
                chatWithOne(one);
            }
        });
        mBinding.myRankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mMe may be the placeholder built from local data, whose client id is never set.
                chatWithOne(mMe);
            }
        });
        mPersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is an adapter position, so index 0 is the person ranked fourth.
                BeanPersonZiRank one = mPersonAdapter.mData.get(position);
                chatWithOne(one);
            }
        });
    }

    private void loadData() {
        // Used both for the first load and for the error view's retry; onGetPersonRankByZi hides
        // emptyView again on every response.
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    private void fetchData(int page) {
        Long sysId = JeUserUtil.getSystemId(false, null);
        Long teamId = JeUserUtil.getTeamId(false, null);
        // Both ids are a hard precondition: without them no request is sent and an
        // IllegalStateException reaches the caller, such as onCreateView.
        if (sysId == null || teamId == null) {
            throw new IllegalStateException("sysId and teamId null");
        }
        mPresenter.getPeopleByZiRank(sysId, teamId, page, PAGE_SIZE);
    }

    private void chatWithOne(BeanPersonZiRank one) {
        // Returns quietly for a null entry.
        if (one == null) return;
        BeanChatOne who = new BeanChatOne();
        // Copies only the identity and display fields into BeanChatOne before starting the chat
        // screen.
        who.setTarget_client_id(one.getClient_id());
        who.setHead_thumb(one.getHead_thumb());
        who.setNickname(one.getNickname());
        who.setReal_name(one.getReal_name());
        who.setMobile(one.getMobile());

        MessageWtChatPersonalActivity.startThis(requireContext(), who, false);
    }

    private void updateTop3AndMeView() {
        // An empty first page shows the empty state and leaves the podium and the user's row as
        // they were.
        if (mTop3List == null || mTop3List.isEmpty()) {
            mBinding.emptyView.showEmpty();
            return;
        }
        mBinding.emptyView.hide();
        // Top3
        if (mTop3List.size() > 0) {
            mBinding.top1Layout.setVisibility(View.VISIBLE);
            updateTopPersonView(mTop3List.get(0), 1);
        } else {
            mBinding.top1Layout.setVisibility(View.GONE);
        }
        // With two people top3Layout is hidden; with one, both top2Layout and top3Layout are.
        if (mTop3List.size() > 1) {
            mBinding.top2Layout.setVisibility(View.VISIBLE);
            updateTopPersonView(mTop3List.get(1), 2);
        } else {
            mBinding.top2Layout.setVisibility(View.GONE);
        }
        if (mTop3List.size() > 2) {
            mBinding.top3Layout.setVisibility(View.VISIBLE);
            updateTopPersonView(mTop3List.get(2), 3);
        } else {
            mBinding.top3Layout.setVisibility(View.GONE);
        }
        // Me
        if (mMe == null) {
            mMe = new BeanPersonZiRank();
            // The placeholder's count is the sum of the seven character counters in the cached
            // lottery info, e.g. 2+1+0+3+0+0+1 = 7, shown as 7个字.
            BeanWtLotteryInfo lotteryInfo = WeightCache.getInstance().getLotteryInfo();
            int wordCnt = 0;
            wordCnt += lotteryInfo.getXingCnt();
            wordCnt += lotteryInfo.getFuCnt();
            wordCnt += lotteryInfo.getJiuCnt();
            wordCnt += lotteryInfo.getShiCnt();
            wordCnt += lotteryInfo.getZaiCnt();
            wordCnt += lotteryInfo.getYiCnt();
            wordCnt += lotteryInfo.getQiCnt();
            mMe.setWord_cnt(wordCnt);
            mMe.setRankNo(-1);
            BeanUser user = JeUserUtil.getUser();
            mMe.setHead_thumb(user.getHeadThumb());
            mMe.setNickname(user.getNickname());
        }
        mBinding.myRankLayout.setVisibility(View.VISIBLE);
        // Ranks taken from page 1 or from onGetMyRank show as numbers; 0 or the placeholder's -1
        // shows 1000+.
        if (mMe.getRankNo() > 0) {
            mBinding.myNoTextView.setText("" + mMe.getRankNo());
        } else {
            mBinding.myNoTextView.setText("1000+");
        }
        ImageLoadUtil.loadAvatar(getContext(), mMe.getHead_thumb(), mBinding.myAvatarView);
        mBinding.myNameTextView.setText(JeUtil.getPersonName(mMe.getNickname(), mMe.getReal_name(), true));
        mBinding.myZiCntTextView.setText(mMe.getWord_cnt() + "个字");
    }

    /**
     * Picks the avatar, name and count views for podium place 1, 2 or 3; any other topNo leaves
     * them null and nothing is drawn.
     */
    private void updateTopPersonView(BeanPersonZiRank obj, int topNo) {
        RoundedImageView avatarView = null;
        TextView nameView = null, zi_cnt_view = null;
        if (topNo == 1) {
            avatarView = mBinding.top1AvatarView;
            nameView = mBinding.top1NameView;
            zi_cnt_view = mBinding.top1ZiCntView;
        } else if (topNo == 2) {
            avatarView = mBinding.top2AvatarView;
            nameView = mBinding.top2NameView;
            zi_cnt_view = mBinding.top2ZiCntView;
        } else if (topNo == 3) {
            avatarView = mBinding.top3AvatarView;
            nameView = mBinding.top3NameView;
            zi_cnt_view = mBinding.top3ZiCntView;
        }
        if (avatarView != null) {
            ImageLoadUtil.loadAvatar(getContext(), obj.getHead_thumb(), avatarView);
            nameView.setText(JeUtil.getPersonName(obj.getNickname(), obj.getReal_name(), true));
            zi_cnt_view.setText(obj.getWord_cnt() + "个字");
        }
    }

    /**
     * Splits page 1 in place: it finds the current user by client id, moves up to three leading
     * rows into mTop3List, removes them from data so the caller adds only the rest to the adapter,
     * then redraws the podium and the user's row. pageSize receives the dataCount passed by
     * onGetPersonRankByZi.
     */
    private void sliceResult(List<BeanPersonZiRank> data, int pageSize) {
        long clientId = JeUserUtil.getClientIdLong();
        boolean isMeLooseMaxTop = data.size() < pageSize;
        BeanPersonZiRank meObj = null;
        for (int j = 0; j < data.size(); j++) {
            BeanPersonZiRank bean = data.get(j);
            if (bean.getClient_id() == clientId) {
                meObj = bean;
                // The rank comes from the position before any rows are removed, so index 0 is rank
                // 1 and index 5 is rank 6.
                meObj.setRankNo(j + 1);
                break;
            }
        }
        if (meObj != null) {
            isMeLooseMaxTop = false;
        }
        if (data.size() > 3) {
            // subList is a view, so it is copied before clear() removes those rows from data; a
            // six-row page leaves three rows in data.
            mTop3List = new ArrayList<>(data.subList(0, 3));
            data.subList(0, 3).clear();
        } else {
            mTop3List = new ArrayList<>(data);
            data.clear();
        }
        // When the user's row was found mMe takes it; when it was not, both branches leave mMe
        // null and updateTop3AndMeView builds the placeholder.
        if (isMeLooseMaxTop) {
            mMe = null;
            updateTop3AndMeView();
        } else {
            mMe = meObj;
            updateTop3AndMeView();
        }
    }

    /**
     * Replaces mMe with the given ranking for the current user, taking avatar, nickname and real
     * name from the locally stored user; a failure or null result clears mMe so the placeholder is
     * rebuilt.
     */
    public void onGetMyRank(boolean success, int code, String message, BeanPersonZiRank obj) {
        if (success && obj != null) {
            mMe = obj;
            BeanUser user = JeUserUtil.getUser();
            mMe.setHead_thumb(user.getHeadThumb());
            mMe.setNickname(user.getNickname());
            mMe.setReal_name(user.getRealName());
        } else {
            mMe = null;
        }
        updateTop3AndMeView();
    }

    @Override
    public void onGetPersonRankByZi(boolean success, int code, String message, List<BeanPersonZiRank> data, int page, int totalPage, int dataCount) {
        // Every response ends the loading, refresh and load-more indicators, whether or not it
        // succeeded.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                // Only page 1 goes through sliceResult, which removes the podium rows from data
                // before they are appended.
                sliceResult(data, dataCount);
                mPersonAdapter.mData.clear();
                if (data.isEmpty()) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
            // Later pages are appended unchanged, and their ranks continue from the adapter
            // position.
            mPersonAdapter.mData.addAll(data);
            // Tells the refresh layout to stop offering load-more once the last page is in, e.g.
            // page 3 of 3.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            mPersonAdapter.notifyDataSetChanged();
        } else if (mPage == 1) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Holds ranks from fourth place down; the fragment fills mData directly and calls
     * notifyDataSetChanged itself.
     */
    private static class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.ViewHolder> {
        private final List<BeanPersonZiRank> mData = new ArrayList<>();
        private OnItemClickListener mOnItemClickListener = null;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WtZiRankPersonView view = new WtZiRankPersonView(parent.getContext());
            // The listener is captured when each holder is created, so it reaches a row only if
            // setOnItemClickListener ran before that row was first laid out.
            return new ViewHolder(view, mOnItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BeanPersonZiRank item = mData.get(position);
            // The displayed rank is position + 4 because the first three people are on the podium;
            // the last argument is true for every row except the last.
            holder.mPersonView.setData(item, position + 3 + 1, position < (mData.size() - 1));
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
            private final WtZiRankPersonView mPersonView;

            public ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
                super(itemView);
                // The cast holds because onCreateViewHolder always creates a WtZiRankPersonView.
                mPersonView = (WtZiRankPersonView) itemView;

                // A holder created while no listener is set gets no click handler at all.
                if (listener != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 取该项在所绑定 Adapter 中的位置
                            int position = getBindingAdapterPosition();
                            // The position can be RecyclerView.NO_POSITION while the item is
                            // being removed or rebound, and such a tap is ignored.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            listener.onItemClick(v, position);
                        }
                    });
                }
            }
        }
    }
}

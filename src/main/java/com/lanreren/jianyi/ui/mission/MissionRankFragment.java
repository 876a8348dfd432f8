/*
 * Shows one game's ranking in a load-more list, with the current user's own entry pinned as row 0
 * above the ranked rows. onCreateView builds the presenter, adapter and listeners, then asks for
 * page 1. The presenter answers through onGetRankList, which moves the work onto the UI thread
 * with the list view's post before merging the page into the adapter's list. The fragment writes
 * to that list directly. mPage and mTotalPage are set by each successful reply and decide whether
 * a load-more request fetches the next page or closes the footer. Tapping a row opens that
 * player's home page.
 */
package com.lanreren.jianyi.ui.mission;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.listview.LoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentMissionRankBinding;
import com.lanreren.jianyi.model.BeanGameRank;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.ui.mission.presenter.MissionRankPresenter;
import com.lanreren.jianyi.ui.mission.view.MissionRankView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MissionRankFragment extends BaseFragment implements MissionRankView {

    /**
     * Page size sent with every rank request, for page 1 and for each load-more.
     */
    private static final int PAGE_SIZE = 1000;

    /**
     * gameId selects whose ranking is fetched. curLevelName is shown only as the level of the
     * placeholder row built when the user is not in the returned list.
     */
    public static MissionRankFragment newInstance(int gameId, String curLevelName) {
        MissionRankFragment fragment = new MissionRankFragment();
        fragment.mGameId = gameId;
        fragment.mCurLevel = curLevelName;
        return fragment;
    }

    private int mGameId;
    private String mCurLevel;
    private FragmentMissionRankBinding mBinding;
    private MissionRankPresenter mRankPresenter;
    /**
     * Last page merged successfully. mTotalPage stays 0 until the first good reply, so a load-more
     * before then closes the footer at once, since 1 >= 0.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private MissionRankAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMissionRankBinding.inflate(inflater);
        mRankPresenter = new MissionRankPresenter();
        mRankPresenter.setMissionRankView(this);
        addPresenter(mRankPresenter);

        // The adapter must exist before loadData, because the reply handler writes straight into
        // mAdapter.mData.
        initListView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    private void initListView() {
        mBinding.listView.setFastScrollEnabled(false);
        mBinding.listView.setFastScrollAlwaysVisible(false);
        mBinding.listView.useDefaultLoadMore();
        mAdapter = new MissionRankAdapter(new ArrayList<>());
        mBinding.listView.setAdapter(mAdapter);

        // Puts the footer in the same state the reply handler uses while pages remain (second
        // argument true), before any data has arrived.
        mBinding.listView.loadMoreFinish(false, true, "");
    }

    private void initListener() {
        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
                getActivity().onBackPressed();
            }
        });

        mBinding.listView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Compares the last loaded page with the total. Example: after page 1 of 3, mPage
                // is 1, so page 2 is requested. Once mPage reaches 3, the footer is closed
                // instead.
                if (mPage >= mTotalPage) {
                    mBinding.listView.loadMoreFinish(false, false, null);
                } else {
                    mRankPresenter.getRankList(mGameId, mPage + 1, PAGE_SIZE);
                }
            }
        });

        mBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_SOUND, "1"));
                // The position indexes mAdapter.mData, row 0 included. For the placeholder row,
                // the client id is the stored user's id turned into a string.
                BeanGameRank rankItem = mAdapter.getItem(position);
                PersonHomeActivity.startThis(getContext(), rankItem.getClient_id(), rankItem.getNickname(), rankItem.getHead_thumb(), null);
            }
        });
    }

    private void loadData() {
        // Shows the loading state. Every reply, good or bad, hides it first.
        mBinding.emptyView.show(true);

        mRankPresenter.getRankList(mGameId, 1, PAGE_SIZE);
    }

    @Override
    public void onGetRankList(boolean success, int code, String msg, int page, int totalPage, int myPos, List<BeanGameRank> rankList) {
        // Posting to the list view runs the merge on the UI thread. It is skipped whenever
        // isDiscard() returns true when the runnable runs.
        mBinding.listView.post(new Runnable() {
            @Override
            public void run() {
                if (isDiscard()) {
                    return;
                }
                onGetRankListMainThread(success, code, msg, page, totalPage, myPos, rankList);
            }
        });
    }

    public void onGetRankListMainThread(boolean success, int code, String msg, int page, int totalPage, int myPos, List<BeanGameRank> rankList) {
        mBinding.emptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the whole list; later pages are appended. On success rankList must
            // not be null, or addAll throws.
            if (page == 1) {
                mAdapter.mData.clear();
            }
            mAdapter.mData.addAll(rankList);
            if (page == 1) {
                if (mAdapter.mData.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                } else {
                    // myPos is an index into this page's rankList. That entry is copied to the
                    // front, so it appears twice. Example: with myPos 4, row 0 shows rank 5 and
                    // the same entry also sits at row 5.
                    if (myPos != -1) {
                        mAdapter.setMyPos(myPos);
                        mAdapter.mData.add(0, rankList.get(myPos));
                    } else {
                        // The user is not in the list, so a row is built from the stored user and
                        // the level passed to newInstance. mMyPos stays -1, so row 0 shows the
                        // fallback label.
                        BeanGameRank beanGameRank = new BeanGameRank();
                        BeanUser user = JeUserUtil.getUser();
                        beanGameRank.setClient_id(user.getId() + "");
                        beanGameRank.setHead_thumb(user.getHeadThumb());
                        beanGameRank.setNickname(user.getNickname());
                        beanGameRank.setLevelName(mCurLevel);
                        mAdapter.mData.add(0, beanGameRank);
                    }
                }
                // Fast scroll is turned on for long first pages. Nothing here turns it off again
                // on a later reload.
                if (rankList.size() > 10) {
                    mBinding.listView.setFastScrollEnabled(true);
                    mBinding.listView.setFastScrollAlwaysVisible(true);
                }
            } else {
                // On later pages, myPos indexes that page's rankList and replaces the pinned row.
                // mMyPos is not updated here, so row 0 keeps the rank number set from page 1.
                if (myPos != -1) {
                    mAdapter.mData.set(0, rankList.get(myPos));
                }
            }
            mAdapter.notifyDataSetChanged();
            if (mPage >= mTotalPage) {
                mBinding.listView.loadMoreFinish(false, false, page == 1 ? "" : null);
            } else {
                mBinding.listView.loadMoreFinish(false, true, null);
            }
        } else if (page == 1) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Renders the ranking rows. It treats row 0 as the user's own row, so row index p holds rank p
     * for every later row.
     */
    private static class MissionRankAdapter extends BaseAdapter {

        private List<BeanGameRank> mData;
        /**
         * -1 means the user was not found on the first page.
         */
        private int mMyPos = -1;

        private MissionRankAdapter(List<BeanGameRank> mData) {
            this.mData = mData == null ? new ArrayList<BeanGameRank>() : mData;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public BeanGameRank getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BeanGameRank item = getItem(position);
            RankViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mission_rank, parent, false);
                viewHolder = new RankViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RankViewHolder) convertView.getTag();
            }

            // The user's row gets its own background and a plain index showing mMyPos + 1, or the
            // fallback label when mMyPos is -1.
            if (position == 0) {
                viewHolder.bgView.setBackgroundResource(R.drawable.bg_mission_rank_list_me);
                viewHolder.mIndexTextView.setVisibility(View.VISIBLE);
                viewHolder.mIndexFirst3TextView.setVisibility(View.GONE);
                if (mMyPos == -1) {
                    viewHolder.mIndexTextView.setText("1千+");
                } else {
                    viewHolder.mIndexTextView.setText((mMyPos + 1) + "");
                }
            } else if(position < 4) {
                viewHolder.bgView.setBackgroundResource(R.drawable.bg_mission_rank_list);
                viewHolder.mIndexTextView.setVisibility(View.GONE);
                viewHolder.mIndexFirst3TextView.setVisibility(View.VISIBLE);
                viewHolder.mIndexFirst3TextView.setText( JeGameUtil.getRankIndexString(position));

                int iconResId = (position == 1) ? R.drawable.bg_index_mission_rank_1 : 
                        ((position == 2) ? R.drawable.bg_index_mission_rank_2 : R.drawable.bg_index_mission_rank_3);
                viewHolder.mIndexFirst3TextView.setBackgroundResource(iconResId);
            } else {
                viewHolder.bgView.setBackgroundResource(R.drawable.bg_mission_rank_list);
                viewHolder.mIndexTextView.setVisibility(View.VISIBLE);
                viewHolder.mIndexFirst3TextView.setVisibility(View.GONE);
                viewHolder.mIndexTextView.setText(JeGameUtil.getRankIndexString(position));
            }

            ImageLoadUtil.loadAvatar(viewHolder.mAvatarImageView.getContext(), item.getHead_thumb(), viewHolder.mAvatarImageView);

            viewHolder.nameTextView.setText(item.getNickname());
            viewHolder.mLevelTextView.setText(item.getLevelName());

            return convertView;
        }

        public int getMyPos() {
            return mMyPos;
        }

        /**
         * Notifies at once. The fragment notifies again after finishing the merge.
         */
        public void setMyPos(int mMyPos) {
            this.mMyPos = mMyPos;
            notifyDataSetChanged();
        }

        /**
         * Cached in the row's tag so a recycled row skips the findViewById lookups.
         */
        private class RankViewHolder {

            private View itemView;
            private View bgView;
            private TextView nameTextView;
            private TextView mLevelTextView;
            private ImageView mAvatarImageView;
            private TextView mIndexTextView;
            private TextView mIndexFirst3TextView;

            RankViewHolder(View itemView) {
                this.itemView = itemView;
                bgView = itemView.findViewById(R.id.bgView);
                nameTextView = itemView.findViewById(R.id.nameTextView);
                mIndexTextView = itemView.findViewById(R.id.indexTextView);
                mIndexFirst3TextView = itemView.findViewById(R.id.indexFirst3TextView);
                mAvatarImageView = itemView.findViewById(R.id.avatarImageView);
                mLevelTextView = itemView.findViewById(R.id.levelTextView);
                
                // The gradient's height is the text's full line height, bottom minus top. Stops at
                // 0.6 and 1 keep the first colour solid for the top 60% and then blend to the
                // second. One shader object is shared by both index views.
                Paint.FontMetrics fontMetrics = mIndexTextView.getPaint().getFontMetrics();
                float padding = fontMetrics.bottom - fontMetrics.top;
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, padding,
                        new int[] { Color.parseColor("#FFFF69"), Color.parseColor("#FF6E02") }, new float[] { 0.6f, 1f },
                        Shader.TileMode.CLAMP);
                mIndexTextView.getPaint().setShader(linearGradient);
                mIndexFirst3TextView.getPaint().setShader(linearGradient);
            }
        }
    }
}

/*
 * Shows a customer's follow-up records as a paged list whose rows can be opened for editing or
 * deleted. It also reports the total follow-up count to the host activity. A TrackPresenter is
 * wired in onCreateView and answers through TrackListView for list results and TrackOpView for
 * deletes. loadData requests the page held in mPage: 1 on the first onResume, and 1 again after
 * refreshList resets it; load-more asks for mPage + 1 and appends the result. Records edited
 * elsewhere come back through updateItem, matched by the row index stored in mClickPos when the
 * editor was opened.
 */
package com.lanreren.jianyi.ui.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.CustomerConverter;
import com.lanreren.jianyi.databinding.FragmentCrmPersonTrackListBinding;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.jianyi.specific.ui.JeTextMoreShowHelper;
import com.lanreren.jianyi.ui.customer.presenter.TrackPresenter;
import com.lanreren.jianyi.ui.customer.view.TrackListView;
import com.lanreren.jianyi.ui.customer.view.TrackOpView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人客户的跟进列表
 */
public class CrmPersonTrackListFragment extends BaseFragment implements TrackListView, TrackOpView {
    public static final int PAGE_SIZE = 20;

    private FragmentCrmPersonTrackListBinding mBinding;
    private PersonTrackListAdapter mAdapter;
    /**
     * Besides recording the last page received, this is the page loadData requests, so it must be
     * 1 before any full reload.
     */
    private int mPage = 1;
    /**
     * Page count from the last successful response; it is 0 until one arrives, so load-more stops
     * at once before that.
     */
    private int mTotalPage = 0;
    /**
     * True until the first onResume starts loading; refreshList and updateItem ignore calls made
     * before then.
     */
    private boolean mShouldLoad = true;
    private TrackPresenter mTrackPresenter;
    private String mCrmId;
    /**
     * Index of the row last sent to the editor; updateItem reads it.
     */
    private int mClickPos = 0;
    /**
     * Progress indicator shown while a delete is in flight and dismissed in onDeleteTrack.
     */
    private KProgressHUD mKProgressHUD;

    public static CrmPersonTrackListFragment newInstance(String crmId) {
        CrmPersonTrackListFragment fragment = new CrmPersonTrackListFragment();
        // Also kept in the arguments, so it survives when the system re-creates the fragment
        // from saved state.
        Bundle args = new Bundle();
        args.putString("crmId", crmId);
        fragment.setArguments(args);
        // Also set directly; onCreateView replaces it from the arguments when they exist.
        fragment.mCrmId = crmId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mCrmId = getArguments().getString("crmId");
        }
        mBinding = FragmentCrmPersonTrackListBinding.inflate(inflater, container, false);
        mTrackPresenter = new TrackPresenter();
        mTrackPresenter.setTrackListView(this);
        // The same presenter serves both the list callbacks and the delete callback.
        mTrackPresenter.setTrackOpView(this);
        addPresenter(mTrackPresenter);
        initView();
        initListener();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mShouldLoad) {
            // Only the first resume loads, so returning from the editor does not fetch again.
            mShouldLoad = false;
            loadData();
        }
    }

    /**
     * Fetches page 1 again, which replaces the rows already shown.
     */
    public void refreshList() {
        if (mShouldLoad) {
            return;
        }
        // loadData requests mPage, so it is reset to 1 here, and onGetTrackList then replaces the
        // rows; the footer is reset so load-more works again.
        mPage = 1;
        mBinding.smartRefreshLayout.setNoMoreData(false);
        loadData();
    }

    public void updateItem(BeanTrackData track) {
        if (mShouldLoad || mAdapter == null) {
            return;
        }

        // Drops the update if the list has shrunk to mClickPos or fewer rows, or if the row there
        // now holds a different record.
        if (mAdapter.getData().size() > mClickPos) {
            BeanTrackData tmpTrack = mAdapter.getItem(mClickPos);
            if (tmpTrack != null && tmpTrack.getId().equals(track.getId())) {
                // The converter fills the incoming track using its row index and the current row
                // count before it replaces the old row.
                CustomerConverter.fillTrackData(mClickPos, mAdapter.getItemCount(), track);
                mAdapter.setData(mClickPos, track);
            }
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PersonTrackListAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is sent once the last reported page is loaded; for example, after
                // page 2 of 2 the footer shows no more data.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                mTrackPresenter.getTrackList(mCrmId, mPage + 1, PAGE_SIZE);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanTrackData track = mAdapter.getItem(position);
                // Opens the editor with the record's own customer id and the row index under
                // request code 21; the index is kept for updateItem.
                CrmTrackEditActivity.startThisUpdate(getActivity(), track.getGrowingCrmId(), track, position, 21);
                mClickPos = position;
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeanTrackData track = mAdapter.getItem(position);
                // The action view and the content text are both registered child targets; a tap on
                // the content text opens the editor just like a row tap.
                if (view.getId() == R.id.actionView) {
                    showActionPopupWindow(track, position);
                } else if (view.getId() == R.id.contentTextView) {
                    CrmTrackEditActivity.startThisUpdate(getActivity(), track.getGrowingCrmId(), track, position, 21);
                    mClickPos = position;
                }
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.showWithParent(true);
        // Requests the page held in mPage, which is 1 on the first load and after refreshList.
        mTrackPresenter.getTrackList(mCrmId, mPage, PAGE_SIZE);
    }

    private class PersonTrackListAdapter extends BaseQuickAdapter<BeanTrackData, BaseViewHolder> {
        public PersonTrackListAdapter(List<BeanTrackData> goods) {
            super(R.layout.list_item_person_track, goods);
            addChildClickViewIds(R.id.actionView, R.id.contentTextView);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanTrackData track) {
            // Adapter position at bind time; it sets the line visibility and lets taps from the
            // text link and the photo grid fire this row's click.
            final int itemPos = holder.getAdapterPosition();
            // With 3 rows, row 0 hides its top line and row 2 hides its bottom line; a single row
            // hides both.
            if (itemPos == 0) {
                holder.setVisible(R.id.topLine, false);
            } else {
                holder.setVisible(R.id.topLine, true);
            }
            if (itemPos == getData().size() - 1) {
                holder.setVisible(R.id.bottomLine, false);
            } else {
                holder.setVisible(R.id.bottomLine, true);
            }

            //时间
            holder.setText(R.id.timeTextView, TimeFormatUtil.getDatePartString(track.getCreateTime()));

            //跟进标题
            holder.setText(R.id.trackIndexTextView, "第" + track.getTrackNo() + "次跟进");

            // The remark is limited to 4 lines with a "全文" link; tapping the link fires a click on
            // this row, which opens the editor.
            TextView contentView = holder.getView(R.id.contentTextView);
            JeTextMoreShowHelper.showRichTextWithMore(contentView, track.getRemark(), 4, "全文", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemClick(v, itemPos);
                }
            });
            final NinePhotoLayout photoLayout = holder.getView(R.id.photoLayout);
            // getPics must return an ArrayList or null because of the cast; null and empty both
            // hide the grid.
            ArrayList<String> picList = (ArrayList<String>) track.getPics();
            photoLayout.setData(picList);
            if (picList == null || picList.isEmpty()) {
                photoLayout.setVisibility(View.GONE);
            } else {
                photoLayout.setVisibility(View.VISIBLE);
            }
            photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    // Opens the image viewer on the whole list, starting at the tapped photo.
                    JeDialogUtil.showImagesDlg(PersonTrackListAdapter.this.getContext(), models, position);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });

            // Taps on blank space inside the photo grid count as a click on this row.
            WidgetUtil.setRecyclerViewBlankClickListener(photoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemClick(v, itemPos);
                }
            });
        }
    }


//////////////////menu popup window
    private void showActionPopupWindow(BeanTrackData track, int pos) {
        List<String> actions = new ArrayList<>();
        actions.add(getString(R.string.action_edit));
        actions.add(getString(R.string.action_delete));

        OnItemClickListener listener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Menu index 0 edits and 1 deletes, matching the order above; edit here passes the
                // fragment's customer id, while a row tap passes the record's own.
                if (position == 0) {
                    mClickPos = pos;
                    CrmTrackEditActivity.startThisUpdate(getActivity(), mCrmId, track, pos, 21);
                } else if (position == 1){
                    JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The indicator stays up until onDeleteTrack dismisses it.
                            mKProgressHUD.show();
                            // pos comes back in onDeleteTrack, which removes that index.
                            mTrackPresenter.deleteTrack(mCrmId, track.getId(), pos);
                        }
                    }, null);
                }
            }
        };
        JeDialogUtil.showBottomActionDlg(getContext(), actions, listener);
    }

    @Override
    public void onAddTrack(boolean success, int code, String msg, BeanTrackData track) {

    }

    @Override
    public void onUpdateTrack(boolean success, int code, String msg, BeanTrackData track) {

    }

    @Override
    public void onDeleteTrack(boolean success, int code, String msg, int position, Object track) {
        // The server message is shown whether or not the delete succeeded; deleting the last row
        // then shows the empty state.
        JeToastUtil.toast(msg);
        mKProgressHUD.dismiss();
        if (success) {
            mAdapter.remove(position);
            if (mAdapter.getItemCount() == 0) {
                mBinding.emptyView.showEmptyWithParent();
            }
        }
    }

    @Override
    public void onGetTrackList(boolean success, int code, String msg, int page, int totalPage, int trackCount, List<BeanTrackData> tracks) {
        // Runs for every response, so the loading view and the load-more spinner always end.
        mBinding.emptyView.hideWithParent();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // The host must be a CrmDetailHomeActivity because of the cast; it receives the rate
            // and the total count on each successful page.
            if (getActivity() != null) {
                ((CrmDetailHomeActivity) getActivity()).updateSuccessRateView(calcSuccessRate(trackCount), trackCount);
            }
            // Page 1 replaces the rows, and an empty page 1 shows the empty state.
            if (page == 1) {
                mAdapter.getData().clear();
                if (tracks.isEmpty()) {
                    mBinding.emptyView.showEmptyWithParent();
                }
            }
            mAdapter.getData().addAll(tracks);
            mAdapter.notifyDataSetChanged();

            // For example, page 3 of 3 marks the footer as finished.
            if (page >= totalPage) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // Only a failed first page shows an error with retry; the retry calls loadData, which
            // requests mPage again.
            if (page == 1) {
                mBinding.emptyView.showErrorWithParent(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * Scales the count against 12 and caps it at 1: 0 tracks give 0, 6 give 0.5, and 12 or more
     * give 1.0.
     */
    private float calcSuccessRate(int trackCount) {
        return trackCount >= 12 ? 1.0f : (float)trackCount / 12;
    }

    @Override
    public void onAddTrackWithQuestion(boolean success, int code, String errMsg, BeanTrackData track) {

    }
}

/*
 * Shows a customer's retail records as a paged list whose rows can be opened for editing or
 * deleted. The customer id comes from the fragment arguments. onCreateView wires a
 * CustomerPresenter that reports back through this fragment's RetailOfCrmView methods. The first
 * page is requested on the first onResume and later pages on load-more; onGetRetailList replaces
 * the rows for page 1 and appends them for any other page. Edited records come back through
 * updateItem, which finds the row by the index stored in mClickPos when the editor was opened.
 * Deletions return through onDeleteRetail with the row index that was sent to the presenter.
 */
package com.lanreren.jianyi.ui.customer;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanreren.jianyi.databinding.FragmentCrmPersonTrackListBinding;
import com.lanreren.jianyi.model.BeanPersonRetail;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.jianyi.ui.customer.presenter.CustomerPresenter;
import com.lanreren.jianyi.ui.customer.view.RetailOfCrmView;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CrmPersonRetailListFragment extends BaseFragment implements RetailOfCrmView {
    /**
     * Rows requested per call; the first page and every later page use this size.
     */
    public static final int PAGE_SIZE = 20;

    private FragmentCrmPersonTrackListBinding mBinding;
    private PersonRetailListAdapter mAdapter;
    /**
     * Page number from the last successful response; load-more asks for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Page count from the last successful response; it is 0 until one arrives, so load-more stops
     * at once before that.
     */
    private int mTotalPage = 0;
    /**
     * True until the first onResume has started a load; while it is true, refreshList and
     * updateItem do nothing.
     */
    private boolean mShouldLoad = true;
    private CustomerPresenter mCustomerPresenter;
    private String mCrmId;
    /**
     * Row index of the record last sent to the editor; updateItem uses it to find the row to
     * replace.
     */
    private int mClickPos = 0;
    /**
     * Progress indicator shown while a delete is in flight and dismissed in onDeleteRetail.
     */
    private KProgressHUD mKProgressHUD;

    public static CrmPersonRetailListFragment newInstance(String crmId) {
        CrmPersonRetailListFragment fragment = new CrmPersonRetailListFragment();
        // Kept in fragment arguments so a fragment the system re-creates after process death
        // still has its customer id.
        Bundle args = new Bundle();
        args.putString("crmId", crmId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read from the arguments, so a re-created fragment gets its customer id back.
            mCrmId = getArguments().getString("crmId");
        }
        mBinding = FragmentCrmPersonTrackListBinding.inflate(inflater, container, false);
        mCustomerPresenter = new CustomerPresenter();
        // The presenter reports list and delete results through this fragment's RetailOfCrmView
        // callbacks.
        mCustomerPresenter.setRetailOfCrmView(this);
        addPresenter(mCustomerPresenter);
        initView();
        initListener();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes, such as returning from the editor,
        // do not reload.
        if (mShouldLoad) {
            mShouldLoad = false;
            loadData();
        }
    }

    /**
     * Reloads from page 1, replacing the rows already shown.
     */
    public void refreshList() {
        // Ignored until the first load from onResume has started.
        if (mShouldLoad) {
            return;
        }
        loadData();
    }

    /**
     * Replaces the row last opened for editing with the edited record. The size check covers rows
     * removed since the click, and the id check makes sure the row at that index still holds the
     * same record; on any mismatch the update is dropped.
     */
    public void updateItem(BeanPersonRetail retail) {
        if (mShouldLoad || mAdapter == null) {
            return;
        }
        if (mAdapter.getData().size() > mClickPos) {
            BeanPersonRetail tmpRefill = mAdapter.getItem(mClickPos);
            if (tmpRefill != null && tmpRefill.getId().equals(retail.getId())) {
                mAdapter.setData(mClickPos, retail);
            }
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PersonRetailListAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage and mTotalPage come from the last response; for example, after page 3 of 3
                // no request is sent and the footer shows no more data.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Requests the next page; onGetRetailList appends the result.
                mCustomerPresenter.getListRetailOfCrm(mCrmId, "", "", mPage + 1, PAGE_SIZE);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanPersonRetail retail = mAdapter.getItem(position);
                // Opens the editor with the row's record and index under request code 23; the
                // index is stored so updateItem can put the edited record back later.
                CrmRetailEditActivity.startThisUpdate(getActivity(), mCrmId, retail, position, 23);
                mClickPos = position;
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BeanPersonRetail retail = mAdapter.getItem(position);
                // Only the action view is registered as a child click target, in the adapter
                // constructor.
                if (view.getId() == R.id.actionView) {
                    showActionPopupWindow(retail, position);
                }
            }
        });
    }

    private void loadData() {
        // Shows the loading state until onGetRetailList hides it.
        mBinding.emptyView.showWithParent(true);
        // Resets the no-more-data footer so load-more works again after a reload.
        mBinding.smartRefreshLayout.setNoMoreData(false);
        mCustomerPresenter.getListRetailOfCrm(mCrmId, "", "", 1, PAGE_SIZE);
    }

    private class PersonRetailListAdapter extends BaseQuickAdapter<BeanPersonRetail, BaseViewHolder> {
        public PersonRetailListAdapter(List<BeanPersonRetail> goods) {
            super(R.layout.list_item_person_retail, goods);
            // Registers the action view so its taps reach the fragment's child click listener.
            addChildClickViewIds(R.id.actionView);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanPersonRetail retail) {
            // Position captured when the row is bound; it sets the line visibility and lets blank
            // taps on the photo grid fire this row's click.
            final int itemPos = holder.getAdapterPosition();
            // The first row hides its top line and the last row hides its bottom line; with 3
            // rows, row 0 has no top line and row 2 has no bottom line.
            holder.setVisible(R.id.topLine, itemPos != 0);
            holder.setVisible(R.id.bottomLine, itemPos != getData().size() - 1);

            //时间
            holder.setText(R.id.timeTextView, TimeFormatUtil.getDatePartString(retail.getBuyDate()));

            //备注
            TextView remarkView = holder.getView(R.id.remarkTextView);
            remarkView.setText(retail.getRemark());
            // Hidden completely when the remark is null or empty, so it takes no space.
            remarkView.setVisibility(TextUtils.isEmpty(retail.getRemark()) ? View.GONE : View.VISIBLE);

            TextView contentView = holder.getView(R.id.contentTextView);
            TextView firstOrNotView = holder.getView(R.id.firstOrNotTextView);
            contentView.setText(CustomerUtil.formPersonRetailString(retail));

            //首次或复销
            if (retail.getBuyType() !=0) {
                firstOrNotView.setVisibility(View.VISIBLE);
                // buyType 1 gets the first-purchase label and colour; any other non-zero value
                // gets the repeat label and its own colour.
                firstOrNotView.setText(retail.getBuyType() == 1 ? "首次" : "复销");
                firstOrNotView.setTextColor(retail.getBuyType() == 1 ? 0xFF43CEAD : 0xFFFF8A00);
            } else {
                // INVISIBLE rather than GONE, so for buyType 0 the label keeps its space in the
                // layout.
                firstOrNotView.setVisibility(View.INVISIBLE);
            }

            final NinePhotoLayout photoLayout = holder.getView(R.id.photoLayout);
            // The annex path is split into image paths; a null result leaves the empty list, which
            // hides the grid.
            String[] pics = JeStringUtil.parseStringConcat(retail.getAnnexPath());
            ArrayList<String> picList = new ArrayList<>();
            if (pics != null) {
                picList = new ArrayList<>(Arrays.asList(pics));
            }
            photoLayout.setData(picList);
            if (picList.isEmpty()) {
                photoLayout.setVisibility(View.GONE);
            } else {
                photoLayout.setVisibility(View.VISIBLE);
            }
            photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    // Opens the image viewer on the whole list, starting at the tapped photo.
                    JeDialogUtil.showImagesDlg(PersonRetailListAdapter.this.getContext(), models, position);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });

            // Taps on blank space in the photo grid count as a click on this row, so they open the
            // editor like the rest of the row.
            WidgetUtil.setRecyclerViewBlankClickListener(photoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemClick(v, itemPos);
                }
            });
        }
    }


//////////////////menu popup window
    private void showActionPopupWindow(BeanPersonRetail retail, int pos) {
        List<String> actions = new ArrayList<>();
        actions.add(getString(R.string.action_edit));
        actions.add(getString(R.string.action_delete));

        // Menu index 0 is edit and 1 is delete, in the order the actions were added above.
        OnItemClickListener listener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Edit reads the row at pos when the menu item is tapped, while delete uses the
                // record captured when the menu opened.
                BeanPersonRetail tmpRetial = mAdapter.getItem(pos);
                if (position == 0) {
                    mClickPos = pos;
                    CrmRetailEditActivity.startThisUpdate(getActivity(), mCrmId, tmpRetial, pos, 23);
                } else if (position == 1){
                    JeDialogUtil.showDeleteConfirm(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mKProgressHUD.show();
                            // pos goes through the presenter and comes back in onDeleteRetail,
                            // which removes that index.
                            mCustomerPresenter.deleteRetailOfCrm(mCrmId, retail.getId(), pos);
                        }
                    }, null);
                }
            }
        };
        JeDialogUtil.showBottomActionDlg(getContext(), actions, listener);
    }

    @Override
    public void onGetRetailList(boolean success, int code, String msg, int page, int totalPage, List<BeanPersonRetail> retailList) {
        // Runs for every response, so the loading state and the load-more spinner end even on
        // failure.
        mBinding.emptyView.hideWithParent();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            // The page number is taken from the response, not from the request.
            mPage = page;
            mTotalPage = totalPage;
            if (page == 1) {
                // Page 1 replaces the rows; this covers both the first load and refreshList.
                mAdapter.getData().clear();
                if (retailList.isEmpty()) {
                    // An empty first page switches to the empty state; an empty later page just
                    // adds nothing.
                    mBinding.emptyView.showEmptyWithParent();
                }
            }
            mAdapter.getData().addAll(retailList);
            mAdapter.notifyDataSetChanged();

            // For example, page 2 of 2 marks the footer as finished.
            if (page >= totalPage) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // Only a failed first page shows the error view with retry; a failed later page keeps
            // the rows already loaded.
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

    @Override
    public void onDeleteRetail(boolean success, int code, String msg, int position, String retailId) {
        // The server message is shown whether or not the delete succeeded.
        JeToastUtil.toast(msg);
        mKProgressHUD.dismiss();

        if (success) {
            mAdapter.remove(position);
            // Deleting the last remaining row switches to the empty state.
            if (mAdapter.getItemCount() == 0) {
                mBinding.emptyView.showEmptyWithParent();
            }
        }
    }

    @Override
    public void onAddRetail(boolean success, int code, String msg, BeanPersonRetail retail) {

    }

    @Override
    public void onUpdateRetail(boolean success, int code, String msg, int position, String retailId, BeanPersonRetail retail) {

    }
}

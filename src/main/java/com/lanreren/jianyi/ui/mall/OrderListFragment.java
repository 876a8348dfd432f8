/*
 * Shows the user's paged mall-order list and turns row gestures into order actions. onCreateView
 * wires two presenters to this fragment as their callback view, builds the adapter and listeners,
 * then requests page 1. Scrolling to the bottom asks for the next page, and onGetMyOrderList
 * merges each page into the adapter's list. Tapping a row opens its detail, and a long press
 * deletes the order. Child buttons confirm receipt or remind shipping. Delete and confirm
 * responses come back with the row position they were started from, and the HUD shown before each
 * request is dismissed in the matching callback.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.ui.mall.adapter.OrderListAdapter;
import com.lanreren.jianyi.ui.mall.presenter.DeliveryActionPresenter;
import com.lanreren.jianyi.ui.mall.presenter.OrderPresenter;
import com.lanreren.jianyi.ui.mall.view.DeliveryActionView;
import com.lanreren.jianyi.ui.mall.view.OrderDeleteView;
import com.lanreren.jianyi.ui.mall.view.OrderListView;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanPdOrderDetail;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment implements OrderListView, DeliveryActionView, OrderDeleteView {

    private LayoutRecyclerviewBinding mBinding;
    private OrderPresenter mOrderPresenter;
    private OrderListAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private DeliveryActionPresenter mShipPresenter;
    /**
     * mPage is the last page the server confirmed as loaded, not the last page requested.
     * mTotalPage is the page count from the last successful response.
     */
    private int mPage = 1, mTotalPage = 0;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);

        mOrderPresenter = new OrderPresenter();
        mOrderPresenter.setOrderListView(this);
        mOrderPresenter.setOrderDeleteView(this);

        mShipPresenter = new DeliveryActionPresenter();
        mShipPresenter.setDeliveryActionView(this);
        addPresenter(mOrderPresenter, mShipPresenter);

        // The order matters: initListener attaches listeners to the adapter that initView creates,
        // and a response to loadData writes into that adapter.
        initView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderListAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Starts over from page 1. A successful answer clears existing rows, so this also serves as
     * the retry action of the error view.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mPage = 1;
        fetchData(mPage);
    }

    private void initListener() {
        // Pull-to-refresh is turned off, so the empty onRefresh below is never reached; only
        // load-more is active.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage only moves forward in onGetMyOrderList, so a failed load-more asks for the
                // same page again on the next attempt.
                fetchData(mPage + 1);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final BeanPdOrderDetail bean = mAdapter.getItem(position);
                gotoDetail(bean);
            }
        });

        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                final BeanPdOrderDetail bean = mAdapter.getItem(position);
                deleteOrder(bean, position);
                // Returning true consumes the long press so it does not also fire as a normal item
                // click.
                return true;
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final BeanPdOrderDetail bean = mAdapter.getItem(position);
                final int id = view.getId();
                if (id == R.id.coverImageView) {
                    gotoDetail(bean);
                } else if (id == R.id.transportInfoVIew) {

                } else if (id == R.id.receiptConfirmTextView) {
                    confirmReceipt(bean, position);
                } else if (id == R.id.remindSendTextView) {
                    remindSend(bean, position);
                }
            }
        });
    }

    @Override
    public void onGetMyOrderList(boolean succeed, int errorCode, String errorMessage,
                                 int page, int totalPage, List<BeanPdOrderDetail> orderList) {
        // The loading view and both refresh indicators are cleared whether the request succeeded
        // or failed.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (succeed) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list instead of appending, so a reload after a retry does not
            // duplicate rows. An empty first page shows the empty state.
            if (page == 1) {
                mAdapter.getData().clear();
                if (orderList.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(orderList);
            mAdapter.notifyDataSetChanged();
            // For example, page 3 of totalPage 3 stops further load-more calls. A totalPage of 0
            // also counts as no more data once page 1 is in.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed request only shows the full-screen error when nothing is displayed. A
            // failed load-more keeps the rows already shown.
            if (mAdapter.getData().isEmpty()) {
                mBinding.emptyView.showError(errorMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onConfirmReceipt(boolean succeed, int errorCode, String errorMessage, String orderId, int position) {
        mKProgressHUD.dismiss();
        if (!succeed) {
            JeToastUtil.toast(errorMessage);
            return;
        }
        // The position may be past the end if the list shrank while the request ran. The row is
        // then marked completed locally rather than reloaded.
        if (position < mAdapter.getItemCount()) {
            final BeanPdOrderDetail bean = mAdapter.getItem(position);
            bean.setOrderStatus("completed");
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Makes no presenter call. It shows the HUD, then after 100 ms dismisses it and shows a toast
     * that includes the pd_ship_time text.
     */
    private void remindSend(BeanPdOrderDetail bean, int pos) {
        mKProgressHUD.show();
        mBinding.emptyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mKProgressHUD.dismiss();
                JeToastUtil.toast("已提醒 " + getString(R.string.pd_ship_time));
            }
        }, 100);
    }

    private void confirmReceipt(final BeanPdOrderDetail bean, final int pos) {
        JeDialogUtil.showConfirmDlg(requireContext(), null, "是否确认收货?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the request. The numeric order id from the detail
                // is turned into a string by concatenation.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mKProgressHUD.show();
                    mShipPresenter.confirmReceipt("" + bean.getDetail().getOrderId(), pos);
                }
            }
        });
    }

    private void gotoDetail(BeanPdOrderDetail bean) {
        OrderDetailActivity.startThis(getContext(), bean.getId());
    }

    private void fetchData(int pageNum) {
        // Every page holds up to 20 orders of the "mall" type.
        mOrderPresenter.getMyOrderList("mall", pageNum, 20);
    }

    private void deleteOrder(final BeanPdOrderDetail bean, final int pos) {
        JeDialogUtil.showDeleteConfirm(requireContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKProgressHUD.show();
                // The position is passed through so onDeleteOrder can find the row again when the
                // response arrives.
                mOrderPresenter.deleteOrder(bean.getId(), "completed", pos);
            }
        }, null);
    }

    @Override
    public void onDeleteOrder(boolean succeed, int errorCode, String errorMessage, long orderId, int position) {
        mKProgressHUD.dismiss();

        if (!succeed) {
            JeToastUtil.toast(errorMessage);
            return;
        }

        // The row is removed only if the same position still holds the deleted order's id. This
        // protects against the list changing between request and response, for example after a
        // page 1 reload.
        if (mAdapter.getData().size() > position) {
            final BeanPdOrderDetail bean = mAdapter.getData().get(position);
            if (bean.getId() == orderId) {
                mAdapter.removeAt(position);
            }
        }
    }
}

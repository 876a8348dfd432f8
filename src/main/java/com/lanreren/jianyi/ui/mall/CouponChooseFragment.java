/*
 * Lists the user's coupons of one type inside CouponChooseActivity and reports the checked one
 * back to it. onCreateView wires a CouponPresenter to this view and requests the list once.
 * onGetMyCouponList fills the adapter, checks the coupon whose id was preselected, and calls
 * notifyOfChoose, which each later tap also calls. The host activity thus holds the current pick
 * and the list size.
 */
package com.lanreren.jianyi.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.FragmentCouponChooseBinding;
import com.lanreren.jianyi.model.BeanCoupon;
import com.lanreren.jianyi.ui.mall.adapter.CouponAdapter;
import com.lanreren.jianyi.ui.mall.presenter.CouponPresenter;
import com.lanreren.jianyi.ui.mall.view.CouponView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CouponChooseFragment extends BaseFragment implements CouponView {
    private long mSelectedId;
    private int mCouponType;
    private FragmentCouponChooseBinding mBinding;
    private CouponAdapter mAdapter;
    private CouponPresenter mCouponPresenter;

    /**
     * The type selects which coupons are requested. A selected id of 0 means none is preselected,
     * because onGetMyCouponList skips the lookup for 0.
     */
    public static CouponChooseFragment newInstance(int type, long selectedId){
        CouponChooseFragment fragment = new CouponChooseFragment();
        fragment.mCouponType = type;
        fragment.mSelectedId = selectedId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCouponChooseBinding.inflate(inflater, container, false);
        mCouponPresenter = new CouponPresenter();
        mCouponPresenter.setCouponView(this);
        addPresenter(mCouponPresenter);
        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    private void initView(){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CouponAdapter(new ArrayList<>(), true);
        mBinding.recyclerView.setAdapter(mAdapter);
        // With no item animator, re-binding a row after checkItem shows no change animation.
        mBinding.recyclerView.setItemAnimator(null);
    }

    private void initListener(){
        // Refresh and load-more are both turned off, so the list holds only the single request
        // that loadData sends.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each tap re-checks through the adapter and then tells the activity which coupon
                // is now checked.
                mAdapter.checkItem(position);
                notifyOfChoose();
            }
        });
    }

    private void loadData(){
        mBinding.emptyView.show(true);
        // One request serves the whole list. The error view's retry button calls this method
        // again.
        mCouponPresenter.getMyCouponList(mCouponType, 1, 1, 1, 100);
    }

    private void updateCntView(int cnt){
        mBinding.couponCntTextView.setText("（"+ cnt + "张）");
    }

    /**
     * The list replaces the adapter's data instead of being appended. Example: with three coupons
     * and a preselected id matching the third, findCouponById returns 2, row 2 is checked, and the
     * activity receives that coupon and the count 3. An id that isn't found leaves the check to
     * whatever the adapter reports.
     */
    @Override
    public void onGetMyCouponList(boolean succ, int code, String msg, int couponType, int isExpired, int isUsed, String keywords, int page, int totalPage, int totalCount, List<BeanCoupon> list) {
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (succ){
            mAdapter.getData().clear();
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getData().isEmpty()){
                mBinding.emptyView.showEmpty("没有可用的券");
            }
            updateCntView(list.size());
            if (mSelectedId != 0){
                int pos = findCouponById(list, mSelectedId);
                if (pos >= 0){
                    mAdapter.checkItem(pos);
                }
            }
            notifyOfChoose();
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }

    private int findCouponById(List<BeanCoupon> list, long id){
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id){
                return i;
            }
        }
        return -1;
    }

    /**
     * getActivity is null once the fragment is detached, and the update is then skipped. When
     * attached, the host must be CouponChooseActivity or the cast throws. A null checked item is
     * passed as a null list, which the activity treats as no pick.
     */
    private void notifyOfChoose(){
        if (getActivity() != null){
            BeanCoupon couponChosen = mAdapter.getCheckedItem();
            List<BeanCoupon> coupons = couponChosen == null ? null : Collections.singletonList(couponChosen);
            ((CouponChooseActivity)getActivity()).updateChoose(coupons, mAdapter.getData().size());
        }
    }
}

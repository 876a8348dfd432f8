/*
 * Shows reimbursement items in a RecyclerView backed by ReimburseItemAdapter. loadData shows the
 * loading state and calls fetchPage, which after two seconds builds ten items, hides the loading
 * state and appends them.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanreren.jianyi.databinding.FragmentReimbursementListBinding;
import com.lanreren.jianyi.model.BeanReimbursementItem;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.ReimburseItemAdapter;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LectureReimbursementListFragment extends BaseFragment {

    public static LectureReimbursementListFragment newInstance() {
        return new LectureReimbursementListFragment();
    }

    private FragmentReimbursementListBinding mBinding;
    private ReimburseItemAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentReimbursementListBinding.inflate(inflater, container, false);

        initView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ReimburseItemAdapter(getActivity(), new ArrayList<BeanReimbursementItem>(), null);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {

    }

    private void loadData() {
        mBinding.emptyView.show(true);
        fetchPage(1);
    }

    private void fetchPage(int page) {
        // Posting through emptyView runs the work on the UI thread after 2000 ms, so run can touch
        // views.
        mBinding.emptyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<BeanReimbursementItem> itemList = new ArrayList<BeanReimbursementItem>();
                for (int i = 0; i < 10; i++) {
                    BeanReimbursementItem item = new BeanReimbursementItem();
                    // i % 3 cycles through fee types at indices 0, 1, 2, 0 and so on, so
                    // LectureUtil.getFeeType must return at least three entries.
                    item.setFeeType(LectureUtil.getFeeType().get(i % 3));
                    item.setTitle("交通+出差费用报销");
                    itemList.add(item);
                }

                mBinding.emptyView.hide();
                // addData appends rather than replaces, so each call adds ten more rows.
                mAdapter.addData(itemList);
            }
        }, 2000);
    }
}

package com.lanreren.jianyi.ui.mywork;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityRecyclerviewBinding;
import com.lanreren.jianyi.databinding.ItemColumnLiuDayBinding;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanLiuCourseInfo;
import com.lanreren.jianyi.ui.column.presenter.ColumnPresenter;
import com.lanreren.jianyi.ui.column.view.ColumnLiuIdView;
import com.lanreren.jianyi.ui.column.view.ColumnView;
import com.lanreren.jianyi.util.JeUserPermissionUtil;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 我创建的课程：我负责的每日专栏的各天内容，可新增一天或点开编辑
 */
public class MyCreatedCourseActivity extends BaseActivity implements ColumnView {

    private static final int PAGE_SIZE = 10;

    private ActivityRecyclerviewBinding mBinding;
    private ColumnPresenter mColumnPresenter;
    private DayAdapter mAdapter;
    private int mPage = 1;
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EventBus.getDefault().register(this);
        mColumnPresenter = new ColumnPresenter();
        mColumnPresenter.setColumnView(this);
        addPresenter(mColumnPresenter);

        mBinding.titleBar.setup(this, "我创建的课程");
        mBinding.titleBar.getRightTextView().setText("新增");
        mBinding.titleBar.getRightTextView().setVisibility(View.GONE);
        mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColumnDayWriteActivity.startThisAdd(MyCreatedCourseActivity.this);
            }
        });

        mAdapter = new DayAdapter();
        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ColumnDayWriteActivity.startThisEdit(MyCreatedCourseActivity.this, mAdapter.getData().get(position));
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        mBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPage >= mTotalPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mColumnPresenter.getColumnLiuSections(mPage + 1, PAGE_SIZE);
            }
        });
        mBinding.emptyView.show(true);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 1023: 专栏新增了一天
        if (event.getType() == EventConstants.EVENT_COLUMN_DAY_ADD) {
            loadData();
        }
    }

    private void loadData() {
        mColumnPresenter.getColumnLiuId(new ColumnLiuIdView() {
            @Override
            public void onGetColumnLiuCourseId(boolean success, int code, String msg, BeanLiuCourseInfo info) {
                if (isDiscard()) {
                    return;
                }
                if (!success || info == null) {
                    mBinding.smartRefreshLayout.finishRefresh();
                    mBinding.emptyView.showError(msg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.emptyView.show(true);
                            loadData();
                        }
                    });
                    return;
                }
                if (!JeUserPermissionUtil.checkOwnerColumnLiu(info.getClientIdList())) {
                    mBinding.smartRefreshLayout.finishRefresh();
                    mBinding.emptyView.showEmptyOnlyText("您还没有创建课程");
                    return;
                }
                mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
                mColumnPresenter.getColumnLiuSections(1, PAGE_SIZE);
            }
        });
    }

    @Override
    public void onGetColumnLiuSections(boolean success, int code, String msg, long courseId, long chapterId,
                                       int currentPage, int totalPage, int totalCount, List<BeanChaptersChildList> list) {
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (!success) {
            if (currentPage == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.emptyView.show(true);
                        loadData();
                    }
                });
            }
            return;
        }
        mBinding.emptyView.hide();
        mPage = currentPage;
        mTotalPage = totalPage;
        if (currentPage == 1) {
            mAdapter.getData().clear();
        }
        if (list != null) {
            mAdapter.getData().addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().isEmpty()) {
            mBinding.emptyView.showEmptyOnlyText("还没有内容，点右上角新增");
        }
        mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onGetLatestColumnLiuSection(boolean success, int code, String msg, long courseId, long chapterId,
                                            BeanChaptersChildList bean) {
    }

    @Override
    public void onGetColumnLiuSectionById(boolean success, int code, String msg, long courseId, long chapterId,
                                          long sectionId, BeanChaptersChildList bean) {
    }

    private static class DayAdapter extends JeBaseRecyclerViewAdapter<BeanChaptersChildList, ItemColumnLiuDayBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.item_column_liu_day;
        }

        @Override
        public Class<ItemColumnLiuDayBinding> getViewBindingClass() {
            return ItemColumnLiuDayBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemColumnLiuDayBinding> holder, int position) {
            BeanChaptersChildList item = getData().get(position);
            ItemColumnLiuDayBinding binding = holder.mBinding;
            binding.dayIndexView.setText("第" + item.getSort() + "天");
            binding.titleView.setText(TextUtils.isEmpty(item.getDetails())
                    ? "每天进步一点点第" + item.getSort() + "天" : item.getDetails());
            binding.timeView.setText(TimeFormatUtil.getDatePartString(item.getCreateTime()));
            binding.goView.setText("编辑");
        }
    }
}

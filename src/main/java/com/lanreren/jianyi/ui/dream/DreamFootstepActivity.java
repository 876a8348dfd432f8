/*
 * Shows one dream's footstep log as a paged list, together with the date it was lit and a location
 * taken from the user's dream list. onCreate wires one DreamMyPresenter to this activity as both
 * footstep view and dream-list view, rejects a zero dream id, then loadData sends two requests:
 * footstep page 1 and a dream-list query. onGetDreamFootsteps replaces or appends adapter rows and
 * records mPage and mTotalPage, which onLoadMore reads to decide whether to ask for the next page.
 * onGetMyDreamList fills the location text. FootAdapter renders each entry as a compact timestamp
 * followed by the description, with one category word coloured.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamFootstepBinding;
import com.lanreren.jianyi.databinding.ItemDreamFootstepBinding;
import com.lanreren.jianyi.model.BeanDreamFootstep;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamFootstepView;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * description: 点亮历史-足迹
 * </pre>
 */
public class DreamFootstepActivity
        extends BaseActivity
        implements DreamFootstepView, DreamMyView {

    private ActivityDreamFootstepBinding mBinding;
    private DreamMyPresenter mPresenter;
    private FootAdapter mAdapter;

    /**
     * Intent key for the lighten time; the dream id key "dream_client_id" is a literal written in
     * startThis and read in onCreate, so both spellings must stay identical.
     */
    private static final String EXTRA_LIGHTEN_TIME = "lighten_time";
    /**
     * Read once in onCreate; never 0 after creation, since 0 means the extra was absent and aborts
     * the activity.
     */
    private long mDreamClientId;

    /**
     * Last page successfully loaded and the server's page count. Both start at 0, so a load-more
     * before the first response sees 0 >= 0 and reports no more data.
     */
    private int mPage;
    private int mTotalPage;

    /**
     * 启动
     *
     * @param context 上下文
     */
    public static void startThis(Context context, long dreamClientId, String lightenTime) {
        // dreamClientId must be non-zero, otherwise onCreate throws and the activity never shows.
        Intent intent = new Intent(context, DreamFootstepActivity.class);
        intent.putExtra("dream_client_id", dreamClientId);
        intent.putExtra(EXTRA_LIGHTEN_TIME, lightenTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamFootstepBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new DreamMyPresenter();
        mPresenter.setFootstepView(this);
        mPresenter.setDreamMyView(this);
        addPresenter(mPresenter);
        // 0 is the default for a missing extra, so the throw below catches callers that skipped
        // startThis or passed no id.
        mDreamClientId = getIntent().getLongExtra("dream_client_id", 0);
        if (mDreamClientId == 0) {
            throw new IllegalArgumentException("dream client id is 0");
        }
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mAdapter = new FootAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mAdapter);
        // 点亮时间
        String lightenTime = getIntent().getStringExtra(EXTRA_LIGHTEN_TIME);
        // Only a non-empty string is reformatted to its date part with "." as separator; null or
        // empty is set on the view unchanged.
        if (!TextUtils.isEmpty(lightenTime)) {
            lightenTime = TimeFormatUtil.getDatePartString(lightenTime, ".");
        }
        mBinding.lightenTimeView.setText(lightenTime);
    }

    private void initListener() {
        findViewById(R.id.dreamNavBackView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage >= mTotalPage means the last server page is already shown, so the footer
                // switches to its no-more-data state instead of requesting page mPage + 1.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                fetchData(mPage + 1);
            }
        });
    }


    /**
     * Both requests run in parallel and answer through separate callbacks, so the footsteps and
     * the location may arrive in either order.
     */
    private void loadData() {
        // 获取足迹
        fetchData(1);
        // 查询点亮地址
        mPresenter.getMyDreamList(mDreamClientId, 0, 1, 10);
    }

    private void fetchData(int page) {
        // Only the first page uses the full-screen loading view; later pages rely on the refresh
        // layout's load-more footer.
        if (page == 1) {
            mBinding.emptyView.show(true);
        }
        // 直接查. 如果是第一页, 就自动刷新第一页. 否则就添加更多
        mPresenter.getFootstepList(mDreamClientId, page, 20);
    }

    /**
     * 适配器
     */
    private static class FootAdapter extends JeBaseRecyclerViewAdapter<BeanDreamFootstep, ItemDreamFootstepBinding> {

        /**
         * Maps category words to ARGB colours. Because it is a HashMap, the key order in
         * onBindViewHolder's loop is not the insertion order.
         */
        Map<String, Integer> colorMap;

        public FootAdapter() {
            colorMap = new HashMap<>();
            colorMap.put("个人", 0xFFF6347B);
            colorMap.put("家庭", 0xFF22DACC);
            colorMap.put("事业", 0xFF34A6F4);
            colorMap.put("价值", 0xFFDAAE1A);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_dream_footstep;
        }

        @Override
        public Class<ItemDreamFootstepBinding> getViewBindingClass() {
            return ItemDreamFootstepBinding.class;
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemDreamFootstepBinding> holder, int position) {
            // Builds one SpannableStringBuilder: timestamp, the first ten description characters
            // with at most one category coloured, then the rest uncoloured.
            final BeanDreamFootstep footstep = getData().get(position);
            // 类别名需要着色, 需要转换成 SpannableString
            String createTimeStr = TimeFormatUtil.formatToChines(footstep.getCreateTime(), true);
            // Removes every space from the formatted time, then appends a single space as the
            // separator before the description.
            createTimeStr = createTimeStr.replace(" ", "") + " ";
            SpannableStringBuilder ssb = new SpannableStringBuilder(createTimeStr);
            // 前面的
            if (footstep.getDescription() == null) {
                // Writes "" back into the bean, so later binds of the same item skip this branch.
                footstep.setDescription("");
            }
            String logDesc = footstep.getDescription();
            String behindDesc = "";
            // Only the first ten characters are searched for a category. For a 14-character
            // description, logDesc is characters 0 to 9 and behindDesc is 10 to 13, so a category
            // word crossing index 10 stays uncoloured.
            if (logDesc.length() > 10) {
                logDesc = footstep.getDescription().substring(0, 10);
                behindDesc = footstep.getDescription().substring(10);
            }
            SpannableString ss = new SpannableString(logDesc);
            // Colours only the first occurrence (indexOf) of the first key that matches in map
            // order; break stops other categories from being coloured too.
            for (String cat : colorMap.keySet()) {
                int idx = logDesc.indexOf(cat);
                if (idx < 0) {
                    continue;
                }
                ForegroundColorSpan span = new ForegroundColorSpan(colorMap.get(cat));
                ss.setSpan(span, idx, idx + cat.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            }
            ssb.append(ss);
            // 后面的
            ssb.append(behindDesc);
            holder.mBinding.logView.setText(ssb);
        }
    }

    @Override
    public void onAddDream(boolean isSuccess, int resultCode, String message) {
    }

    @Override
    public void onUpdateDream(boolean isSuccess, int resultCode, String message, BeanJeDream bean, int index) {
    }

    @Override
    public void onUpdateDreamVideoProgress(int percents, long progress, long total) {

    }


    @Override
    public void onAddDreamVideoProgress(int percents, long progress, long total) {

    }

    @Override
    public void onDeleteMyDream(boolean isSuccess, int resultCode, String message, long dreamId, int index) {

    }

    @Override
    public void onUpdateMedalAnimPlayed(boolean isSuccess, int resultCode, String message) {

    }

    @Override
    public void onGetMyDreamList(boolean isSuccess, int resultCode, String message, int dreamCate, int pageNo, int totalPage, int totalCount, List<BeanJeDream> dreamList) {
        if (!isSuccess) {
            return;
        }
        findLocInfoView(dreamList);
    }

    /**
     * Guards against a response arriving after the binding is gone, and leaves the location text
     * unchanged for a failed or empty list.
     */
    private void findLocInfoView(List<BeanJeDream> dreamList) {
        if (mBinding == null) {
            return;
        }
        if (dreamList == null || dreamList.isEmpty()) {
            return;
        }
        String provName = "";
        String cityName = "";
        // Takes the province and city of the first dream with a non-empty province. If none has
        // one, the view is set to an empty string.
        for (BeanJeDream bean : dreamList) {
            // 取第一个有省份的梦想的地址
            if (TextUtils.isEmpty(bean.getProvince())) {
                continue;
            }
            provName = bean.getProvince();
            cityName = bean.getCity();
            break;
        }
        String locName = provName + cityName;
        mBinding.lightenLocView.setText(locName);
    }

    @Override
    public void onGetDreamById(boolean isSuccess, int resultCode, String message, BeanJeDream bean, long id) {

    }

    @Override
    public void onQueryAndJoinInfo(boolean isSuccess, int resultCode, String message, BeanDreamMyInfo bean) {

    }

    @Override
    public void onUpdateTraceTime(boolean isSuccess, int resultCode, String message) {

    }


    @Override
    public void onGetDreamFootsteps(boolean isSuccess, final int resultCode, String message, int page, int maxPage, int totalNum, List<BeanDreamFootstep> stepList) {
        // Loading view and both refresh indicators are cleared for success and failure alike, so
        // no spinner stays stuck.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (isSuccess) {
            // 成功
            mPage = page;
            mTotalPage = maxPage;
            // Page 1 replaces the list, so a reload does not duplicate rows. An empty first page
            // shows the empty state, and later pages only append.
            if (page == 1) {
                mAdapter.getData().clear();
                if (stepList.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(stepList);
            mAdapter.notifyDataSetChanged();
            // Keeps the footer state in step with the pagination check used in onLoadMore.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
            return;
        }
        // 失败
        if (page == 1) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchData(page);
                }
            });
        }
    }
}

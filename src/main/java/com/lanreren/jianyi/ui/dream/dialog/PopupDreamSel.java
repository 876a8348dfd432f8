/*
 * Shows a centered popup that lists the user's dreams for one client id, grouped by category, and
 * opens a works screen when a row is tapped. onCreate finds the list view, connects a
 * DreamMyPresenter back to this popup, sets up the adapter and then requests the list. The
 * presenter answers through onGetMyDreamList, which either shows an error with a retry or hands
 * the rows to afterGetDreamList. That method splits the rows into four category lists, marks the
 * first item of each list as a header, numbers the items within their list and joins the lists
 * into the adapter. updateDreamProgress changes one row in place and needs onCreate to have run
 * first, because the adapter is created there.
 */
package com.lanreren.jianyi.ui.dream.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.DreamWorksActivity;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

import java.util.ArrayList;
import java.util.List;

/***********************************************************************
 * 我的梦想列表，支持选择适用的梦想
 ***********************************************************************/
public class PopupDreamSel extends CenterPopupView implements DreamMyView {

    /**
     * Client id sent with the list request and passed on to the works screen when a row is tapped.
     */
    private long mDreamClientId;
    private @Nullable OnPopupListener mListener;

    private JeStateRecyclerViewLayout mRecyclerViewLayout;
    private DreamSelAdapter mAdapter;

    private DreamMyPresenter mDreamMyPresenter;

    /**
     * Only stores the arguments; the views and the presenter are set up later in onCreate.
     */
    public PopupDreamSel(@NonNull Context context,
                         long dreamClientId,
                         @Nullable OnPopupListener listener) {
        super(context);
        mDreamClientId = dreamClientId;
        mListener = listener;
    }

    //-----------------------------------------------------------------------------------------------
    // 供外部调用

    public void updateDreamProgress(long dreamId, int progressPercent, int dreamIndex) {

        // Skips an index past the end, for example index 5 when the list now holds 3 rows after a
        // reload.
        if(mAdapter.getData().size() <= dreamIndex) return;
        BeanJeDream dream = mAdapter.getData().get(dreamIndex);
        // If the row at that index now holds a different dream, nothing is updated, so a stale
        // index cannot change the wrong row.
        if(dream.getId() != dreamId) return;

        dream.setProgressRate(progressPercent);
        mAdapter.notifyItemChanged(dreamIndex);
    }

    //-----------------------------------------------------------------------------------------------
    // 弹框属性，生命周期，视图

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_dream_sel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerViewLayout = (JeStateRecyclerViewLayout) findViewById(R.id.recyclerLayout);

        // presenter 监听
        mDreamMyPresenter = new DreamMyPresenter();
        // The presenter reports back through the DreamMyView callbacks below; onGetMyDreamList is
        // the only one with a body here.
        mDreamMyPresenter.setDreamMyView(this);

        // initView runs first so that mAdapter exists before any list response reaches
        // afterGetDreamList.
        initView();
        loadData();
    }


    /**
     * Refresh and load-more are both turned off, so the list is loaded once, as a single page.
     */
    private void initView() {
        // 上下拉刷新
        mRecyclerViewLayout.enableRefreshAndLoadMore(false, false);
        // 设置列表
        mAdapter = new DreamSelAdapter(getContext());
        mRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewLayout.setAdapter(mAdapter);

        findViewById(R.id.closeImageView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // item项的点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter,
                                    final View view, final int position) {

                // The tapped dream, this popup's client id and the row position go to
                // DreamWorksActivity; updateDreamProgress takes the same kind of row index
                // together with the dream id.
                BeanJeDream dream = mAdapter.getData().get(position);
                DreamWorksActivity.startThis(PopupDreamSel.this.getContext(),
                        dream,
                        mDreamClientId,
                        position);
            }
        });
    }

    private void loadData() {
        mRecyclerViewLayout.showLoading();
        // Asks for page 1 with a page size of 1000; this popup never requests another page.
        mDreamMyPresenter.getMyDreamList(mDreamClientId, 0, 1, 1000);
    }

    /**
     * Builds the grouped list; a null or empty result shows the empty state and leaves the adapter
     * untouched.
     */
    private void afterGetDreamList(List<BeanJeDream> rows) {
        if (rows == null || rows.isEmpty()) {
            mRecyclerViewLayout.showEmpty();
            return;
        }

        // 分类
        List<BeanJeDream> dreamListLongTimeHard = new ArrayList<>();
        List<BeanJeDream> dreamListLongTimeSoft = new ArrayList<>();
        List<BeanJeDream> dreamListShortTimeHard = new ArrayList<>();
        List<BeanJeDream> dreamListShortTimeSoft = new ArrayList<>();

        // Declared outside the loop, so it keeps the list chosen for the previous item until a
        // case below replaces it.
        List<BeanJeDream> nowList = null;

        for(BeanJeDream item : rows) {

            // JeDreamUtil.getDreamType maps the raw type to a category number, and cases 1 to 4
            // each pick one of the four lists.
            switch (JeDreamUtil.getDreamType(item.getDreamType())){

                case 1:
                    nowList = dreamListLongTimeHard;
                    break;
                case 2:
                    nowList = dreamListLongTimeSoft;
                    break;
                case 3:
                    nowList = dreamListShortTimeHard;
                    break;
                case 4:
                    nowList = dreamListShortTimeSoft;
                    break;
            }

            if(nowList!=null) {
                // The first item added to a category becomes its header, so each non-empty
                // category shows exactly one header row.
                if(nowList.isEmpty()) {
                    item.setCateHeader(true);
                } else {
                    item.setCateHeader(false);
                }
                // Uses the category's size before the add, so numbering starts at 0. Example: rows
                // a (type 2), b (type 1), c (type 2) give b order 0 as header, a order 0 as header
                // and c order 1, and the final list is b, a, c.
                item.setOrderInCate(nowList.size());
                nowList.add(item);
            }
        }

        // 重新排一下
        List<BeanJeDream> allDreamGroupByType = new ArrayList<>();
        // The fixed order of these calls decides the order of the categories on screen, whatever
        // order the rows arrived in.
        allDreamGroupByType.addAll(dreamListLongTimeHard);
        allDreamGroupByType.addAll(dreamListLongTimeSoft);
        allDreamGroupByType.addAll(dreamListShortTimeHard);
        allDreamGroupByType.addAll(dreamListShortTimeSoft);

        // 加入列表中
        mAdapter.getData().clear();
        // The adapter's own data list is replaced in place, then the adapter is told that all of
        // it changed.
        mAdapter.getData().addAll(allDreamGroupByType);

        // 刷新列表
        mAdapter.notifyDataSetChanged();

        // Clears the loading or empty state shown earlier by loadData.
        mRecyclerViewLayout.hideEmptyView();
    }


    //-----------------------------------------------------------------------------------------------
    // DreamMyView

    @Override
    public void onGetMyDreamList(boolean success, int code, String msg, int dreamCate, int pageNo, int totalPage, int totalCount, List<BeanJeDream> rows) {
        // On failure the error view offers a retry that runs the whole load again.
        if(!success) {
            mRecyclerViewLayout.showError(msg, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        afterGetDreamList(rows);
    }

    /**
     * The remaining DreamMyView callbacks are not used by this popup and are left empty.
     */
    @Override public void onGetDreamById(boolean success, int code, String msg, BeanJeDream beanJeDream, long dreamId) {}
    @Override public void onDeleteMyDream(boolean success, int code, String msg, long dreamId, int position) {}
    @Override public void onUpdateDream(boolean success, int code, String msg, BeanJeDream beanJeDream, int position) {}
    @Override public void onQueryAndJoinInfo(boolean success, int code, String msg, BeanDreamMyInfo beanDreamMyInfo) {}
    @Override public void onAddDream(boolean success, int code, String msg) {}

    @Override public void onAddDreamVideoProgress(int percent, long progress, long total) {}
    @Override public void onUpdateDreamVideoProgress(int percent, long progress, long total) {}
    @Override public void onUpdateMedalAnimPlayed(boolean success, int code, String msg) {}
    @Override public void onUpdateTraceTime(boolean success, int code, String msg) {}

    //-----------------------------------------------------------------------------------------------
    // 弹框关闭与尺寸


    @Override
    protected void onDismiss() {
        // The listener is told before the base class finishes dismissing; a null listener is
        // skipped.
        if(mListener != null) mListener.onDismiss(this, null);
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // The height cap is the screen height minus twice the status bar height.
        return ScreenUtil.getScreenSize(getContext())[1] - ScreenUtil.getStatusBarHeight(getContext()) *2;
    }

    @Override
    protected int getPopupWidth() {
        // The width is the screen width minus 24 dp; getMaxWidth returns the same value.
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

    //-----------------------------------------------------------------------------------------------
    // 内部类


    /***********************************************************************
     *  内部列表适配器
     ***********************************************************************/
    private static class DreamSelAdapter extends BaseQuickAdapter<BeanJeDream, BaseViewHolder> {

        /**
         * Full width in pixels of the progress bar background (66 dp), used as the base for the
         * filled part of each row.
         */
        private double progressBgWidth = 0;

        public DreamSelAdapter(Context context) {
            super(R.layout.item_dream_sel);
            progressBgWidth = ScreenUtil.dp2px(context, 66);
        }

        /**
         * Rows are recycled, so both branches set the header's visibility, text and background;
         * otherwise a row that was once a header would keep its label.
         */
        @Override
        // item 中组件配置
        protected void convert(BaseViewHolder helper, BeanJeDream item) {
            TextView headerView = helper.getView(R.id.headerView);
            View progressColorView = helper.getView(R.id.progressColorView);

            int dreamType = JeDreamUtil.getDreamType(item.getDreamType());
            if(item.isCateHeader()) {
                headerView.setVisibility(View.VISIBLE);
                headerView.setText(JeDreamUtil.getDreamCateLabel(dreamType));

                int bgResId = JeDreamUtil.getDreamCateHeaderBgRes(dreamType);
                headerView.setBackgroundResource(bgResId);

            } else {
                headerView.setVisibility(View.GONE);
                headerView.setText("");
                headerView.setBackgroundResource(0);
            }


            // orderInCate starts at 0, so the first item of each category shows "1.".
            helper.setText(R.id.indexView, (1 + item.getOrderInCate())+".");
            helper.setText(R.id.contentView, item.getContent());

            // The progress rate is divided by 100 and the result is not allowed below 0. Example:
            // a rate of 50 gives 0.5, so the filled part is half of the 66 dp background.
            double progressWidthPercent = Math.min(100.0, Math.max(0.0, item.getProgressRate()/100.0));
            ViewGroup.LayoutParams layoutParams = progressColorView.getLayoutParams();
            // The cast to int drops any fraction of a pixel.
            layoutParams.width = (int)(progressBgWidth * progressWidthPercent);
            progressColorView.setLayoutParams(layoutParams);
        }
    }
}

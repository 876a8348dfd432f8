/*
 * Shows a centered popup that lists lectures page by page, with a keyword search, and reports the
 * tapped lecture's id and theme to the listener. fetch stores the current keyword and asks
 * LectureListPresenter for one page of 20 rows. The answer arrives in onGetAllLectureList, which
 * drops it if its keyword no longer matches; otherwise it records the page counters and replaces
 * the list on page 1 or appends to it on later pages. Load-more uses mPage and mTotalPage to
 * request the next page with the same keyword. The search bar either starts a new keyword search
 * or, when cleared, reloads the list with no keyword.
 */
package com.lanreren.jianyi.ui.dream.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.view.LectureAllListView;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeSimpleSearchBar;

import java.util.List;

public class PopupLecSel extends CenterPopupView implements LectureAllListView {

    private long mDreamClientId;
    private OnPopupListener mListener;

    private JeStateRecyclerViewLayout mRecyclerViewLayout;
    private DreamSelAdapter mAdapter;
    private JeSimpleSearchBar mSearchBar;
    private View mSearchTriggerView;
    private View mCloseView;

    private LectureListPresenter mLectureListPresenter;

    /**
     * mPage and mTotalPage start at 0 and change only on a successful response, so a load-more
     * before any data arrives stops at once (0 >= 0).
     */
    private int mPage;
    private int mTotalPage;
    /**
     * Keyword of the latest request, null for the list with no keyword; responses that carry
     * another keyword are ignored.
     */
    private String mKeyword;

    public PopupLecSel(@NonNull Context context,
                       long dreamClientId,
                       @Nullable OnPopupListener listener) {
        super(context);
        this.mDreamClientId = dreamClientId;
        this.mListener = listener;
    }

    //-----------------------------------------------------------------------------------------------
    // 弹出框配置、生命周期、视图

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lec_sel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerViewLayout = (JeStateRecyclerViewLayout) findViewById(R.id.recyclerLayout);
        mCloseView = findViewById(R.id.closeImageView);
        mSearchBar = (JeSimpleSearchBar)findViewById(R.id.searchBar);
        mSearchTriggerView = findViewById(R.id.searchTrigView);

        // presenter 监听
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureAllListView(this);

        // initView runs first so the adapter and listeners exist before the first page is
        // requested.
        initView();
        loadData();
    }

    private void initView() {
        // 设置列表
        mAdapter = new DreamSelAdapter(getContext());
        mRecyclerViewLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewLayout.setAdapter(mAdapter);

        // 关闭按钮
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 上下拉刷新
        mRecyclerViewLayout.enableRefreshAndLoadMore(false, true);
        // Only load-more is enabled; onRefresh does nothing because pull-to-refresh is turned off.
        mRecyclerViewLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {}

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The next page keeps the current keyword. Example: after page 2 of 5 for "ab",
                // this asks for page 3 of "ab".
                fetch(mPage+1, mKeyword);
            }
        });

        // item项的点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter,
                                    final View view, final int position) {

                BeanLectureInList lec = mAdapter.getData().get(position);
                // This handler only reports the choice and does not dismiss the popup.
                if(mListener!=null) mListener.onClickConfirm(PopupLecSel.this, null, lec.getId(), lec.getTheme());
            }
        });

        // 搜索
        mSearchBar.setOnTextChangeCallback(new JeSimpleSearchBar.OnTextChangeCallback() {
            @Override public void onTextChange(String text) {}

            // Clearing the search text reloads page 1 with no keyword.
            @Override
            public void onTextGetEmpty() {
                loadData();
            }
        });

        mSearchTriggerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                triggerSearch();
            }
        });
        // The keyboard's search action runs the same search as the trigger view; other actions
        // return false, so their default handling continues.
        mSearchBar.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 触发查询
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void loadData() {
        fetch(1, null);
    }

    private void fetch(int page, String keyword) {
        // The loading state is shown only for page 1, so loading a further page does not hide the
        // rows already shown.
        if(page == 1) mRecyclerViewLayout.showLoading();
        // Set before the request so that onGetAllLectureList can tell this request's response from
        // the responses to earlier keywords.
        mKeyword = keyword;
        mLectureListPresenter.getAllLecs(mKeyword, page, 20);
    }

    private void triggerSearch() {
        String keyword = mSearchBar.getSearchEditText().getText().toString().trim();

        // Trimmed input shorter than 2 characters only shows a toast and sends no request.
        if(keyword.length() < 2) {
            JeToastUtil.toast("请输入至少2个字符来搜索");
            return;
        }

        fetch(1, keyword);
    }

    //-----------------------------------------------------------------------------------------------
    // LectureAllListView


    @Override
    public void onGetAllLectureList(boolean success, int code, String msg, String keyword, final int page, int totalPage, List<BeanLectureInList> rows) {
        // TextUtils.equals also treats two nulls as equal. Example: search "ab", then clear the
        // text so mKeyword becomes null; a late "ab" response is dropped instead of replacing the
        // list with no keyword.
        if(!TextUtils.equals(keyword, mKeyword)) return;

        mRecyclerViewLayout.hideEmptyView();
        // Stops any load-more spinner on every response that passed the keyword check, whether it
        // succeeded or failed.
        mRecyclerViewLayout.finishRefreshAndLoadMoreView();

        if(!success) {
            // Only a failed first page shows the error view; a failed later page leaves the rows
            // and counters as they were, so the next load-more asks for the same page again.
            if(page==1) {
                // The retry uses the page and keyword of the failed response, and that keyword
                // equals mKeyword.
                mRecyclerViewLayout.showError(msg, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetch(page, keyword);
                    }
                });
            }
            return;
        }

        this.mPage = page;
        this.mTotalPage = totalPage;

        // Page 1 replaces the list, and an empty first page shows the empty state.
        if(page==1) {
            mAdapter.getData().clear();
            if(rows==null || rows.isEmpty()) {
                mRecyclerViewLayout.showEmpty();
            }
        }

        // A null rows list on a later page adds nothing, but the adapter is still refreshed.
        if(rows != null) mAdapter.getData().addAll(rows);
        mAdapter.notifyDataSetChanged();

        // Example: page 3 with totalPage 3 marks the list as having no more data, and load-more
        // then stops requesting.
        mRecyclerViewLayout.setViewNoMoreData(mPage >= mTotalPage);
    }

    //-----------------------------------------------------------------------------------------------

    @Override
    protected void onDismiss() {
        // The listener is told before the base class dismisses the popup.
        if(mListener != null) mListener.onDismiss(this, null);
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // The height cap here subtracts three status bar heights.
        return ScreenUtil.getScreenSize(getContext())[1] - ScreenUtil.getStatusBarHeight(getContext()) * 3;
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(), 24);
    }

    private static class DreamSelAdapter extends BaseQuickAdapter<BeanLectureInList, BaseViewHolder> {

        public DreamSelAdapter(Context context) {
            super(R.layout.item_lec_sel);
        }

        @Override
        // item 中组件配置
        protected void convert(BaseViewHolder helper, BeanLectureInList item) {
            // Each row shows only the lecture theme.
            helper.setText(R.id.lecTitleView, item.getTheme());
        }
    }
}

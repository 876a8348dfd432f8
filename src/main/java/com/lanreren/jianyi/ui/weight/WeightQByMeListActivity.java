/*
 * Lists the questions returned by getMyAskList, 20 per page, and lets the user open or delete one.
 * loadData asks WeightQaPresenter for page 1. onGetMyAskList then replaces the list for page 1 and
 * appends for later pages, while mPage and mTotalPage decide whether SmartRefreshLayout may load
 * more. A tap opens WeightQByMeDetailActivity with the tapped bean. A long press asks for
 * confirmation, shows a progress HUD and calls deleteQuestion, and onDeleteAsk removes the row by
 * position. QAdapter binds each question with its reply state, time and first picture.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWeightQByMeBinding;
import com.lanreren.jianyi.databinding.ListItemWeightQByMeBinding;
import com.lanreren.jianyi.model.BeanWeightFaq;
import com.lanreren.jianyi.model.BeanWeightQa;
import com.lanreren.jianyi.ui.weight.presenter.WeightQaPresenter;
import com.lanreren.jianyi.ui.weight.view.QaView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightQByMeListActivity extends BaseActivity implements QaView {

    private ActivityWeightQByMeBinding mBinding;
    private WeightQaPresenter mQaPresenter;
    /**
     * mPage holds the last page received. mTotalPage stays 0 until the first successful response,
     * so a load-more before then finds 1 >= 0 and reports no more data.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    private KProgressHUD mKProgressHUD;
    private QAdapter mAdapter;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, WeightQByMeListActivity.class);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWeightQByMeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mQaPresenter = new WeightQaPresenter();
        mQaPresenter.setQaView(this);
        addPresenter(mQaPresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        // Pull-to-refresh is disabled, which leaves onRefresh empty; only load-more at the bottom
        // is used.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with totalPage 3, pulls after pages 1 and 2 call fetch(mPage + 1).
                // Once page 3 has arrived, further pulls end with no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetch(mPage + 1);
                }
            }
        });

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes the adapter's live list, the same list that onGetMyAskList fills.
                BeanWeightQa bean = mAdapter.getData().get(pos);
                WeightQByMeDetailActivity.startThis(WeightQByMeListActivity.this, bean.getId(), bean);
            }
        });
        mAdapter.setOnItemLongClickListener(new JeBaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int pos) {
                BeanWeightQa bean = mAdapter.getData().get(pos);
                JeDialogUtil.showConfirmDlg(WeightQByMeListActivity.this, null, "是否真的要删除这条问题？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button deletes. pos is captured now and passed to the
                        // presenter, which hands it back in onDeleteAsk.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The HUD stays up until onDeleteAsk dismisses it, whether the delete
                            // succeeded or failed.
                            mKProgressHUD.show();
                            mQaPresenter.deleteQuestion(bean.getId(), pos);
                        }
                    }
                });
            }
        });
    }

    private void loadData() {
        // show(true) puts up the loading state, and the first response hides it again.
        mBinding.emptyView.show(true);
        mPage = 1;
        fetch(mPage);
    }

    private void fetch(int page) {
        // The page size is fixed at 20, and the third argument is passed as null.
        mQaPresenter.getMyAskList(page, 20, null);
    }

    @Override
    public void onAsk(boolean success, int code, String msg, BeanWeightQa bean) {

    }

    @Override
    public void onGetMyAskList(boolean success, int code, String msg, List<BeanWeightQa> data, int page, int totalPage, int total) {
        // Refresh and load-more are finished on every response, success or failure, so neither
        // indicator keeps spinning.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list, which also covers a retry from the error view. An empty
            // first page clears the adapter and switches to the empty state.
            if (page == 1) {
                mAdapter.getData().clear();
                if (data.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(data);
            mAdapter.notifyDataSetChanged();
            // The footer follows the updated counters; for example, page 2 of 2 marks no more
            // data.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failure on a later page does nothing beyond ending the load-more. Only a failed
            // first page shows the error view, and its retry calls loadData from page 1.
            if (page == 1) {
                mBinding.emptyView.showError(msg, v -> loadData());
            }
        }
    }

    @Override
    public void onGetFaqDetail(boolean success, int code, String msg, long id, BeanWeightFaq bean) {

    }

    @Override
    public void onUpdateAsk(boolean success, int code, String msg, BeanWeightQa bean, int position) {

    }

    @Override
    public void onDeleteAsk(boolean success, int code, String msg, long id, int position) {
        mKProgressHUD.dismiss();
        if (success) {
            try {
                // remove throws when position is outside the current list; the exception is
                // printed and the list is left unchanged.
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On failure the row stays, and the message from the presenter is shown.
            JeToastUtil.toast(msg);
        }
    }

    /**
     * Binds BeanWeightQa items to ListItemWeightQByMeBinding rows, giving the base adapter its
     * layout and binding class.
     */
    private class QAdapter extends JeBaseRecyclerViewAdapter<BeanWeightQa, ListItemWeightQByMeBinding> {

        public QAdapter() {

        }

        @Override
        public int getLayoutRes() {
            return R.layout.list_item_weight_q_by_me;
        }

        @Override
        public Class<ListItemWeightQByMeBinding> getViewBindingClass() {
            return ListItemWeightQByMeBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ListItemWeightQByMeBinding> holder, int position) {
            ListItemWeightQByMeBinding mBinding = holder.mBinding;
            final BeanWeightQa bean = getData().get(position);

            mBinding.questionTextView.setText(bean.getContent());
            // A null or empty reply hides the answer block and shows a grey unanswered label.
            // Otherwise the reply text is shown with a red answered label.
            if (TextUtils.isEmpty(bean.getReply())) {
                mBinding.answerLayout.setVisibility(View.GONE);
                mBinding.replayStateTextView.setText("未回复");
                mBinding.replayStateTextView.setTextColor(0xFF9C9C9C);
            } else {
                mBinding.answerLayout.setVisibility(View.VISIBLE);
                mBinding.answerImageView.setVisibility(View.GONE);
                mBinding.answerTextView.setText(bean.getReply());
                mBinding.replayStateTextView.setText("已回复");
                mBinding.replayStateTextView.setTextColor(0xFFF2333D);
            }
            // Every "-" in createTime1 becomes "/", so a value like a-b-c is shown as a/b/c.
            String time = bean.getCreateTime1().replace("-", "/");
            mBinding.timeTextView.setText(time);
            // This check runs after both reply branches, so it decides the final visibility of
            // answerImageView. A recycled row needs both the VISIBLE path and the GONE path.
            if (bean.getPics() != null && !bean.getPics().isEmpty()) {
                mBinding.answerImageView.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(mBinding.answerImageView.getContext(), bean.getPics().get(0), mBinding.answerImageView);
            } else {
                mBinding.answerImageView.setVisibility(View.GONE);
            }

            // The listener is set again on every bind so that it captures this row's bean. The
            // viewer it opens shows only the first picture, the same one shown in the row, and the
            // image view is visible only when pics is non-empty.
            holder.mBinding.answerImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getPics().get(0));
                    JeDialogUtil.showImagesDlg(WeightQByMeListActivity.this, list, 0);
                }
            });

        }
    }
}

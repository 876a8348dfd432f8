/*
 * Screen listing the current user's own collection entries, ten per page, with load-more paging,
 * delete, edit and detail navigation. onCreate wires the binding, presenter and EventBus, then
 * requests page 1. Presenter replies arrive through the WtExpView callbacks: onGetMyExpList fills
 * or extends the adapter's list and records mPage and mTotalPage for the load-more check, and
 * onDeleteExp removes a row. Edits made on other screens come back as EVENT_WT_EXP_UPDATE events,
 * which patch a row in place when its position and id still match.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityRecyclerviewBinding;
import com.lanreren.jianyi.databinding.ItemMyExpBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.model.BeanWtExpComment;
import com.lanreren.jianyi.ui.sysevent.presenter.WtExpPresenter;
import com.lanreren.jianyi.ui.sysevent.view.WtExpView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only onGetMyExpList and onDeleteExp do work; every other view callback is left empty.
 */
public class WtMyExpActivity extends BaseActivity implements WtExpView {
    private ActivityRecyclerviewBinding mBinding;
    private MyExpAdapter mAdapter;
    private KProgressHUD mKProgressHUD;
    private WtExpPresenter mPresenter;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, WtMyExpActivity.class));
    }

    /**
     * Order matters: the presenter gets its view before loadData sends the first request, and
     * initView must create mAdapter before initListener attaches listeners to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.bgDarkColor));
        setContentView(mBinding.getRoot());
        mPresenter = new WtExpPresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);
        // Registered here and unregistered in onDestroy, so update events are only received while
        // the screen exists.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mAdapter = new MyExpAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this, "我的征集");
        // Pull-to-refresh is disabled and onRefresh just ends the gesture; the list only reloads
        // page 1 through the error view's retry.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage and mTotalPage come from the last successful page reply; with mPage 2 and
                // mTotalPage 2 no request is sent, and since mTotalPage starts at 0, loading more
                // before any reply also ends with no more data.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });

        mAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions come from getBindingAdapterPosition at click time, which is negative
                // when the row is no longer bound, so such clicks are ignored.
                if (position < 0) {
                    return;
                }
                BeanWtExp bean = mAdapter.getData().get(position);
                // The list position is passed on with the bean so that update events coming back
                // from the detail screen can name the row to patch.
                WtExpDetailActivity.startThis(WtMyExpActivity.this, bean, true, position, false, true);
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemMyExpBinding>() {
            @Override
            public void onClickChild(ItemMyExpBinding binding, int position, View v) {
                if (position < 0) {
                    return;
                }
                BeanWtExp bean = mAdapter.getData().get(position);
                // The adapter sends both button clicks through one child listener, so the clicked
                // view is compared with the row's binding to tell delete from edit.
                if (v == binding.deleteView) {
                    deleteItem(position, bean);
                } else if (v == binding.updateView) {
                    updateItem(position, bean);
                }
            }
        });

    }

    //region 订阅事件处理分发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Ignores events that arrive before the layout is bound.
        if (mBinding == null) {
            return;
        }

        if (event.getType() == EventConstants.EVENT_WT_EXP_UPDATE) {
            String jsonStr = (String) event.getArg1();
            int pos = (int) event.getArg2();
            BeanWtExp bean = JeStringUtil.parseBeanFromJson(jsonStr, BeanWtExp.class);
            // The bean must parse, the position must lie inside the current list, and the row
            // there must have the same id; if the list was reloaded or shortened since the
            // position was taken, the event is dropped instead of patching the wrong row.
            if (bean != null && pos < mAdapter.getData().size() && mAdapter.getData().get(pos) != null && mAdapter.getData().get(pos).getId() == bean.getId()) {
                BeanWtExp item = mAdapter.getData().get(pos);
                // Only images and content are copied onto the listed item; other fields of the
                // incoming bean are not applied to the row.
                item.setImages(bean.getImages());
                item.setContent(bean.getContent());
                mAdapter.notifyItemChanged(pos);
            }
        }
    }
    //endregion

    private int mPage = 1;
    /**
     * mTotalPage starts at 0 so the load-more check treats the list as finished until a page reply
     * arrives.
     */
    private int mTotalPage = 0;

    private void loadData() {
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    /**
     * Every request asks for ten entries; page 1 puts the empty view back into its loading state
     * first.
     */
    private void fetchData(int page) {
        if (page == 1) {
            mBinding.emptyView.show(true);
        }
        mPresenter.getMyWtExpList(page, 10);
    }

    private void deleteItem(int position, BeanWtExp item) {
        // Nothing is sent until the user confirms. The HUD stays up until onDeleteExp runs, and
        // the position sent with the request is the one onDeleteExp removes.
        JeSpecialPopUtil.showJeAlertPop(this, null, "是否确定删除？", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView basePopupView, View v, String input) {
                super.onClickConfirm(basePopupView, v, input);
                mKProgressHUD.show();
                mPresenter.deleteExp(item.getId(), position);
            }
        });
    }

    private void updateItem(int position, BeanWtExp item) {
        // Editing hands the entry id and row position to the publish screen; the list itself
        // changes only when an update event comes back.
        WtExpPublishActivity.startThis(this, item.getId(), position);
    }

    //region 接口回调
    @Override
    public void onAddExp(boolean success, int resultCode, String resultMessage, BeanWtExp bean) {

    }

    @Override
    public void onDeleteExp(boolean success, int resultCode, String resultMessage, long wtid, int pos) {
        // The HUD is dismissed on both success and failure, closing the one shown in deleteItem.
        mKProgressHUD.dismiss();
        if (success) {
            JeToastUtil.toast("删除成功");
            // Removal uses the position sent with the request; if the list changed meanwhile, the
            // catch swallows an out-of-range index and the list stays as it is.
            try {
                mAdapter.getData().remove(pos);
                mAdapter.notifyItemRemoved(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JeToastUtil.toast(resultMessage);
        }
    }

    @Override
    public void onUpdateExp(boolean success, int resultCode, String resultMessage, BeanWtExp bean, int position) {

    }

    @Override
    public void onGetExpById(boolean success, int resultCode, String resultMessage, long wtid, BeanWtExp bean) {

    }

    @Override
    public void onGetWtExpList(boolean success, int resultCode, String resultMessage, int page, int totalPage, int totalCount, List<BeanWtExp> list) {

    }

    @Override
    public void onGetMyExpList(boolean success, int resultCode, String resultMessage, int page, int totalPage, int totalCount, List<BeanWtExp> list) {
        // The loading view and both refresh indicators are cleared before the result is checked,
        // so a failed request also ends the spinners.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list and shows the empty state when it has no entries; later
            // pages append. A page-1 reply with three entries and totalPage 1 yields three rows
            // and no more loading.
            if (page == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // Marks the end of loading once the page just received is the last one.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Retry always reloads page 1, even when the failed request was for a later page.
            mBinding.emptyView.showError(resultMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchData(1);
                }
            });
        }
    }

    @Override
    public void onAddExpComment(boolean success, int resultCode, String resultMessage, BeanWtExpComment bean) {

    }

    @Override
    public void onDeleteExpComment(boolean success, int resultCode, String resultMessage, long wtid, int pos) {

    }

    @Override
    public void onGetExpCommentList(boolean success, int resultCode, String resultMessage, int page, int totalPage, int totalCount, long expId, List<BeanWtExpComment> list) {

    }

    @Override
    public void onShareExp(boolean success, int resultCode, String resultMessage, long wtid, int pos) {

    }
    //endregion

    private static class MyExpAdapter extends JeBaseRecyclerViewAdapter<BeanWtExp, ItemMyExpBinding> {

        @Override
        public int getLayoutRes() {
            return R.layout.item_my_exp;
        }

        @Override
        public Class<ItemMyExpBinding> getViewBindingClass() {
            return ItemMyExpBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemMyExpBinding> holder) {
            super.postCreateViewHolder(holder);
            holder.mBinding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            });
            holder.mBinding.updateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemMyExpBinding> holder, int position) {
            ItemMyExpBinding binding = holder.mBinding;
            BeanWtExp item = getData().get(position);
            Context context = binding.imageView.getContext();
            // Only the first picture parsed from the images field is shown; the share drawable is
            // the placeholder, the fallback on a load error, and the image used when there are no
            // pictures.
            List<String> images = JeUtil.parsePics(item.getImages());
            if (!images.isEmpty()) {
                ImageLoadUtil.loadImage(context, R.drawable.pic_wt_exp_share, R.drawable.pic_wt_exp_share, images.get(0), binding.imageView);
            } else {
                binding.imageView.setImageResource(R.drawable.pic_wt_exp_share);
            }

            binding.contentView.setText(item.getContent());
            binding.timeView.setText(TimeFormatUtil.getDatePartString(item.getCreate_time()));
            binding.commentCntView.setText(item.getEveluation_cnt() + "");

            // The prize text and character image are set only when the entry is rewarded and the
            // remark is non-empty; the remark picks both the displayed character and its drawable.
            if (item.isIs_reward()) {
                String text = item.getRemark();
                if (!TextUtils.isEmpty(text)) {
                    String t = JeWeightUtil.getZiText(context, text);
                    binding.prizeTextView.setText("已获得“" + t + "”字奖励");
                    int id = JeWeightUtil.getZiRes(text, false);
                    binding.ziImageView.setImageResource(id);
                    binding.ziImageView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.prizeTextView.setText("");
                binding.ziImageView.setVisibility(View.GONE);
            }

            // Status sets the label and a shared tint: "normal" gives grey with the not-included
            // label, "completed" gives green with the same label, and "accepted" gives yellow with
            // the included label. Any other status keeps an empty label and color 0, which is
            // fully transparent.
            int color = 0;
            String status = "";
            if ("normal".equals(item.getStatus())) {
                color = 0xFF9C9C9C;
                status = "未收录";
            } else if ("completed".equals(item.getStatus())) {
                color = 0xFF51BBA1;
                status = "未收录";
            } else if ("accepted".equals(item.getStatus())) {
                color = 0xFFF5B727;
                status = "已收录";
            }
            binding.statusTextView.setText(status);
            binding.statusTextView.setTextColor(color);
            binding.statusIconView.setBackgroundTintList(ColorStateList.valueOf(color));

            // The button row is visible only for entries still in "normal" status.
            if ("normal".equals(item.getStatus())) {
                binding.btnLayout2.setVisibility(View.VISIBLE);
            } else {
                binding.btnLayout2.setVisibility(View.GONE);
            }
        }
    }
}

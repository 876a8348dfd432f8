/*
 * Lists the user's weigh-in lottery prize records page by page, with an option to keep only egg
 * records (category 3). loadData resets paging and the list and requests page 1. onLoadMore asks
 * for the next page until mTotalPage is reached. onGetPrizeRecords merges each page into the
 * adapter and updates the empty and no-more states. Tapping an item's address view stores its
 * position in mActingPos and opens the address editor for a result. onActivityResult writes the
 * chosen address id back into that same item.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWtLotteryRecordBinding;
import com.lanreren.jianyi.databinding.ItemWtPrizeRecordBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanWtLotteryRecord;
import com.lanreren.jianyi.model.BeanWtPrizeTransport;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.view.WtLotteryRecordView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.htext.RichTextUtil;

import java.util.List;

/**
 * 称重抽奖的中奖记录
 */
public class WtLotteryRecordActivity extends BaseActivity implements WtLotteryRecordView {
    /**
     * Request code that onActivityResult matches to pick up the chosen address id.
     */
    private static final int REQUEST_ADDRESS_SET = 200;

    private ActivityWtLotteryRecordBinding mBinding;
    private WtLotteryPresenter mPresenter;
    private RecordAdapter mAdapter;
    /*是否只筛选彩蛋*/
    private boolean mShowOnlyEgg = false;
    /**
     * mPage is the last page the server confirmed and mTotalPage its page count. Both are reset by
     * loadData, and mTotalPage stays 0 until the first success.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /*操作的position*/
    private int mActingPos = -1;
    private List<BeanWtLotteryRecord> mEggList = null;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, WtLotteryRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityWtLotteryRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPresenter = new WtLotteryPresenter();
        mPresenter.setWtLotteryRecordView(this);
        addPresenter(mPresenter);

        initView();

        initListener();

        loadData();
    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecordAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.filterEggView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter is applied on the client to each page as it arrives, so toggling it
                // has to reload from page 1 rather than re-filter the current rows.
                mShowOnlyEgg = !mShowOnlyEgg;
                mBinding.filterEggView.setSelected(mShowOnlyEgg);
                loadData();
            }
        });
        // Pull-to-refresh is off, which is why onRefresh is empty; only load-more fetches further
        // pages.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 3 of 3 this shows no more data, while after page 1 of 3 it requests
                // page 2. Before any success mTotalPage is 0, so 1 >= 0 stops load-more at once.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemWtPrizeRecordBinding>() {
            @Override
            public void onClickChild(ItemWtPrizeRecordBinding binding, int position, View childView) {
                BeanWtLotteryRecord data = mAdapter.getData().get(position);
                if (childView == binding.checkAddressView) {
                    // Remembered so that onActivityResult can update this exact row when the
                    // address screen returns.
                    mActingPos = position;
                    // Copies the record's ids, word type, address id, delivery state, logistics
                    // info, remark and timestamps into the transport object the address screen
                    // expects.
                    BeanWtPrizeTransport prizeTransport = new BeanWtPrizeTransport();
                    prizeTransport.setId(data.getId());
                    prizeTransport.setLightFastingJzClientId(data.getLight_fasting_jz_client_id());
                    prizeTransport.setLightFastingJzId(data.getLight_fasting_jz_id());
                    prizeTransport.setClientId(data.getClient_id());
                    prizeTransport.setLotteryPrizeId(data.getLottery_prize_id());
                    prizeTransport.setWordType(data.getWord_type());
                    prizeTransport.setReceiptAddrId(data.getReceipt_addr_id());
                    prizeTransport.setDistributed(data.isIs_distributed());
                    prizeTransport.setDistributedTime(data.getDistributed_time());
                    prizeTransport.setLogisticsInfo(data.getLogistics_info());
                    prizeTransport.setRemark(data.getRemark());
                    prizeTransport.setCreateTime(data.getCreate_time());
                    prizeTransport.setModifyTime(data.getModify_time());

                    AddrEditForWtLotteryActivity.startThisEggForResult(WtLotteryRecordActivity.this, prizeTransport, REQUEST_ADDRESS_SET);
                }
            }
        });
    }

    private void loadData() {
        // Shows the loading state and clears old rows before asking for page 1, so results from
        // before a filter toggle never mix with new ones.
        mBinding.emptyView.show(true);
        mPage = 1;
        mTotalPage = 0;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        fetchData(1);
    }

    private void fetchData(int page) {
        // Requests 20 records per page for the current lottery activity id; the two null arguments
        // are passed as they are, and the reply arrives in onGetPrizeRecords.
        mPresenter.getMyWtPrizeRecords(JeWeightUtil.getWtLotteryActId(),
                null, null, page, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS_SET && resultCode == RESULT_OK) {
            long addrId = data.getLongExtra("addr_sel_id", 0);
            // An id of 0 means no address was chosen, so the row is left as it was.
            if (addrId != 0) {
                // 更新列表
                mAdapter.getData().get(mActingPos).setReceipt_addr_id(addrId);
                mAdapter.notifyItemChanged(mActingPos);
            }
        }
    }


    @Override
    public void onGetPrizeRecords(boolean success, int errorCode, String errorMessage, String wordType, List<BeanWtLotteryRecord> list, int page, int totalPage, int dataCount) {
        // Both indicators are finished whatever the outcome, so the footer never keeps spinning
        // after a failure.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            // Paging state follows the page number in the reply, not the one that was requested.
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list. Emptiness is judged on the unfiltered page, so with the
            // egg filter on and no eggs on page 1, the list is empty but the empty view is not
            // shown.
            if (page == 1) {
                mAdapter.getData().clear();
                if (list.isEmpty()) {
                    mBinding.emptyView.showEmptyOnlyText();
                }
            }
            for (BeanWtLotteryRecord record : list) {
                // Filtering happens one page at a time. For example, with the egg filter on, a
                // page of 20 that holds 2 category-3 records adds only 2 rows.
                if (!mShowOnlyEgg || record.getPCategoryType() == 3) {
                    mAdapter.getData().add(record);
                }
            }
            mAdapter.notifyDataSetChanged();

            // No-more-data is set once the reply's page reaches totalPage; for example, page 2 of
            // 2 sets it and page 1 of 2 clears it.
            mBinding.smartRefreshLayout.setNoMoreData(mPage < mTotalPage ? false : true);
        } else {
            // A failure on a later page keeps the loaded rows without any message. Only a page-1
            // failure shows an error, whose retry reloads from scratch.
            if (page == 1) {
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
    public void onGetZiInteractionRecords(boolean success, int errorCode, String errorMessage, List<BeanWtZiInteraction> list, int page, int totalPage, int dataCount, Boolean isGive) {

    }


    /**
     * Binds one record per row, choosing the icon and label from the record's category number.
     */
    private static class RecordAdapter extends JeBaseRecyclerViewAdapter<BeanWtLotteryRecord, ItemWtPrizeRecordBinding> {
        @Override
        public int getLayoutRes() {
            return R.layout.item_wt_prize_record;
        }

        @Override
        public Class<ItemWtPrizeRecordBinding> getViewBindingClass() {
            return ItemWtPrizeRecordBinding.class;
        }

        @Override
        public void onBindViewHolder(JeBaseViewHolder<ItemWtPrizeRecordBinding> holder, final int position) {
            final ItemWtPrizeRecordBinding binding = holder.mBinding;
            BeanWtLotteryRecord data = getData().get(position);
            int pCategoryType = data.getPCategoryType();
            String prizeName = data.getPrize_name();
            SpannableStringBuilder nameSpan = new SpannableStringBuilder();
            int imgRes = 0;
            // Category 1 shows a drawable chosen by prize type, plus the prize name bold in orange
            // quotes followed by 字. Category 2 adds no label, 3 shows the egg drawable, 4 prefixes
            // the name with 虚拟, and 5 shows the sun-point drawable with the name.
            if (pCategoryType == 1) {
                imgRes = JeWeightUtil.getZiRes(data.getPrize_type(), false);
                nameSpan.append(RichTextUtil.bold(RichTextUtil.color(0xffEE8139, "“" + prizeName + "”")));
                nameSpan.append(" 字");
            } else if (pCategoryType == 2) {
                //实际奖品
            } else if (pCategoryType == 3) {
                imgRes = R.drawable.ic_lottery_egg;
                nameSpan.append("彩蛋");
            } else if (pCategoryType == 4) {
                //虚拟奖品
                nameSpan.append("虚拟" + prizeName);
            } else if (pCategoryType == 5) {
                //积分
                imgRes = R.drawable.ic_sun_point;
                nameSpan.append(prizeName);
            }
            // A category without a local drawable (2, 4 or any unknown number) falls back to
            // loading the prize thumbnail source into the image view.
            if (imgRes != 0) {
                binding.imageView.setImageResource(imgRes);
            } else {
                ImageLoadUtil.loadImage(binding.imageView.getContext(), data.getPrize_thumb_src(), binding.imageView);
            }

            binding.nameTextView.setText(nameSpan);

            binding.timeView.setText(TimeFormatUtil.formatToCommon4Year(data.getCreate_time()));

            if (pCategoryType == 3) {
                // 蛋隐藏兑换地址
                binding.checkAddressView.setVisibility(View.GONE);
            } else {
                binding.checkAddressView.setVisibility(View.GONE);
            }

            // The logistics line is shown only when its text is non-empty.
            binding.extraInfoView.setVisibility(TextUtils.isEmpty(data.getLogistics_info()) ? View.GONE : View.VISIBLE);
            binding.extraInfoView.setText(data.getLogistics_info());

            // Set again on every bind so the captured position matches this row; the listener
            // field comes from the base adapter and may be null.
            binding.checkAddressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(binding, position, v);
                    }
                }
            });
        }
    }
}

/*
 * Shows the user's owned gadgets in a four-column grid and a paged carousel of gadgets for sale,
 * from which one can be exchanged for points or given to another person. onCreate registers one
 * GadgetPresenter for both view callbacks and loads the owned list. When that load succeeds, sale
 * page 1 is fetched, but only if the carousel is still empty. Exchange and give both act on the
 * carousel's current item, check the local points balance and ask for confirmation before the
 * presenter call. Giving may first go through a person chooser, with mPosToSend and mPersonSendTo
 * carrying the pending gift across that round trip.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.databinding.ActivityMyWeightGadgetsBinding;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.jianyi.router.WtRouter;
import com.lanreren.jianyi.ui.weight.adapter.WeightGadgetOwnedAdapter;
import com.lanreren.jianyi.ui.weight.adapter.WeightGadgetSalePageAdapter;
import com.lanreren.jianyi.ui.weight.presenter.GadgetPresenter;
import com.lanreren.jianyi.ui.weight.view.GadgetSaleView;
import com.lanreren.jianyi.ui.weight.view.GadgetsOfPersonView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class WeightGadgetsMyActivity extends BaseActivity implements GadgetsOfPersonView, GadgetSaleView {
    private ActivityMyWeightGadgetsBinding mBinding;
    private KProgressHUD mKProgressHUD;

    private WeightGadgetOwnedAdapter mOwnedAdapter;
    private WeightGadgetSalePageAdapter mSaleAdapter;

    private GadgetPresenter mGadgetPresenter;

    /**
     * Request code for the person chooser; onActivityResult acts only when this code comes back
     * with RESULT_OK.
     */
    private static final int REQUEST_PERSON_CHOOSE = 1000;

    /**
     * Sale-list index saved before the chooser opens; -1 when no gift is pending, and reset to -1
     * after a successful exchange.
     */
    private int mPosToSend = -1;
    /**
     * Recipient rebuilt from the chooser result; onExchangeGadget reads it to open the chat after
     * a gift.
     */
    private BeanPerson mPersonSendTo;

    /**
     * mPage and mTotalPage are copied from the server's pageCurr and totalPage on each successful
     * sale load, so paging follows the server and not the request.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Number of sale items asked for per page.
     */
    public static final int PAGE_SIZE = 40;

    public static void startThis(Context context) {
        Intent intent = new Intent(context, WeightGadgetsMyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyWeightGadgetsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mGadgetPresenter = new GadgetPresenter();
        mGadgetPresenter.setGadgetsOfPersonView(this);
        mGadgetPresenter.setGadgetSaleView(this);
        addPresenter(mGadgetPresenter);
        initView();
        initListener();
        loadData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERSON_CHOOSE && resultCode == RESULT_OK) {
            // The chooser returns the person as extras, and the id falls back to 0 if missing.
            long id = data.getLongExtra("person_id", 0);
            String rn = data.getStringExtra("person_realname");
            String nn = data.getStringExtra("person_nickname");
            String im = data.getStringExtra("person_avatar");
            String ph = data.getStringExtra("person_phone");
            mPersonSendTo = new BeanPerson(id, rn, nn, im, ph);
            // Replays the give flow with the saved position; personTo is now non-null, so it goes
            // to the self-check and confirmation instead of reopening the chooser.
            exchangeGadget(mPosToSend, true, mPersonSendTo);
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        //礼品兑换列表
        mSaleAdapter = new WeightGadgetSalePageAdapter(2);
        mBinding.salesViewPager.setAdapter(mSaleAdapter);
        //我的背包列表
        mOwnedAdapter = new WeightGadgetOwnedAdapter();
        mBinding.myRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.myRecyclerView.setAdapter(mOwnedAdapter);
        showPointsView();
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        //加载更多
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 1 of 3 loaded, page 2 is fetched; with page 2 of 2, the
                // footer shows no more data. Before any sale page arrives mTotalPage is 0, so
                // load-more ends at once.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        //兑换
        mBinding.exchangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons act on the page the carousel shows, and exchangeGadget uses it as
                // an index into the sale data.
                int pos = mBinding.salesViewPager.getCurrentItem();
                exchangeGadget(pos, false, null);
            }
        });
        //赠送
        mBinding.giveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = mBinding.salesViewPager.getCurrentItem();
                exchangeGadget(pos, true, null);
            }
        });
        //切换
        mBinding.salesViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the indicator in step with both swipes and the arrow buttons.
                mBinding.listIndicator.updateCurPos(position);
            }
        });
        //前按
        mBinding.preView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //size小于2时候，不执行
                if (mSaleAdapter.getData().size() < 2) {
                    return;
                }
                // Clamped at 0, so pressing back on the first page stays there.
                int pos = Math.max(0, mBinding.salesViewPager.getCurrentItem() - 1);
                mBinding.salesViewPager.setCurrentItem(pos, true);
            }
        });
        //后按
        mBinding.nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //size小于2时候，不执行
                if (mSaleAdapter.getData().size() < 2) {
                    return;
                }
                // Clamped at the last index: with 5 items on page 4, next stays on 4.
                int pos = Math.min(mSaleAdapter.getData().size() - 1, mBinding.salesViewPager.getCurrentItem() + 1);
                mBinding.salesViewPager.setCurrentItem(pos, true);
            }
        });
    }

    private void loadData(boolean needGoChat) {
        // 加载我的背包
        mBinding.emptyView.show(true);
        // Asks for page 1 with 10 items, and onGetGadgetsOfMe replaces the grid with whatever this
        // one request returns; needGoChat is passed on to the presenter as is.
        mGadgetPresenter.getGadgetsOfMe(1, 10, needGoChat, null);
    }

    private void afterGetMyPresents() {
        // Sales are fetched only while the carousel is empty, so reloading the owned list after an
        // exchange keeps the loaded sale pages and the current position.
        if (!mSaleAdapter.getData().isEmpty()) {
            mBinding.emptyView.hide();
            return;
        }
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    private void fetchData(int page) {
        // 加载礼物兑换
        mGadgetPresenter.getGadgetsSale(page, PAGE_SIZE);
    }

    //显示阳光指数
    private void showPointsView() {
        // Re-read after every successful exchange so the shown balance follows the spend.
        int pts = JePointsUtil.getPoints();
        mBinding.pointsValTextView.setText(pts + "");
    }

    private void exchangeGadget(final int pos, boolean giveTo, BeanPerson personTo) {
        // pos must index the sale list, so both buttons assume at least one sale item has loaded.
        BeanWeightGadget gadget = mSaleAdapter.getData().get(pos);
        int points = (int) gadget.getPromotionPrice();
        // This local balance check only blocks early; the server result in onExchangeGadget still
        // decides success.
        if (JePointsUtil.getPoints() < points) {
            JeSpecialPopUtil.showWtHintPop(this, "提示", "抱歉，您的阳光不足。");
            return;
        }
        final String packId = gadget.getProductCode();
        final String packName = gadget.getName();
        final String thumbSrc = gadget.getThumbSrc();
        if (!giveTo) {
            exchangeGadget(gadget.getId(), packId, packName, thumbSrc, JeUserUtil.getClientIdLong(), pos, points);
        } else {
            if (personTo != null) {
                // Giving to one's own client id is refused before any popup is shown.
                if (personTo.getId() == JeUserUtil.getClientIdLong()) {
                    JeSpecialPopUtil.showWtHintPop(this, null, "赠送的对象不能是自己");
                    return;
                }
                exchangeGadget(gadget.getId(), packId, packName, thumbSrc, personTo.getId(), pos, points);
            } else {
                JeToastUtil.toast("请先选择要赠送的人");
                // The position is saved for onActivityResult, and the recipient is cleared so an
                // earlier choice is not reused.
                mPosToSend = pos;
                mPersonSendTo = null;
                PersonChooseForWtPresentActivity.startThisForResult(this, REQUEST_PERSON_CHOOSE);
            }
        }
    }

    /**
     * The request is sent only from the confirm button of this popup, which shows the points cost.
     */
    private void exchangeGadget(final long id, final String pdCode, final String pdName, final String pdImg, final long uidGet, final int pos, final int points) {
        JeSpecialPopUtil.showWtJeAlertPop(this, "提示", "该礼物需要消耗" + points + "阳光, 是否继续?", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, String content) {
                super.onClickConfirm(popupView, v, content);
                popupView.dismiss();
                exchangeGadgetActual(id, pdCode, pdName, pdImg, uidGet, pos, points);
            }
        });
    }

    private void exchangeGadgetActual(long id, String pdCode, String pdName, String pdImg, long uidGet, int pos, int points) {
        // The progress HUD stays up until onExchangeGadget dismisses it, on success and on
        // failure.
        mKProgressHUD.show();
        mGadgetPresenter.exchangeGadget(id, pdCode, pdName, pdImg, uidGet, pos, points);
    }

    //<接口回调>

    @Override
    public void onGetGadgetsOfMe(boolean success, int code, String msg, List<BeanWeightGadget> arr, int pageCurr, int totalPage, int totalCnt) {
        // When isDiscard() reports true, nothing is updated.
        if (isDiscard()) {
            return;
        }
        if (success) {
            // Switches between the placeholder and the grid, depending on whether any owned gadget
            // came back.
            if (arr.size() > 0) {
                mBinding.presentEmptyView.setVisibility(View.GONE);
                mBinding.myRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mBinding.presentEmptyView.setVisibility(View.VISIBLE);
                mBinding.myRecyclerView.setVisibility(View.GONE);
            }
            // 背包礼物
            mOwnedAdapter.getData().clear();
            mOwnedAdapter.getData().addAll(arr);
            mOwnedAdapter.notifyDataSetChanged();
            // Sale loading is chained only on success; on failure, the retry button reloads the
            // owned list instead.
            afterGetMyPresents();
        } else {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(false);
                }
            });
        }
    }

    @Override
    public void onGetGadgetsOfPerson(boolean success, int code, String msg, long personId, List<BeanWeightGadget> arr, int pageCurr, int totalPage, int totalCnt) {
    }

    @Override
    public void onGetGadgetsSale(boolean success, int code, String msg, List<BeanWeightGadget> arr, int pageCurr, int totalPage, int totalCnt) {
        // The loading states are stopped and the empty view is hidden first, whatever the outcome.
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.emptyView.hide();
        if (success) {
            mPage = pageCurr;
            mTotalPage = totalPage;
            // Page 1 replaces the carousel and shows the empty state if it has no items; later
            // pages append.
            if (mPage == 1) {
                mSaleAdapter.getData().clear();
                if (arr.isEmpty()) {
                    mBinding.emptyView.showEmpty();
                }
            }
            mSaleAdapter.getData().addAll(arr);
            // The indicator is rebuilt with the new total count after each page.
            mBinding.listIndicator.setup(-1, mSaleAdapter.getData().size(), -1, 0xFF43B3BE, -1, false);
            mSaleAdapter.notifyDataSetChanged();
            // Example: pageCurr 2 of totalPage 2 sets no-more-data; 1 of 3 clears it.
            mBinding.smartRefreshLayout.setNoMoreData(pageCurr < totalPage ? false : true);
        } else {
            // mPage changes only on success, so a failed load of page 2 right after page 1 still
            // shows this error, and its retry reloads page 1.
            if (mPage == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchData(1);
                    }
                });
            }
        }
    }

    @Override
    public void onExchangeGadget(boolean success, int code, String msg, long gadgetId, long uidExpense, long uidGet, int pos) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        // Equal spender and receiver ids mean a plain exchange; different ids mean a gift.
        JeToastUtil.toast((uidExpense == uidGet) ? "兑换成功" : "赠送成功");
        showPointsView();
        if (uidExpense == uidGet) {
            // Both branches reload the owned list; the sale list is already filled, so
            // afterGetMyPresents leaves it alone.
            loadData(true);
        } else {
            loadData(true);
            // 转到与对方的聊天页面
            BeanWeightGadget gadget = mSaleAdapter.getData().get(pos);
            WtRouter.goChatAfterSendGadget(this, gadget.getProductCode(), gadget.getName(), gadget.getThumbSrc(),
                    mPersonSendTo.getId(), mPersonSendTo.getRealName(), mPersonSendTo.getNickName(), mPersonSendTo.getHeadImage(), mPersonSendTo.getPhone());
        }
        // Gift state is cleared only after success; a failed exchange returns early and keeps it.
        mPersonSendTo = null;
        mPosToSend = -1;
    }

    //</接口回调>

}

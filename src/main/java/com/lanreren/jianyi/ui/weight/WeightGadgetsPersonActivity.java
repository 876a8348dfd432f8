/*
 * Lets the user send a gift to one person, whose id, names, avatar and phone arrive as intent
 * extras. A four-column grid shows up to ten gifts the person already has. A ViewPager2 pages
 * through gifts for sale, which load-more loads PAGE_SIZE at a time. The give button takes the
 * page shown, checks that the recipient is not the user and that the user's points cover the
 * price, asks for confirmation, and has GadgetPresenter exchange the gift. On success the points
 * label and the grid are refreshed, and the app moves to the chat with that person.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivityMyWeightGadgetsBinding;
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
import com.lanreren.libshare.util.JeUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 给某人送礼物：上面是他收到的礼物，下面翻页选一件用阳光兑换后送给他，送出后进入与他的私信。
 */
public class WeightGadgetsPersonActivity extends BaseActivity implements GadgetsOfPersonView, GadgetSaleView {

    /**
     * Gifts for sale requested per page.
     */
    private static final int PAGE_SIZE = 40;

    private ActivityMyWeightGadgetsBinding mBinding;
    private KProgressHUD mKProgressHUD;
    private WeightGadgetOwnedAdapter mOwnedAdapter;
    private WeightGadgetSalePageAdapter mSaleAdapter;
    private GadgetPresenter mGadgetPresenter;
    /**
     * 0 when the caller passes no id. Answers for any other person are ignored.
     */
    private long mPersonId;
    private String mRealName;
    private String mNickName;
    private String mAvatar;
    private String mPhone;
    /**
     * Last sale page merged, and the server's page count. Only load-more uses them.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * The extras use the same person_* keys that PersonChooseForWtPresentActivity returns.
     */
    public static void startThis(Context context, long personId, String realName, String nickName, String avatar,
                                 String phone) {
        Intent intent = new Intent(context, WeightGadgetsPersonActivity.class);
        intent.putExtra("person_id", personId);
        intent.putExtra("person_realname", realName);
        intent.putExtra("person_nickname", nickName);
        intent.putExtra("person_avatar", avatar);
        intent.putExtra("person_phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyWeightGadgetsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPersonId = getIntent().getLongExtra("person_id", 0);
        mRealName = getIntent().getStringExtra("person_realname");
        mNickName = getIntent().getStringExtra("person_nickname");
        mAvatar = getIntent().getStringExtra("person_avatar");
        mPhone = getIntent().getStringExtra("person_phone");

        mGadgetPresenter = new GadgetPresenter();
        mGadgetPresenter.setGadgetsOfPersonView(this);
        mGadgetPresenter.setGadgetSaleView(this);
        addPresenter(mGadgetPresenter);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.titleBar.setup(this, "送给" + JeUtil.getPersonName(mNickName, mRealName, true));
        mSaleAdapter = new WeightGadgetSalePageAdapter(2);
        mBinding.salesViewPager.setAdapter(mSaleAdapter);
        mOwnedAdapter = new WeightGadgetOwnedAdapter();
        mBinding.myRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.myRecyclerView.setAdapter(mOwnedAdapter);
        mBinding.exchangeView.setVisibility(View.GONE);
        // Current points balance, rewritten after each successful gift.
        mBinding.pointsValTextView.setText(JePointsUtil.getPoints() + "");
    }

    private void initListener() {
        // Pull-to-refresh is off, so only load-more fires, and onRefresh is left empty.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 2 the footer shows no more data. Otherwise the next
                // sale page is requested and appended.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mGadgetPresenter.getGadgetsSale(mPage + 1, PAGE_SIZE);
                }
            }
        });
        mBinding.giveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the gift on the page currently shown.
                give(mBinding.salesViewPager.getCurrentItem());
            }
        });
        mBinding.salesViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.listIndicator.updateCurPos(position);
            }
        });
        mBinding.preView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at the first page: from page 0 it stays at 0.
                int pos = Math.max(0, mBinding.salesViewPager.getCurrentItem() - 1);
                mBinding.salesViewPager.setCurrentItem(pos, true);
            }
        });
        mBinding.nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at the last page. With an empty list, size - 1 is -1, and the outer max
                // turns it into 0.
                int pos = Math.min(mSaleAdapter.getData().size() - 1, mBinding.salesViewPager.getCurrentItem() + 1);
                mBinding.salesViewPager.setCurrentItem(Math.max(0, pos), true);
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        // The grid always reloads its first ten gifts, but the sale list is fetched only while it
        // is empty. A retry therefore does not reload sales already shown.
        mGadgetPresenter.getGadgetsOfPerson(1, 10, mPersonId, null);
        if (mSaleAdapter.getData().isEmpty()) {
            mGadgetPresenter.getGadgetsSale(1, PAGE_SIZE);
        }
    }

    private void give(final int pos) {
        // Ignores a pos outside the sale list, for example when nothing has loaded yet.
        if (pos < 0 || pos >= mSaleAdapter.getData().size()) {
            return;
        }
        if (mPersonId == JeUserUtil.getClientIdLong()) {
            JeSpecialPopUtil.showWtHintPop(this, null, "赠送的对象不能是自己");
            return;
        }
        final BeanWeightGadget gadget = mSaleAdapter.getData().get(pos);
        // The local balance is checked before asking, so the exchange request is never sent for a
        // gift the user cannot afford.
        final int points = (int) gadget.getPromotionPrice();
        if (JePointsUtil.getPoints() < points) {
            JeSpecialPopUtil.showWtHintPop(this, "提示", "抱歉，您的阳光不足。");
            return;
        }
        JeSpecialPopUtil.showWtJeAlertPop(this, "提示", "该礼物需要消耗" + points + "阳光, 是否继续?", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, String content) {
                // The dialog is dismissed here before the HUD shows.
                popupView.dismiss();
                mKProgressHUD.show();
                // pos travels with the request so that onExchangeGadget can find the same gift.
                mGadgetPresenter.exchangeGadget(gadget.getId(), gadget.getProductCode(), gadget.getName(),
                        gadget.getThumbSrc(), mPersonId, pos, points);
            }
        });
    }

    @Override
    public void onGetGadgetsOfPerson(boolean success, int code, String msg, long personId, List<BeanWeightGadget> arr,
                                     int pageCurr, int totalPage, int totalCnt) {
        // Drops answers for another person.
        if (personId != mPersonId) {
            return;
        }
        if (!success) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        // A null or empty list shows the no-gifts hint instead of the grid.
        boolean empty = arr == null || arr.isEmpty();
        mBinding.presentEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.myRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mOwnedAdapter.getData().clear();
        if (!empty) {
            mOwnedAdapter.getData().addAll(arr);
        }
        mOwnedAdapter.notifyDataSetChanged();
        // The full-screen overlay clears only once the sale list has loaded too.
        if (!mSaleAdapter.getData().isEmpty()) {
            mBinding.emptyView.hide();
        }
    }

    /**
     * Empty, because this screen never asks for the user's own gifts.
     */
    @Override
    public void onGetGadgetsOfMe(boolean success, int code, String msg, List<BeanWeightGadget> arr, int pageCurr,
                                 int totalPage, int totalCnt) {
    }

    @Override
    public void onGetGadgetsSale(boolean success, int code, String msg, List<BeanWeightGadget> arr, int pageCurr,
                                 int totalPage, int totalCnt) {
        mBinding.smartRefreshLayout.finishLoadMore();
        // A failure while sale items are already shown keeps them. Only an empty list gets the
        // error and a retry.
        if (!success) {
            if (mSaleAdapter.getData().isEmpty()) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
            return;
        }
        mBinding.emptyView.hide();
        mPage = pageCurr;
        mTotalPage = totalPage;
        // Page 1 replaces the sale list; later pages append to it.
        if (pageCurr == 1) {
            mSaleAdapter.getData().clear();
        }
        if (arr != null) {
            mSaleAdapter.getData().addAll(arr);
        }
        if (mSaleAdapter.getData().isEmpty()) {
            mBinding.emptyView.showEmpty();
        }
        // The indicator is resized to the new item count.
        mBinding.listIndicator.setup(-1, mSaleAdapter.getData().size(), -1, 0xFF43B3BE, -1, false);
        mSaleAdapter.notifyDataSetChanged();
        mBinding.smartRefreshLayout.setNoMoreData(pageCurr >= totalPage);
    }

    @Override
    public void onExchangeGadget(boolean success, int code, String msg, long gadgetId, long uidExpense, long uidGet, int pos) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        JeToastUtil.toast("赠送成功");
        // Reads the balance again instead of subtracting the price here.
        mBinding.pointsValTextView.setText(JePointsUtil.getPoints() + "");
        mGadgetPresenter.getGadgetsOfPerson(1, 10, mPersonId, null);
        // Takes the gift at the pos sent with the request and uses its details for the chat
        // message.
        BeanWeightGadget gadget = mSaleAdapter.getData().get(pos);
        WtRouter.goChatAfterSendGadget(this, gadget.getProductCode(), gadget.getThumbSrc(), gadget.getName(),
                mPersonId, mRealName, mNickName, mAvatar, mPhone);
    }
}

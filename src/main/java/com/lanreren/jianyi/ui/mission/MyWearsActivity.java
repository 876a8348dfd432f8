/*
 * Lists the owned wear items of one game in a three-column grid under three tabs, and lets each
 * item be recycled for points. onCreate reads the game id, shows loading and asks DressUpPresenter
 * for the list, which onGetMyWearList puts into mWearAdapter. A recycle runs from confirmRecycle
 * to the presenter and then to onRecycleView, which drops the item. Only the wear tab shows data;
 * the weapon and toy tabs swap in an adapter that stays empty and show an empty message. mCurTab
 * records the visible tab, so late results touch the empty view only while the wear tab is shown.
 */
package com.lanreren.jianyi.ui.mission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanreren.jianyi.databinding.ActivityMyWearsListBinding;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanMyWearInfo;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.ui.mission.adapter.MyWearAdapter;
import com.lanreren.jianyi.ui.mission.dialog.GameWearCommonPopup;
import com.lanreren.jianyi.ui.mission.presenter.DressUpPresenter;
import com.lanreren.jianyi.ui.mission.view.MyWearView;
import com.lanreren.jianyi.ui.mission.view.RecycleWearView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我拥有的装扮：按分类页签列出，可回收换回积分
 */
public class MyWearsActivity extends BaseActivity implements MyWearView, RecycleWearView, View.OnClickListener {

    /**
     * Intent keys read in onCreate; a missing game id defaults to 1 and a missing actor to -1.
     */
    private static final String EXTRA_GAME_ID = "mission_game_id";
    private static final String EXTRA_ACTOR = "game_actor";

    private ActivityMyWearsListBinding mBinding;
    private DressUpPresenter mPresenter;
    private MyWearAdapter mWearAdapter;
    /**
     * Never filled; it is set on the weapon and toy tabs so the grid clears without touching the
     * owned wear list.
     */
    private MyWearAdapter mEmptyAdapter;
    private int mGameId;
    private int mActor;
    /**
     * The tab view last passed to selectTab, compared by reference with the three tab views.
     */
    private View mCurTab;

    public static void startThis(Activity activity, int gameId, int actor) {
        Intent intent = new Intent(activity, MyWearsActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_ACTOR, actor);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyWearsListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mGameId = getIntent().getIntExtra(EXTRA_GAME_ID, 1);
        mActor = getIntent().getIntExtra(EXTRA_ACTOR, -1);

        mPresenter = new DressUpPresenter();
        mPresenter.setMyWearView(this);
        mPresenter.setRecycleWearView(this);
        addPresenter(mPresenter);

        mWearAdapter = new MyWearAdapter(new ArrayList<BeanWear>());
        mEmptyAdapter = new MyWearAdapter(new ArrayList<BeanWear>());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // No item animator, so list refreshes redraw without animation.
        mBinding.recyclerView.setItemAnimator(null);
        mWearAdapter.setOnWearItemClickListener(new MyWearAdapter.OnWearItemClickListener() {
            @Override
            public void onItemClick(int position, BeanWear bean) {
                JeGameUtil.playBtnSound();
            }

            // A tap on an item's child view asks to recycle that item, passing its position for
            // the later removal.
            @Override
            public void onItemChildClick(int position, BeanWear bean, View v) {
                JeGameUtil.playBtnSound();
                confirmRecycle(bean, position);
            }
        });

        mBinding.settingView.setVisibility(View.GONE);
        mBinding.closeView.setOnClickListener(this);
        mBinding.wearTabTextView.setOnClickListener(this);
        mBinding.weaponTabTextView.setOnClickListener(this);
        mBinding.toyTabTextView.setOnClickListener(this);
        // The wear tab is chosen first; emptyView.show(true) then runs just before the list
        // request, as it does again on retry.
        selectTab(mBinding.wearTabTextView);

        mBinding.emptyView.show(true);
        mPresenter.getMyWearList(mGameId);
    }

    @Override
    public void onClick(View v) {
        JeGameUtil.playBtnSound();
        // Any click that is not on the close view comes from one of the three tabs.
        if (v == mBinding.closeView) {
            finish();
        } else {
            selectTab(v);
        }
    }

    private void selectTab(View tab) {
        mCurTab = tab;
        mBinding.wearTabTextView.setSelected(tab == mBinding.wearTabTextView);
        mBinding.weaponTabTextView.setSelected(tab == mBinding.weaponTabTextView);
        mBinding.toyTabTextView.setSelected(tab == mBinding.toyTabTextView);
        mBinding.wearTabTextView.setAlpha(tab == mBinding.wearTabTextView ? 1f : 0.6f);
        mBinding.weaponTabTextView.setAlpha(tab == mBinding.weaponTabTextView ? 1f : 0.6f);
        mBinding.toyTabTextView.setAlpha(tab == mBinding.toyTabTextView ? 1f : 0.6f);
        // Swapping adapters instead of clearing data keeps the owned list intact when the user
        // returns to the wear tab.
        if (tab == mBinding.wearTabTextView) {
            mBinding.recyclerView.setAdapter(mWearAdapter);
            updateEmptyView();
        } else {
            // 武器、玩具暂无数据
            mBinding.recyclerView.setAdapter(mEmptyAdapter);
            mBinding.emptyView.showEmpty(0, tab == mBinding.weaponTabTextView ? "暂时没有武器" : "暂时没有玩具",
                    null, null, null);
        }
    }

    private void updateEmptyView() {
        if (mWearAdapter.getData().isEmpty()) {
            mBinding.emptyView.showEmpty(0, "暂时没有饰品", null, null, null);
        } else {
            mBinding.emptyView.hide();
        }
    }

    private void confirmRecycle(final BeanWear wear, final int position) {
        GameWearCommonPopup popup = new GameWearCommonPopup(this, null,
                "确定回收\"" + wear.getName() + "\"吗？回收后将返还部分积分", new GameWearCommonPopup.OnConfirmListener() {
            @Override
            public void onClickConfirm(GameWearCommonPopup p) {
                p.dismiss();
                // GameWearCommonPopup leaves closing to its listener, so the popup is dismissed
                // here before the request.
                mPresenter.recycleWear(mGameId, wear, position);
            }
        });
        JeDialogUtil.getPopupWindow(this, popup).show();
    }

    @Override
    public void onGetMyWearList(boolean isOk, int code, String msg, List<BeanWear> wearList, List<BeanWear> usedList) {
        if (!isOk) {
            // Retry reloads through getMyWearListFromWeb, not getMyWearList as the first load did.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.emptyView.show(true);
                    mPresenter.getMyWearListFromWeb(mGameId);
                }
            });
            return;
        }
        // The adapter's list is replaced in place, and a null list leaves the grid empty; usedList
        // is not read here.
        mWearAdapter.getData().clear();
        if (wearList != null) {
            mWearAdapter.getData().addAll(wearList);
        }
        mWearAdapter.notifyDataSetChanged();
        // Outside the wear tab, the empty view shows the other tab's message and is left alone.
        if (mCurTab == mBinding.wearTabTextView) {
            updateEmptyView();
        }
    }

    @Override
    public void onRecycleView(boolean isOk, int code, String msg, int points, int wearId, int pos) {
        if (!isOk) {
            JeToastUtil.toast(msg);
            return;
        }
        JeToastUtil.toast("回收成功，获得" + points + "积分");
        // The stored position is used only if it is in range and still holds the item with that
        // web id. If an earlier removal shifted the list, the loop below removes the first item
        // whose idInWeb matches; if none matches, nothing is removed.
        if (pos >= 0 && pos < mWearAdapter.getData().size() && mWearAdapter.getData().get(pos).getIdInWeb() == wearId) {
            mWearAdapter.getData().remove(pos);
        } else {
            for (int i = 0; i < mWearAdapter.getData().size(); i++) {
                if (mWearAdapter.getData().get(i).getIdInWeb() == wearId) {
                    mWearAdapter.getData().remove(i);
                    break;
                }
            }
        }
        mWearAdapter.notifyDataSetChanged();
        if (mCurTab == mBinding.wearTabTextView) {
            updateEmptyView();
        }
    }

    /**
     * Wear info is not requested on this page, so the callback is empty.
     */
    @Override
    public void onGetMyWearInfo(boolean isOk, int code, String msg, BeanMyWearInfo myWearInfo) {
    }
}

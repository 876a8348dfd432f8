/*
 * Lists the player's suits and lets them open a suit's parts, combine a finished set or apply an
 * owned suit. startThis passes the game id and actor, and onCreate rejects actor 0. onCreate
 * connects a DressUpPresenter as both the compose view and the dress-up view, builds SuitAdapter,
 * then fills it from MissionPersistenceHelper. Button taps send requests through the presenter
 * while the progress HUD is shown, and results come back in onComposeSuit and onUseSuit. The row
 * last touched is kept in mOpPos, and the EventBus handler and onUseSuit both read it.
 */
package com.lanreren.jianyi.ui.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySuitListBinding;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.model.BeanSuit;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.dialog.ChangeWearPopup;
import com.lanreren.jianyi.ui.mission.dialog.SuitComponentPopupWindow;
import com.lanreren.jianyi.ui.mission.dialog.SuitComposedAnimPopupWindow;
import com.lanreren.jianyi.ui.mission.presenter.DressUpPresenter;
import com.lanreren.jianyi.ui.mission.view.DressUpView;
import com.lanreren.jianyi.ui.mission.view.SuitComposeView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuitListActivity
        extends BaseActivity
        implements DressUpView, SuitComposeView {

    /**
     * The extra keys must match the ones read in onCreate. An actor of 0, or a missing actor
     * extra, makes onCreate throw.
     */
    public static void startThis(Context ctx, int gameId, int actor) {
        Intent intent = new Intent(ctx, SuitListActivity.class);
        intent.putExtra("mission_game_id", gameId);
        intent.putExtra("game_actor", actor);
        ctx.startActivity(intent);
    }

    private ActivitySuitListBinding mBinding;
    /**
     * Shown before each presenter request and dismissed in onComposeSuit or onUseSuit.
     */
    KProgressHUD mKProgressHUD;
    private SuitAdapter mAdapter;

    /**
     * Holds the BeanSuit objects copied into the adapter's own list by load(). Rows and this list
     * therefore share the same item objects.
     */
    private List<BeanSuit> mSuitList;
    DressUpPresenter mPresenter;
    /**
     * Kept so that only one parts popup is open at a time, and so a purchase event can refresh it.
     */
    private SuitComponentPopupWindow mSuitComponentPopupWindow;
    /**
     * Position of the row last clicked, set by both item and child clicks and never reset. The
     * event handler and onUseSuit use it as "the row being worked on".
     */
    private int mOpPos;
    private int mActor;
    int mGameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();

        mBinding = ActivitySuitListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered here and unregistered in onDestroy. Without registration, onMessageEvent gets
        // no purchase events.
        EventBus.getDefault().register(this);

        // A missing game id falls back to 1. A missing actor falls back to 0, which the check
        // below rejects.
        mGameId = getIntent().getIntExtra("mission_game_id", 1);
        mActor = getIntent().getIntExtra("game_actor", 0);
        if (mActor == 0) {
            throw new IllegalArgumentException("actor wrong: " + mActor);
        }
        mPresenter = new DressUpPresenter();
        mPresenter.setSuitComposeView(this);
        mPresenter.setDressUpView(this);
        addPresenter(mPresenter);

        // The order matters: initView creates mAdapter, initListener attaches listeners to it, and
        // load fills it.
        initView();
        initListener();
        load();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mAdapter = new SuitAdapter(new ArrayList<>());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, notifyItemChanged redraws a row in place without the default
        // change animation.
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanSuit item = mAdapter.getItem(position);
                // Closes the previous parts popup before a new one replaces it.
                if (mSuitComponentPopupWindow != null) {
                    mSuitComponentPopupWindow.dismiss();
                    mSuitComponentPopupWindow = null;
                }

                mOpPos = position;

                JeGameUtil.playBtnSound();
                mSuitComponentPopupWindow = new SuitComponentPopupWindow(SuitListActivity.this, mActor, item);
                JeDialogUtil.getPopupWindow(SuitListActivity.this, mSuitComponentPopupWindow).show();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Fires only for the two view ids registered in SuitAdapter's constructor.
                BeanSuit item = mAdapter.getItem(position);
                mOpPos = position;
                switch (view.getId()) {
                    case R.id.composeView:
                        mKProgressHUD.show();
                        // The row position travels with the request, so onComposeSuit knows which
                        // row to mark owned.
                        mPresenter.composeSuit(mGameId, item.getIdInWeb(), position, item);
                        break;
                    case R.id.ownedAndApplyView:
                        ChangeWearPopup popup = new ChangeWearPopup(SuitListActivity.this, mActor,
                                new ChangeWearPopup.OnConfirmListener() {
                                    @Override
                                    public void onClickConfirm() {
                                        mKProgressHUD.show();
                                        // This result lands in onUseSuit, which highlights the row
                                        // at mOpPos, meaning whichever row was touched last.
                                        mPresenter.useWearSuit(mGameId, item.getIdInWeb(), item);
                                    }
                                });
                        popup.setMsg("确认使用\"" + item.getName() + "\"图鉴");

                        JeDialogUtil.getPopupWindow(SuitListActivity.this, popup).show();
                        break;

                    default:
                }
            }
        });

        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeGameUtil.playBtnSound();
                onBackPressed();
            }
        });
    }

    private void load() {
        // A null result becomes an empty list, so the empty view is shown instead of a crash.
        mSuitList = MissionPersistenceHelper.getInstance().getSuitList(0);
        if (mSuitList == null) {
            mSuitList = new ArrayList<>();
        }

        // Swaps the contents of the adapter's existing list rather than the list itself, then
        // redraws every row.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(mSuitList);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().isEmpty()) {
            mBinding.emptyView.showEmpty(0, "暂时没有图鉴", null, null, null);
        } else {
            mBinding.emptyView.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage bus) {
        if (bus.getType() == EventConstants.EVENT_TYPE_WEAR_BOUGHT) {
            // The event message must be a decimal suit part id. Integer.parseInt throws
            // NumberFormatException on anything else.
            int idInWeb = Integer.parseInt(bus.getMessage());
            if (mSuitComponentPopupWindow != null) {
                mSuitComponentPopupWindow.updateAfterBuy(idInWeb);
            }
            // Redraws the last-touched row even when no parts popup is open.
            mAdapter.notifyItemChanged(mOpPos);
        }
    }

    /**
     * Wear results need no handling on this suit screen.
     */
    @Override
    public void onUseWear(boolean isSuc, int code, String msg, BeanWear wear, boolean putOn, int changeWay) {

    }

    @Override
    public void onComposeSuit(boolean isSuc, int code, String msg, int suitId, int pos) {
        mKProgressHUD.dismiss();

        // On failure the row stays unchanged and only the message is shown.
        if (!isSuc) {
            JeToastUtil.toast(msg);
            return;
        }

        // Marking the item owned makes convert hide the progress and compose views and show the
        // apply button.
        mAdapter.getItem(pos).setOwned(true);
        mAdapter.notifyItemChanged(pos);

        JeGameUtil.playSound(11);
        JeDialogUtil.getPopupWindow(this, new SuitComposedAnimPopupWindow(this, mAdapter.getItem(pos))).show();
    }

    @Override
    public void onUseSuit(boolean isSuc, int code, String msg, int suitId, boolean putOn) {
        mKProgressHUD.dismiss();

        if (!isSuc) {
            JeToastUtil.toast(msg);
        }

        if (isSuc) {
            // Redraws the old and new applied rows. Which row shows the applied marker is still
            // decided in convert, from MissionPersistenceHelper.getCurSuit().
            mAdapter.notifyChangeSuit(mOpPos);
        }
    }

    @Override
    public void onExchangeWear(boolean isSuc, int code, String msg, int wearId) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each row takes one of four states. An owned, current suit shows the applied marker. An
     * owned, other suit shows the apply button. An unowned suit with every part shows the compose
     * button. Any other suit shows part progress.
     */
    public class SuitAdapter extends BaseQuickAdapter<BeanSuit, BaseViewHolder> {
        /**
         * -1 means no applied row has been bound yet. notifyChangeSuit skips redrawing in that
         * case.
         */
        private int mApplyPos = -1;
        public SuitAdapter(List<BeanSuit> data) {
            super(R.layout.list_suit, data);
            addChildClickViewIds(R.id.composeView, R.id.ownedAndApplyView);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanSuit item) {
            helper.setText(R.id.suitNameTextView, item.getName());
            helper.setText(R.id.wordsTextView, item.getRemark());

            View composeView = helper.getView(R.id.composeView);
            View ownedAndApplyView = helper.getView(R.id.ownedAndApplyView);
            View curAppliedView = helper.getView(R.id.curAppliedView);
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            TextView progressTextView = helper.getView(R.id.progressTextView);
            if (item.isOwned()) {
                progressBar.setVisibility(View.GONE);
                progressTextView.setVisibility(View.GONE);
                composeView.setVisibility(View.GONE);

                // When there is no current suit, no row is treated as applied.
                boolean isCur = MissionPersistenceHelper.getInstance().getCurSuit() == null ? false : MissionPersistenceHelper.getInstance().getCurSuit().getIdInWeb() == item.getIdInWeb();
                if (isCur) {
                    ownedAndApplyView.setVisibility(View.GONE);
                    curAppliedView.setVisibility(View.VISIBLE);

                    // Records the row showing the applied marker, so notifyChangeSuit can later
                    // redraw it without the marker.
                    mApplyPos = helper.getAdapterPosition();
                } else {
                    ownedAndApplyView.setVisibility(View.VISIBLE);
                    curAppliedView.setVisibility(View.GONE);
                }
            } else {
                // Compares only the list sizes, not the ids. A suit with no parts (0 == 0) lands
                // here, so the ratio below never divides by zero.
                if (item.getOwnedPartIdList().size() == item.getPartIdList().size()) {
                    progressBar.setVisibility(View.GONE);
                    progressTextView.setVisibility(View.GONE);
                    composeView.setVisibility(View.VISIBLE);
                    ownedAndApplyView.setVisibility(View.GONE);
                    curAppliedView.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressTextView.setVisibility(View.VISIBLE);
                    composeView.setVisibility(View.GONE);
                    ownedAndApplyView.setVisibility(View.GONE);
                    curAppliedView.setVisibility(View.GONE);

                    // isOwned() is always false in this branch, so the ratio is used. For example,
                    // 3 of 4 parts gives 0.75, and 5 owned of 4 gives 1.25, which is clamped to 1.
                    float progress = item.isOwned() ? 1f : ((float)item.getOwnedPartIdList().size() / (float)item.getPartIdList().size());
                    if (progress > 1) {
                        progress = 1.f;
                    }
                    progress *= 100.f;
                    progressBar.setProgress((int)(progress));
                    // The bar truncates but the text rounds. For 2 of 3 parts, progress is 66.67,
                    // so the bar shows 66 and the text shows "67%".
                    progressTextView.setText(String.format(Locale.CHINA, "%.0f%%", progress));
                }
            }

            ImageView picImageView = helper.getView(R.id.picImageView);
            JeGameUtil.loadSuitImage(item, picImageView);
        }

        /**
         * Redraws the previous applied row first, so its marker can switch back to the apply
         * button, then redraws the new one.
         */
        public void notifyChangeSuit(int newPos) {
            if (mApplyPos >= 0) {
                notifyItemChanged(mApplyPos);
            }

            mApplyPos = newPos;
            notifyItemChanged(mApplyPos);
        }
    }
}

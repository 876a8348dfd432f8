/*
 * Shows one wearable item with its point price and walks the user through three mutually exclusive
 * panels: the item view, a confirmation prompt and an insufficient-points prompt. Try-on swaps the
 * item picture for an actor preview dressed in the current outfit plus this item. Confirming
 * starts the exchange through DressUpPresenter, and the onExchangeWear callback either closes the
 * dialog or returns to the item panel. The actor, item and suit flag live only in fields filled by
 * newInstance, so every step depends on the dialog having been built through that factory.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.DialogFragmentWearExchangeBinding;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.ui.mission.presenter.DressUpPresenter;
import com.lanreren.jianyi.ui.mission.view.DressUpView;
import com.lanreren.jianyi.ui.points.PointsEarnEntryActivity;
import com.lanreren.libshare.base.BaseDialogFragment;
import com.lanreren.libshare.util.JePointsUtil;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * 用积分兑换一件装扮：展示、试穿、确认兑换；积分不足时引导去赚积分。
 * 兑换成功由 DressUpPresenter 发出事件 603。
 */
public class ExchangeDialogFragment extends BaseDialogFragment implements View.OnClickListener, DressUpView {

    /**
     * Every view reference goes through this binding, so it must be inflated before initView,
     * showLayout or onClick run.
     */
    private DialogFragmentWearExchangeBinding mBinding;
    private DressUpPresenter mPresenter;
    private KProgressHUD mKProgressHUD;
    /**
     * These three fields are not written to the arguments Bundle, so after the fragment is
     * recreated they are back to 0, null and false.
     */
    private int mActor;
    private BeanWear mWear;
    private boolean mIsSuitPart;

    /**
     * Fills the fields directly instead of using setArguments, which is why onCreate has to cope
     * with a null mWear.
     */
    public static ExchangeDialogFragment newInstance(int actor, BeanWear wear, boolean isSuitPart) {
        ExchangeDialogFragment fragment = new ExchangeDialogFragment();
        fragment.mActor = actor;
        fragment.mWear = wear;
        fragment.mIsSuitPart = isSuitPart;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // 重建时没有装扮数据，直接关闭
        if (mWear == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogFragmentWearExchangeBinding.inflate(inflater, container, false);
        // A new presenter is made for each view and handed to the base class with addPresenter,
        // and this dialog receives its callbacks through DressUpView.
        mPresenter = new DressUpPresenter();
        mPresenter.setDressUpView(this);
        addPresenter(mPresenter);
        mKProgressHUD = new KProgressHUD(getContext());

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Swaps the dialog window's default background for a transparent one, so only the
            // inflated layout is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // When onCreate has already dismissed a recreated dialog, this returns before any listener
        // is attached, so no click can reach the null mWear.
        if (mWear == null) {
            return;
        }
        JeGameUtil.loadWearImage(mWear, mBinding.picImageView);
        JeGameUtil.setWearNameCntText(mBinding.nameTextView, mWear);
        mBinding.pointsNeedTextView.setText(String.valueOf(mWear.getPromotionPrice()));
        // The actor preview stays hidden until tryOn() swaps it in for the item picture.
        mBinding.tryActorView.setVisibility(View.GONE);
        showLayout(mBinding.buyShowLayout);

        mBinding.closeView.setOnClickListener(this);
        mBinding.tryView.setOnClickListener(this);
        mBinding.buyView.setOnClickListener(this);
        mBinding.buyAlertCloseView.setOnClickListener(this);
        mBinding.buyConfirmView.setOnClickListener(this);
        mBinding.insufficientPointsCloseView.setOnClickListener(this);
        mBinding.goEarnPointsView.setOnClickListener(this);
    }

    /**
     * Shows exactly one of the three panels. Any view other than these three hides all of them.
     */
    private void showLayout(View layout) {
        mBinding.buyShowLayout.setVisibility(layout == mBinding.buyShowLayout ? View.VISIBLE : View.GONE);
        mBinding.buyConfirmLayout.setVisibility(layout == mBinding.buyConfirmLayout ? View.VISIBLE : View.GONE);
        mBinding.insufficientPointsLayout.setVisibility(
                layout == mBinding.insufficientPointsLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The button sound plays for every click, including the close buttons.
        JeGameUtil.playBtnSound();
        if (v == mBinding.closeView || v == mBinding.insufficientPointsCloseView) {
            dismiss();
        } else if (v == mBinding.tryView) {
            tryOn();
        } else if (v == mBinding.buyView) {
            // Uses the locally held point balance. A balance equal to the price is enough: 100
            // points against a price of 100 is not less, so the confirmation panel opens.
            if (JePointsUtil.getPoints() < mWear.getPromotionPrice()) {
                showLayout(mBinding.insufficientPointsLayout);
            } else {
                mBinding.buyConfirmMessageTextView.setText("确认花费" + mWear.getPromotionPrice()
                        + "积分兑换\"" + mWear.getName() + "\"吗？");
                showLayout(mBinding.buyConfirmLayout);
            }
        } else if (v == mBinding.buyAlertCloseView) {
            showLayout(mBinding.buyShowLayout);
        } else if (v == mBinding.buyConfirmView) {
            // The HUD is closed only in onExchangeWear, so the presenter has to call back on
            // success and on failure alike.
            mKProgressHUD.show();
            mPresenter.exchangeForWear(MissionPersistenceHelper.getInstance().getGameId(), mWear.getIdInWeb(),
                    mWear, mIsSuitPart);
        } else if (v == mBinding.goEarnPointsView) {
            PointsEarnEntryActivity.startThis(getContext());
            dismiss();
        }
    }

    /**
     * 在角色身上套上当前所穿并加上这件
     */
    private void tryOn() {
        mBinding.picImageView.setVisibility(View.GONE);
        mBinding.tryActorView.setVisibility(View.VISIBLE);
        // The sex argument comes from the local info's getPropsNum() value.
        int sex = MissionPersistenceHelper.getInstance().getLocalInfo().getPropsNum();
        // setup dresses the preview in the current outfit first, then putOnOrOff adds this item on
        // top, so the user sees it combined with what is already worn.
        mBinding.tryActorView.setup(mActor, sex, JeGameUtil.getWearsToDress());
        mBinding.tryActorView.putOnOrOff(mWear, true, true);
    }

    @Override
    public void onExchangeWear(boolean isOk, int code, String msg, int wearId) {
        mKProgressHUD.dismiss();
        if (isOk) {
            JeToastUtil.toast("兑换成功");
            dismiss();
        } else {
            JeToastUtil.toast(msg);
            showLayout(mBinding.buyShowLayout);
        }
    }

    /**
     * This dialog only exchanges items, so the wear and suit callbacks of DressUpView have nothing
     * to do here.
     */
    @Override
    public void onUseWear(boolean isOk, int code, String msg, BeanWear beanWear, boolean putOn, int changeWay) {
    }

    @Override
    public void onUseSuit(boolean isOk, int code, String msg, int suitId, boolean putOn) {
    }
}

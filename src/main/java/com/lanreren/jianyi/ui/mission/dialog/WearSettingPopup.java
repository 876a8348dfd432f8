/*
 * Centered popup that lets the user pick between two sex options and confirm the change. The
 * starting value comes from MissionPersistenceHelper's local info when the popup is created.
 * Tapping an option only changes mSexNow and redraws the choice, while mSexSrc keeps the opening
 * value. Confirming an unchanged choice toasts and closes; a changed one opens a second
 * confirmation popup whose text depends on whether any wears are stored, and only its confirm
 * button hands the new value to the listener.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;

public class WearSettingPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Callback to the host; in this class only changeSex is called, with 1 or 2, after the user
     * confirms in the second popup.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
        void changeSex(int sex);
    }

    /**
     * 1.男
     * 2.女
     */
    private int mSexNow,mSexSrc;

    private Context mContext;
    private TextView mTitleTextView;
    private TextView mMessageTextView;
    private FrameLayout mMaleFrameLayout,mFemaleFrameLayout;

    private TextView mMaleTextView,mFemaleTextView;
    private ImageView mMaleSignView, mFemaleSignView;
    private ImageView mMaleIndicatorView,mFemaleIndicatorView;

    private OnItemClickListener mOnItemClickListener;

    /**
     * The listener may be null; the confirm handler then neither calls it nor dismisses the second
     * popup.
     */
    public WearSettingPopup(Context context, OnItemClickListener listener) {
        super(context);
        mContext = context;
        mOnItemClickListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wear_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are looked up before initView, because updateSexChooseView writes to every one of
        // them.
        View view = getPopupImplView();
        mTitleTextView = view.findViewById(R.id.titleTextView);
        mMaleFrameLayout = view.findViewById(R.id.sexChangeMaleLayout);
        mFemaleFrameLayout = view.findViewById(R.id.sexChangeFemaleLayout);

        mMaleTextView = view.findViewById(R.id.sexMaleTextView);
        mFemaleTextView = view.findViewById(R.id.sexFemaleTextView);
        mMaleIndicatorView = view.findViewById(R.id.sexMaleIndicatorView);
        mFemaleIndicatorView = view.findViewById(R.id.sexFemaleIndicatorView);
        mMaleSignView = view.findViewById(R.id.sexMaleSignView);
        mFemaleSignView = view.findViewById(R.id.sexFemaleSignView);

        initView();

        findViewById(R.id.yesView).setOnClickListener(this);
        findViewById(R.id.noView).setOnClickListener(this);
        findViewById(R.id.closeView).setOnClickListener(this);
        mMaleFrameLayout.setOnClickListener(this);
        mFemaleFrameLayout.setOnClickListener(this);
    }

    private void initView() {
        // The stored value read through getPropsNum becomes both the original and the current
        // choice, so a fresh popup reports no change until an option is tapped.
        mSexSrc = MissionPersistenceHelper.getInstance().getLocalInfo().getPropsNum();
        mSexNow = mSexSrc;
        updateSexChooseView();
    }

    @Override
    public void onClick(View view) {
        // The button sound plays on every click, including taps on the two options.
        JeGameUtil.playBtnSound();
        if (view.getId() == R.id.yesView) {

            // Unchanged choice: opening with 2 and tapping female keeps 2, so confirming only
            // shows the toast and closes.
            if (mSexNow == mSexSrc) {
                JeToastUtil.toast("性别无变化");
                dismiss();
                return;
            }
            // A null or empty wear list counts as empty and selects the second message; any stored
            // wear keeps the first.
            boolean isWearEmpty = MissionPersistenceHelper.getInstance().getMyWears() == null
                    || MissionPersistenceHelper.getInstance().getMyWears().isEmpty();
            String contentStr = "您好！每次修改性别都会对原有道具进行一次回收清空，请谨慎处理";
            if (isWearEmpty) {
                contentStr = "您好！修改性别前需将原先阳妞/光仔的道具进行回收清空处理";
            }
            // This popup is not dismissed here and stays open behind the confirmation; confirming
            // passes mSexNow as it stands at that moment.
            GameWearCommonPopup popup = new GameWearCommonPopup(mContext, null, contentStr, new GameWearCommonPopup.OnConfirmListener() {
                @Override
                public void onClickConfirm(GameWearCommonPopup dialog) {
                    if (mOnItemClickListener != null) {
                        dialog.dismiss();
                        mOnItemClickListener.changeSex(mSexNow);
                    }
                }
            });
            JeDialogUtil.getPopupWindow(mContext, popup).show();

        } else if (view.getId() == R.id.noView) {
            dismiss();
        } else if (view.getId() == R.id.closeView) {
            dismiss();
        } else if (view == mMaleFrameLayout) {
            mSexNow = 1;
            updateSexChooseView();
        } else if (view == mFemaleFrameLayout) {
            mSexNow = 2;
            updateSexChooseView();
        }
    }

    private void updateSexChooseView() {
        // Only 1 selects the male styling; any other value, including an unexpected stored one,
        // draws the female option as selected.
        if (mSexNow == 1) {
            mMaleFrameLayout.setSelected(true);
            mFemaleFrameLayout.setSelected(false);
            mMaleTextView.setTextColor(Color.WHITE);
            mFemaleTextView.setTextColor(0xFF979797);
            mMaleSignView.setImageResource(R.drawable.ic_male_change_checked);
            mFemaleSignView.setImageResource(R.drawable.ic_female_change);
            mMaleIndicatorView.setImageResource(R.drawable.ic_sex_change_male_indicator);
            mFemaleIndicatorView.setImageResource(R.drawable.ic_sex_change_indicator);
        } else {
            mMaleFrameLayout.setSelected(false);
            mFemaleFrameLayout.setSelected(true);
            mMaleTextView.setTextColor(0xFF979797);
            mFemaleTextView.setTextColor(Color.WHITE);
            mMaleSignView.setImageResource(R.drawable.ic_male_change);
            mFemaleSignView.setImageResource(R.drawable.ic_female_change_check);
            mMaleIndicatorView.setImageResource(R.drawable.ic_sex_change_indicator);
            mFemaleIndicatorView.setImageResource(R.drawable.ic_sex_change_female_indicator);
        }
    }

    @Override
    protected int getMaxWidth() {
        //返回0，表示不设置最大宽度
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        // This override and the animator override below keep the library defaults.
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}

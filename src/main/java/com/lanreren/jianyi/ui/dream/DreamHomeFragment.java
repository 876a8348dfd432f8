/*
 * Shows four dream category tiles (personal, family, occupation, values), each lit or dark
 * depending on whether the user is authenticated and on that category's added and accepted flags.
 * refreshView pulls the latest info from the host DreamHomeActivity and repaints every tile
 * through updateLight. Taps go to DreamListActivity with a category number, or open a
 * PopupDreamSel selection popup. The popup is kept in a field while open so that progress changes
 * can be forwarded to it. The field is cleared when the popup is dismissed.
 */
package com.lanreren.jianyi.ui.dream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentDreamHomeBinding;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.dialog.PopupDreamSel;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

public class DreamHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * State codes that getDreamCateState hands to updateLight. STATE_AUTHED means the tile is lit
     * and its hint layout is hidden. For other states the hint helpers below choose the text, icon
     * and padding.
     */
    private static final int STATE_AUTHED = 0; // 已经认证
    private static final int STATE_DARK = 1; // 未点亮
    private static final int STATE_WAIT_AUTH = 2; // 待认证
    private static final int STATE_CATE_AUTHED = 3; // 已通过

    /**
     * Snapshot fetched from the host activity in refreshView and replaced on each call. The click
     * handlers and updateLight read their category flags and id from it.
     */
    private BeanDreamMyInfo mDreamMyInfo;
    private FragmentDreamHomeBinding mBinding;
    /**
     * Non-null only between showDreamSelPopup and the popup's dismissal, so updateDreamProgress
     * does nothing when no popup is open.
     */
    private PopupDreamSel mPopupDreamSel; // 当前的弹窗

    /**
     * Sets an empty arguments bundle; the fragment reads nothing from it and gets its data from
     * the host activity instead.
     */
    public static DreamHomeFragment newInstance() {
        Bundle args = new Bundle();
        DreamHomeFragment fragment = new DreamHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before anything else so that refreshView, which returns early
        // while mBinding is null, can paint the tiles when initView runs.
        mBinding = FragmentDreamHomeBinding.inflate(inflater, container, false);
        if (getActivity() == null) {
            return null;
        }
        initView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    private void initView() {
        refreshView();
    }

    private void initListener() {
        mBinding.personalView.setOnClickListener(this);
        mBinding.familyView.setOnClickListener(this);
        mBinding.occupationView.setOnClickListener(this);
        mBinding.valueView.setOnClickListener(this);
        mBinding.workAddView.setOnClickListener(this);
    }

    private void loadData() {

    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) {
            return;
        }

        // Every tile, including the add button, is blocked when JeDreamUtil reports the user
        // cannot join. In that case a dialog is shown instead, called with an empty string
        // argument.
        if (!JeDreamUtil.isMeCanJoin(mDreamMyInfo)) {
            JeDreamUtil.showDlgIfCanNotJoin("", requireContext());
            return;
        }

        // 分类：1 个人，2 家庭，3 职业，4 价值观
        if (v == mBinding.personalView) {
            goDreamList(1);
        } else if (v == mBinding.familyView) {
            goDreamList(2);
        } else if (v == mBinding.occupationView) {
            goDreamList(3);
        } else if (v == mBinding.valueView) {
            goDreamList(4);
        } else if (v == mBinding.workAddView) {
            showDreamSelPopup();
        }
    }

    public void refreshView() {
        if (getActivity() == null  || mBinding == null) {
            return;
        }

        // 获取最新的数据
        mDreamMyInfo = ((DreamHomeActivity) getActivity()).getMyDreamInfo();
        updateLight();
    }

    private void goDreamList(int cateType) {
        if (getActivity() == null) {
            return;
        }

        // The auth flag is read from the activity at click time, not from the cached mDreamMyInfo,
        // and is passed to the list screen together with the info id and category.
        boolean isMeAuthed = ((DreamHomeActivity) getActivity()).isMeAuthed();
        DreamListActivity.startThis(requireContext(), mDreamMyInfo.getId(), cateType, isMeAuthed);
    }

    /**
     * Forwards a progress change, identified by dream id and list position, to the open selection
     * popup. If no popup is showing, the update is dropped.
     */
    public void updateDreamProgress(long dreamId, int newProgress, int pos) {
        if (mPopupDreamSel != null) {
            mPopupDreamSel.updateDreamProgress(dreamId, newProgress, pos);
        }
    }

    private void showDreamSelPopup() {
        // Each tap builds a new popup and overwrites the field. The dismiss listener nulls the
        // field so that later progress updates are not sent to a closed popup.
        mPopupDreamSel = new PopupDreamSel(requireContext(), mDreamMyInfo.getId(), new OnPopupListener() {
            @Override
            public void onDismiss(BasePopupView popupView, View targetView) {
                mPopupDreamSel = null;
            }
        });
        JeDialogUtil.getPopupWindow(requireContext(), mPopupDreamSel).show();
    }

    // 更新用户梦想点亮的状态；
    private void updateLight() {
        // 个人；
        boolean meAuthed = JeDreamUtil.isMeAuthed(mDreamMyInfo.getStatus());
        int personalState = getDreamCateState(
                meAuthed,
                mDreamMyInfo.isIs_personal(),
                mDreamMyInfo.isIs_personal_accepted()
                );
        // The same block repeats for each category. STATE_AUTHED selects the lit drawable and
        // hides the hint. Any other state selects the dark drawable and shows hint text, an icon
        // and a left padding that all depend on the state.
        int bgRes = personalState == STATE_AUTHED
                ? R.drawable.ic_dream_home_personal
                : R.drawable.ic_dream_home_personal_dark;
        mBinding.personalView.setBackgroundResource(bgRes);
        if (personalState == STATE_AUTHED) {
            mBinding.personalHintLayout.setVisibility(View.GONE);
        } else {
            mBinding.personalHintLayout.setVisibility(View.VISIBLE);
            mBinding.personalHintView.setText(getEntryDarkHintText(personalState));
            mBinding.personalHintIconView.setImageResource(getEntryDarkHintImg(personalState));
            int padding = getEntryDarkHintImgPadding(personalState);
            // Only the left padding is set. It is 4dp for STATE_WAIT_AUTH and 0 for STATE_DARK, so
            // the icon sits further from the text while a category waits for approval.
            mBinding.personalHintIconView.setPadding(padding, 0, 0, 0);
        }

        // 家庭
        int familyState = getDreamCateState(
                meAuthed,
                mDreamMyInfo.isIs_family(),
                mDreamMyInfo.isIs_family_accepted()
        );
        bgRes = familyState == STATE_AUTHED
                ? R.drawable.ic_dream_home_family
                : R.drawable.ic_dream_home_family_dark;
        mBinding.familyView.setBackgroundResource(bgRes);
        if (familyState == STATE_AUTHED) {
            mBinding.familyHintLayout.setVisibility(View.GONE);
        } else {
            mBinding.familyHintLayout.setVisibility(View.VISIBLE);
            mBinding.familyHintView.setText(getEntryDarkHintText(familyState));
            mBinding.familyHintIconView.setImageResource(getEntryDarkHintImg(familyState));
            int padding = getEntryDarkHintImgPadding(familyState);
            mBinding.familyHintIconView.setPadding(padding, 0, 0, 0);
        }

        // 职业
        int occupationState = getDreamCateState(
                meAuthed,
                mDreamMyInfo.isIs_cause(),
                mDreamMyInfo.isIs_cause_accepted()
        );
        bgRes = occupationState == STATE_AUTHED
                ? R.drawable.ic_dream_occupation
                : R.drawable.ic_dream_occupation_dark;
        mBinding.occupationView.setBackgroundResource(bgRes);
        if (occupationState == STATE_AUTHED) {
            mBinding.occupationHintLayout.setVisibility(View.GONE);
        } else {
            mBinding.occupationHintLayout.setVisibility(View.VISIBLE);
            mBinding.occupationHintView.setText(getEntryDarkHintText(occupationState));
            mBinding.occupationHintIconView.setImageResource(getEntryDarkHintImg(occupationState));
            int padding = getEntryDarkHintImgPadding(occupationState);
            mBinding.occupationHintIconView.setPadding(padding, 0, 0, 0);
        }

        // 价值观
        int valueState =getDreamCateState(
                meAuthed,
                mDreamMyInfo.isIs_values(),
                mDreamMyInfo.isIs_values_accepted()
        );
        bgRes = valueState == STATE_AUTHED
                ? R.drawable.ic_dream_home_person_value
                : R.drawable.ic_dream_home_person_value_dark;
        mBinding.valueView.setBackgroundResource(bgRes);
        if (valueState == STATE_AUTHED) {
            mBinding.valueHintLayout.setVisibility(View.GONE);
        } else {
            mBinding.valueHintLayout.setVisibility(View.VISIBLE);
            mBinding.valueHintView.setText(getEntryDarkHintText(valueState));
            mBinding.valueHintIconView.setImageResource(getEntryDarkHintImg(valueState));
            int padding = getEntryDarkHintImgPadding(valueState);
            mBinding.valueHintIconView.setPadding(padding, 0, 0, 0);
        }
    }

    /**
     * Returns 0 for any state other than STATE_DARK or STATE_WAIT_AUTH. updateLight only calls
     * this for non-authed states, and getDreamCateState yields only those two.
     */
    private int getEntryDarkHintImg(int state) {
        int resId = 0;
        switch (state) {
            case STATE_DARK:
                resId = R.drawable.ic_dream_to_lt;
                break;
            case STATE_WAIT_AUTH:
                resId = R.drawable.ic_dream_to_auth;
                break;
        }
        return resId;
    }

    private int getEntryDarkHintImgPadding(int state) {
        int resId = 0;
        switch (state) {
            case STATE_WAIT_AUTH:
                // Converts 4dp into pixels for the current screen so the gap looks the same size
                // on every display density.
                resId = ScreenUtil.dp2px(requireContext(), 4.0F);
                break;
        }
        return resId;
    }

    /**
     * Decision table. Authenticated users always get STATE_AUTHED. For an unauthenticated user:
     * addCate=false gives STATE_DARK whatever addAccepted is; addCate=true with addAccepted=false
     * gives STATE_WAIT_AUTH; addCate=true with addAccepted=true stays STATE_AUTHED, so the tile is
     * lit.
     */
    private int getDreamCateState(boolean meAuthed, boolean addCate, boolean addAccepted) {
        int state = STATE_AUTHED;
        if (!meAuthed) {
            if (!addCate) {
                state = STATE_DARK; // 没点亮
            } else {
                if (!addAccepted) { // 有点亮，但是未通过；
                    state = STATE_WAIT_AUTH;
                }
            }
        }
        return state;
    }

    /**
     * Maps a state to its hint label and returns an empty string for STATE_AUTHED. Only the dark
     * and waiting labels can reach the screen, because updateLight never receives
     * STATE_CATE_AUTHED.
     */
    private String getEntryDarkHintText(int state) {
        String text = "";
        switch (state) {
            case STATE_DARK:
                text = "未点亮";
                break;
            case STATE_WAIT_AUTH:
                text = "待通过";
                break;
            case STATE_CATE_AUTHED:
                text = "已通过";
                break;
        }
        return text;
    }
}

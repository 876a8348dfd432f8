/*
 * Card for one customer class, A, B or C, showing a title, a color theme, up to three customer
 * avatars, a count line and a completion mark. setClassify picks the class and rebuilds the
 * styling through initView. updateCrmList then fills in avatars, count and completion from a list
 * and returns whether CustomerUtil judges the class completed. Because initView hides the avatars
 * and the completion mark, setClassify should come before updateCrmList, or the list must be
 * passed again afterwards. Clicks on the card and on its add button go, with the current class, to
 * an optional callback.
 */
package com.lanreren.jianyi.specific.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ViewGold321ItemBinding;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.specific.CustomerUtil;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class Gold321ItemView extends FrameLayout {
    /**
     * 分类
     * A：重点
     * B：潜力
     * C：未来
     */
    private String mClassify = "C";

    /**
     * Last list passed to updateCrmList, kept as the same reference; null until the first call.
     */
    private List<BeanCrmShort> mCrmList;

    /**
     * Count suffix chosen by initView and appended to the list size in updateCrmList.
     */
    private String mCtnStr;

    private ViewGold321ItemBinding mBinding;

    private OnGold321ItemClickCallback mCallback;


    public Gold321ItemView(Context context) {
        this(context, null);
    }

    public Gold321ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBinding = ViewGold321ItemBinding.inflate(LayoutInflater.from(context), this, true);

        initView();

        initListener();
    }

    private void initView() {
        int bgOuter = 0;
        int bgInner = 0;
        int bgAdd = 0;
        int iconComplete = 0;
        int colorId = 0;
        String title = null;

        // Only A, B and C get resources here; mClassify starts as C, so the constructor's first
        // call styles the card as class C.
        switch (mClassify) {
            case "A":
                bgOuter = R.drawable.shape_bg_321_important_outer;
                bgInner = R.drawable.shape_bg_321_important_inner;
                bgAdd = R.drawable.shape_bg_321_important_add;
                iconComplete = R.drawable.ic_321_important_complete;
                colorId = R.color.colorTextCrmImport;
                mCtnStr = "位重点客户";
                title = "重点";
                break;
            case "B":
                bgOuter = R.drawable.shape_bg_321_potential_outer;
                bgInner = R.drawable.shape_bg_321_potential_inner;
                bgAdd = R.drawable.shape_bg_321_potential_add;
                iconComplete = R.drawable.ic_321_potential_complete;
                colorId = R.color.colorTextCrmPotential;
                mCtnStr = "位潜力客户";
                title = "潜力";
                break;
            case "C":
                bgOuter = R.drawable.shape_bg_321_future_outer;
                bgInner = R.drawable.shape_bg_321_future_inner;
                bgAdd = R.drawable.shape_bg_321_future_add;
                iconComplete = R.drawable.ic_321_future_complete;
                colorId = R.color.colorTextCrmFuture;
                mCtnStr = "位未来客户";
                title = "未来";
                break;
        }

        // One color tints the title, the underline and the add button.
        int color = getContext().getResources().getColor(colorId);

        mBinding.getRoot().setBackgroundResource(bgOuter);
        mBinding.titleTextView.setBackgroundResource(bgInner);
        mBinding.addView.setBackgroundResource(bgAdd);
        mBinding.titleTextView.setTextColor(color);
        mBinding.underlineView.setBackgroundColor(color);
        mBinding.addView.setTextColor(color);
        mBinding.titleTextView.setText(title);

        mBinding.completeView.setImageResource(iconComplete);
        // Resets the list-driven views; only the next updateCrmList shows them again.
        mBinding.completeView.setVisibility(INVISIBLE);

        mBinding.avatar1View.setVisibility(GONE);
        mBinding.avatar2View.setVisibility(GONE);
        mBinding.avatar3View.setVisibility(GONE);
    }

    private void updateAvatarView() {
        // The first avatar falls back to INVISIBLE and keeps its space, while the second and third
        // collapse; each one is then shown only if the list reaches that size. Example: two
        // customers show avatars 1 and 2 and leave 3 gone.
        mBinding.avatar1View.setVisibility(INVISIBLE);
        mBinding.avatar2View.setVisibility(GONE);
        mBinding.avatar3View.setVisibility(GONE);

        if (mCrmList.size() > 0) {
            mBinding.avatar1View.setVisibility(VISIBLE);

            String avatar = mCrmList.get(0).getAvatar();
            ImageLoadUtil.loadAvatar(getContext(), avatar, mBinding.avatar1View);
            // The underline appears only when at least one avatar is shown.
            mBinding.underlineView.setVisibility(VISIBLE);
        } else {
            mBinding.underlineView.setVisibility(INVISIBLE);
        }

        if (mCrmList.size() > 1) {
            mBinding.avatar2View.setVisibility(VISIBLE);
            String avatar = mCrmList.get(1).getAvatar();
            ImageLoadUtil.loadAvatar(getContext(), avatar, mBinding.avatar2View);
        }

        if (mCrmList.size() > 2) {
            mBinding.avatar3View.setVisibility(VISIBLE);
            String avatar = mCrmList.get(2).getAvatar();
            ImageLoadUtil.loadAvatar(getContext(), avatar, mBinding.avatar3View);
        }
    }

    /**
     * Overwritten by the next updateCrmList, which writes the list size plus the class suffix.
     */
    public void setCntText(String text) {
        mBinding.cntTextView.setText(text);
    }

    public void setClassify(String classify) {
        this.mClassify = classify;
        initView();
    }

    /**
     * 更新列表
     * @param crmList 用户列表
     * @return 当前分类下的用户是否已经转化完成
     */
    public boolean updateCrmList(List<BeanCrmShort> crmList) {
        // Null is treated as an empty list, so the card shows zero customers and no avatars.
        if (crmList == null) {
            crmList = new ArrayList<>();
        }
        mCrmList = crmList;

        updateAvatarView();

        boolean completed = CustomerUtil.isGold321ClassifyCompleted(mClassify, crmList);
        if (completed) {
            mBinding.completeView.setVisibility(VISIBLE);
        } else {
            mBinding.completeView.setVisibility(INVISIBLE);
        }

        // Example: three customers in class A give 3位重点客户.
        mBinding.cntTextView.setText(crmList.size() + mCtnStr);

        return completed;
    }

    private void initListener() {
        mBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback and mClassify are read when the click happens, so both can change
                // after the listener is set; with no callback the click is ignored.
                if (mCallback != null) {
                    mCallback.onClickItem(v, mClassify);
                }
            }
        });

        mBinding.addView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onClickAdd(v, mClassify);
                }
            }
        });
    }

    public OnGold321ItemClickCallback getCallback() {
        return mCallback;
    }

    public void setCallback(OnGold321ItemClickCallback callback) {
        this.mCallback = callback;
    }


    public interface OnGold321ItemClickCallback {
        void onClickAdd(View view, String classify);

        void onClickItem(View view, String classify);
    }
}

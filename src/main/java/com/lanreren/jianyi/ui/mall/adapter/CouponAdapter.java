/*
 * Renders coupons into item_coupon rows and, when built for selection, tracks one checked coupon.
 * checkItem keeps the beans' checked flag and mPosChecked in step and asks the adapter to rebind
 * the affected rows. convert then reads isChecked to set the checkbox, so selection changes must
 * go through checkItem or the flag and the position drift apart. Expired or used coupons are
 * greyed by drawing the type-icon area through a hardware layer whose paint removes all colour
 * saturation.
 */
package com.lanreren.jianyi.ui.mall.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCoupon;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<BeanCoupon, BaseViewHolder> {
    /**
     * When false, checkboxes are hidden on every row, though checkItem still updates the checked
     * state.
     */
    private boolean mIsForSelection;
    /**
     * Adapter position of the checked coupon, or -1 when none is checked. It starts at -1.
     */
    private int mPosChecked;

    /**
     * mDarkPaint carries a zero-saturation colour filter. mNormalPaint has no filter and is
     * swapped in to bring normal colours back.
     */
    private Paint mDarkPaint;
    private Paint mNormalPaint;

    public CouponAdapter(List<BeanCoupon> data, boolean isForSelection) {
        super(R.layout.item_coupon, data);
        this.mPosChecked = -1;
        this.mIsForSelection = isForSelection;
        this.mNormalPaint = new Paint();

        // 饱和度为0的颜色矩阵，用于置灰
        mDarkPaint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        mDarkPaint.setColorFilter(filter);
    }

    /**
     * Tapping the already-checked position unchecks it and leaves nothing selected. Otherwise the
     * old item is unchecked and the new one checked: with 2 checked, tapping 5 sets item 2 false
     * and item 5 true, rebinds rows 2 and 5, and mPosChecked becomes 5.
     */
    public void checkItem(int position) {
        if (mPosChecked == position) {
            getItem(mPosChecked).setChecked(false);
            notifyItemChanged(mPosChecked);
            mPosChecked = -1;
            return;
        }

        if (mPosChecked >= 0) {
            getItem(mPosChecked).setChecked(false);
        }

        getItem(position).setChecked(true);
        // Rebinds the previously checked row so its checkbox clears; mPosChecked still holds the
        // old position at this point.
        notifyItemChanged(mPosChecked);
        notifyItemChanged(position);
        mPosChecked = position;
    }

    /**
     * Returns null when nothing is checked.
     */
    public BeanCoupon getCheckedItem() {
        if (mPosChecked == -1) {
            return null;
        }
        return getItem(mPosChecked);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanCoupon item) {
        FrameLayout typeIconLayout = holder.getView(R.id.typeIconLayout);
        ImageView imageView = holder.getView(R.id.imageView);
        TextView amountTextView = holder.getView(R.id.amountTextView);
        TextView rateTextView = holder.getView(R.id.rateTextView);
        TextView tagTextView = holder.getView(R.id.tagTextView);
        ImageView expireImageView = holder.getView(R.id.expireImageView);
        ImageView usedImageView = holder.getView(R.id.usedImageView);
        CheckBox checkbox = holder.getView(R.id.checkbox);
        ViewGroup amountLayout = holder.getView(R.id.amountLayout);
        ViewGroup rateLayout = holder.getView(R.id.rateLayout);


        // For used_type 1, a positive deduct amount picks the amount layout and otherwise the rate
        // layout. For used_type 2, the image view is shown, both layouts are hidden and the icon
        // background is removed.
        if(item.getUsed_type()==1){//如果是节课券
            imageView.setVisibility(View.GONE);
            if(item.getDeduct_amount()>0){//节课券是满减券则实体金额大于0
                amountLayout.setVisibility(View.VISIBLE);
                rateLayout.setVisibility(View.GONE);
                typeIconLayout.setBackgroundResource(R.drawable.bg_coupon_lecture_money);
                amountTextView.setText(item.getDeduct_amount() + "");
            }else {//否则是打折券
                amountLayout.setVisibility(View.GONE);
                rateLayout.setVisibility(View.VISIBLE);
                typeIconLayout.setBackgroundResource(R.drawable.bg_coupon_pd_discount_percent);
                rateTextView.setText(MallUtil.getDiscountRateString(item.getDeduct_rate()));
            }
        }else if(item.getUsed_type()==2){
            imageView.setVisibility(View.VISIBLE);
            amountLayout.setVisibility(View.GONE);
            rateLayout.setVisibility(View.GONE);
            typeIconLayout.setBackgroundResource(0);
        }
        tagTextView.setVisibility(View.GONE);



        holder.setText(R.id.typeNameTextView, item.getName());

        String time = TimeFormatUtil.getDatePartString(item.getExpiry_time())
            .replace("-",".");
        holder.setText(R.id.timeTextView, "有限期至:" + time);

        if (mIsForSelection) {
            checkbox.setVisibility(View.VISIBLE);
            checkbox.setChecked(item.isChecked());
        } else {
            checkbox.setVisibility(View.GONE);
        }

        // Expiry takes precedence. An expired coupon shows only the expired mark even if it is
        // also used, because isGrey is already true when the used check runs.
        boolean isGrey = false;
        if (item.isIs_expired()) {
            isGrey = true;
            expireImageView.setVisibility(View.VISIBLE);
            usedImageView.setVisibility(View.GONE);
        } else {
            expireImageView.setVisibility(View.GONE);
        }

        if (!isGrey && item.isIs_used()) {
            isGrey = true;
            expireImageView.setVisibility(View.GONE);
            usedImageView.setVisibility(View.VISIBLE);
        } else {
            usedImageView.setVisibility(View.GONE);
        }

        // One of the two runs on every bind, because holders are recycled and a grey layer would
        // otherwise stay on a reused row.
        if (isGrey) {
            blackWhiteColor(typeIconLayout);
        } else {
            restoreViewColor(typeIconLayout);
        }
    }

    /**
     * Draws the view through a hardware layer with the desaturating paint, so all of its content,
     * background included, appears grey.
     */
    private void blackWhiteColor(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, mDarkPaint);
    }

    /**
     * Replaces the layer's paint with the unfiltered one; the layer type set by blackWhiteColor is
     * left as it is.
     */
    private void restoreViewColor(View view) {
        view.setLayerPaint(mNormalPaint);
    }
}

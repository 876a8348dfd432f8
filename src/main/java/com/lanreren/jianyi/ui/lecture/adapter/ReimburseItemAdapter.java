/*
 * Binds each reimbursement item to a row that shows its title and an icon chosen from its fee
 * type.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.model.BeanReimbursementItem;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class ReimburseItemAdapter extends BaseQuickAdapter<BeanReimbursementItem, BaseViewHolder> {
    private Activity mActivity;

    private final List<BeanCheckItem> mSrcFeeList;
    private int mMaxPics;
    private NinePhotoLayout mCurPhotoLayout;

    /**
     * When feeTypes is null, the labels come from LectureUtil.getFeeType(). Each label becomes one
     * BeanCheckItem, kept in the same order. The picture limit is read once from an integer
     * resource.
     */
    public ReimburseItemAdapter(Activity activity, List<BeanReimbursementItem> lst, List<String> feeTypes) {
        super(R.layout.item_reimburse, lst);
        mActivity = activity;
        mSrcFeeList = new ArrayList<>();

        if (feeTypes == null) {
            feeTypes = LectureUtil.getFeeType();
        }
        for (int i = 0; i < feeTypes.size(); i++) {
            BeanCheckItem index = new BeanCheckItem();
            index.setLabel(feeTypes.get(i));
            mSrcFeeList.add(index);
        }
        mMaxPics = activity.getResources().getInteger(R.integer.max_reimbursement_item_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeanReimbursementItem item) {
        helper.setText(R.id.titleTextView, item.getTitle());
        setIconView(helper.getView(R.id.iconImageView), item.getFeeType());
    }

    /**
     * Maps "hotel", "trip_business" and "transport" to their drawables. Any other type keeps icon
     * 0, which sets no image, so a recycled row does not keep an old icon. feeType must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    private void setIconView(ImageView imageView, String feeType) {
        int icon = 0;
        switch (feeType) {
            case "hotel":
                icon = R.drawable.ic_accommodation_fee;
                break;
            case "trip_business":
                icon = R.drawable.ic_trip_bussiness_fee;
                break;
            case "transport":
                icon = R.drawable.ic_transport_fee;
                break;
        }
        imageView.setImageResource(icon);
    }
}

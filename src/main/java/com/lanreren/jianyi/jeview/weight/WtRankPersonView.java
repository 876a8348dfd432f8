/*
 * Fills one ranking row from a BeanWeightPersonRank: ranks 1 to 3 get a badge image and other
 * ranks a number, followed by the avatar, the display name, the weight and body-fat totals with
 * their delta icons, and an assessment text computed from the person's final record. The layout is
 * inflated and bound once in the constructor, and the caller then drives the row through setData
 * and showBottomLine2. Both methods write bottomLineView, so whichever runs last decides its
 * visibility.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemWtRankPersonBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.util.JeUtil;

public class WtRankPersonView extends FrameLayout {
    private ItemWtRankPersonBinding mBinding;

    public WtRankPersonView(Context context) {
        this(context, null);
    }

    public WtRankPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_wt_rank_person, this);
        // The binding is built from the inflated child with id rootView, so item_wt_rank_person
        // must provide a view with that id.
        mBinding = ItemWtRankPersonBinding.bind(findViewById(R.id.rootView));
    }

    /**
     * True shows bottomLine2View and removes bottomLineView from layout (GONE), and false does the
     * reverse. Call it after setData, because setData sets bottomLineView back to VISIBLE or
     * INVISIBLE.
     */
    public void showBottomLine2(boolean isShow) {
        if (isShow) {
            mBinding.bottomLine2View.setVisibility(View.VISIBLE);
            mBinding.bottomLineView.setVisibility(View.GONE);
        } else {
            mBinding.bottomLine2View.setVisibility(View.GONE);
            mBinding.bottomLineView.setVisibility(View.VISIBLE);
        }
    }

    public void setData(BeanWeightPersonRank item, int rank, boolean isEnd) {
        // Ranks up to 3 use the badge image: rank 2 shows bg_weight_item_no2, while rank 4 shows
        // the text "4". A rank of 0 or below also takes this branch but matches no case, so the
        // image view keeps whatever drawable it had.
        if (rank <= 3) {
            mBinding.noImageView.setVisibility(View.VISIBLE);
            mBinding.noTextView.setVisibility(View.GONE);
            if (rank == 1) {
                mBinding.noImageView.setImageResource(R.drawable.bg_weight_item_no1);
            } else if (rank == 2) {
                mBinding.noImageView.setImageResource(R.drawable.bg_weight_item_no2);
            } else if (rank == 3) {
                mBinding.noImageView.setImageResource(R.drawable.bg_weight_item_no3);
            }
        } else {
            mBinding.noImageView.setVisibility(View.GONE);
            mBinding.noTextView.setVisibility(View.VISIBLE);
            mBinding.noTextView.setText("" + rank);
        }
        ImageLoadUtil.loadAvatar(getContext(), item.getHead_thumb(), mBinding.avatarView);
        mBinding.nameTextView.setText(JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));
        mBinding.weightTextView.setText(JeWeightUtil.formatDeltaStr(item.getTotal_less_weight(), false));
        int deltaIcon = JeWeightUtil.getDeltaIcon(item.getTotal_less_weight());
        mBinding.weightDeltaImageView.setImageResource(deltaIcon);
        mBinding.fatTextView.setText(JeWeightUtil.formatDeltaStr(item.getTotal_less_body_fat(), false));
        int deltaIcon1 = JeWeightUtil.getDeltaIcon(item.getTotal_less_body_fat());
        mBinding.fatDeltaImageView.setImageResource(deltaIcon1);
        // Without a final record the assessment text is cleared, but its text color stays as last
        // set.
        if (item.getFinalRecord() != null) {
            int bmi = JeWeightUtil.getWeightAssess(item.getFinalRecord().weight, item.getFinalRecord().height, false);
            mBinding.wtAssessTextView.setText(JeWeightUtil.getWeightAssessStr(bmi));
            mBinding.wtAssessTextView.setTextColor(JeWeightUtil.getWeightAssessColor(mBinding.wtAssessTextView.getContext(), bmi, false));
        } else {
            mBinding.wtAssessTextView.setText("");
        }
        // INVISIBLE rather than GONE keeps the line's space on rows that are not last.
        if (isEnd) {
            mBinding.bottomLineView.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomLineView.setVisibility(View.INVISIBLE);
        }
    }

}

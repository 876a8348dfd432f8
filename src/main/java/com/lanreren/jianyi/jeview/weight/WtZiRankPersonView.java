/*
 * Fills one ranking row from a BeanPersonZiRank with the rank number, the avatar, the display name
 * and the word count, after the constructor inflates item_zi_rank_person and binds it. Every rank,
 * including 1 to 3, is shown as plain text, with no badge image.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemZiRankPersonBinding;
import com.lanreren.jianyi.model.BeanPersonZiRank;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.util.JeUtil;

public class WtZiRankPersonView extends FrameLayout {
    private ItemZiRankPersonBinding mBinding;

    public WtZiRankPersonView(Context context) {
        this(context, null);
    }

    public WtZiRankPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_zi_rank_person, this);
        mBinding = ItemZiRankPersonBinding.bind(findViewById(R.id.rootView));
    }

    public void setData(BeanPersonZiRank item, int rank, boolean isEnd) {
        mBinding.noTextView.setText("" + rank);

        ImageLoadUtil.loadAvatar(getContext(), item.getHead_thumb(), mBinding.avatarView);
        mBinding.nameTextView.setText(JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));
        mBinding.ziCntTextView.setText("" + item.getWord_cnt());

        // INVISIBLE keeps the divider's space on rows that are not last, while the last row shows
        // it.
        if (isEnd) {
            mBinding.bottomLineView.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomLineView.setVisibility(View.INVISIBLE);
        }
    }

}

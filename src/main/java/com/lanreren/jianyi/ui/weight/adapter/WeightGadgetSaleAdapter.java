/*
 * Shows gadgets for sale with a thumbnail, a name and a point price, and forwards taps on the
 * exchange and give buttons to the item-child listener. The page constant passed to the
 * constructor changes the layout only for PAGE_OF_CHAT_SALE. On that page the exchange button and
 * its spacer are hidden once, when each holder is created, so recycled rows keep that state.
 */
package com.lanreren.jianyi.ui.weight.adapter;

import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemWeightGadgetBinding;
import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

public class WeightGadgetSaleAdapter extends JeBaseRecyclerViewAdapter<BeanWeightGadget, ListItemWeightGadgetBinding> {
    public static final int PAGE_OF_SALE = 1;
    public static final int PAGE_OF_CHAT_SALE = 2;
    public static final int PAGE_OF_ME = 3;

    private int mPageOf;

    public WeightGadgetSaleAdapter(int pageOf) {
        super();
        mPageOf = pageOf;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_weight_gadget;
    }

    @Override
    public Class<ListItemWeightGadgetBinding> getViewBindingClass() {
        return ListItemWeightGadgetBinding.class;
    }

    @Override
    protected void postCreateViewHolder(final JeBaseViewHolder<ListItemWeightGadgetBinding> holder) {
        super.postCreateViewHolder(holder);

        // Only the chat-sale page changes anything here; the other two page values keep the full
        // layout.
        if (mPageOf == PAGE_OF_CHAT_SALE) {
            holder.mBinding.exchangeView.setVisibility(View.GONE);
            holder.mBinding.betweenSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(JeBaseViewHolder<ListItemWeightGadgetBinding> holder, int position) {
        BeanWeightGadget gadget = getData().get(position);
        ListItemWeightGadgetBinding binding = holder.mBinding;

        ImageLoadUtil.loadImage(binding.coverImageView.getContext(), gadget.getThumbSrc(), binding.coverImageView);
        binding.nameTextView.setText(gadget.getName());
        // The int cast drops the fractional part of the promotion price, so 99.9 shows as 99.
        binding.pointsTextView.setText("" + (int)gadget.getPromotionPrice());

        // Both buttons report the same binding and position with the tapped view, which tells the
        // receiver which action was chosen.
        binding.exchangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChildClickListener.onClickChild(binding, position, v);
            }
        });
        binding.giveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemChildClickListener.onClickChild(binding, position, v);
            }
        });
    }
}

/*
 * Binds gadgets to a buy-view row showing a thumbnail, a name and a point price, with no click
 * handling of its own. The page value given to the constructor is stored in mPageOf.
 * postCreateViewHolder only delegates to the base class, so every page value yields the same rows.
 */
package com.lanreren.jianyi.ui.weight.adapter;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemWeightGadgetBuyViewBinding;
import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

public class WeightGadgetSalePageAdapter extends JeBaseRecyclerViewAdapter<BeanWeightGadget, ListItemWeightGadgetBuyViewBinding> {
    public static final int PAGE_OF_SALE = 1;
    public static final int PAGE_OF_CHAT_SALE = 2;
    public static final int PAGE_OF_ME = 3;

    private int mPageOf;

    public WeightGadgetSalePageAdapter(int pageOf) {
        super();
        mPageOf = pageOf;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_weight_gadget_buy_view;
    }

    @Override
    public Class<ListItemWeightGadgetBuyViewBinding> getViewBindingClass() {
        return ListItemWeightGadgetBuyViewBinding.class;
    }

    @Override
    protected void postCreateViewHolder(JeBaseViewHolder<ListItemWeightGadgetBuyViewBinding> holder) {
        super.postCreateViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(JeBaseViewHolder<ListItemWeightGadgetBuyViewBinding> holder, int position) {
        BeanWeightGadget gadget = getData().get(position);
        ListItemWeightGadgetBuyViewBinding binding = holder.mBinding;

        ImageLoadUtil.loadImage(binding.coverImageView.getContext(), gadget.getThumbSrc(), binding.coverImageView);
        binding.nameTextView.setText(gadget.getName());
        // The int cast drops the fractional part of the promotion price, so 12.5 shows as 12.
        binding.pointsTextView.setText("" + (int)gadget.getPromotionPrice());
    }
}

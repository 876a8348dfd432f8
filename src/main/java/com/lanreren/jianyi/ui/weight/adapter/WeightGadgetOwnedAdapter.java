/*
 * Shows gifts the user owns, one row each, with a thumbnail, a name and a count after a
 * multiplication sign, so a count of 3 shows as ×3. Each row is filled straight from the
 * BeanWeightGadget at its position, with no click handling.
 */
package com.lanreren.jianyi.ui.weight.adapter;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemWeightGadgetOwnedBinding;
import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;

public class WeightGadgetOwnedAdapter extends JeBaseRecyclerViewAdapter<BeanWeightGadget, ListItemWeightGadgetOwnedBinding> {
    public WeightGadgetOwnedAdapter() {
        super();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_weight_gadget_owned;
    }

    @Override
    public Class<ListItemWeightGadgetOwnedBinding> getViewBindingClass() {
        return ListItemWeightGadgetOwnedBinding.class;
    }

    @Override
    public void onBindViewHolder(JeBaseViewHolder<ListItemWeightGadgetOwnedBinding> holder, int position) {
        BeanWeightGadget gadget = getData().get(position);
        ListItemWeightGadgetOwnedBinding binding = holder.mBinding;

        // The thumbnail is loaded with the image view's own context into that same view.
        ImageLoadUtil.loadImage(binding.coverImageView.getContext(), gadget.getGift_thumb_src(), binding.coverImageView);
        binding.nameTextView.setText(gadget.getGift_name());
        binding.cntTextView.setText("×" + gadget.getGift_cnt());
    }
}

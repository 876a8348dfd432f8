/*
 * Binds each team member in the adapter's data list to one item_tm_person row, showing avatar,
 * display name, the tier label from TmUtil and a star rating.
 */
package com.lanreren.jianyi.ui.teamsta.adapter;

import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemTmPersonBinding;
import com.lanreren.jianyi.model.BeanTeamMember;
import com.lanreren.jianyi.ui.teamsta.TmUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeUtil;

public class PersonAdapter extends JeBaseRecyclerViewAdapter<BeanTeamMember, ItemTmPersonBinding> {
    private int mCnt;

    public PersonAdapter() {
    }

    @Override
    public int getLayoutRes(){
        return R.layout.item_tm_person;
    }

    @Override
    public Class<ItemTmPersonBinding> getViewBindingClass(){
        return ItemTmPersonBinding.class;
    }

    @Override
    protected void postCreateViewHolder(JeBaseViewHolder<ItemTmPersonBinding> holder){
        super.postCreateViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(JeBaseViewHolder<ItemTmPersonBinding> holder, int position){
        ItemTmPersonBinding binding = holder.mBinding;

        BeanTeamMember data = getData().get(position);

        ImageLoadUtil.loadAvatar(binding.avatarView.getContext(), data.getHead_thumb(), binding.avatarView);

        binding.nameView.setText(JeUtil.getPersonName(data.getNickname(), data.getReal_name(), true));
        binding.tierTypeView.setText(TmUtil.getTierStrByValue(data.getTeam_role_positioning()));

        // A null star level counts as 0, and the float is truncated, so 4.7 becomes 4.
        int r = data.getStar_level() == null ? 0 : (int)data.getStar_level().floatValue();
        // Code 5 is TmUtil's "4+" level, which shows the extra marker. INVISIBLE rather than GONE
        // keeps the marker's space in the row for other levels.
        if (r == 5){
            binding.ratingBeyondView.setVisibility(View.VISIBLE);
        }
        else{
            binding.ratingBeyondView.setVisibility(View.INVISIBLE);
        }

        // Clamps to 0..4 for the bar, so -1 (the "0" rating in TmUtil) shows no stars and 5 shows
        // four stars plus the marker.
        if (r < 0){
            r = 0;
        }
        else if (r > 4){
            r = 4;
        }
        binding.ratingBar.setRating(r);
    }
}

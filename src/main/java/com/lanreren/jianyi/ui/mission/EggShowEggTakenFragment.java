/*
 * Shows the egg the user picked as an actor image over an animated light GIF. It plays sound 8
 * while its view exists and stops it when the view is destroyed. The confirm button plays sound 1
 * and asks EggSelectActivity to move to the next stage.
 */
package com.lanreren.jianyi.ui.mission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentShowEgeTakenBinding;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;

public class EggShowEggTakenFragment extends BaseFragment {

    private FragmentShowEgeTakenBinding mBinding;
    private int mWhichEgg;

    public static EggShowEggTakenFragment newInstance(int which){
        EggShowEggTakenFragment fragment = new EggShowEggTakenFragment();
        // The choice is kept only in this field and not in the arguments bundle, so a fragment the
        // system recreates starts with 0.
        fragment.mWhichEgg = which;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShowEgeTakenBinding.inflate(inflater, container, false);
        initView();
        initListener();
        ((EggSelectActivity)getActivity()).playSound(8,false);
        return mBinding.getRoot();
    }

    /**
     * Stops sound 8, which onCreateView started, before the view goes away; the host must still be
     * an EggSelectActivity at this point.
     */
    @Override
    public void onDestroyView() {
        ((EggSelectActivity)getActivity()).stopSound(8);
        super.onDestroyView();
    }

    private void initView() {
        int resId;
        // 1 is the blue egg from EggSelectFragment; every other value, including 0, falls to the
        // second image.
        if(mWhichEgg == 1){
            resId = R.drawable.actor_m_1;
        }else{
            resId = R.drawable.actor_f_1;
        }
        mBinding.eggImageView.setImageResource(resId);
        int gifId = R.drawable.bg_egg_selected_light;
        // The same GIF resource is passed twice, as the image to load and as the second resource
        // argument.
        ImageLoadUtil.loadGifRes(getContext(), gifId, gifId, mBinding.eggSelLightImageView);
    }

    private void initListener() {
        mBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EggSelectActivity)getActivity()).playSound(1,false);
                ((EggSelectActivity)getActivity()).goNextStage();
            }
        });
    }
}

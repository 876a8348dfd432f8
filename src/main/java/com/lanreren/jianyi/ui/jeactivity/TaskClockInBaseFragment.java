/*
 * Bridges task clock-in fragments to their host activity. On attach it casts the host to
 * SubActionListener and caches the sub-action bean and the disable flag. After the view exists, it
 * calls the subclass's updateForOver when punching is disabled. The submit helpers forward their
 * arguments to the host unchanged.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务打卡 桥接
 */
public abstract class TaskClockInBaseFragment extends BaseFragment {
    /**
     * Package-private so subclasses in this package read it directly; taken from the host once per
     * attach.
     */
    BeanActivitySubActionJoin mSubActionBean;
    private SubActionListener mSubActionListener;
    boolean mDisablePunch;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSubActionListener = (SubActionListener) context;
        mSubActionBean = mSubActionListener.getSubActionBean();
        mDisablePunch = mSubActionListener.isDisablePunch();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs in onViewCreated, after onCreateView has bound the subclass views that
        // updateForOver hides.
        if(mDisablePunch){
            updateForOver();
        }
    }

    public abstract void updateForOver();

    void submitClockIn(List<String> imageMediaIds, String content) {
        mSubActionListener.onSubmitClockIn(imageMediaIds, content);
    }

    void submitImages(ArrayList<String> uploadedPaths, ArrayList<String> picPaths) {
        mSubActionListener.onSubmitImages(uploadedPaths, picPaths);
    }

    void submitWeightWaist(String checkValue){
        mSubActionListener.onSubmitWeightWaist(checkValue);
    }

    void submitClockIn() {
        mSubActionListener.onSubmitClockIn();
    }

    /**
     * Must be implemented by the hosting activity, or onAttach throws ClassCastException.
     */
    public interface SubActionListener{
        BeanActivitySubActionJoin getSubActionBean();

        boolean isDisablePunch();

        void onSubmitClockIn(List<String> imageMediaIds, String content);
        void onSubmitImages(ArrayList<String> uploadedPaths, ArrayList<String> picPaths);
        void onSubmitWeightWaist(String json);
        void onSubmitClockIn();
    }
}

/*
 * Base fragment for system activity screens that shows a row of stacked avatars of joined people
 * and opens the full list when tapped. onAttach takes the host as ISysActAction, and also as the
 * people source when it implements IActPeopleList. Subclasses call setupJoinPeopleView with their
 * views. updateJoinPeopleView repeats that call with the stored views, so the row can be rebuilt
 * after the host's list changes.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.widget.ActAvatarStackView;
import com.lanreren.libshare.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SysActBaseFragment extends BaseFragment {

    protected ISysActAction mActionListener;

    protected IActPeopleList mIActPeopleList;
    private ActAvatarStackView mAvatarStackView;
    private LinearLayout       mPeopleLayout;
    private ImageView mRightView;
    private int mActType;
    private boolean mPeopleShowed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: a host that does not implement ISysActAction throws ClassCastException
        // here.
        mActionListener = (ISysActAction) context;
        if (context instanceof IActPeopleList) {
            mIActPeopleList = (IActPeopleList) context;
        }
    }

    protected void setupJoinPeopleView(int type, LinearLayout peopleLayout, ActAvatarStackView stackView, ImageView rightView) {
        if (peopleLayout == null) return;
        // The views are stored before the IActPeopleList check, so a later updateJoinPeopleView
        // can reuse them even when no people source was present the first time.
        mActType = type;
        mPeopleLayout = peopleLayout;
        mAvatarStackView = stackView;
        mRightView = rightView;
        if (mIActPeopleList == null) return;
        List<BeanActJoinPerson> people = mIActPeopleList.getPeopleJoin();
        // A null or empty list hides the whole row.
        if (people == null || people.size() == 0) {
            peopleLayout.setVisibility(View.GONE);
            return;
        }
        peopleLayout.setVisibility(View.VISIBLE);
        List<String> urls = new ArrayList<>();
        for (BeanActJoinPerson p : people) {
            urls.add(p.getHeadThumb());
        }
        stackView.setData(urls);
        mPeopleShowed = true;

        // Any failure while tinting, such as a null drawable, is caught and printed, so the row
        // still gets its click listener.
        try {
            // setTint needs API 21; below that, and for types other than 4 and 5, the drawable
            // keeps its own color.
            if (Build.VERSION.SDK_INT >= 21) {
                if (type == 5) {
                    rightView.getDrawable().setTint(Color.parseColor("#FF8A00"));
                } else if (type == 4) {
                    rightView.getDrawable().setTint(Color.parseColor("#FFD242"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPeopleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until the host supplies an issue id.
                if (mIActPeopleList == null || mIActPeopleList.getPeopleListIssueId() == null) return;
                // Sends "2" for type 5 and "1" otherwise; for types 4 and 5 PeopleJoinActivity
                // loads by the issue id, not this value.
                String actId = "1";
                if (mActType == 5) actId = "2";
                PeopleJoinActivity.startThis(getContext(), mActType, actId, mIActPeopleList.getPeopleListIssueId());
            }
        });
    }

    public void dismissJoinPointsPop() {
        // to be override...
    }

    /**
     * Before setupJoinPeopleView has run, the stored layout is null, so this call returns at once.
     */
    public void updateJoinPeopleView() {
        setupJoinPeopleView(mActType, mPeopleLayout, mAvatarStackView, mRightView);
    }

}

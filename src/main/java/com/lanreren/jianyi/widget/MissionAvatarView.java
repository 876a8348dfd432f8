/*
 * Shows a user avatar in one of two styles: a plain image, or a mission image with an egg
 * decoration and a numeric level label. Every setup path ends in setup(String, int), where a
 * negative level selects the plain style and zero or more selects the mission style. The other two
 * entry points only turn their input into that level. The URL is handed to ImageLoadUtil for
 * whichever image view is visible, and the size of the level text can be set in XML.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanPersonMissionInfo;

/**
 * 用户头像视图，有任务等级时显示等级
 */
public class MissionAvatarView extends FrameLayout {

    private ImageView mAvatarImageView;
    private ImageView mMissionAvatarImageView;
    private ImageView mEggView;
    private TextView mLevelTextView;


    public MissionAvatarView(Context context) {
        this(context, null);
    }

    public MissionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MissionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_mission_avatar, this);
        mAvatarImageView = view.findViewById(R.id.avatarImageView);
        mMissionAvatarImageView = view.findViewById(R.id.missionAvatarImageView);
        mEggView = view.findViewById(R.id.avatarEggView);
        mLevelTextView = view.findViewById(R.id.levelTextView);

        TypedArray types = getContext().obtainStyledAttributes(attrs, R.styleable.MissionAvatarView);
        final int count = types.getIndexCount();
        // Only attributes actually present in XML are visited, so the level text keeps the
        // layout's size unless levelTextSize is given. A value of 0 is also ignored.
        for (int i = 0; i < count; ++i) {
            int attr = types.getIndex(i);
            if (attr == R.styleable.MissionAvatarView_levelTextSize) {
                float textSize = types.getDimension(attr, 0);
                if (textSize != 0) {
                    // getDimension already returns pixels, hence COMPLEX_UNIT_PX rather than
                    // scaling a second time.
                    mLevelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        }
        types.recycle();
    }

    // 恢复为正常头像的布局，靠左
    public void setNormalAvatarLeft() {
        // The cast holds only while the avatar image sits inside a ConstraintLayout in the
        // inflated layout. setup never resets these values, so the left placement stays for later
        // calls.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mAvatarImageView.getLayoutParams();
        layoutParams.matchConstraintPercentWidth = 0.7f;
        layoutParams.verticalBias = 0.2f;
        layoutParams.horizontalBias = 0.0f;
        mAvatarImageView.setLayoutParams(layoutParams);
    }

    public void setup(String avatar, BeanPersonMissionInfo missionInfo) {
        // Null info, an empty level name, or a name that is not an integer all leave -1, which
        // selects the plain style. A name of "3" gives level 3 and the text 3.
        int level = -1;
        if (missionInfo != null) {
            String levelStr = missionInfo.getCurLevelName();
            if (!TextUtils.isEmpty(levelStr)) {
                try {
                    level = Integer.parseInt(levelStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        setup(avatar, level);
    }

    public void setup(String avatarUrl, int missionLevel) {
        ImageView showListAvatarView;
        if (missionLevel < 0) {
            mAvatarImageView.setVisibility(VISIBLE);
            mMissionAvatarImageView.setVisibility(GONE);
            mLevelTextView.setVisibility(GONE);
            mEggView.setVisibility(GONE);
            showListAvatarView = mAvatarImageView;
        } else {
            mAvatarImageView.setVisibility(GONE);
            mMissionAvatarImageView.setVisibility(VISIBLE);
            mEggView.setVisibility(VISIBLE);
            mLevelTextView.setVisibility(VISIBLE);
            showListAvatarView = mMissionAvatarImageView;
        }

        ImageLoadUtil.loadAvatar(getContext(), avatarUrl, showListAvatarView);
        if (missionLevel >= 0) {
            // Level 0 still counts as a mission level and shows 0.
            mLevelTextView.setText("" + missionLevel);
        } else {
            mLevelTextView.setText("");
        }
    }

    public void setupAvatar(String url) {
        setup(url, -1);
    }

}

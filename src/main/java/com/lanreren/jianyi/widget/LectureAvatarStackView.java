/*
 * Shows up to four avatar images from a list of addresses, with no limit setting and no overflow
 * indicator. init inflates the layout and looks up the four views. setData then hides every slot
 * and reveals one per address in order, so a reused view doesn't keep old avatars.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class LectureAvatarStackView extends FrameLayout {

    public LectureAvatarStackView(Context context) {
        this(context, null);
    }

    public LectureAvatarStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LectureAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LectureAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    RoundedImageView mAvatar1View;
    RoundedImageView mAvatar2View;
    RoundedImageView mAvatar3View;
    RoundedImageView mAvatar4View;

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_avatar_stack, this);
        mAvatar1View = (RoundedImageView) findViewById(R.id.avatar1View);
        mAvatar2View = (RoundedImageView) findViewById(R.id.avatar2View);
        mAvatar3View = (RoundedImageView) findViewById(R.id.avatar3View);
        mAvatar4View = (RoundedImageView) findViewById(R.id.avatar4View);
        // The avatars are made non-clickable, so the image views themselves do not consume taps.
        mAvatar1View.setClickable(false);
        mAvatar2View.setClickable(false);
        mAvatar3View.setClickable(false);
        mAvatar4View.setClickable(false);

        // All slots start hidden until setData reveals them.
        mAvatar1View.setVisibility(GONE);
        mAvatar2View.setVisibility(GONE);
        mAvatar3View.setVisibility(GONE);
        mAvatar4View.setVisibility(GONE);

    }

    /**
     * A null or empty list hides the whole view, and a non-empty one shows it again. Addresses
     * past the fourth are ignored: six addresses show four avatars.
     */
    public void setData(List<String> avatarList) {
        if (avatarList == null || avatarList.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Every slot is hidden first, so a shorter list than the previous one leaves no stale
            // avatars behind.
            mAvatar1View.setVisibility(GONE);
            mAvatar2View.setVisibility(GONE);
            mAvatar3View.setVisibility(GONE);
            mAvatar4View.setVisibility(GONE);
            if (avatarList.size() > 0) {
                mAvatar1View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(0), mAvatar1View);
            }
            if (avatarList.size() > 1) {
                mAvatar2View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(1), mAvatar2View);
            }
            if (avatarList.size() > 2) {
                mAvatar3View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(2), mAvatar3View);
            }
            if (avatarList.size() > 3) {
                mAvatar4View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(3), mAvatar4View);
            }
        }
    }
}

/*
 * Shows up to seven avatar images from a list of addresses, plus a more indicator when the list is
 * longer than the configured maximum. The maximum comes from the asv_show_max attribute and
 * defaults to 7. setData first hides every slot, then reveals one slot per address within that
 * limit, so a view reused in a list never keeps earlier avatars.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class LecTeacherAvatarStackViewInList extends FrameLayout {

    public LecTeacherAvatarStackViewInList(Context context) {
        this(context, null);
    }

    public LecTeacherAvatarStackViewInList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LecTeacherAvatarStackViewInList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LecTeacherAvatarStackViewInList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Package-private so the generated binding class can assign them. ButterKnife.bind in init
     * fills them before the first use.
     */
    @BindView(8001)
    RoundedImageView mAvatar1View;
    @BindView(8002)
    RoundedImageView mAvatar2View;
    @BindView(8003)
    RoundedImageView mAvatar3View;
    @BindView(8004)
    RoundedImageView mAvatar4View;
    @BindView(8005)
    RoundedImageView mAvatar5View;
    @BindView(8006)
    RoundedImageView mAvatar6View;
    @BindView(8007)
    RoundedImageView mAvatar7View;
    @BindView(10007)
    TextView mMoreIndicatorView;

    /**
     * Upper bound on the avatars shown. Values above 7 still show at most seven, since there are
     * only seven slots.
     */
    private int mMaxShowCnt = 7;

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as root returns the view itself, so binding searches the
        // inflated children.
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.view_lec_teacher_avatar_stack_in_list, this);
        ButterKnife.bind(this, layoutView);
        mAvatar1View.setVisibility(GONE);
        mAvatar2View.setVisibility(GONE);
        mAvatar3View.setVisibility(GONE);
        mAvatar4View.setVisibility(GONE);
        mAvatar5View.setVisibility(GONE);
        mAvatar6View.setVisibility(GONE);
        mAvatar7View.setVisibility(GONE);
        mMoreIndicatorView.setVisibility(GONE);

        // Without attributes, as when built in code, the default of 7 is kept.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LectureAvatarStackViewInList);
            mMaxShowCnt = a.getInteger(R.styleable.LectureAvatarStackViewInList_asv_show_max, mMaxShowCnt);
            a.recycle();
        }
    }

    public void setData(List<String> avatarList) {
        // An empty or null list hides the whole view. The non-empty branch sets it back to
        // VISIBLE.
        if (avatarList == null || avatarList.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            mAvatar1View.setVisibility(GONE);
            mAvatar2View.setVisibility(GONE);
            mAvatar3View.setVisibility(GONE);
            mAvatar4View.setVisibility(GONE);
            mAvatar5View.setVisibility(GONE);
            mAvatar6View.setVisibility(GONE);
            mAvatar7View.setVisibility(GONE);
            mMoreIndicatorView.setVisibility(GONE);

            // The first avatar is shown whenever the list is non-empty, even if the maximum is 0
            // or below.
            if (avatarList.size() > 0) {
                mAvatar1View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(0), mAvatar1View);
            }
            // Slot k, counting from 0, is shown only when k is below mMaxShowCnt and the list has
            // more than k entries. With a maximum of 3 and five addresses, slots 0 to 2 show and
            // the rest stay hidden.
            if (0 + 1 >= mMaxShowCnt) {

            } else if (avatarList.size() > 1) {
                mAvatar2View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(1), mAvatar2View);
            }
            if (1 + 1 >= mMaxShowCnt) {

            } else if (avatarList.size() > 2) {
                mAvatar3View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(2), mAvatar3View);
            }
            if (2 + 1 >= mMaxShowCnt) {

            } else if (avatarList.size() > 3) {
                mAvatar4View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(3), mAvatar4View);
            }
            if (3 + 1 >= mMaxShowCnt) {

            } else if (avatarList.size() > 4) {
                mAvatar5View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(4), mAvatar5View);
            }
            if (4 + 1 >= mMaxShowCnt) {

            } else if (avatarList.size() > 5) {
                mAvatar6View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(5), mAvatar6View);
            }
            if (5 + 1 >= mMaxShowCnt) {

            } else if (avatarList.size() > 6) {
                mAvatar7View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(), avatarList.get(6), mAvatar7View);
            }

            // The indicator compares against the maximum, not the seven slots. A maximum of 3 with
            // five addresses shows it; a maximum of 10 with eight addresses shows seven avatars
            // and no indicator.
            if (avatarList.size() > mMaxShowCnt) {
                mMoreIndicatorView.setVisibility(VISIBLE);
            } else {
                mMoreIndicatorView.setVisibility(GONE);
            }

        }
    }
}

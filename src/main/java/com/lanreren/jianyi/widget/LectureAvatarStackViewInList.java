/*
 * Shows up to seven avatar images from a list of URLs, plus a more indicator when the list is
 * longer than the configured maximum. The inflated layout supplies seven image slots and the
 * indicator, and ButterKnife binds them into the annotated fields. init hides all of them and
 * reads the cap from XML. Each non-empty setData call first resets every slot to GONE and then
 * shows the first N, so a shorter list after a longer one leaves no stale avatars visible.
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

public class LectureAvatarStackViewInList extends FrameLayout {

    /**
     * Slots 1 to 7 are filled in list order. Each field is set by ButterKnife.bind in init and
     * becomes null again after unbind.
     */
    @BindView(R.id.avatar1View)
    RoundedImageView mAvatar1View;

    @BindView(R.id.avatar2View)
    RoundedImageView mAvatar2View;

    @BindView(R.id.avatar3View)
    RoundedImageView mAvatar3View;

    @BindView(R.id.avatar4View)
    RoundedImageView mAvatar4View;

    @BindView(R.id.avatar5View)
    RoundedImageView mAvatar5View;

    @BindView(R.id.avatar6View)
    RoundedImageView mAvatar6View;

    @BindView(R.id.avatar7View)
    RoundedImageView mAvatar7View;

    /**
     * Shown only when the list has more URLs than mMaxShowCnt. Its text is never set here, so it
     * shows whatever the layout gives it.
     */
    @BindView(R.id.moreIndicatorView)
    TextView mMoreIndicatorView;

    /**
     * 最多展示头像数，可由xml属性asv_show_max指定
     */
    private int mMaxShowCnt = 7;

    public LectureAvatarStackViewInList(Context context) {
        this(context, null);
    }

    public LectureAvatarStackViewInList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LectureAvatarStackViewInList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LectureAvatarStackViewInList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout as a child of this frame. The binding must
        // run after inflation or the fields stay null.
        View  view = LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_avatar_stack_in_list, this);
        ButterKnife.bind(this, view);
        // Every slot starts hidden, so an instance that setData has not yet fed shows no avatars.
        mAvatar1View.setVisibility(GONE);
        mAvatar2View.setVisibility(GONE);
        mAvatar3View.setVisibility(GONE);
        mAvatar4View.setVisibility(GONE);
        mAvatar5View.setVisibility(GONE);
        mAvatar6View.setVisibility(GONE);
        mAvatar7View.setVisibility(GONE);
        mMoreIndicatorView.setVisibility(GONE);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LectureAvatarStackViewInList);
            // Without the attribute the default of 7 stays. A value above 7 still shows at most
            // seven slots, because there are only seven fields.
            mMaxShowCnt = typedArray.getInteger(R.styleable.LectureAvatarStackViewInList_asv_show_max, mMaxShowCnt);
            typedArray.recycle();
        }
    }

    /**
     * A null or empty list hides the whole view and leaves the slots as they were; a later
     * non-empty list makes it visible again.
     */
    public void setData(List<String> avatarUrls) {
        if (avatarUrls != null && !avatarUrls.isEmpty()) {
            setVisibility(VISIBLE);
            mAvatar1View.setVisibility(GONE);
            mAvatar2View.setVisibility(GONE);
            mAvatar3View.setVisibility(GONE);
            mAvatar4View.setVisibility(GONE);
            mAvatar5View.setVisibility(GONE);
            mAvatar6View.setVisibility(GONE);
            mAvatar7View.setVisibility(GONE);
            mMoreIndicatorView.setVisibility(GONE);

            if (avatarUrls.size() > 0) {
                mAvatar1View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(0),
                        mAvatar1View);
            }
            // Slot k (0-based) needs both k < mMaxShowCnt and more than k URLs. The first slot
            // skips the cap test, so it shows even when the cap is 0 or less. Example: a cap of 4
            // with 6 URLs shows slots 1 to 4.
            if ((1 < mMaxShowCnt) && avatarUrls.size() > 1) {
                mAvatar2View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(1),
                        mAvatar2View);
            }
            if ((2 < mMaxShowCnt) && avatarUrls.size() > 2) {
                mAvatar3View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(2),
                        mAvatar3View);
            }
            if ((3 < mMaxShowCnt) && avatarUrls.size() > 3) {
                mAvatar4View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(3),
                        mAvatar4View);
            }
            if ((4 < mMaxShowCnt) && avatarUrls.size() > 4) {
                mAvatar5View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(4),
                        mAvatar5View);
            }
            if ((5 < mMaxShowCnt) && avatarUrls.size() > 5) {
                mAvatar6View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(5),
                        mAvatar6View);
            }
            if ((6 < mMaxShowCnt) && avatarUrls.size() > 6) {
                mAvatar7View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(6),
                        mAvatar7View);
            }

            // 最后的...头像
            if (avatarUrls.size() > mMaxShowCnt) {
                // Example: a cap of 4 with 6 URLs shows the indicator, while exactly 4 URLs does
                // not. The comparison is against the cap, not against how many slots were shown.
                mMoreIndicatorView.setVisibility(VISIBLE);
            } else {
                mMoreIndicatorView.setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }
}

/*
 * Shows up to three stacked avatar images from a list of URLs, and hides itself entirely when the
 * list is null or empty. Construction inflates the layout into this frame, binds the three image
 * fields through ButterKnife and hides them. setData then reveals and loads one slot per list
 * entry, in list order, and ignores entries past the third.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class ActAvatarStackView extends FrameLayout {
    @BindView(8001)
    RoundedImageView mAvatar1View;
    @BindView(8002)
    RoundedImageView mAvatar2View;
    @BindView(8003)
    RoundedImageView mAvatar3View;

    public ActAvatarStackView(Context context) {
        this(context, null);
    }

    public ActAvatarStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ActAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Passing this as the parent attaches the layout to this frame, so root is the frame
        // itself and the binding searches its inflated children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_act_avatar_stack, this);
        ButterKnife.bind(this, root);

        mAvatar1View.setVisibility(View.GONE);
        mAvatar2View.setVisibility(View.GONE);
        mAvatar3View.setVisibility(View.GONE);
    }

    public void setData(List<String> avatarList) {
        // This hides the whole view; a later non-empty list sets it VISIBLE again below.
        if (avatarList == null || avatarList.isEmpty()) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);

        // Resetting all three slots first means a shorter list after a longer one leaves no stale
        // avatar; e.g. a list of size 2 shows slots 1 and 2 and keeps slot 3 gone.
        mAvatar1View.setVisibility(View.GONE);
        mAvatar2View.setVisibility(View.GONE);
        mAvatar3View.setVisibility(View.GONE);

        // Always true here, because an empty list has already returned above.
        if (avatarList.size() > 0) {
            mAvatar1View.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAvatar(getContext(), avatarList.get(0), mAvatar1View);
        }

        if (avatarList.size() > 1) {
            mAvatar2View.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAvatar(getContext(), avatarList.get(1), mAvatar2View);
        }

        if (avatarList.size() > 2) {
            mAvatar3View.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAvatar(getContext(), avatarList.get(2), mAvatar3View);
        }
    }


}

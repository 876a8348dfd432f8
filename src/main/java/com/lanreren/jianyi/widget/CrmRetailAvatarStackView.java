/*
 * Shows up to six avatar images from a list of URLs, plus a more indicator when the list has more
 * than six entries. init inflates the layout into this frame, looks up the six avatar views and
 * the indicator by id, and hides them all through reset. setData resets again before revealing one
 * view per list entry in order, so a shorter list never leaves avatars from an earlier call. A
 * null or empty list leaves every child gone while the frame itself stays visible.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class CrmRetailAvatarStackView extends FrameLayout {

    private RoundedImageView mAvatar1View;
    private RoundedImageView mAvatar2View;
    private RoundedImageView mAvatar3View;
    private RoundedImageView mAvatar4View;
    private RoundedImageView mAvatar5View;
    private RoundedImageView mAvatar6View;
    private View mMoreView;

    public CrmRetailAvatarStackView(Context context) {
        this(context, null);
    }

    public CrmRetailAvatarStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrmRetailAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CrmRetailAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_crm_retail_avatar_stack, this);

        // root is this frame, because inflate attached the layout to it, so these lookups find the
        // inflated children.
        mAvatar1View = root.findViewById(R.id.avatar1View);
        mAvatar2View = root.findViewById(R.id.avatar2View);
        mAvatar3View = root.findViewById(R.id.avatar3View);
        mAvatar4View = root.findViewById(R.id.avatar4View);
        mAvatar5View = root.findViewById(R.id.avatar5View);
        mAvatar6View = root.findViewById(R.id.avatar6View);
        mMoreView = root.findViewById(R.id.picMoreIndicatorLayout);

        reset();
    }

    /**
     * GONE removes hidden slots from layout, so they take no space away from the avatars that are
     * shown.
     */
    private void reset(){
        mAvatar1View.setVisibility(View.GONE);
        mAvatar2View.setVisibility(View.GONE);
        mAvatar3View.setVisibility(View.GONE);
        mAvatar4View.setVisibility(View.GONE);
        mAvatar5View.setVisibility(View.GONE);
        mAvatar6View.setVisibility(View.GONE);
        mMoreView.setVisibility(View.GONE);
    }
    /**
     * Example: 7 entries show all six avatars and the indicator; 3 entries show avatars 1 to 3
     * only; entries after the sixth are never loaded.
     */
    public void setData(List<String> avatarList) {
        this.reset();

        if (avatarList == null || avatarList.isEmpty()) {
            return;
        }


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
        if (avatarList.size() > 3) {
            mAvatar4View.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAvatar(getContext(), avatarList.get(3), mAvatar4View);
        }
        if (avatarList.size() > 4) {
            mAvatar5View.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAvatar(getContext(), avatarList.get(4), mAvatar5View);
        }
        if (avatarList.size() > 5) {
            mAvatar6View.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadAvatar(getContext(), avatarList.get(5), mAvatar6View);
        }
        // The indicator appears only when there are more than six entries and shows no count.
        if (avatarList.size() > 6) {
            mMoreView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows up to five avatar images from a list of URLs, filled in list order into five slots looked
 * up from the inflated layout. init hides every slot, and each non-empty setData hides them again
 * before showing one slot per URL. A shorter list after a longer one therefore leaves none of the
 * old avatars visible. URLs past the fifth are ignored, and nothing marks that more exist.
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

/**
 * 消息头像列表View
 */
public class MsgAvatarStackView extends FrameLayout {
    /**
     * Set once in init from the inflated layout and used by setData. Slots 1 to 5 map to list
     * indices 0 to 4.
     */
    RoundedImageView mAvatar1View;
    RoundedImageView mAvatar2View;
    RoundedImageView mAvatar3View;
    RoundedImageView mAvatar4View;
    RoundedImageView mAvatar5View;

    public MsgAvatarStackView(Context context) {
        this(context, null);
    }

    public MsgAvatarStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MsgAvatarStackView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    private void init() {
        // Passing this as the root attaches the layout inside this frame, so the id lookups search
        // the newly added children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_msg_avatar_stack, this);
        mAvatar1View = view.findViewById(R.id.avatar1View);
        mAvatar2View = view.findViewById(R.id.avatar2View);
        mAvatar3View = view.findViewById(R.id.avatar3View);
        mAvatar4View = view.findViewById(R.id.avatar4View);
        mAvatar5View = view.findViewById(R.id.avatar5View);
        mAvatar1View.setVisibility(GONE);
        mAvatar2View.setVisibility(GONE);
        mAvatar3View.setVisibility(GONE);
        mAvatar4View.setVisibility(GONE);
        mAvatar5View.setVisibility(GONE);
    }


    /**
     * Null or empty hides the whole view, and a later non-empty call makes it visible again.
     */
    public void setData(List<String> avatarUrls) {
        if (avatarUrls != null && !avatarUrls.isEmpty()) {
            setVisibility(VISIBLE);
            // Hiding all five first matters because the checks below only ever turn slots on.
            mAvatar1View.setVisibility(GONE);
            mAvatar2View.setVisibility(GONE);
            mAvatar3View.setVisibility(GONE);
            mAvatar4View.setVisibility(GONE);
            mAvatar5View.setVisibility(GONE);
            // Example: three URLs show slots 1 to 3 and leave slots 4 and 5 hidden, while seven
            // URLs show all five.
            if (avatarUrls.size() > 0) {
                mAvatar1View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(0),
                        mAvatar1View);
            }
            if (avatarUrls.size() > 1) {
                mAvatar2View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(1),
                        mAvatar2View);
            }
            if (avatarUrls.size() > 2) {
                mAvatar3View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(2),
                        mAvatar3View);
            }
            if (avatarUrls.size() > 3) {
                mAvatar4View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(3),
                        mAvatar4View);
            }
            if (avatarUrls.size() > 4) {
                mAvatar5View.setVisibility(VISIBLE);
                ImageLoadUtil.loadAvatar(getContext(),
                        avatarUrls.get(4),
                        mAvatar5View);
            }
        } else {
            // The slots keep their last visibility and images while the whole frame is gone. They
            // are reset only by the next non-empty call.
            setVisibility(GONE);
        }
    }
}

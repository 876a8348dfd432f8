/*
 * Shows one advertisement picture as a pager page, loaded by URL, with an optional enter button.
 * The factories pack the arguments into a Bundle, onCreate reads them back into fields, and
 * onCreateView builds the view from those fields. Tapping the button sends this page's position to
 * the parent fragment through OnEnterClickListener, so the parent can match the tap to its own
 * data for that index.
 */
package com.lanreren.jianyi.ui.main.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseFragment;

public class AdPicImageFragment extends BaseFragment {
    public static final String EXTRA_IMG_ID = "image_id";
    public static final String EXTRA_HAS_CLICK = "has_click";
    public static final String EXTRA_IMG_URL = "image_url";
    public static final String EXTRA_POS = "pos";
    private int mResId;
    private String mUrl;
    private boolean mHasCLick;
    /**
     * Page index given at creation; it is the value passed to onClickEnter, so it must match the
     * index of the corresponding entry in the parent's lists.
     */
    private int mPos;

    public static AdPicImageFragment newInstance(int resId, boolean hasClick, int pos) {
        AdPicImageFragment fragment = new AdPicImageFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_IMG_ID, resId);
        args.putBoolean(EXTRA_HAS_CLICK, hasClick);
        args.putInt(EXTRA_POS, pos);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The values go in the arguments Bundle, which Android restores when it re-creates the
     * fragment, so they outlive a configuration change.
     */
    public static AdPicImageFragment newInstance(String url, boolean hasClick, int pos) {
        AdPicImageFragment fragment = new AdPicImageFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_IMG_URL, url);
        args.putBoolean(EXTRA_HAS_CLICK, hasClick);
        args.putInt(EXTRA_POS, pos);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by a factory: without arguments getArguments() is null
        // and these calls throw. Missing keys fall back to "", false and 0.
        mUrl = getArguments().getString(EXTRA_IMG_URL, "");
        mHasCLick = getArguments().getBoolean(EXTRA_HAS_CLICK, false);
        mPos = getArguments().getInt(EXTRA_POS, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad_pic_image, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        Button enterButton = view.findViewById(R.id.enterButton);

        // The button is wired only when a click target exists; otherwise it is GONE, so it takes
        // no space and cannot be tapped.
        if (mHasCLick) {
            enterButton.setVisibility(View.VISIBLE);
            enterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEnterClick();
                }
            });
        } else {
            enterButton.setVisibility(View.GONE);
        }

        // Any exception from image loading is printed and swallowed, so the page still returns its
        // view with an empty image.
        try {
            ImageLoadUtil.loadImage(getContext(), mUrl, imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    private void onEnterClick() {
        // A tap reaches a listener only when the parent fragment implements OnEnterClickListener;
        // if the fragment is hosted directly by an activity, or the parent lacks the interface,
        // the tap is dropped.
        if (getParentFragment() != null && getParentFragment() instanceof OnEnterClickListener) {
            ((OnEnterClickListener) getParentFragment()).onClickEnter(mPos);
        }
    }

    /**
     * Implemented by the hosting fragment to learn which page's enter button was tapped.
     */
    public interface OnEnterClickListener {
        void onClickEnter(int index);
    }
}

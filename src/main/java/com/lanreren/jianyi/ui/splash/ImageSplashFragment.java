/*
 * Shows one guide page for SplashActivity. newInstance puts a drawable id and a button flag into
 * the arguments, and onCreate reads them back. onCreateView displays the image and, when the flag
 * is set, a start button that calls the activity's userClickStartInGuide.
 */
package com.lanreren.jianyi.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseFragment;
import com.lanreren.jianyi.ui.main.splash.SplashActivity;

import java.util.Objects;

public class ImageSplashFragment extends BaseFragment {
    public static final String EXTRA_IMG_ID = "image_id";
    public static final String EXTRA_HAS_BUTTON = "has_button";

    private int mResId;
    private boolean mHasButton;

    public static ImageSplashFragment newInstance(int resId, boolean hasButton) {
        ImageSplashFragment imageFragment = new ImageSplashFragment();
        Bundle data = new Bundle();
        data.putInt(EXTRA_IMG_ID, resId);
        data.putBoolean(EXTRA_HAS_BUTTON, hasButton);
        imageFragment.setArguments(data);
        return imageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments keeps the values across fragment recreation; a missing id
        // reads as 0 and fails fast below.
        mResId = getArguments().getInt(EXTRA_IMG_ID, 0);
        mHasButton = getArguments().getBoolean(EXTRA_HAS_BUTTON, false);
        if (mResId == 0) {
            throw new IllegalArgumentException("Not find image res id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_splash_image, container, false);
        final ImageView imageView = (ImageView) root.findViewById(R.id.imageView);
        TextView startView = (TextView) root.findViewById(R.id.startView);
        imageView.setImageResource(mResId);
        // Only a page created with hasButton true shows the start button; in SplashActivity that
        // is the last page.
        startView.setVisibility(mHasButton ? View.VISIBLE : View.GONE);
        startView.setOnClickListener((view) -> {
            // A missing host activity, or a host other than SplashActivity, throws here; the
            // exception is printed and the click does nothing.
            try {
                ((SplashActivity)Objects.requireNonNull(getActivity())).userClickStartInGuide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return root;
    }
}

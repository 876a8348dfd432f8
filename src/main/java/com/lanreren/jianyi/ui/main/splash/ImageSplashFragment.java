/*
 * Shows one guide screen from a drawable resource, with an optional start control. The control
 * forwards taps to the hosting SplashActivity. The arguments are stored in a Bundle by newInstance
 * and read back in onCreate before the view is built.
 */
package com.lanreren.jianyi.ui.main.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseFragment;

import java.util.Objects;

public class ImageSplashFragment extends BaseFragment {
    public static final String EXTRA_IMG_ID = "image_id";
    public static final String EXTRA_HAS_BUTTON = "has_button";
    private int mResId;
    private boolean mHasButton;

    public static ImageSplashFragment newInstance(int resId, boolean hasButton) {
        ImageSplashFragment fragment = new ImageSplashFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_IMG_ID, resId);
        args.putBoolean(EXTRA_HAS_BUTTON, hasButton);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A resource id of 0 stands for "not supplied", either because the key is missing or
        // because 0 was passed.
        mResId = getArguments().getInt(EXTRA_IMG_ID, 0);
        mHasButton = getArguments().getBoolean(EXTRA_HAS_BUTTON, false);

        // Failing in onCreate exposes a missing image at creation time instead of leaving a blank
        // screen.
        if (mResId == 0)
            throw new IllegalArgumentException("Not find image res id");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_splash_image, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView startView = view.findViewById(R.id.startView);

        imageView.setImageResource(mResId);

        // GONE removes the control from the layout completely rather than only hiding it.
        startView.setVisibility(mHasButton ? View.VISIBLE: View.GONE);

        // The listener is set even when the control is hidden, but a GONE view gets no touch
        // events, so it only fires when mHasButton is true.
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This throws if the fragment is detached (requireNonNull) or if the host is not a
                // SplashActivity (cast). Both cases are caught and printed, so the tap is ignored.
                try {
                    ((SplashActivity)Objects.requireNonNull(getActivity())).userClickStartInGuide();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        return view;
    }
}

/*
 * Full-screen activity, opened through startThis, that shows TourOfMeFragment in fragmentContainer
 * and closes from a back view in its layout.
 */
package com.lanreren.jianyi.ui.tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityTourHomeBinding;
import com.lanreren.libshare.base.BaseActivity;

public class TourHomeActivity extends BaseActivity {
    private ActivityTourHomeBinding mBinding;

    /**
     * Needs only a Context; no extras are put on the intent.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, TourHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityTourHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            loadPage();
        }
        initListener();
    }

    private void loadPage() {
        TourOfMeFragment tourOfMeFragment = TourOfMeFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, tourOfMeFragment)
                .commit();
    }

    private void initListener() {
        mBinding.navBackView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gives the back view the same effect as the system back key.
                        onBackPressed();
                    }
                }
        );
    }
}

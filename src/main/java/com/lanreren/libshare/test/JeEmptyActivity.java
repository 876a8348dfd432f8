/*
 * Test screen that shows only an empty-state placeholder under a title bar, with the title text
 * supplied by whoever launches it.
 */
package com.lanreren.libshare.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.databinding.ActivityJeEmptyBinding;

public class JeEmptyActivity extends BaseActivity {

    private ActivityJeEmptyBinding mBinding;

    /**
     * The extra key written here must match the one read in onCreate; param1 becomes the title.
     */
    public static void startThis(Context from, String param1) {
        Intent intent = new Intent(from, JeEmptyActivity.class);
        intent.putExtra("extra_param1", param1);
        from.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding and set as the content before any bound view
        // is touched.
        mBinding = ActivityJeEmptyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.emptyView.showEmpty();

        // getStringExtra returns null when the activity is started without the extra, for example
        // other than through startThis.
        String param1 = getIntent().getStringExtra("extra_param1");
        mBinding.titleBar.setup(this, param1);


    }

}

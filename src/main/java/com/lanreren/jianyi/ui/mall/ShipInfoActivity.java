/*
 * Shows the shipping-information form by inflating its layout, and attaches no further behaviour
 * here.
 */
package com.lanreren.jianyi.ui.mall;

import android.os.Bundle;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseActivity;

//填写收货信息页面
public class ShipInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_info);
    }
}

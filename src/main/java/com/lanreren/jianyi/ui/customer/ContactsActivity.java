/*
 * Activity whose creation only runs the base activity setup and sets no layout of its own.
 */
package com.lanreren.jianyi.ui.customer;

import android.os.Bundle;

import com.lanreren.libshare.base.BaseActivity;

public class ContactsActivity extends BaseActivity{


    public static void startThis(){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

}

/*
 * Shows the static notification-permission introduction layout. onCreateView inflates it without
 * attaching, and the fragment manager adds it to the host container.
 */
package com.lanreren.jianyi.ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.base.BaseFragment;

public class NotificationIntroFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // No extra state is set up here; this only delegates to the base fragment.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_intro,container,false);
    }


}

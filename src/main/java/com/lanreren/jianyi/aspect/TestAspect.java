/*
 * Debug-only helpers. When ManiModuleConfig reports debug mode, showTestEntry reveals a test row
 * and its divider, relabels the row's first child and opens TestActivity on click; otherwise it
 * hides both views. The remaining members are a private permission-request sample, a fixed test
 * list builder and a native string getter.
 */
package com.lanreren.jianyi.aspect;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.model.BeanTest;
import com.lanreren.libshare.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import test.TestActivity;

public class TestAspect {

    public static boolean showTestEntry(BaseActivity activity, View baseView, View lineView) {

        // Returns false before touching anything when either view is null.
        if (baseView == null || lineView == null)
            return false;
        if (ManiModuleConfig.getInstance().mIsDebug) {

            // baseView must be a ViewGroup whose first child is a TextView, or these casts throw
            // ClassCastException.
            ViewGroup viewGroup = (ViewGroup) baseView;
            TextView textView = (TextView) viewGroup.getChildAt(0);
            textView.setText("dream");

            baseView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            setClickListener(activity, baseView);
            return true;
        } else {
            baseView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        return false;
    }

    private static void setClickListener(final BaseActivity activity, View baseTestView) {
        baseTestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured activity serves as the launch context, with "test" as the label and
                // null as the extra argument.
                TestActivity.startTheActivity(activity, "test", null);
            }
        });
    }

    private static void testPermTopHint(final BaseActivity activity) {
        // Only READ_CONTACTS is requested, and all three callbacks are empty, so the outcome
        // triggers nothing.
        final String[] permissionLists = new String[]{Manifest.permission.READ_CONTACTS};
        activity.performCodeWithPermission("扫一扫, 以便参加活动，报名会务二维码，如果扫码会务签到二维码，就会签到会务",
                "相机权限，存储权限，蓝牙权限，读写权限，读取通讯录权限", null, new BaseActivity.PermissionCallback() {
                    @Override
                    public void hasPermission() {
                    }

                    @Override
                    public void noPermission() {
                    }

                    @Override
                    public void onCancel() {
                    }
                }, permissionLists);
    }


    private static List<BeanTest> getTestList() {
        List<BeanTest> list = new ArrayList<>();
        // Builds three items with codes 0, 1 and 2 and messages such as "i is 0".
        for (int i = 0; i < 3; i++) {
            BeanTest bt = new BeanTest();
            bt.setCode(i);
            bt.setMessage("i is " + i);
            list.add(bt);
        }
        return list;
    }

    /**
     * Implemented in native code; calling it throws UnsatisfiedLinkError unless a library that
     * provides it has been loaded.
     */
    public static native String stringFromJNI();
}

/*
 * Connects an OutsideActivity to its layout. The constructor looks up the title text and the
 * WebView into the activity's fields and routes clicks on the left icon and the right text to its
 * onClick, and unbind undoes all of it. Construction must come after setContentView, because the
 * lookups search the window's decor view.
 */
package com.lanreren.jianyi.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class OutsideActivity_ViewBinding implements Unbinder {
    private OutsideActivity target;

    private View ivTitlebarLeftView;
    private View tvTitlebarRightView;

    public OutsideActivity_ViewBinding(OutsideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutsideActivity_ViewBinding(final OutsideActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field or method when its id is
        // absent from the layout.
        target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
        target.wvReview = Utils.findRequiredViewAsType(source, R.id.wv_review, "field 'wvReview'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
        ivTitlebarLeftView = view;
        // The debouncing listener keeps rapid repeat clicks from all being forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_titlebar_right, "method 'onClick'");
        tvTitlebarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OutsideActivity target = this.target;
        // A second unbind is refused with an exception rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitlebarCenter = null;
        target.wvReview = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // callbacks, which capture target.
        ivTitlebarLeftView.setOnClickListener(null);
        ivTitlebarLeftView = null;
        tvTitlebarRightView.setOnClickListener(null);
        tvTitlebarRightView = null;
    }
}

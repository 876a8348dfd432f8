/*
 * Wires LoginActivity's views for ButterKnife. The constructor finds each required view under the
 * given root, assigns the four annotated fields on the activity, and gives all eight clickable
 * views a DebouncingOnClickListener that forwards to LoginActivity.onClick. Each clickable view is
 * also kept in a field here so unbind can detach its listener. unbind clears target first, so
 * calling it a second time throws.
 */
package com.lanreren.jianyi.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginBtnLoginView;
    private View loginTvRegisterView;
    private View loginTvResetView;
    private View loginTvLoginByCodeView;
    private View popShareIvWechatView;
    private View popShareIvSinaView;
    private View popShareIvQqView;
    private View skipLoginView;

    /**
     * Searches from the window's decor view, so every id is looked up across the whole activity
     * layout.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error; castView then checks the view is a
        // Button.
        view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'login_btn_login' and method 'onClick'");
        target.login_btn_login = Utils.castView(view, R.id.login_btn_login, "field 'login_btn_login'", Button.class);
        loginBtnLoginView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a fast
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'login_tv_register' and method 'onClick'");
        target.login_tv_register = Utils.castView(view, R.id.login_tv_register, "field 'login_tv_register'", TextView.class);
        loginTvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The two input fields are bound without a listener, so no view field is kept for them
        // here.
        target.login_et_phone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'login_et_phone'", TextView.class);
        target.login_et_password = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'login_et_password'", TextView.class);
        // From here on, views are bound only for their click; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.login_tv_reset, "method 'onClick'");
        loginTvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_loginByCode, "method 'onClick'");
        loginTvLoginByCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_iv_wechat, "method 'onClick'");
        popShareIvWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_iv_sina, "method 'onClick'");
        popShareIvSinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_iv_qq, "method 'onClick'");
        popShareIvQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.skipLogin, "method 'onClick'");
        skipLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.login_btn_login = null;
        target.login_tv_register = null;
        target.login_et_phone = null;
        target.login_et_password = null;

        // Removing each listener drops its reference to the activity before the stored view is
        // released.
        loginBtnLoginView.setOnClickListener(null);
        loginBtnLoginView = null;
        loginTvRegisterView.setOnClickListener(null);
        loginTvRegisterView = null;
        loginTvResetView.setOnClickListener(null);
        loginTvResetView = null;
        loginTvLoginByCodeView.setOnClickListener(null);
        loginTvLoginByCodeView = null;
        popShareIvWechatView.setOnClickListener(null);
        popShareIvWechatView = null;
        popShareIvSinaView.setOnClickListener(null);
        popShareIvSinaView = null;
        popShareIvQqView.setOnClickListener(null);
        popShareIvQqView = null;
        skipLoginView.setOnClickListener(null);
        skipLoginView = null;
    }
}

/*
 * Deletes the signed-in account, but only after two gates: the notice checkbox must be ticked and
 * the confirm dialog must be accepted. The click handler checks both gates. deleteUser then sends
 * the request through LoginPresenter and shows a blocking progress HUD. onDeleteUser, called back
 * by the presenter, dismisses the HUD and toasts the outcome.
 */
package com.lanreren.jianyi.ui.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.databinding.ActivityJeUserDeleteBinding;
import com.lanreren.jianyi.ui.login.presenter.LoginPresenter;
import com.lanreren.jianyi.ui.login.view.UserDeleteView;
import com.lanreren.libshare.base.JeBaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * description：注销账户，须先勾选已知晓注销须知
 */
public class JeUserDeleteActivity extends JeBaseActivity implements UserDeleteView, View.OnClickListener {
    private ActivityJeUserDeleteBinding mBinding;
    private KProgressHUD mKProgressHUD;

    private LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityJeUserDeleteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The view is set before any request can start, so onDeleteUser has a receiver;
        // addPresenter then hands the presenter to the base activity.
        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setUserDeleteView(this);
        addPresenter(mLoginPresenter);
    }

    @Override
    protected void jeInitView() {
        mKProgressHUD = new KProgressHUD(this);
    }

    @Override
    protected void jeInitListener() {
        mBinding.titleBar.setup(this);

        mBinding.userDeleteView.setOnClickListener(this);
    }

    @Override
    protected void jeLoadData() {
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.userDeleteView) {
            // Without the tick, no request starts and no dialog appears.
            if (!mBinding.knowCheckBox.isChecked()) {
                JeToastUtil.toast("请先阅读并勾选注销须知");
                return;
            }
            JeDialogUtil.showConfirmDlg(this, null, "注销后账户数据将无法恢复，确认注销？",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button triggers the deletion; any other button
                            // does nothing here.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                deleteUser();
                            }
                        }
                    });
        }
    }

    private void deleteUser() {
        mLoginPresenter.deleteUser();
        // The request is sent first and the HUD shown right after. The HUD cannot be cancelled, so
        // the screen stays blocked until onDeleteUser dismisses it.
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍后…")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onDeleteUser(boolean success, int resultCode, String resultMsg) {
        // The HUD is dismissed in both branches, so a failed deletion leaves the screen usable
        // again.
        mKProgressHUD.dismiss();
        // 成功后由 presenter 登出并回到登录页
        if (success) {
            JeToastUtil.toast("账户已注销");
        } else {
            JeToastUtil.toast(resultMsg);
        }
    }
}

/*
 * Shows the app name and version, and turns taps on its rows into navigation or an update check.
 * onCreate fills the version texts and makes the activity the click listener for every row.
 * onClick tells the rows apart by comparing the clicked view with the binding's fields.
 * checkUpdate shows a HUD that VersionCheckUtil's success or failure callback dismisses.
 */
package com.lanreren.jianyi.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityAboutUsBinding;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.router.TermsRouter;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.jianyi.util.VersionCheckUtil;
import com.lanreren.libcore.callback.JeRetCallback2;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeToastUtil;

/**
 * 关于我们：应用名与版本，用户协议、隐私政策，检查更新
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding mBinding;
    private KProgressHUD mKProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mKProgressHUD = new KProgressHUD(this);

        String version = AppUtils.getVersionName(this);
        mBinding.tvAppNameVersion.setText(getString(R.string.je_app_name) + " v" + version);
        // Both texts use the same version name: the header puts the app name before it, and this
        // row shows only "v" and the version.
        mBinding.versionTextView.setText("v" + version);

        mBinding.userAgreementLayout.setOnClickListener(this);
        mBinding.privacyAgreementLayout.setOnClickListener(this);
        mBinding.llPaymentAgreement.setOnClickListener(this);
        mBinding.llProductIntro.setOnClickListener(this);
        mBinding.updateCheckLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The payment agreement row opens the same user terms as the user agreement row.
        if (v == mBinding.userAgreementLayout || v == mBinding.llPaymentAgreement) {
            TermsRouter.goUserTerms(this);
        } else if (v == mBinding.privacyAgreementLayout) {
            TermsRouter.goPrivacyPolicy(this);
        } else if (v == mBinding.llProductIntro) {
            // The product intro row opens the URL from H5LocHelper.getDownloadShareUrl in the
            // simple web view.
            SimpleWebViewActivity.startTheActivity(this, H5LocHelper.getDownloadShareUrl());
        } else if (v == mBinding.updateCheckLayout) {
            checkUpdate();
        }
    }

    private void checkUpdate() {
        mKProgressHUD.show();
        // The HUD is dismissed in both onSuccess and onFail, while onStart and onProgress leave it
        // showing.
        VersionCheckUtil.checkVersion(this, true, new JeRetCallback2() {
            @Override
            public void onStart(Object obj) {
            }

            @Override
            public void onSuccess(Object obj1, Object obj2, Object obj3) {
                mKProgressHUD.dismiss();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                mKProgressHUD.dismiss();
                // A failure with no message is reported as "already on the latest version".
                JeToastUtil.toast(errorMsg == null ? "已是最新版本" : errorMsg);
            }

            @Override
            public void onProgress(int index, long current, long total) {
            }
        });
    }
}

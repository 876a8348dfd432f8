/*
 * Exchanges a lecture certificate for points. The lecture ids and the display data arrive as
 * extras. onCreate wires one CertPresenter for both the query and exchange callbacks, draws a
 * thumbnail preview at once and keeps submit disabled. load requests the certificate types of the
 * lecture type, and the first type returned sets the points and enables submit. Submit shows a
 * progress HUD and exchanges for that type. On success a popup appears, and either of its buttons
 * opens the certificate list and finishes this page.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.databinding.ActivityLecCertificateExchangeBinding;
import com.lanreren.jianyi.model.BeanLecCertType;
import com.lanreren.jianyi.model.BeanLecCertificate;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.dialog.PopupCertExchangeSuccess;
import com.lanreren.jianyi.ui.lecture.presenter.CertPresenter;
import com.lanreren.jianyi.ui.lecture.view.CertExchangeView;
import com.lanreren.jianyi.ui.lecture.view.CertQueryView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopBtnTwoClickListener;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

/**
 * Exchanges a lecture's completion certificate for sunshine points: shows the certificate of the
 * lecture's type and the points it costs; on success the certificate list opens.
 */
public class LecCertificateExchangeActivity extends BaseActivity implements CertQueryView, CertExchangeView {
    private static final String EXTRA_LEC_ID = "lec_id";
    private static final String EXTRA_TYPE_ID = "type_id";
    private static final String EXTRA_USER_NAME = "user_name";
    private static final String EXTRA_AVATAR = "avatar";
    private static final String EXTRA_THEME = "theme";
    private static final String EXTRA_START = "start";
    private static final String EXTRA_END = "end";

    public static void startThis(Context context, long lectureId, long lecTypeId, String userName, String avatar,
                                 String theme, String startTime, String endTime) {
        Intent intent = new Intent(context, LecCertificateExchangeActivity.class);
        intent.putExtra(EXTRA_LEC_ID, lectureId);
        intent.putExtra(EXTRA_TYPE_ID, lecTypeId);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_AVATAR, avatar);
        intent.putExtra(EXTRA_THEME, theme);
        intent.putExtra(EXTRA_START, startTime);
        intent.putExtra(EXTRA_END, endTime);
        context.startActivity(intent);
    }

    private ActivityLecCertificateExchangeBinding mBinding;
    private CertPresenter mCertPresenter;
    private KProgressHUD mKProgressHUD;

    private long mLectureId;
    private long mLecTypeId;
    private String mUserName;
    private String mAvatar;
    private String mTheme;
    /**
     * Null until the type query returns a non-empty list. Submit ignores clicks while it is null.
     */
    private BeanLecCertType mCertType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLecCertificateExchangeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        // Missing extras default to 0 for both ids.
        mLectureId = intent.getLongExtra(EXTRA_LEC_ID, 0);
        mLecTypeId = intent.getLongExtra(EXTRA_TYPE_ID, 0);
        mUserName = intent.getStringExtra(EXTRA_USER_NAME);
        mAvatar = intent.getStringExtra(EXTRA_AVATAR);
        mTheme = intent.getStringExtra(EXTRA_THEME);

        mCertPresenter = new CertPresenter();
        mCertPresenter.setCertQueryView(this);
        mCertPresenter.setCertExchangeView(this);
        addPresenter(mCertPresenter);
        mKProgressHUD = new KProgressHUD(this);

        initView();
        initListener();
        load();
    }

    private void initView() {
        mBinding.titleBar.setup(this, "兑换证书");
        ImageView certView = new ImageView(this);
        certView.setAdjustViewBounds(true);
        // The thumbnail is built synchronously with a null template picture, so it appears before
        // any network result.
        certView.setImageBitmap(LectureUtil.generateCertificatePicThumb(this, mLecTypeId, null, mUserName, mAvatar, mTheme));
        mBinding.certificatePicLayout.addView(certView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stays disabled until a certificate type is known.
        mBinding.submitView.setEnabled(false);
    }

    private void initListener() {
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCertType == null) {
                    return;
                }
                // The HUD is dismissed in onExchangeCert on both the success and the failure path.
                mKProgressHUD.show();
                mCertPresenter.exchangeCert(mLectureId, mCertType.getId());
            }
        });
    }

    private void load() {
        // emptyView covers the content while the type list loads.
        mBinding.emptyView.show(true);
        mCertPresenter.getLecCertType(mLecTypeId);
    }

    /**
     * Does nothing: this page requests only the type list.
     */
    @Override
    public void onGetCertList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecCertificate> list) {
    }

    @Override
    public void onGetCertTypeList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecCertType> list) {
        if (!success) {
            // Retry calls load again, which shows the loading state and re-sends the type request.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load();
                }
            });
            return;
        }
        // Hidden first, then shown again with text only when no type exists.
        mBinding.emptyView.hide();
        if (list == null || list.isEmpty()) {
            mBinding.emptyView.showEmptyOnlyText("该会务暂无可兑换的证书");
            return;
        }
        // Only the first type is used. With two types, the first one's points and id are used and
        // the second is ignored.
        mCertType = list.get(0);
        mBinding.pointsToConsumeTextView.setText(mCertType.getPoints() + " 阳光");
        mBinding.submitView.setEnabled(true);
    }

    @Override
    public void onExchangeCert(boolean success, int code, String msg) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        // Disabled after success, so a second tap cannot send another exchange before the page
        // finishes.
        mBinding.submitView.setEnabled(false);
        // Both popup buttons do the same thing: dismiss, open the certificate list and finish this
        // page.
        JeDialogUtil.getPopupWindow(this, new PopupCertExchangeSuccess(this, new OnPopBtnTwoClickListener() {
            @Override
            public void onClickLeft(@NonNull BasePopupView popupView, @NonNull View btnView, @Nullable Object data) {
                popupView.dismiss();
                LecMyLecCertificateActivity.startThis(LecCertificateExchangeActivity.this);
                finish();
            }

            @Override
            public void onClickRight(@NonNull BasePopupView popupView, @NonNull View btnView, @Nullable Object data) {
                popupView.dismiss();
                LecMyLecCertificateActivity.startThis(LecCertificateExchangeActivity.this);
                finish();
            }
        })).show();
    }
}

/*
 * Full-screen dialog that lets a user submit an invite code once, for the account identified by
 * the token, phone and client id passed to newInstance. Submit first asks for confirmation.
 * realSubmit then validates the arguments and the typed code and calls
 * UserPresenter.updateUserInviter, whose answer comes back to onUpdateInviter. Success sets
 * mIsInviteOk, which is saved and restored across recreation so the dialog keeps showing the
 * submitted text. Every dismissal tells the host activity through OnEndListener.
 */
package com.lanreren.jianyi.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentInviteCodeWriteBinding;
import com.lanreren.libshare.base.JeBaseDialogFragment;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.dlg.OnJeDialogListener;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.Map;

public class JeInviteCodePutDialogFragment extends JeBaseDialogFragment implements UserUpdateView {

    private FragmentInviteCodeWriteBinding mBinding;
    private UserPresenter mUserPresenter;
    private KProgressHUD mKProgressHUD;

    private String mPhone;
    private String mClientId;
    private String mToken;

    private OnEndListener mListener;
    private boolean mIsInviteOk = false;
    /**
     * Key for saving mIsInviteOk, so a recreated fragment remembers that the code was already
     * accepted.
     */
    private static final String KEY_INVITE_OK = "invite_ok";

    /**
     * The token is stored under "extra_param1" and read back with the phone and client id in
     * onCreateView; realSubmit refuses to send if any of the three is missing.
     */
    public static JeInviteCodePutDialogFragment newInstance(String token, String phone, String clientId) {
        Bundle args = new Bundle();
        args.putString("extra_phone", phone);
        args.putString("client_id", clientId);
        args.putString("extra_param1", token);

        JeInviteCodePutDialogFragment fragment = new JeInviteCodePutDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement OnEndListener, or this cast throws ClassCastException
        // when the fragment attaches.
        mListener = (OnEndListener) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullScreen();

        // Restored here so that after recreation jeInitView shows the submitted text instead of
        // hiding the empty view.
        if (savedInstanceState != null) {
            mIsInviteOk = savedInstanceState.getBoolean(KEY_INVITE_OK, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInviteCodeWriteBinding.inflate(inflater, container, false);
        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserUpdateView(this);
        addPresenter(mUserPresenter);

        mPhone = getArguments().getString("extra_phone");
        mClientId = getArguments().getString("client_id");
        mToken = getArguments().getString("extra_param1");

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_INVITE_OK, mIsInviteOk);
    }

    @Override
    protected void jeInitView() {
        mKProgressHUD = new KProgressHUD(requireContext());

        if (mIsInviteOk) {
            showInviteOkView();
        } else {
            mBinding.emptyView.hide();
        }
    }

    @Override
    protected void jeInitListener() {
        mBinding.titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void jeLoadData() {

    }

    @Override
    public void onFillInUserInfo(boolean isSuccess, int errorCode, String errorMessage, Map<String, String> map) {

    }

    @Override
    public void onUpdateUser(boolean isSuccess, int errorCode, String errorMessage, Map<String, String> map) {

    }

    @Override
    public void onUpdateAvatar(boolean isSuccess, int errorCode, String errorMessage, String avatarUrl) {

    }

    @Override
    public void onUpdateInviter(boolean isSuccess, int errorCode, String errorMessage, String inviterCode) {
        // The HUD is closed first in both branches. On success the flag is set before the hint
        // dialog opens, so a recreation while the hint is showing keeps the submitted state. The
        // fragment itself is dismissed only when the user confirms the hint.
        mKProgressHUD.dismiss();

        if (isSuccess) {
            mIsInviteOk = true;
            showInviteOkView();

            String inviteCode = getString(R.string.app_invite_code);
            String okHint = inviteCode + "提交成功!";

            JeDialogUtil.showJeHintDialog(requireContext(), null, okHint, new OnJeDialogListener() {
                @Override
                public void onClickConfirm(Dialog dialog, View view, String clipStr) {
                    super.onClickConfirm(dialog, view, clipStr);
                    dismiss();
                }
            });
        } else {
            JeToastUtil.toast(errorMessage);
        }
    }

    /**
     * Asks for confirmation first because the code cannot be changed later; only the confirm
     * button leads on to realSubmit.
     */
    private void submit() {
        String inviteCode = getString(R.string.app_invite_code);
        String hint = inviteCode + "提交后就不能修改了,请确认？";
        JeDialogUtil.showJeAlertDialog(requireContext(), null, hint, new OnJeDialogListener() {
            @Override
            public void onClickConfirm(Dialog dialog, View view, String clipStr) {
                super.onClickConfirm(dialog, view, clipStr);
                realSubmit();
            }
        });
    }

    private void realSubmit() {
        String code = mBinding.inviteCodeEditText.getText().toString().trim();
        // mPhone, mClientId and mToken come from the arguments, not the form, so these toasts
        // report missing or bad arguments. Only the invite code is typed by the user, and it is
        // trimmed, so a code of spaces alone counts as empty.
        if (mPhone == null || mPhone.trim().length() < 1) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (!InputCheckUtil.isMobileNO(mPhone)) {
            JeToastUtil.toast(getResources().getString(R.string.mobile_error), false);
            return;
        }
        if (TextUtils.isEmpty(mClientId)) {
            JeToastUtil.toast("uid 信息缺失", false);
            return;
        }
        if (TextUtils.isEmpty(mToken)) {
            JeToastUtil.toast("token 信息缺失", false);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            JeToastUtil.toast(getString(R.string.put_app_invite_code), false);
            return;
        }

        // The request starts before the HUD is shown, and onUpdateInviter closes the HUD on either
        // result.
        mUserPresenter.updateUserInviter(mToken, mClientId, code);
        mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍后…")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // onDismiss runs on each close, whether from the back button, skip, or confirming the
        // success hint, so the host hears once per dismissal.
        if(mListener != null) {
            mListener.onEndInvitePage();
        }
    }

    private void showInviteOkView() {
        String inviteCode = getString(R.string.app_invite_code);
        String okHint = inviteCode + "已提交";
        mBinding.emptyView.showEmptyOnlyText(new String[]{okHint});
    }

    public interface OnEndListener {

        void onEndInvitePage();
    }
}

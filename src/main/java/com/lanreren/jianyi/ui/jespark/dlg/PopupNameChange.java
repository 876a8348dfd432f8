/*
 * Lets the user correct their real name and ID card number in a centered popup, and submits both
 * with a gender worked out from the ID number. onCreate creates the two presenters and attaches
 * this popup as their view before initView and initListener run, so replies can reach it. The form
 * starts from the stored user, and the male/female indicator follows the ID field on every edit.
 * Submission goes through UserAuthPresenter; its reply arrives in onUpdateUserReal, which hides
 * the progress HUD and, on success, reports true to the listener and closes the popup.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.PopNameChangeInSparkBinding;
import com.lanreren.jianyi.localmodel.BeanUserUpdateInput;
import com.lanreren.jianyi.ui.comm.presenter.UserAuthPresenter;
import com.lanreren.jianyi.ui.comm.view.UserAuthView;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserView;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;

public class PopupNameChange extends CenterPopupView implements UserView, UserAuthView {
    private Activity mActivity;
    private PopNameChangeInSparkBinding mBinding;
    private OnPopupListener mListener;
    private UserPresenter mUserPresenter;
    /**
     * Created in initView and shown by submit; onUpdateUserReal is the only place that hides it.
     */
    private KProgressHUD mKProgressHUD;
    private UserAuthPresenter mUserAuthPresenter;


    /**
     * The listener may be null; onUpdateUserReal checks it before use.
     */
    public PopupNameChange(Activity activity, OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_name_change_in_spark;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = PopNameChangeInSparkBinding.bind(getPopupImplView());
        mUserPresenter = new UserPresenter();
        mUserPresenter.setUserView(this);
        mUserAuthPresenter = new UserAuthPresenter();
        mUserAuthPresenter.setUserAuthView(this);
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(getContext());
        // The form is prefilled from the stored user, and the HUD is created here before any
        // submit can show it.
        BeanUser beanUser = JeUserUtil.getUser();
        mBinding.realNameEditText.setText(beanUser.getRealName());
        mBinding.idCardEditText.setText(beanUser.getIdCard());
        // Called directly because the TextWatcher is attached only later, in initListener, so the
        // setText above does not fire it.
        updateSexViewByIdCard(beanUser.getIdCard());
    }

    private void initListener() {

        mBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                dismiss();
            }
        });

        mBinding.idCardEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // setBackgroundTintList exists only from API 21, so older devices keep the field's
                // default look; otherwise focus switches between one tint while focused and
                // another when not.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (hasFocus) {
                        v.setBackgroundTintList(ColorStateList.valueOf(0xFFE03807));
                    } else {
                        v.setBackgroundTintList(ColorStateList.valueOf(0xFFFC7501));
                    }
                }
            }
        });

        mBinding.realNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (hasFocus) {
                        v.setBackgroundTintList(ColorStateList.valueOf(0xFFE03807));
                    } else {
                        v.setBackgroundTintList(ColorStateList.valueOf(0xFFFC7501));
                    }
                }
            }
        });

        mBinding.submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                submit();
            }
        });
        // The sex indicator is re-evaluated after every edit from the trimmed text, so partial or
        // cleared input updates it at once.
        mBinding.idCardEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = s.toString().trim();
                updateSexViewByIdCard(idCard);
            }
        });
    }

    private void loadData() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void submit() {
        // Both fields are trimmed before sending, the same trimming the sex indicator uses.
        String realName = mBinding.realNameEditText.getText().toString().trim();
        String idCard = mBinding.idCardEditText.getText().toString().trim();
        // Sex is recomputed from the submitted ID with default 0 and turned into a gender string,
        // so the gender sent always follows the ID being sent rather than any earlier value.
        int sex = InputCheckUtil.getSexFromIdCard(idCard, 0);
        String gender = JeTextUtil.getSexStr(sex);
        // The HUD is shown only when the presenter returns true; on false no HUD appears and the
        // popup stays as it is.
        if(mUserAuthPresenter.updateRealNameAndIdCard(realName,idCard,gender)) {
            mKProgressHUD.show();
        }
    }

    @Override
    public void onUpdateUserReal(boolean result, int errorCode, String message, BeanUserUpdateInput updateInput) {
        // Hidden before the result is checked, so the HUD clears on both success and failure.
        mKProgressHUD.dismiss();
        if(result) {
            JeToastUtil.toast("更新成功");
            // The listener is only ever told true; a failure keeps the popup open and shows the
            // returned message, so the user can correct the input and submit again.
            if(mListener!=null) {
                mListener.onPopupResult(true);
            }
            dismiss();
        }else{
            JeToastUtil.toast(message);
        }
    }

    @Override
    public void onGetUserInfo(boolean success, int error, String message, BeanUser clientUser) {

    }

    private void updateSexViewByIdCard(String idCard) {
        // 1 = male, 2 = female, anything else unknown
        int sex = InputCheckUtil.getSexFromIdCard(idCard, 0);
        // Any result other than 1 or 2, including the default 0, hides both indicators.
        if (sex == 2) {
            mBinding.maleView.setVisibility(View.GONE);
            mBinding.femaleView.setVisibility(View.VISIBLE);
        } else if (sex == 1) {
            mBinding.maleView.setVisibility(View.VISIBLE);
            mBinding.femaleView.setVisibility(View.GONE);
        } else {
            mBinding.maleView.setVisibility(View.GONE);
            mBinding.femaleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAuthRealNameUser(boolean result, int errorCode, String message) {

    }

    @Override
    public void onGetAuthorities(boolean result, int errorCode, String message, BeanAuthoritiesData authoritiesData) {

    }
}

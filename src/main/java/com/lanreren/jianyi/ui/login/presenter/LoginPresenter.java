/*
 * Drives the login screens' network actions: password, verification-code and third-party login,
 * registration, password reset, account deletion, visitor and refreshed tokens, and binding a
 * device after a phone-code check. Each public method gathers the secret, device id and push token
 * where needed and hands a ModelCallback to LoginModel. Most of the returned calls are registered
 * with addCall. Callbacks parse the JSON body with the shared Gson into BeanResponse and report a
 * success flag, code and message to the one view interface that action belongs to. Views are
 * attached through setters and read when a reply arrives, so a reply reaches whichever view is set
 * at that moment.
 */
package com.lanreren.jianyi.ui.login.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.jianyi.ui.login.model.LoginModel;
import com.lanreren.jianyi.ui.login.view.AddDeviceView;
import com.lanreren.jianyi.ui.login.view.LoginView;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.jianyi.ui.login.view.TokenView;
import com.lanreren.jianyi.ui.login.view.UserDeleteView;
import com.lanreren.jianyi.ui.login.view.VisitorTokenView;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.presenter.JeAuthUtil;
import com.lanreren.libshare.model.BeanLoginData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.DeviceUtil;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;

public class LoginPresenter extends BasePresenter {

    /**
     * One Gson instance is reused by every callback below to turn response bodies into
     * BeanResponse objects; the TypeToken in each callback picks the data type.
     */
    final Gson gson = new Gson();

    /**
     * Created once in the constructor and used for every request, so it is never null after
     * construction.
     */
    private LoginModel mLoginModel;

    /**
     * Shared target for the three login flows, registration and password reset; replies read this
     * field when they arrive, not when the request is sent.
     */
    private LoginView mLoginView;

    private TokenView mTokenView;

    private VisitorTokenView mVisitorTokenView;

    private AddDeviceView mAddDeviceView;

    private UserDeleteView mUserDeleteView;


    public LoginPresenter() {
        mLoginModel = new LoginModel();
    }


    /**
     * Two-step flow: the phone and code are first checked with the "deviceCheck" type, and only a
     * passing check leads on to addDeviceReal, which registers this device; a failure of either
     * step ends in onAddDevice(false, ...).
     */
    public void addDevice(final String phone, final String vCode, final String pushClientId
            , final String pushAccessToken) {
        final String deviceId = DeviceUtil.getDeviceId();
        // A fresh PhoneVCodePresenter is made per call with the anonymous listener below as its
        // view, so only onCheckPhoneVCode matters for this flow.
        PhoneVCodePresenter vCodePresenter = new PhoneVCodePresenter();

        vCodePresenter.setPhoneVCodeView(new PhoneVCodeView() {

            @Override
            public void onRequestPhoneVCode(boolean success, int errorCode, String errorMsg, String smsCodeType) {
            }

            @Override
            public void onCheckPhoneVCode(boolean success, int errorCode, String errorMsg, String resignFlag, String resignToken) {
                // A check reply that arrives while the add-device view is out is dropped, so
                // neither the second request nor a failure report happens.
                if (isOut(mAddDeviceView)) {
                    return;
                }
                // On success the resign token from the check is handed on to the device request.
                if (success) {
                    // 不判断resignFlag

                    addDeviceReal(resignToken, vCode, pushClientId, pushAccessToken);

                } else {
                    if (!isOut(mAddDeviceView)) {
                        mAddDeviceView.onAddDevice(false, errorCode, errorMsg);
                    }
                }
            }
        });
        // The check starts only after the listener is set, so its reply has somewhere to go.
        vCodePresenter.checkPhoneVCode(phone, vCode, "deviceCheck");

    }

    /**
     * Sends "android" as the platform along with the device id and the push client id and token;
     * the reply's code is compared with JeConstants.CODE_NET_SUCCESS directly rather than through
     * requestSuccess.
     */
    private void addDeviceReal(final String resignToken, final String vCode,
                               final String pushClientId, final String pushAccessToken) {
        final String deviceId = DeviceUtil.getDeviceId();

        mLoginModel.addDevice("android", deviceId,
                pushClientId, pushAccessToken, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {

                        Type type = new TypeToken<BeanResponse>() {
                        }.getType();
                        BeanResponse data = gson.fromJson(resultState.getContent(), type);
                        // Any other code is passed to the view as a failure carrying the server's
                        // own code and message.
                        if (data.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            if (mAddDeviceView != null) {
                                mAddDeviceView.onAddDevice(true, data.getCode(), data.getMessage());
                            }
                        } else {
                            if (mAddDeviceView != null) {
                                mAddDeviceView.onAddDevice(false, data.getCode(), data.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (mAddDeviceView != null) {
                            // Transport failures are reported with CODE_NET_ERROR and a fixed
                            // message instead of details from resultState.
                            mAddDeviceView.onAddDevice(false, JeConstants.CODE_NET_ERROR, "网络异常");
                        }
                    }
                });
    }


    /**
     * Asks the server to delete the current account; only a successful reply also logs the user
     * out locally.
     */
    public void deleteUser() {
        addCall(mLoginModel.deleteUser(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Unlike the view-specific checks elsewhere, this uses the no-argument isOut(),
                // and the view itself is null-checked below.
                if (isOut()) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse data = gson.fromJson(resultState.getContent(), type);

                // requestSuccess picks the branch; the server's code and message reach the view
                // either way.
                if (requestSuccess(data)) {
                    if (mUserDeleteView != null) {
                        mUserDeleteView.onDeleteUser(true, data.getCode(), data.getMessage());
                    }
                    // Runs after onDeleteUser, so the view hears the result before
                    // LoginoutUtil.logout(false, true) runs.
                    LoginoutUtil.logout(false, true);
                } else {

                    if (mUserDeleteView != null) {
                        mUserDeleteView.onDeleteUser(false, data.getCode(), data.getMessage());
                    }

                }
            }


            @Override
            public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                if (isOut()) {
                    return;
                }

                if (mUserDeleteView != null) {
                    mUserDeleteView.onDeleteUser(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason));
                }
            }
        }));
    }


    /**
     * Validation order: a null phone or password is reported to the view with CODE_INPUT_ERROR,
     * while an empty or malformed phone or an empty password only shows a toast and returns
     * without any view callback.
     */
    public void loginByPasswd(String phone, String passwd) {
        if (phone == null || passwd == null) {
            if (mLoginView != null) {
                mLoginView.onLoginByPasswd(false, JeConstants.CODE_INPUT_ERROR, "手机或密码为空", null,null);
            }
            return;
        }

        // Trimmed before the checks, so a password of "   " becomes "" and stops at the
        // empty-password toast below.
        phone = phone.trim();
        passwd = passwd.trim();

        //判空，符合
        if (phone.length() < 1) {
            JeToastUtil.toast(getString(R.string.mobile_error));
            return;
        }

        if (!InputCheckUtil.isMobileNO(phone)) {
            JeToastUtil.toast(getString(R.string.mobile_error), false);

            return;
        }

        if (passwd.equals("")) {
            JeToastUtil.toast("请输入密码！", false);
            return;
        }

        // The phone is saved only after it passed validation and before the request is sent, so it
        // is kept even if this login then fails.
        PrefUtils.setString(getAppContext(), "last_try_login_phone", phone);
        final String secret = JeAuthUtil.getSecret();

        final String deviceId = DeviceUtil.getDeviceId();

        String umengToken = DeviceUtil.getUmengToken();
        // The mode argument "0" goes with a filled password and an empty code; the code path sends
        // "1" with the opposite, and the four nulls leave the third-party fields unset.
        addCall(mLoginModel.login(  secret,  phone,  passwd,  "",  "0"
                        , null, null, null,null,
                deviceId,umengToken
                , new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mLoginView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanLoginData>>() {
                        }.getType();
                        BeanResponse<BeanLoginData> data = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(data)) {
                            // The view gets back the same deviceId that went out with the request.
                            mLoginView.onLoginByPasswd(true, data.getCode(), data.getMessage(), data.getData(),deviceId);
                        } else {
                            // 4101 (a new device) carries the user and token that the device check needs
                            mLoginView.onLoginByPasswd(false, data.getCode(), data.getMessage(), data.getData(), deviceId);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                        if (isOut(mLoginView)) {
                            return;
                        }

                        // No login data on a transport failure, but the device id is still passed.
                        mLoginView.onLoginByPasswd(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason), null, deviceId);
                    }
                }));
    }


    /**
     * Same checks and flow as loginByPasswd, with the verification code in place of the password
     * and mode "1"; every failure reported to the view here carries null data.
     */
    public void loginByVCode(final String phone, final String vCode) {
        if (phone == null || vCode == null) {
            if (mLoginView != null) {
                mLoginView.onLoginByVCode(false, JeConstants.CODE_INPUT_ERROR, "手机或验证码为空", null, null);
            }
            return;
        }

        String phone2=phone.trim();
        final String vCode2=vCode.trim();

        //判空，符合
        if (phone2.length() < 1) {
            JeToastUtil.toast(getString(R.string.mobile_error));
            return;
        }

        if (!InputCheckUtil.isMobileNO(phone2)) {
            JeToastUtil.toast(getString(R.string.mobile_error), false);

            return;
        }

        if (vCode2.equals("")) {
            JeToastUtil.toast("请输入验证码！", false);
            return;
        }

        PrefUtils.setString(getAppContext(), "last_try_login_phone", phone2);
        final String secret = JeAuthUtil.getSecret();

        final String deviceId = DeviceUtil.getDeviceId();

        String umengToken= DeviceUtil.getUmengToken();
        addCall(mLoginModel.login(secret, phone2, "", vCode2,  "1"
                        , null, null, null,null,
                deviceId,umengToken
                , new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mLoginView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanLoginData>>() {
                        }.getType();
                        BeanResponse<BeanLoginData> data = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(data)) {
                            mLoginView.onLoginByVCode(true, data.getCode(), data.getMessage(), data.getData(),deviceId);
                        } else {
                            mLoginView.onLoginByVCode(false, data.getCode(), data.getMessage(), null,deviceId);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                        if (isOut(mLoginView)) {
                            return;
                        }

                        mLoginView.onLoginByVCode(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason), null,deviceId);
                    }
                }));
    }


    /**
     * Logs in with a third-party account: the platform is mapped to a provider code sent as the
     * mode argument and to a provider name handed back to the view, and uid, icon url, name and
     * gender from thirdInfo fill the profile fields; phone, password and code are sent empty.
     */
    public void loginByThird(final String platform, final UmengInfoModel thirdInfo) {
        if (platform == null || thirdInfo == null) {
            if (mLoginView != null) {
                mLoginView.onLoginByThird(false, JeConstants.CODE_INPUT_ERROR, "第三方平台信息为空", null, platform, thirdInfo,"",null);
            }
            return;
        }

        String accountProvider=LoginoutUtil.getAccountProviderCode(platform);
        final String account_provider=LoginoutUtil.getAccountProvider(platform);
        final String secret = JeAuthUtil.getSecret();

        final String deviceId = DeviceUtil.getDeviceId();

        String umengToken= DeviceUtil.getUmengToken();
        addCall(mLoginModel.login(secret, "", "", "",  accountProvider, thirdInfo.getUid()
                        , thirdInfo.getIconurl(), thirdInfo.getName(),thirdInfo.getGender(),
                deviceId,umengToken
                , new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mLoginView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        // The body is first read with Object data, so a failure reply is judged
                        // without binding its data to BeanLoginData.
                        BeanResponse<Object> data = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(data)) {
                            // Only after success is the same body parsed a second time into
                            // BeanLoginData for the view.
                            Type type2 = new TypeToken<BeanResponse<BeanLoginData>>() {
                            }.getType();
                            BeanResponse<BeanLoginData> data2 = gson.fromJson(resultState.getContent(), type2);
                            mLoginView.onLoginByThird(true, data2.getCode(), data2.getMessage(), data2.getData(), platform, thirdInfo,account_provider,deviceId);
                        } else {
                            mLoginView.onLoginByThird(false, data.getCode(), data.getMessage(), null, platform, thirdInfo,account_provider,deviceId);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                        if (isOut(mLoginView)) {
                            return;
                        }

                        mLoginView.onLoginByThird(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason), null, platform, thirdInfo,account_provider,deviceId);
                    }
                }));
    }


    /**
     * Sends a registration with no input checks; phone, code and password must be non-null, since
     * trim() on null throws a NullPointerException before any request, while invite is passed on
     * untrimmed.
     */
    public void userRegister(String phone, String vCode, String passwd, String invite) {
        phone = phone.trim();
        passwd = passwd.trim();
        vCode = vCode.trim();

        final String secret = JeAuthUtil.getSecret();

        final String deviceId = DeviceUtil.getDeviceId();

        String umengToken= DeviceUtil.getUmengToken();
        // LoginModel.userRegister takes the password before the code, the reverse of this method's
        // parameter order.
        addCall(mLoginModel.userRegister(secret, phone, passwd, vCode, deviceId,umengToken,invite
                , new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mLoginView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanLoginData>>() {
                        }.getType();
                        BeanResponse<BeanLoginData> data = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(data)) {
                            mLoginView.onUserRegister(true, data.getCode(), data.getMessage(), data.getData());
                        } else {
                            mLoginView.onUserRegister(false, data.getCode(), data.getMessage(), null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                        if (isOut(mLoginView)) {
                            return;
                        }

                        mLoginView.onUserRegister(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason), null);
                    }
                }));
    }


    /**
     * Resets the password by phone and code; the trimmed phone is echoed back to the view in every
     * reply, success or failure, and the arguments must be non-null for the same trim() reason as
     * in userRegister.
     */
    public void resetPasswd(String phone, String vCode, String newPasswd) {
        final String phone2 = phone.trim();
        newPasswd = newPasswd.trim();
        vCode = vCode.trim();

        // Only the device id goes with a reset; no secret or push token is sent.
        final String deviceId = DeviceUtil.getDeviceId();

        addCall(mLoginModel.resetPasswd(phone2, newPasswd, vCode, deviceId
                , new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mLoginView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse<Object> data = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(data)) {
                            mLoginView.onResetPasswd(true, data.getCode(), data.getMessage(), phone2);
                        } else {
                            mLoginView.onResetPasswd(false, data.getCode(), data.getMessage(), phone2);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                        if (isOut(mLoginView)) {
                            return;
                        }

                        mLoginView.onResetPasswd(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason), phone2);
                    }
                }));
    }

    /**
     * Fetches a visitor token and only reports it to VisitorTokenView; nothing here stores it,
     * unlike refreshToken.
     */
    public void getTokenOfVisitor() {

        addCall(mLoginModel.getTokenOfVisitor(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mVisitorTokenView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanLoginToken>>() {
                }.getType();
                BeanResponse<BeanLoginToken> data = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(data)) {
                    mVisitorTokenView.onGetVisitorToken(true, data.getCode(), data.getMessage(), data.getData());
                } else {
                    mVisitorTokenView.onGetVisitorToken(false, data.getCode(), data.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                if (isOut(mVisitorTokenView)) {
                    return;
                }

                mVisitorTokenView.onGetVisitorToken(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason), null);
            }
        }));
    }

    public void refreshToken() {
        addCall(mLoginModel.refreshToken(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // A token from a successful refresh is saved even if the token view is out at
                // that time, but is only reported to a token view that is in.
                Type type = new TypeToken<BeanResponse<BeanLoginToken>>() {
                }.getType();
                BeanResponse<BeanLoginToken> data = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(data)) {
                    JeUserUtil.saveToken(data.getData());
                    if (!isOut(mTokenView)) {
                        mTokenView.onRefreshToken(true, data.getCode(), data.getMessage(), data.getData());
                    }
                } else {
                    if (!isOut(mTokenView)) {
                        mTokenView.onRefreshToken(false, data.getCode(), data.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState exceptionReason) {
                // Failures use the no-argument isOut() as the guard, then the token view is
                // null-checked before it is told.
                if (isOut()) {
                    return;
                }

                if (mTokenView != null) {
                    mTokenView.onRefreshToken(false, getErrorCode(exceptionReason), getErrorMsg(exceptionReason), null);
                }
            }
        }));
    }


    /**
     * Each setter only stores its view; each action reports to exactly one view, so only the views
     * for the actions in use need to be set.
     */
    public void setAddDeviceView(AddDeviceView addDeviceView) {
        mAddDeviceView = addDeviceView;
    }

    public void setUserDeleteView(UserDeleteView userDeleteView) {
        mUserDeleteView = userDeleteView;
    }

    public void setLoginView(LoginView loginView) {
        mLoginView = loginView;
    }

    public void setTokenView(TokenView tokenView) {
        mTokenView = tokenView;
    }

    public void setVisitorTokenView(VisitorTokenView visitorTokenView) {
        mVisitorTokenView = visitorTokenView;
    }
}

/*
 * Requests and verifies SMS verification codes for a phone number, and reports each outcome to a
 * PhoneVCodeView. To request a code, requestPhoneVCode first validates the number and then picks
 * an access token: the logged-in user's token, a cached visitor token less than five minutes old,
 * or a new visitor token fetched through LoginPresenter, after which the request continues. The
 * visitor token and its fetch time are static, so every instance shares them. Results are
 * discarded once isOut reports the view as gone, and each network call is passed to addCall.
 */
package com.lanreren.jianyi.ui.login.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.login.model.LoginModel;
import com.lanreren.jianyi.ui.login.view.PhoneVCodeView;
import com.lanreren.jianyi.ui.login.view.VisitorTokenView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.DeviceUtil;
import com.lanreren.libshare.util.InputCheckUtil;

import java.lang.reflect.Type;

public class PhoneVCodePresenter extends BasePresenter {
    /**
     * 注册验证码
     * */
    public static final String SMS_SIGGUP = "signup";
    /**
     * 登录验证码
     * */
    public static final String SMS_LOGIN = "signin";
    /**
     * 设备校验码
     * */
    public static final String SMS_DEVICE_CHECK = "deviceCheck";
    /**
     * 重置密码验证码
     * */
    public static final String SMS_RESET_PASSWD = "resetPassword";
    /**
     * 绑定手机号验证码
     * */
    public static final String SMS_BIND_PHONE = "bindMobile";
    /**
     * 未登录时通过LoginPresenter获取的游客token，用静态变量缓存，有效期内可重复使用
     * */
    private static String sVisitorToken;
    /**
     * Wall-clock milliseconds at which sVisitorToken was stored; 0 means no token is cached.
     */
    private static long sVisitorTokenTime;
    /**
     * Builds the network calls for both requesting and checking codes.
     */
    private LoginModel mLoginModel;
    /**
     * Shared by both success callbacks to parse the response envelope.
     */
    final Gson gson = new Gson();
    /**
     * May be null; only the input-error path checks for null, while the network callbacks rely on
     * isOut.
     */
    private PhoneVCodeView mPhoneVCodeView;

    public PhoneVCodePresenter() {
        mLoginModel = new LoginModel();
    }

    public void setPhoneVCodeView(PhoneVCodeView phoneVCodeView) {
        mPhoneVCodeView = phoneVCodeView;
    }

    /**
     * smsCodeType is one of the SMS_ constants; it is sent to the server unchanged and echoed back
     * in every callback, so one view can tell its requests apart.
     */
    public void requestPhoneVCode(String phone, String smsCodeType) {
        // An invalid number is reported at once with CODE_INPUT_ERROR and a localized message, and
        // no network call is made.
        if (!InputCheckUtil.isMobileNO(phone)) {
            if (mPhoneVCodeView != null) {
                mPhoneVCodeView.onRequestPhoneVCode(false, JeConstants.CODE_INPUT_ERROR, getString(R.string.mobile_error), smsCodeType);
            }
            return;
        }
        // A logged-in user's own token is used, and the visitor cache is left untouched.
        if (JeUserUtil.hasLogin()) {
            requestPhoneVCode(getAccessToken(), phone, smsCodeType);
            return;
        }
        /**
         * 走到这里意味着当前没有登录，还得先获取一个token，然后再传进去。获取之后，我们自然要把token保存到静态变量，这样可以重复使用
         * */
        if (!TextUtils.isEmpty(sVisitorToken) && System.currentTimeMillis() - sVisitorTokenTime < 5 * 60 * 1000) {
            /**
             * 走到这里意味着存在有效的游客token，我们不用重新获取，直接拿来用就可以了
             * */
            requestPhoneVCode(sVisitorToken, phone, smsCodeType);
            // Reached only when a visitor token exists and is less than 5*60*1000 = 300000 ms old;
            // a token stored at t=1,000,000 is still used at t=1,299,999 and refetched at
            // t=1,300,000.
            return;
        }
        /**
         * 走到这里意味着没有有效的游客token，需要重新获取一遍
         * */
        sVisitorToken = null;//把之前的置空，然后重新获取
        // With both fields cleared, a failed fetch leaves no usable cache, so the next call
        // fetches again.
        sVisitorTokenTime = 0;
        // A new LoginPresenter is created for each fetch, and only its visitor-token callback is
        // set.
        LoginPresenter loginPresenter = new LoginPresenter();
        loginPresenter.setVisitorTokenView(new VisitorTokenView() {
            @Override
            public void onGetVisitorToken(boolean successful, int code, String message, BeanLoginToken token) {
                // If the view is gone, the method returns before the token is stored, so the
                // fetched token is not cached.
                if (isOut(mPhoneVCodeView)) return;
                if (successful) {
                    // Assumes that a successful result carries a non-null token.
                    sVisitorToken = token.getAccess_token();
                    sVisitorTokenTime = System.currentTimeMillis();
                    // Continues through the private overload, which sends the actual code request.
                    requestPhoneVCode(sVisitorToken, phone, smsCodeType);
                } else {
                    // The visitor-token error code and message are passed on as the result of the
                    // code request.
                    mPhoneVCodeView.onRequestPhoneVCode(false, code, message, smsCodeType);
                }
            }
        });
        // The fetch is asynchronous, so this method returns at once and the outcome arrives in the
        // callback above.
        loginPresenter.getTokenOfVisitor();
    }

    /**
     * Also reached from the visitor-token callback, so the phone is checked again here before the
     * request goes out.
     */
    private void requestPhoneVCode(String accessToken, String phone, String smsCodeType) {
        if (!InputCheckUtil.isMobileNO(phone)) {
            if (mPhoneVCodeView != null) {
                mPhoneVCodeView.onRequestPhoneVCode(false, JeConstants.CODE_INPUT_ERROR, getString(R.string.mobile_error), smsCodeType);
            }
            return;
        }
        String deviceId = DeviceUtil.getDeviceId();
        addCall(mLoginModel.requestPhoneVCode(accessToken, phone, smsCodeType, deviceId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mPhoneVCodeView)) return;
                // The TypeToken keeps the generic type, so Gson parses the code and message
                // envelope and leaves the data as an untyped Object.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> responseInfo = gson.fromJson(result.getContent(), type);
                // Both branches forward the server's code and message; only the success flag
                // differs.
                if (requestSuccess(responseInfo)) {
                    mPhoneVCodeView.onRequestPhoneVCode(true, responseInfo.getCode(), responseInfo.getMessage(), smsCodeType);
                } else {
                    mPhoneVCodeView.onRequestPhoneVCode(false, responseInfo.getCode(), responseInfo.getMessage(), smsCodeType);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mPhoneVCodeView)) return;
                // A transport-level failure takes its code and message from the ResultState, not
                // from a parsed body.
                mPhoneVCodeView.onRequestPhoneVCode(false, getErrorCode(result), getErrorMsg(result), smsCodeType);
            }
        }));
    }

    /**
     * Unlike a code request, a check needs no access token and skips local phone validation; the
     * phone is echoed back so the view can go on with the verified number.
     */
    public void checkPhoneVCode(String phone, String vCode, String smsCodeType) {
        String deviceId = DeviceUtil.getDeviceId();
        addCall(mLoginModel.checkVCode(phone, vCode, smsCodeType, deviceId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mPhoneVCodeView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> responseInfo = gson.fromJson(result.getContent(), type);
                if (requestSuccess(responseInfo)) {
                    mPhoneVCodeView.onCheckPhoneVCode(true, responseInfo.getCode(), responseInfo.getMessage(), smsCodeType, phone);
                } else {
                    mPhoneVCodeView.onCheckPhoneVCode(false, responseInfo.getCode(), responseInfo.getMessage(), smsCodeType, phone);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mPhoneVCodeView)) return;
                mPhoneVCodeView.onCheckPhoneVCode(false, getErrorCode(result), getErrorMsg(result), smsCodeType, phone);
            }
        }));
    }
}

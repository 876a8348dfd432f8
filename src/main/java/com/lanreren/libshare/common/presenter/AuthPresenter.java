/*
 * Fetches and stores the client secret, and checks whether the current user has passed identity
 * verification, reporting to an AuthView or IdCardCheckView. getSecret goes through AuthModel and
 * saves the secret via JeAuthUtil. The identity checks first look at the cached user from
 * JeUserUtil and, if it is not identified, reload user info through a fresh UserPresenter. For a
 * still unverified user, checkIdCardAndPerform shows a PW_CenterPersonInfo popup; with toAlert,
 * confirming it subscribes this presenter to EventBus, and a static list tracks such subscriptions
 * so clearEventRegister can undo them.
 */
package com.lanreren.libshare.common.presenter;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.common.model.AuthModel;
import com.lanreren.libshare.common.view.AuthView;
import com.lanreren.libshare.common.view.IdCardCheckView;
import com.lanreren.libshare.dlg.popup.PW_CenterPersonInfo;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanSecretData;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthPresenter extends BasePresenter {
    final Gson gson = new Gson();
    private AuthModel mAuthModel;
    private AuthView mAuthView;
    /**
     * Target of checkIdCardAndPerform and of the EventBus result; it must be set through
     * setIdCardCheckView beforehand, because those paths read only this field.
     */
    private IdCardCheckView mIdCardCheckView;

    public AuthPresenter() {
        mAuthModel = new AuthModel();
        // Drops EventBus registrations left by earlier instances, since the list is static and
        // shared by every instance of this class.
        clearEventRegister();
    }

    public void getSecret() {
        Call call = mAuthModel.getSecret("client",new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanResponse<BeanSecretData>>() {
                }.getType();
                BeanResponse<BeanSecretData> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    BeanSecretData data = response.getData();
                    // The secret is persisted before the view is told, so JeAuthUtil.getSecret
                    // already returns it inside onGetSecret.
                    JeAuthUtil.saveSecret(data.getClientSecret());
                    if (mAuthView!=null) mAuthView.onGetSecret(true,response.getCode(),response.getMessage(),data);
                } else {
                    if (mAuthView!=null) mAuthView.onGetSecret(false,response.getCode(),response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (mAuthView!=null) mAuthView.onGetSecret(false,getErrorCode(resultState),getErrorMsg(resultState), null);
            }
        });
        addCall(call);
    }

    public void checkIdCard(IdCardCheckView callback) {
        // Unlike checkIdCardAndPerform, this path reports only through the given callback and
        // never shows a popup.
        if (callback==null) throw new IllegalArgumentException("IdCardCheckView  can't be null here");
        // A cached user that is already identified is answered at once, with no network call.
        if (JeUserUtil.isUserIdentified(JeUserUtil.getUser())) {
            callback.onIdCardChecked(true,0,"ok",true,false);
            return;
        }
        UserPresenter presenter = new UserPresenter();
        presenter.setUserView(new UserView() {
            @Override
            public void onGetUserInfo(boolean success, int code, String msg, BeanUser user) {
                if (success) {
                    if (JeUserUtil.isUserIdentified(user)) {
                        callback.onIdCardChecked(true,0, "ok",true, false);
                    } else {
                        // Success with an unverified user still reports success true but
                        // identified false, passing the server code and message through.
                        callback.onIdCardChecked(true,code,msg,false, false);
                    }
                } else {
                    callback.onIdCardChecked(false,code,msg,false, false);
                }
            }

            @Override
            public void onGetAuthorities(boolean success, int code, String msg, BeanAuthoritiesData data) {

            }
        });
        presenter.getUserInfo(false);
    }

    public void checkIdCardAndPerform(Context context) {
        checkIdCardAndPerform(context, false);
    }

    /**
     * toAlert matters only when the user is unverified: it decides whether confirming the popup
     * subscribes this presenter for the identity-auth event.
     */
    public void checkIdCardAndPerform(Context context, boolean toAlert) {
        if (JeUserUtil.isUserIdentified(JeUserUtil.getUser())) {
            // The last flag false marks an answer from a check, as opposed to the later EventBus
            // event, which passes true.
            if (!isOut(mIdCardCheckView)) mIdCardCheckView.onIdCardChecked(true,0, "ok",true, false);
            return;
        }
        UserPresenter presenter = new UserPresenter();
        presenter.setUserView(new UserView() {
            @Override
            public void onGetUserInfo(boolean success, int code, String msg, BeanUser user) {
                if (isOut(mIdCardCheckView)) return;
                mIdCardCheckView.onDismissProgressView();
                if (success) {
                    if (JeUserUtil.isUserIdentified(user)) {
                        mIdCardCheckView.onIdCardChecked(true,0, "ok",true,false);
                    } else {
                        // No onIdCardChecked call here; the view hears back only through
                        // onMessageEvent, which requires toAlert to have registered the presenter.
                        navToIdentity(context,toAlert);
                    }
                } else {
                    mIdCardCheckView.onIdCardChecked(false,0,msg,false,false);
                }
            }

            @Override
            public void onGetAuthorities(boolean success, int code, String msg, BeanAuthoritiesData data) {

            }
        });
        // Progress is shown just before the request so that onGetUserInfo can dismiss it whatever
        // the outcome.
        if (!isOut(mIdCardCheckView)) mIdCardCheckView.onShowProgressView();
        presenter.getUserInfo(false);
    }

    public void goRealNamePage(Context context, String status) {
       new XPopup.Builder(context).
                asCustom(new PW_CenterPersonInfo(context, status,new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })).show();
    }

    private void navToIdentity(Context context,boolean toAlert) {
        // Clears older registrations first, so a presenter from an earlier popup no longer
        // receives the event.
        clearEventRegister();
        new XPopup.Builder(context).
                asCustom(new PW_CenterPersonInfo(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (toAlert) {
                            // Registration happens on the popup click rather than on show, so
                            // closing the popup without clicking leaves nothing subscribed.
                            EventBus.getDefault().register(AuthPresenter.this);
                            // Recording it in sRegisterList lets the static clearEventRegister
                            // unregister it later.
                            sRegisterList.add(AuthPresenter.this);
                        }
                    }
                })).show();
    }

    /**
     * Runs on the main thread; it reports identified with the final flag true, then unregisters
     * every recorded subscriber so the event is handled once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // event type 7: identity verification finished
        if (event.getType()== EventConstants.EVENT_TYPE_IDENTITY_AUTH) {
            if (!isOut(mIdCardCheckView)) mIdCardCheckView.onIdCardChecked(true,0, "ok",true,true);
            clearEventRegister();
        }
    }

    private static List<Object> sRegisterList = new ArrayList<>();
    /**
     * Unregisters every recorded subscriber and empties the list; if EventBus throws, the
     * exception is printed and the list is left uncleared.
     */
    public static void clearEventRegister() {
        try {
            for (Object o:sRegisterList) {
                EventBus.getDefault().unregister(o);
            }
            sRegisterList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setAuthView(AuthView authView) {
        mAuthView = authView;
    }

    public void setIdCardCheckView(IdCardCheckView checkView) {
        mIdCardCheckView = checkView;
    }

}

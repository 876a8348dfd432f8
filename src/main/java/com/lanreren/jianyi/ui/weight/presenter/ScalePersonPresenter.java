/*
 * Loads, creates and updates the current client's scale person record, and reports the results to
 * a MyPersonInfoView or a PersonInfoQueryView. queryMyPersonInfo reads WeightCache first unless
 * forced. Otherwise it goes through queryPersonInfo, which parses the server reply with Gson,
 * converts it with FatConverter and caches it. personInit and updatePersonInfo first push nickname
 * and sex changes through a UserPresenter, and only inside its onUpdateUser callback send the
 * person record through realPersonInit or realUpdatePersonInfo. Every network request is handed to
 * addCall. The views must be set through the setters before the calls that report to them.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.converter.FatConverter;
import com.lanreren.jianyi.converter.JeConverter;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.model.BeanScalePersonInfoDomain;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.MyPersonInfoView;
import com.lanreren.jianyi.ui.weight.view.PersonInfoQueryView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.libshare.util.JeTextUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ScalePersonPresenter extends BasePresenter {

    /**
     * One Gson instance is shared by every response callback in this presenter to parse the JSON
     * body of the ResultState.
     */
    final Gson gson = new Gson();
    private WeightModel mWeightModel;
    private MyPersonInfoView mMyPersonInfoView;
    private PersonInfoQueryView mPersonInfoQueryView;

    public ScalePersonPresenter() {
        mWeightModel = new WeightModel();
    }

    /**
     * 查询我的体重、体脂（体成分）人员信息
     *
     * @param forceRefresh true 强制从服务器获取数据
     *                     false 先从缓存中获取数据，如果不存在再从服务器获取
     */
    public void queryMyPersonInfo(boolean forceRefresh) {
        // Without a MyPersonInfoView, neither the cache nor the server is queried, so
        // setMyPersonInfoView must be called first.
        if (mMyPersonInfoView == null) {
            return;
        }

        // A cache hit is reported as success with CODE_FROM_MEMORY and a null message. A null
        // cached record falls through to the server request, as does forceRefresh.
        if (!forceRefresh) {
            BeanScalePersonInfo beanScalePersonInfo = WeightCache.getInstance().getPersonInfo();
            if (beanScalePersonInfo != null) {
                mMyPersonInfoView.onQueryMyPersonInfo(true, JeConstants.CODE_FROM_MEMORY, null, beanScalePersonInfo);
                return;
            }
        }

        // Passing a non-null callback here means the mPersonInfoQueryView field is not used for
        // this query.
        queryPersonInfo(getClientIdLong(), new PersonInfoQueryView() {
            @Override
            public void onQueryAPersonInfo(boolean success, int code, String errMsg, long clientId, BeanScalePersonInfo beanScalePersonInfo) {
                // The cache is written before the isOut check, so a result is kept even if the
                // view is gone. A CODE_NO_DATA reply also counts as success, so setPersonInfo
                // receives null in that case.
                if (success) {
                    WeightCache.getInstance().setPersonInfo(beanScalePersonInfo);
                }

                if (isOut(mMyPersonInfoView)) {
                    return;
                }
                mMyPersonInfoView.onQueryMyPersonInfo(success, code, errMsg, beanScalePersonInfo);
            }
        });
    }

    /**
     * 查询体重、体脂（体成分）人员信息
     *
     * @param clientId 终端用户ID
     * @param callback 结果回掉
     */
    public void queryPersonInfo(long clientId, PersonInfoQueryView callback) {
        // A null callback falls back to the view set through setPersonInfoQueryView.
        if (callback == null) {
            callback = mPersonInfoQueryView;
        }

        // callback is reassigned above and so is not effectively final; this copy lets the
        // anonymous ModelCallback capture it.
        PersonInfoQueryView finalCallback = callback;
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {

                if (isOut(finalCallback)) {
                    return;
                }

                // The TypeToken keeps the generic argument, so Gson builds
                // BeanScalePersonInfoDomain as the data instead of a generic map.
                Type personType = new TypeToken<BeanResponse<BeanScalePersonInfoDomain>>() {
                }.getType();
                BeanResponse<BeanScalePersonInfoDomain> reponse = gson.fromJson(state.getContent(), personType);
                if (requestSuccess(reponse)) {
                    BeanScalePersonInfoDomain beanScalePersonInfoDomain = reponse.getData();
                    BeanScalePersonInfo beanScalePersonInfo = FatConverter.personDomainToDb(beanScalePersonInfoDomain);
                    finalCallback.onQueryAPersonInfo(true, reponse.getCode(), reponse.getMessage(), clientId, beanScalePersonInfo);
                } else if (reponse.getCode() == JeConstants.CODE_NO_DATA) {
                    finalCallback.onQueryAPersonInfo(true, reponse.getCode(), reponse.getMessage(), clientId, null);
                } else {
                    finalCallback.onQueryAPersonInfo(false, reponse.getCode(), reponse.getMessage(), clientId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(finalCallback)) {
                    return;
                }

                // Transport-level failures take their code and message from the ResultState
                // instead of a parsed response.
                finalCallback.onQueryAPersonInfo(false, getErrorCode(state), getErrorMsg(state), clientId, null);
            }
        };

        addCall(mWeightModel.queryPersonInit(clientId, modelCallback));
    }

    /**
     * 初始化体重、体脂人员信息
     *
     * @param nickname     昵称
     * @param sex
     * @param birthday
     * @param height
     * @param regimentId   所属团ID
     * @param platoonId    所属排ID
     * @param mobilePhone
     * @param waistline    腰围
     * @param healthCodes  健康状况代码
     */
    public void personInit(String nickname, final int sex, final String birthday, final int height, final long regimentId,
                           final long platoonId, String mobilePhone, final double waistline, final String healthCodes) {
        // nickname must not be null, because equals is called on it. Both values are compared with
        // the user held by JeUserUtil.
        String oldNickName = JeUserUtil.getUser().getNickname();

        // An unchanged nickname and sex skip the account update and send the person record at once.
        if (nickname.equals(oldNickName) && sex == JeTextUtil.getSexDigit(JeUserUtil.getUser().getSex())) {
            realPersonInit(sex, birthday, height, regimentId, platoonId, waistline, healthCodes);
        } else {
            // The nickname and sex are sent as two separate updateUserInfo calls to the same
            // listener. Only the reply whose map contains "nickname" continues, so realPersonInit
            // runs at most once and the sex reply is ignored.
            UserPresenter userPresenter = new UserPresenter();
            userPresenter.setUserUpdateView(new UserUpdateView() {
                @Override
                public void onUpdateUser(boolean success, int code, String errMsg, Map<String, String> usersForUpdate) {
                    if (mMyPersonInfoView == null) {
                        return;
                    }

                    // The sex reply arrives here with a map keyed "sex" and returns at this check,
                    // so a failed sex update is never reported.
                    if (!usersForUpdate.containsKey("nickname")) {
                        return;
                    }

                    if (success) {
                        realPersonInit(sex, birthday, height, regimentId, platoonId, waistline, healthCodes);
                    } else {
                        if (mMyPersonInfoView != null) {
                            mMyPersonInfoView.onInitPerson(false, code, errMsg, null);
                        }
                    }
                }

                @Override
                public void onUpdateAvatar(boolean success, int code, String errMsg, String avatarUrl) {
                }

                @Override
                public void onUpdateInviter(boolean success, int code, String errMsg, String inviter) {
                }

                @Override
                public void onFillInUserInfo(boolean success, int code, String errMsg, Map<String, String> usersForUpdate) {
                }
            });

            // In this branch the sex update is sent even when only the nickname differs, and the
            // nickname update is sent even when only the sex differs.
            Map<String, String> map = new HashMap<>();
            map.put("nickname", nickname);
            userPresenter.updateUserInfo(map);

            map = new HashMap<>();
            map.put("sex", JeTextUtil.getSexStr(sex));
            userPresenter.updateUserInfo(map);
        }
    }

    /**
     * Builds the request from the parameters plus the current client id. regimentId is stored as
     * JySystemId and platoonId as JySystemTeamId, and the int sex is converted to its string form
     * by JeConverter.
     */
    private void realPersonInit(final int sex, final String birthday, final int height, final long regimentId,
                                final long platoonId, final double waistline, final String healthCodes) {
        BeanScalePersonInfoDomain beanScalePersonInfoDomain = new BeanScalePersonInfoDomain();
        beanScalePersonInfoDomain.setClientId(getClientIdLong());
        beanScalePersonInfoDomain.setSex(JeConverter.sexInt2Str(sex));
        beanScalePersonInfoDomain.setBirthday(birthday);
        beanScalePersonInfoDomain.setHeight(height);
        beanScalePersonInfoDomain.setWaistline(waistline);
        beanScalePersonInfoDomain.setHealthCondition(healthCodes);
        beanScalePersonInfoDomain.setJySystemId(regimentId);
        beanScalePersonInfoDomain.setJySystemTeamId(platoonId);

        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mMyPersonInfoView)) {
                    return;
                }

                // The reply data is parsed as Object and ignored. The view always gets a null
                // record, and WeightCache is not updated by an init.
                Type objectType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> reponse = gson.fromJson(state.getContent(), objectType);
                if (requestSuccess(reponse)) {
                    mMyPersonInfoView.onInitPerson(true, reponse.getCode(), reponse.getMessage(), null);
                } else {
                    mMyPersonInfoView.onInitPerson(false, reponse.getCode(), reponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mMyPersonInfoView)) {
                    return;
                }

                mMyPersonInfoView.onInitPerson(false, getErrorCode(state), getErrorMsg(state), null);
            }
        };

        addCall(mWeightModel.personInit(beanScalePersonInfoDomain, modelCallback));
    }

    /**
     * 更新人员信息
     *
     * @param nickname           昵称
     * @param beanScalePersonInfo
     */
    public void updatePersonInfo(String nickname, BeanScalePersonInfo beanScalePersonInfo) {
        // beanScalePersonInfo must not be null and is changed in place. Its age is zeroed here and
        // recomputed from the birthday only after the server accepts the update.
        String oldNickName = JeUserUtil.getUser().getNickname();
        int oldSex = JeTextUtil.getSexDigit(JeUserUtil.getUser().getSex());
        beanScalePersonInfo.setAge(0);

        boolean nicknameChanged = !nickname.equals(oldNickName);
        // The record's int sex is compared with the user's sex string converted through
        // getSexDigit.
        boolean sexChanged = (oldSex != beanScalePersonInfo.getSex());

        if (!nicknameChanged && !sexChanged) {
            realUpdatePersonInfo(beanScalePersonInfo);
        } else {
            UserPresenter userPresenter = new UserPresenter();
            userPresenter.setUserUpdateView(new UserUpdateView() {
                @Override
                public void onUpdateUser(boolean success, int code, String errMsg, Map<String, String> usersForUpdate) {
                    if (mMyPersonInfoView == null) {
                        return;
                    }

                    // Chain for nickname and sex both changed: the nickname reply triggers the sex
                    // update, and the sex reply has no "nickname" key, so it falls to
                    // realUpdatePersonInfo. For only the nickname changed, the first reply goes
                    // straight to realUpdatePersonInfo.
                    if (success) {
                        if (usersForUpdate.containsKey("nickname") && sexChanged) {
                            Map<String, String> map = new HashMap<>();
                            map.put("sex", JeTextUtil.getSexStr(beanScalePersonInfo.getSex()));
                            userPresenter.updateUserInfo(map);
                        } else {
                            realUpdatePersonInfo(beanScalePersonInfo);
                        }
                    } else {
                        // A failure at any step of the chain ends it here, and the person record
                        // is not sent.
                        mMyPersonInfoView.onUpdatePersonInfo(false, code, errMsg, null);
                    }
                }

                @Override
                public void onUpdateAvatar(boolean success, int code, String errMsg, String avatarUrl) {
                }

                @Override
                public void onUpdateInviter(boolean success, int code, String errMsg, String inviter) {
                }

                @Override
                public void onFillInUserInfo(boolean success, int code, String errMsg, Map<String, String> usersForUpdate) {
                }
            });

            Map<String, String> map = new HashMap<>();
            map.put("nickname", nickname);
            if (nicknameChanged) {
                userPresenter.updateUserInfo(map);
            } else {
                // When only the sex changed, this fakes a successful nickname reply with code 0
                // and a map holding "nickname". The same listener then sends the sex update
                // without a nickname request.
                userPresenter.getUserUpdateView().onUpdateUser(true, 0, null, map);
            }
        }
    }

    private void realUpdatePersonInfo(BeanScalePersonInfo beanScalePersonInfo) {
        // The domain object is converted before the request. The original beanScalePersonInfo is
        // what gets its age set and is cached on success.
        final BeanScalePersonInfoDomain beanScalePersonInfoDomain = FatConverter.personDbToDomain(beanScalePersonInfo);

        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mMyPersonInfoView)) {
                    return;
                }

                Type personType = new TypeToken<BeanResponse<BeanScalePersonInfoDomain>>() {
                }.getType();
                BeanResponse<BeanScalePersonInfoDomain> reponse = gson.fromJson(state.getContent(), personType);
                if (requestSuccess(reponse)) {
                    // If the age cannot be computed from the birthday, the exception is only
                    // printed. The record is still cached and reported with age 0.
                    try {
                        beanScalePersonInfo.setAge(JeTimeUtil.calcAge(beanScalePersonInfo.getBirthday()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The local record is cached, not the reply's data.
                    WeightCache.getInstance().setPersonInfo(beanScalePersonInfo);
                    mMyPersonInfoView.onUpdatePersonInfo(true, reponse.getCode(), reponse.getMessage(), beanScalePersonInfo);
                } else {
                    mMyPersonInfoView.onUpdatePersonInfo(false, reponse.getCode(), reponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mMyPersonInfoView)) {
                    return;
                }

                mMyPersonInfoView.onUpdatePersonInfo(false, getErrorCode(state), getErrorMsg(state), null);
            }
        };

        addCall(mWeightModel.updatePersonInfo(beanScalePersonInfoDomain, modelCallback));
    }

    public void setMyPersonInfoView(MyPersonInfoView myPersonInfoView) {
        this.mMyPersonInfoView = myPersonInfoView;
    }

    /**
     * This view is used only when queryPersonInfo is called with a null callback.
     */
    public void setPersonInfoQueryView(PersonInfoQueryView personInfoQueryView) {
        this.mPersonInfoQueryView = personInfoQueryView;
    }
}

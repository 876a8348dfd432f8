/*
 * Wraps user-account requests (profile, avatar, inviter, grades, authorities, follows, study
 * statistics and medals) so views get simple result callbacks. Each public method hands a
 * ModelCallback to UserModel and registers the returned call through addCall. On a response it
 * parses the JSON body with the shared Gson, usually into a BeanResponse, and reports a success
 * flag, code, message and data to whichever view interface is held in a field. Most callbacks stop
 * early when isOut() reports true or their view is null. Successful profile edits are also written
 * into the cached user through JeUserUtil. An avatar change first uploads the file through
 * FilePresenter and then submits the returned path as a profile field.
 */
package com.lanreren.libshare.user.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanAuthoritiesPageList;
import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.model.BeanGradeData;
import com.lanreren.libshare.model.BeanStudyTime;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.model.Grade;
import com.lanreren.libshare.model.MyMedalModel;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.model.UserModel;
import com.lanreren.libshare.user.view.GradeView;
import com.lanreren.libshare.user.view.MedalGetView;
import com.lanreren.libshare.user.view.PersonRelationView;
import com.lanreren.libshare.user.view.Study300InfoView;
import com.lanreren.libshare.user.view.StudyTimeView;
import com.lanreren.libshare.user.view.UserByIdView;
import com.lanreren.libshare.user.view.UserByPhoneView;
import com.lanreren.libshare.user.view.UserUpdateView;
import com.lanreren.libshare.user.view.UserView;
import com.lanreren.libshare.util.EventUtil;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class UserPresenter extends BasePresenter {

    /**
     * Keys for the maps passed to updateUserInfo and fillInUserInfo. updateCacheOnUserUpdate
     * copies only the avatar, nickname, sex, self-intro and inviter keys into the cached user, so
     * other keys change only what the model sends.
     */
    public static final String USER_SYS_ID = "jySystemId";
    public static final String USER_TEAM_ID = "jySystemTeamId";
    public static final String USER_AVATAR = "headThumb";
    public static final String USER_NICKNAME = "nickname";
    public static final String USER_SEX = "sex";
    public static final String USER_SELF_INTRO = "jobTitle";
    public static final String USER_INVITER = "inviter";
    public static final String USER_WX = "wx";
    public static final String USER_QQ = "qq";
    public static final String USER_IDCARD = "idCard";
    public static final String USER_REALNAME = "realName";
    public static final String USER_OCCUPATION = "industryId";
    public static final String USER_PROVINCE = "province";
    public static final String USER_CITY = "city";
    public static final String USER_COUNTY = "country";
    public static final String USER_ORGID= "orgId";

    /**
     * Created in every constructor, so every request method can use it without a null check.
     */
    private UserModel mUserModel;
    /**
     * Optional listener fields, each set by a constructor or a setter. A callback reads its field
     * when the response arrives, except the update calls, which capture their target when the
     * request starts.
     */
    private UserView mUserView;
    private MedalGetView mUMedalGetView;
    private UserByIdView mUserByIdView;
    private GradeView mGradeView;
    private PersonRelationView mPersonRelationView;
    private UserUpdateView mUserUpdateView;
    private UserByPhoneView mUserByPhoneView;
    private Study300InfoView mStudy300InfoView;
    private StudyTimeView mStudyTimeView;

    /**
     * One Gson instance is reused by every response parser and by unwrapStrings. Gson instances
     * are thread-safe, so sharing it across callbacks is fine.
     */
    final Gson gson = new Gson();
    /**
     * Leaves every view null, so results are only delivered after the matching setter has been
     * called.
     */
    public UserPresenter() {
        mUserModel = new UserModel();
    }

    public UserPresenter(UserView userView) {
        mUserView = userView;
        mUserModel = new UserModel();
    }

    /**
     * getGradeMedals calls the medal view without a null check, and no setter exists for it. Build
     * the presenter through this constructor before calling that method.
     */
    public UserPresenter(MedalGetView medalGetView) {
        mUMedalGetView = medalGetView;
        mUserModel = new UserModel();
    }

    /**
     * Unlike the other calls, the parsed body is read directly as MyMedalModel and not as a
     * BeanResponse. The medal data is only passed on when its code equals CODE_NET_SUCCESS;
     * otherwise the view gets null data with the server's code and message.
     */
    public void getGradeMedals(){
        addCall(mUserModel.getGradeMedals(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;
                // The server embeds JSON objects as escaped strings; unwrap them before parsing.
                // An empty string value parses as null.
                JsonElement result = unwrapStrings(gson.fromJson(resultState.getContent(), JsonElement.class));
                // The unwrapped tree is mapped straight onto the model, so any embedded object
                // strings arrive as nested objects.
                MyMedalModel model = gson.fromJson(result, MyMedalModel.class);
                if (model.getCode() != JeConstants.CODE_NET_SUCCESS){
                    mUMedalGetView.onMyMedalsGot(false, model.getCode(), model.getMessage(), null);
                }else{
                    mUMedalGetView.onMyMedalsGot(true, model.getCode(), model.getMessage(), model);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;
                // Transport failures always report CODE_NET_ERROR with a fixed message here,
                // instead of the getErrorCode/getErrorMsg values the other calls use.
                mUMedalGetView.onMyMedalsGot(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        }));
    }

    /**
     * Returns the registered Call so a caller can keep a handle on this request. With getAuthority
     * set, a successful fetch also starts getAuthorities for the user's grade.
     */
    public Call getUserInfo(final boolean getAuthority){
        Call call= mUserModel.getUserInfo(new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) return;
                Type type = new TypeToken<BeanResponse<BeanUser>>() {
                }.getType();
                BeanResponse<BeanUser> result = gson.fromJson(resultState.getContent(), type);
                if (result.getCode() == JeConstants.CODE_NET_SUCCESS){
                    // The fresh user is cached before the view is notified, so a view reading
                    // JeUserUtil in its callback already sees the new data.
                    JeUserUtil.saveUser(result.getData());
                    if (getAuthority) {
                        // The grade id is turned into text by string concatenation, so a grade id
                        // of 7 is sent as "7". This second request runs on its own, and its result
                        // arrives later through onGetAuthorities.
                        getAuthorities(result.getData().getGradeId() + "");
                    }
                    if (mUserView != null)
                        mUserView.onGetUserInfo(true, result.getCode(), result.getMessage(), result.getData());
                }else{
                    if (mUserView != null)
                        mUserView.onGetUserInfo(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) return;
                if (mUserView != null)
                    mUserView.onGetUserInfo(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        });
        addCall(call);
        return call;
    }

    public void updateUserAvatar(final String avatar){
        // An empty or null path fails at once with CODE_INPUT_ERROR and null message and avatar,
        // and no upload is started.
        if (TextUtils.isEmpty(avatar)) {
            if (mUserUpdateView != null)
                mUserUpdateView.onUpdateAvatar(false, JeConstants.CODE_INPUT_ERROR, null, null);
            return;
        }
        // A separate FilePresenter does the upload. Its callback feeds the resulting remote path
        // into the profile update.
        FilePresenter filePresenter = new FilePresenter();
        filePresenter.setFileView(new FileView() {
            @Override
            public void onUploadFiles(boolean success, int code, String msg, List<String> path) {
                // Without an update view at upload completion the result is dropped, and the
                // profile is never updated with the uploaded file.
                if (mUserUpdateView == null) return;
                if (success){
                    // Only one file was uploaded, so the first returned path is the new avatar
                    // location.
                    updateUserAvatarActual(path.get(0));
                }else{
                    mUserUpdateView.onUpdateAvatar(false, code, msg, null);
                }
            }
        });
        filePresenter.uploadFiles("avatar", Collections.singletonList(avatar));
    }

    /**
     * Sends the uploaded path as the avatar field through updateUserInfo. It passes an adapter so
     * that the generic onUpdateUser result is reported to the real view as onUpdateAvatar.
     */
    private void updateUserAvatarActual(final String avatar){
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put(USER_AVATAR, avatar);
        updateUserInfo(keyValues, new UserUpdateView() {
            @Override
            public void onUpdateUser(boolean success, int code, String msg, Map<String, String> keyValues) {
                if (isOut(mUserUpdateView)) return;
                // Reports the remote path that was submitted, not the local file path given to
                // updateUserAvatar.
                mUserUpdateView.onUpdateAvatar(success, code, msg, avatar);
            }

            // updateUserInfo only ever invokes onUpdateUser, so the adapter leaves the other
            // callbacks empty.
            @Override
            public void onUpdateAvatar(boolean success, int code, String msg, String avatar) {

            }

            @Override
            public void onUpdateInviter(boolean success, int code, String msg, String inviter) {

            }

            @Override
            public void onFillInUserInfo(boolean success, int code, String msg, Map<String, String> keyValues) {

            }
        });
    }

    /**
     * The first optional listener, if given, receives the result; further ones are ignored.
     * Without one, mUserUpdateView as it is at call time is captured, so later calls to
     * setUserUpdateView do not redirect a request already in flight.
     */
    public void updateUserInfo(final Map<String, String> keyValues, UserUpdateView... updateView){
        final UserUpdateView callback = updateView.length != 0 ? updateView[0] : mUserUpdateView;
        addCall(mUserModel.updateUserInfo(keyValues, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || callback == null) return;
                Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    // A success with a blank server message gets a default text, so the view
                    // always has something to show.
                    if (TextUtils.isEmpty(result.getMessage()))
                        result.setMessage("提交成功");
                    // The cache is patched only after a confirmed success, and before the
                    // callback, so listeners see the updated cached user.
                    updateCacheOnUserUpdate(keyValues);
                    callback.onUpdateUser(true, result.getCode(),result.getMessage(),keyValues);
                }else{
                    callback.onUpdateUser(false, result.getCode(), result.getMessage(), keyValues);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || callback == null) return;
                callback.onUpdateUser(false, getErrorCode(resultState), getErrorMsg(resultState), keyValues);
            }
        }));
    }

    /**
     * Mirrors submitted profile fields into the locally cached user without refetching it. For
     * example, {nickname: "A", qq: "1"} changes only the nickname, because the qq key has no
     * branch.
     */
    private void updateCacheOnUserUpdate(Map<String, String> keyValues) {
        BeanUser user = JeUserUtil.getUser();
        // Skips the patch when no user is cached or the cached user's id is 0.
        if (user == null || user.getId() == 0) return;
        for (Map.Entry<String, String> entry : keyValues.entrySet()){
            String key = entry.getKey();
            String val = entry.getValue();
            if (USER_AVATAR.equals(key))
                user.setHeadThumb(val);
            else if (USER_NICKNAME.equals(key))
                user.setNickname(val);
            else if (USER_SEX.equals(key))
                user.setSex(val);
            else if (USER_SELF_INTRO.equals(key))
                user.setJobTitle(val);
            else if (USER_INVITER.equals(key))
                user.setInviter(val);
        }
        // Writes the whole modified user back, so all matched fields are persisted together.
        JeUserUtil.saveUser(user);
    }

    /**
     * Looks up another user by id and returns the Call. Only mUserByIdView receives the result,
     * with null data unless requestSuccess accepts the response.
     */
    public Call getUserInfoById(String userId) {
        Call call = mUserModel.getUserInfoById(userId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || mUserByIdView == null) return;
                Type type = new TypeToken<BeanResponse<BeanUser>>(){}.getType();
                BeanResponse<BeanUser> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    mUserByIdView.onGetUserById(true, result.getCode(),result.getMessage(),result.getData());
                }else{
                    mUserByIdView.onGetUserById(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mUserByIdView == null) return;
                mUserByIdView.onGetUserById(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * Same flow as getUserInfoById, but keyed by phone number and reported to mUserByPhoneView.
     */
    public Call getUserInfoByPhone(String phone){
        Call call = mUserModel.getUserInfoByPhone(phone, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || mUserByPhoneView == null) return;
                Type type = new TypeToken<BeanResponse<BeanUser>>(){}.getType();
                BeanResponse<BeanUser> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    mUserByPhoneView.onGetUserByPhone(true, result.getCode(),result.getMessage(),result.getData());
                }else{
                    mUserByPhoneView.onGetUserByPhone(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mUserByPhoneView == null) return;
                mUserByPhoneView.onGetUserByPhone(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * On success, scans the page list for the first entry whose key is "mall_discount_rate" and
     * stores its value in preferences under "APP_authorityValue". Later matches are ignored
     * because of the break. Preferences are left unchanged when no entry matches.
     */
    public void getAuthorities(String gradleId){
        addCall(mUserModel.getAuthorities(gradleId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) return;
                Type type = new TypeToken<BeanResponse<BeanAuthoritiesData>>() {
                }.getType();
                BeanResponse<BeanAuthoritiesData> result=gson.fromJson(resultState.getContent(), type);
                if (result.getCode() == JeConstants.CODE_NET_SUCCESS){
                    // The page list and each entry's key are read without null checks, so the
                    // response is expected to contain both.
                    List<BeanAuthoritiesPageList> authoritiesPageList=result.getData().getPageList();
                    for (int a=0;a<authoritiesPageList.size();a++){
                        if (authoritiesPageList.get(a).getAuthorityKey().equals("mall_discount_rate")){
                            PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(),"APP_authorityValue",authoritiesPageList.get(a).getAuthorityValue());
                            break;
                        }
                    }
                    if (mUserView != null)
                        mUserView.onGetAuthorities(true, result.getCode(),result.getMessage(),result.getData());
                }else{
                    if (mUserView != null)
                        mUserView.onGetAuthorities(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) return;
                if (mUserView != null)
                    mUserView.onGetAuthorities(false, JeConstants.CODE_NET_ERROR, "网络异常", null);
            }
        }));
    }

    /**
     * Loads one grade and reports it through onGetGradeById. Failures carry the base presenter's
     * error code and message.
     */
    public void getGradeById(String gradeId) {
        addCall(mUserModel.getGradeById(gradeId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || mGradeView == null) return;
                Type type = new TypeToken<BeanResponse<Grade>>(){}.getType();
                BeanResponse<Grade> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    mGradeView.onGetGradeById(true, result.getCode(),result.getMessage(),result.getData());
                }else{
                    mGradeView.onGetGradeById(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mGradeView == null) return;
                mGradeView.onGetGradeById(false, getErrorCode(resultState), getErrorMsg(resultState), null);

            }
        }));
    }

    /**
     * Shares mGradeView with getGradeById but parses the body as BeanGradeData and reports it
     * through onGetGradeUpdateById.
     */
    public void getGradeUpdateById(String gradeId) {
        addCall(mUserModel.getGradeUpdateById(gradeId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || mGradeView == null) return;
                Type type = new TypeToken<BeanResponse<BeanGradeData>>(){}.getType();
                BeanResponse<BeanGradeData> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)) {
                    mGradeView.onGetGradeUpdateById(true, result.getCode(), result.getMessage(), result.getData());
                } else {
                    mGradeView.onGetGradeUpdateById(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mGradeView == null) return;
                mGradeView.onGetGradeUpdateById(false, getErrorCode(resultState), getErrorMsg(resultState), null);

            }
        }));
    }

    /**
     * Asks whether the current user follows userId. The Boolean data is passed on as given by the
     * server, and is null on any failure.
     */
    public void hasFollowedSomeone(String userId){
        addCall(mUserModel.hasFollowedSomeone(userId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || mPersonRelationView == null) return;
                Type type = new TypeToken<BeanResponse<Boolean>>(){}.getType();
                BeanResponse<Boolean> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    mPersonRelationView.onHasFollowed(true, result.getCode(),result.getMessage(),result.getData());
                }else{
                    mPersonRelationView.onHasFollowed(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mPersonRelationView == null) return;
                mPersonRelationView.onHasFollowed(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * hasFollowed is the state before the action and selects follow or unfollow in the model. pos
     * and id are only echoed back so the view can find the row that triggered it.
     */
    public void followSomeoneOrNot(final String id, final boolean hasFollowed, final int pos){
        addCall(mUserModel.followSomeoneOrNot(id, hasFollowed, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || mPersonRelationView == null) return;
                Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    // The event carries the new state. For example, hasFollowed true means an
                    // unfollow was sent, so the event reports false. It is posted before the view
                    // callback, so EventBus subscribers see the change first.
                    EventBus.getDefault().post(EventUtil.getMomentFollowEventMessage(id, !hasFollowed));
                    // The view gets the original hasFollowed and not the new state, so it must
                    // invert that value itself to show the result.
                    mPersonRelationView.onFollowOrNot(true, result.getCode(),result.getMessage(),hasFollowed, pos, id);
                }else{
                    mPersonRelationView.onFollowOrNot(false, result.getCode(), result.getMessage(), hasFollowed, pos, id);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mPersonRelationView == null) return;
                mPersonRelationView.onFollowOrNot(false, getErrorCode(resultState), getErrorMsg(resultState), hasFollowed, pos, id);
            }
        }));
    }

    /**
     * Echoes clientId in every callback, so a view that fires several of these requests can match
     * each response to its client.
     */
    public Call getStudy300InfoByClientId(final String clientId){
        Call call = mUserModel.getStudy300InfoByClientId(clientId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || mStudy300InfoView == null) return;
                Type type = new TypeToken<BeanResponse<BeanDay300StuydInfo>>(){}.getType();
                BeanResponse<BeanDay300StuydInfo> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    mStudy300InfoView.onGetStudy300Info(true, result.getCode(),result.getMessage(),clientId,result.getData());
                }else{
                    mStudy300InfoView.onGetStudy300Info(false, result.getCode(), result.getMessage(), clientId, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mStudy300InfoView == null) return;
                mStudy300InfoView.onGetStudy300Info(false, getErrorCode(resultState), getErrorMsg(resultState), clientId, null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * Uses the base presenter's view-aware isOut check on mStudyTimeView instead of a separate
     * null check.
     */
    public Call getMyStudyTime(){
        Call call = mUserModel.getMyStudyTime(new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut(mStudyTimeView)) return;
                Type type = new TypeToken<BeanResponse<BeanStudyTime>>() {
                }.getType();
                BeanResponse<BeanStudyTime> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    mStudyTimeView.onGetStudyTime(true, result.getCode(),result.getMessage(),result.getData());
                }else{
                    mStudyTimeView.onGetStudyTime(false, result.getCode(), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mStudyTimeView)) return;
                mStudyTimeView.onGetStudyTime(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        });
        addCall(call);
        return call;
    }

    /**
     * Sends the inviter code without a system or team id.
     */
    public void updateUserInviter(final String inviterCode){
        updateUserInviter(null, null, inviterCode);
    }

    public void updateUserInviter(String systemId, String teamId, final String inviterCode){
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put(USER_INVITER, inviterCode);
        // The adapter forwards only onFillInUserInfo, the single callback fillInUserInfo invokes,
        // to mUserUpdateView as onUpdateInviter with the submitted code.
        fillInUserInfo(systemId, teamId, keyValues, new UserUpdateView() {
            @Override
            public void onUpdateUser(boolean success, int code, String msg, Map<String, String> keyValues) {

            }

            @Override
            public void onUpdateAvatar(boolean success, int code, String msg, String avatar) {

            }

            @Override
            public void onUpdateInviter(boolean success, int code, String msg, String inviter) {

            }

            @Override
            public void onFillInUserInfo(boolean success, int code, String msg, Map<String, String> keyValues) {
                if (isOut(mUserUpdateView)) return;
                mUserUpdateView.onUpdateInviter(success, code, msg, inviterCode);
            }
        });
    }

    /**
     * Public entry without system or team ids. Listener selection and caching follow the same
     * rules as updateUserInfo.
     */
    public void fillInUserInfo(Map<String, String> keyValues, UserUpdateView... updateView){
        fillInUserInfo(null, null, keyValues, updateView);
    }

    /**
     * Mirrors updateUserInfo but goes through the model's fill-in request and reports through
     * onFillInUserInfo instead of onUpdateUser.
     */
    private void fillInUserInfo(String systemId, String teamId,
                                final Map<String, String> keyValues, UserUpdateView... updateView){
        final UserUpdateView callback = updateView.length != 0 ? updateView[0] : mUserUpdateView;
        addCall(mUserModel.fillInUserInfo(systemId, teamId, keyValues, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut() || callback == null) return;
                Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)){
                    if (TextUtils.isEmpty(result.getMessage()))
                        result.setMessage("提交成功");
                    // Only keys that updateCacheOnUserUpdate knows reach the cached user. This is
                    // how a successful inviter fill-in updates the cached inviter.
                    updateCacheOnUserUpdate(keyValues);
                    callback.onFillInUserInfo(true, result.getCode(),result.getMessage(),keyValues);
                }else{
                    callback.onFillInUserInfo(false, result.getCode(), result.getMessage(), keyValues);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || callback == null) return;
                callback.onFillInUserInfo(false, getErrorCode(resultState), getErrorMsg(resultState), keyValues);
            }
        }));
    }
    public void setUserView(UserView userView) {
        this.mUserView = userView;
    }

    public void setUserByIdView(UserByIdView userByIdView) {
        this.mUserByIdView = userByIdView;
    }
    public void setGradeView(GradeView gradeView) {
        this.mGradeView = gradeView;
    }
    public void setPersonRelationView(PersonRelationView personRelationView) {
        this.mPersonRelationView = personRelationView;
    }
    public void setUserUpdateView(UserUpdateView userUpdateView) {
        this.mUserUpdateView = userUpdateView;
    }

    /**
     * Lets the caller read the update view, such as when building its own listener to pass to
     * updateUserInfo.
     */
    public UserUpdateView getUserUpdateView() {
        return mUserUpdateView;
    }

    public void setUserByPhoneView(UserByPhoneView userByPhoneView) {
        this.mUserByPhoneView = userByPhoneView;
    }

    public void setStudy300InfoView(Study300InfoView study300InfoView) {
        this.mStudy300InfoView = study300InfoView;
    }
    public void setStudyTimeView(StudyTimeView studyTimeView) {
        this.mStudyTimeView = studyTimeView;

    }

    /**
     * Walks the tree recursively and replaces string values that hold a JSON object with the
     * parsed object. For example, {"data":"{\"n\":\"\"}"} becomes {"data":{"n":null}}. Numbers,
     * booleans and JSON nulls pass through unchanged, and a null input yields null.
     */
    private JsonElement unwrapStrings(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                // Values are replaced in place through the entry, so the same object instance is
                // returned with unwrapped children.
                en.setValue(unwrapStrings(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, unwrapStrings(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            // Empty strings at any depth become JSON null, so Gson leaves the matching fields null
            // instead of failing to turn "" into a number or an object.
            if (s.isEmpty()) return JsonNull.INSTANCE;
            // Only strings wrapped in braces are tried. Something like "[1,2]" or " {..}" with
            // leading space stays a plain string.
            if (s.startsWith("{") && s.endsWith("}")) {
                try {
                    // The parsed result is unwrapped again, so objects nested as strings inside
                    // embedded strings are expanded too.
                    return unwrapStrings(gson.fromJson(s, JsonElement.class));
                } catch (JsonParseException ignored) {
                    // not embedded JSON; keep the plain string
                }
            }
        }
        // Objects and arrays are returned after in-place rewriting; other primitives, and strings
        // that were not parsed, are returned as they came in.
        return e;
    }
}

/*
 * Checks a user's real name, ID card number, sex and region locally, then sends them to the server
 * through UserModel. On success it writes the new values into the locally saved BeanUser from
 * JeUserUtil. authRealNameUser performs certification: it marks the saved user certified,
 * refreshes the user info and, if that succeeds, the system and team roles, and only then reports
 * success. updateRealNameAndIdCard goes through updateUserReal, which skips the region check and
 * can stop after validation. Input errors reach UserAuthView at once with
 * JeConstants.CODE_INPUT_ERROR, while server results arrive later in callbacks.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanUserUpdateInput;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.comm.view.UserAuthView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.model.UserModel;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserRole1View;
import com.lanreren.libshare.user.view.UserView;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeTextUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class UserAuthPresenter extends BasePresenter {

    final Gson mGson=new Gson();
    private UserModel mUserModel=new UserModel();
    private UserAuthView mUserAuthView;

    /**
     * mUserAuthView must be set before calling, because validation failures call it without a null
     * check. The checks run in a fixed order and stop at the first failure: empty name, empty ID
     * card, region, name format, ID card validity, then sex against the ID card.
     */
    public boolean authRealNameUser(BeanUserUpdateInput user){
        boolean isOK=false;
        if(TextUtils.isEmpty(user.realName)){
            mUserAuthView.onAuthRealNameUser(false,JeConstants.CODE_INPUT_ERROR,"姓名不能为空");
            return false;
        }
        if(TextUtils.isEmpty(user.idCard)){
            mUserAuthView.onAuthRealNameUser(false,JeConstants.CODE_INPUT_ERROR,"身份证号不能为空");
            return false;
        }
        String regionMsg=null;
        // When all three region fields are empty, one general message is shown. Otherwise the
        // first missing field is named, in province, city, county order. For example, a filled
        // province with an empty city gives the city message even if the county is also empty.
        if(TextUtils.isEmpty(user.province)&&TextUtils.isEmpty(user.city)&&TextUtils.isEmpty(user.country))
            regionMsg="地区不能为空";
        else if(TextUtils.isEmpty(user.province))
            regionMsg="地区-省不能为空";
        else if(TextUtils.isEmpty(user.city))
            regionMsg="地区-市不能为空";
        else if(TextUtils.isEmpty(user.country))
            regionMsg="地区-区县不能为空";
        if(regionMsg!=null){
            mUserAuthView.onAuthRealNameUser(false,JeConstants.CODE_INPUT_ERROR,regionMsg);
            return false;
        }
        if(!InputCheckUtil.checkRealName(user.realName)){
            mUserAuthView.onAuthRealNameUser(false,JeConstants.CODE_INPUT_ERROR,"请输入真实姓名");
            return false;
        }
        if(!InputCheckUtil.IdCardVerify(user.idCard)){
            String idcardCheck=JeTextShowHelper.getIdcardCheckFailString(user.idCard);
            mUserAuthView.onAuthRealNameUser(false,JeConstants.CODE_INPUT_ERROR,idcardCheck);
            return false;
        }
        int sexNumInPut=JeTextUtil.getSexDigit(user.sex);
        // The sex read from the ID card must be non-zero and equal to the digit derived from the
        // entered sex. An entered sex giving 1 against a card giving 2 is rejected.
        int sexNumFromIdcard=InputCheckUtil.getSexFromIdCard(user.idCard,sexNumInPut);
        if (sexNumFromIdcard==0||sexNumFromIdcard!=sexNumInPut){
            mUserAuthView.onAuthRealNameUser(false,JeConstants.CODE_INPUT_ERROR,"性别不正确或身份证号错误");
            return false;
        }
        Map<String,String> userInfo=new HashMap<>();
        userInfo.put("realName",user.realName);
        userInfo.put("idCard",user.idCard);
        userInfo.put("sex",user.sex);
        userInfo.put("province",user.province);
        userInfo.put("city",user.city);
        userInfo.put("country",user.country);
        // The system and team ids are sent only as a pair; if either is empty, neither is
        // included.
        if(!TextUtils.isEmpty(user.jySystemId)&&!TextUtils.isEmpty(user.jySystemTeamId)){
            userInfo.put("jySystemId", user.jySystemId);
            userInfo.put("jySystemTeamId", user.jySystemTeamId);
        }
        // This is set just before dispatch, so true means the request was sent, not that the
        // server accepted it.
        isOK=true;
        addCall(mUserModel.realNameAuthUser(userInfo, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mUserAuthView))
                    return;
                Type type=new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> response=mGson.fromJson(state.getContent(),type);
                if(requestSuccess(response)) {
                    // The cached user is patched with the submitted fields and the certified
                    // status, then saved. Success is not reported here but at the end of
                    // afterRealNameAuth.
                    BeanUser newUser = JeUserUtil.getUser();
                    newUser.setRealName(user.realName);
                    newUser.setSex(user.sex);
                    newUser.setIdCard(user.idCard);
                    newUser.setCertificationStatus("success");
                    newUser.setCertification(true);
                    JeUserUtil.saveUser(newUser);
                    afterRealNameAuth();
                }else{
                    // On rejection the server's code and message are passed on, and the cached
                    // user is left unchanged.
                    mUserAuthView.onAuthRealNameUser(false,response.getCode(),response.getMessage());
                }


            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mUserAuthView))
                    return;
                mUserAuthView.onAuthRealNameUser(false, getErrorCode(state),getErrorMsg(state));
            }
        }));

        return isOK;
    }

    /**
     * Chains two requests: getUserInfo(false) and then, if that succeeds, getUserSystemAndTeam.
     * Every path ends in onAuthRealNameUser(true, 0, null), because certification has already
     * succeeded on the server; a failed refresh does not turn it into a failure. The view is
     * re-checked with isOut at each step.
     */
    private void afterRealNameAuth(){
        final UserPresenter userPresenter= new UserPresenter();
        userPresenter.setUserView(new UserView() {
            @Override
            public void onGetUserInfo(boolean success, int code, String msg, BeanUser beanUser) {
                if(isOut(mUserAuthView))
                    return;
                if(success) {
                    RolePresenter rolePresenter = new RolePresenter();
                    rolePresenter.setUserRole1View(new UserRole1View() {
                        @Override
                        public void onGetUserSystemRole(boolean isOk, int code, String msg, BeanSystemsPageList page) {

                        }

                        @Override
                        public void onGetUserTeamRole(boolean isOk, int code, String msg, BeanTeam team) {

                        }

                        @Override
                        public void onGetUserSystemAndTeam(boolean isOk, int code, String msg, BeanSystemTeam systemTeam) {
                            if (isOut(mUserAuthView))
                                return;
                            if (isOk) {

                                mUserAuthView.onAuthRealNameUser(true, 0, null);
                            } else {
                                 mUserAuthView.onAuthRealNameUser(true, 0, null);
                            }
                        }
                    });
                    rolePresenter.getUserSystemAndTeam();
                }else {
                    // The user info refresh failed; success is still reported, without loading
                    // roles.
                    mUserAuthView.onAuthRealNameUser(true, 0, null);
                }
            }

            @Override
            public void onGetAuthorities(boolean flag, int code, String msg, BeanAuthoritiesData authoritiesList) {

            }
        });
        userPresenter.getUserInfo(false);
    }

    /**
     * Returns false with no callback at all when no view is set. hasAddress controls whether the
     * region fields are required. With onlyCheck, the method returns true right after validation,
     * without sending anything.
     */
    private boolean  updateUserReal(BeanUserUpdateInput user,boolean onlyCheck,boolean hasAddress){
        if(mUserAuthView==null)
            return false;
        if(TextUtils.isEmpty(user.realName)){
            mUserAuthView.onUpdateUserReal(false,JeConstants.CODE_INPUT_ERROR,"姓名不能为空",user);
            return false;
        }
        if(TextUtils.isEmpty(user.idCard)){
            mUserAuthView.onUpdateUserReal(false,JeConstants.CODE_INPUT_ERROR,"身份证号不能为空",user);
            return false;
        }

        if(hasAddress) {
            String regionMsg = null;
            if (TextUtils.isEmpty(user.province) && TextUtils.isEmpty(user.city) && TextUtils.isEmpty(user.country))
                regionMsg = "地区不能为空";
            else if (TextUtils.isEmpty(user.province))
                regionMsg = "地区-省不能为空";
            else if (TextUtils.isEmpty(user.city))
                regionMsg = "地区-市不能为空";
            else if (TextUtils.isEmpty(user.country))
                regionMsg = "地区-区县不能为空";
            if (regionMsg != null) {
                mUserAuthView.onUpdateUserReal(false, JeConstants.CODE_INPUT_ERROR, regionMsg, user);
                return false;
            }
        }

        if(!InputCheckUtil.checkRealName(user.realName)){
            mUserAuthView.onUpdateUserReal(false,JeConstants.CODE_INPUT_ERROR,"请输入真实姓名",user);
            return false;
        }
        if(!InputCheckUtil.IdCardVerify(user.idCard)){
            String idcardCheck=JeTextShowHelper.getIdcardCheckFailString(user.idCard);
            mUserAuthView.onUpdateUserReal(false,JeConstants.CODE_INPUT_ERROR,idcardCheck,user);
            return false;
        }
        int sexNumInPut=JeTextUtil.getSexDigit(user.sex);
        int sexNumFromIdcard=InputCheckUtil.getSexFromIdCard(user.idCard,sexNumInPut);
        if (sexNumFromIdcard==0||sexNumFromIdcard!=sexNumInPut){
            mUserAuthView.onUpdateUserReal(false,JeConstants.CODE_INPUT_ERROR,"性别不正确或身份证号错误",user);
            return false;
        }
        // In check-only mode no request is made and no success callback fires; the caller gets
        // only the true return value.
        if(onlyCheck)
            return true;
        Map<String,String> userInfo=new HashMap<>();
        userInfo.put("realName",user.realName);
        userInfo.put("idCard",user.idCard);
        userInfo.put("sex",user.sex);
        // The region entries are put even when hasAddress is false, so they carry whatever the
        // input object holds for those fields.
        userInfo.put("province",user.province);
        userInfo.put("city",user.city);
        userInfo.put("country",user.country);
        if(!TextUtils.isEmpty(user.jySystemId)&&!TextUtils.isEmpty(user.jySystemTeamId)){
            userInfo.put("jySystemId", user.jySystemId);
            userInfo.put("jySystemTeamId", user.jySystemTeamId);
        }

        addCall(mUserModel.updateUserInfo(userInfo, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mUserAuthView))
                    return;
                Type type=new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> response=mGson.fromJson(state.getContent(),type);
                // Unlike certification, only the name, sex and ID card are written to the cached
                // user, and the certification status is left as it is. The view is told directly,
                // with the server's code and message.
                if(requestSuccess(response)) {
                    BeanUser newUser = JeUserUtil.getUser();
                    newUser.setRealName(user.realName);
                    newUser.setSex(user.sex);
                    newUser.setIdCard(user.idCard);
                    JeUserUtil.saveUser(newUser);
                    mUserAuthView.onUpdateUserReal(true,response.getCode(),response.getMessage(),user);
                }else{
                    mUserAuthView.onUpdateUserReal(false,response.getCode(),response.getMessage(),user);
                }


            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mUserAuthView))
                    return;
                mUserAuthView.onUpdateUserReal(false, getErrorCode(state),getErrorMsg(state),user);
            }
        }));

        return true;
    }

    /**
     * Passes hasAddress as false, so the region fields are neither set nor checked on this path.
     */
    public boolean updateRealNameAndIdCard(String realName,String idCard,String sex,boolean onlyCheck){
        BeanUserUpdateInput updateInput=new BeanUserUpdateInput();
        updateInput.realName=realName;
        updateInput.idCard=idCard;
        updateInput.sex=sex;
        return updateUserReal(updateInput,onlyCheck,false);
    }

    /**
     * Always submits: onlyCheck is fixed to false.
     */
    public boolean updateRealNameAndIdCard(String realName,String idCard,String sex){
        return updateRealNameAndIdCard(realName,idCard,sex,false);
    }

    public void setUserAuthView(UserAuthView userAuthView) {
        mUserAuthView = userAuthView;
    }
}

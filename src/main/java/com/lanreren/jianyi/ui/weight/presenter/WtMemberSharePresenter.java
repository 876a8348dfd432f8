/*
 * Acts as the presenter for weight-tracking members: it adds, edits, deletes and lists members,
 * and adds, deletes and queries their weight and body-fat records. Each public request method
 * shapes its arguments and hands them to WtMemberShareModel, then parses the JSON reply with Gson
 * and reports the result to the single WtMemberShareView stored by setView. For member add and
 * update, a local avatar is first uploaded through FilePresenter, and the returned remote URL
 * replaces it before the real request runs. The currently selected member is held in a static
 * field that is mirrored to temporary preferences, so every presenter instance shares it.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import android.text.TextUtils;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.FatConverter;
import com.lanreren.jianyi.converter.JeConverter;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanFatScaleRecordDomain;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.jianyi.model.BeanWtMemberServer;
import com.lanreren.jianyi.model.TabEntity;
import com.lanreren.jianyi.ui.weight.model.WtMemberShareModel;
import com.lanreren.jianyi.ui.weight.view.WtMemberShareView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cache.JeTmpPreferenceUtils;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.InputCheckUtil;
import com.lanreren.libshare.util.JeTextUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every request callback first passes mView to isOut and returns without notifying the view when
 * that check is true. Otherwise it reports success, code and message together with the caller's
 * own arguments, so the view can match each reply to its request.
 */
public class WtMemberSharePresenter extends BasePresenter {
    /**
     * Static, so all instances of this presenter see the same selected member. It starts as null
     * and is filled lazily by getMemberAct or directly by setMemberAct.
     */
    private static BeanWtMember sMemberAct = null;
    /**
     * Tag values sent to the server as member filters; getTagList and getTagTabs expose only the
     * all, family and friend values.
     */
    public static final String MEMBER_TAG_ALL = "";
    public static final String MEMBER_TAG_FAMILY = "family";
    public static final String MEMBER_TAG_FRIEND = "friend";
    public static final String MEMBER_TAG_WORKMATE = "workmate";
    public static final String MEMBER_TAG_CLASSMATE = "classmate";
    public static final String MEMBER_TAG_CUSTOMER = "customer";
    public static final String MEMBER_TAG_OTHER = "other";

    /**
     * Updates the in-memory copy and persists it under the key "wt_member_act", so getMemberAct
     * can restore it after the static field is lost.
     */
    public void setMemberAct(BeanWtMember beanMemberRecord){
        sMemberAct = beanMemberRecord;
        JeTmpPreferenceUtils.saveBean("wt_member_act", sMemberAct);
    }
    /**
     * Returns the cached member, reading it back from temporary preferences only on the first call
     * while the static field is still null. After a read that returns null, later calls try the
     * preferences again.
     */
    public BeanWtMember getMemberAct(){
        if(sMemberAct == null){
            sMemberAct = JeTmpPreferenceUtils.getBean("wt_member_act", BeanWtMember.class);
        }
        return sMemberAct;
    }
    /**
     * Wraps Arrays.asList in a new ArrayList, so each caller gets its own resizable list of the
     * three tags and can add or remove items without affecting other callers.
     */
    public List<String> getTagList() {
        List<String> list= new ArrayList<>(Arrays.asList(MEMBER_TAG_ALL, MEMBER_TAG_FAMILY, MEMBER_TAG_FRIEND));
        return list;
    }
    /**
     * Builds the tab row labelled All, Family and Friends, and stores the matching tag constant in
     * each entity's val. The order matches getTagList, so a tab index and a list index refer to
     * the same tag.
     */
    public ArrayList<CustomTabEntity> getTagTabs(){
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        TabEntity tabEntity = new TabEntity("全部");
        tabEntity.val = MEMBER_TAG_ALL;
        list.add(tabEntity);

        tabEntity = new TabEntity("家人");
        tabEntity.val = MEMBER_TAG_FAMILY;
        list.add(tabEntity);

        tabEntity = new TabEntity("朋友");
        tabEntity.val = MEMBER_TAG_FRIEND;
        list.add(tabEntity);
        return list;
    }

    /**
     * Created in the constructor; every network request in this class goes through it.
     */
    private WtMemberShareModel mModel;
    /**
     * Shared by all callbacks to parse replies; each parse builds a TypeToken so the generic
     * response type survives erasure.
     */
    final Gson gson = new Gson();
    private WtMemberShareView mView;

    public WtMemberSharePresenter() {
        mModel = new WtMemberShareModel();
    }
    /**
     * Callbacks read mView only when a reply arrives, so the view set here is the one that
     * receives every later result.
     */
    public void setView(WtMemberShareView v) {
        mView = v;
    }


    /**
     * Public entry that starts the upload with a retry budget of 1, so a failed attempt is
     * repeated at most once, giving two attempts in all.
     */
    public void addWeightData(final long memberId, final double weight, final double fat, final double waistline, final int sex, final int age, final int height, final int resistance, final int recordType, String remark, final long deviceId){
        addWeightData(memberId, weight, fat, waistline, sex, age, height, resistance, recordType, remark, deviceId , 1);
    }
        /**
         * The sex int is turned into the server's string form before sending. Both a rejected
         * reply and a transport failure use up one unit of cntTry and resend the same values. For
         * example, with cntTry 1, a failure leads to a call with cntTry 0, and a second failure is
         * then reported to the view.
         */
        private void addWeightData(final long memberId, final double weight, final double fat, final double waistline, final int sex, final int age, final int height, final int resistance, final int recordType, String remark, final long deviceId, final int cntTry){
        long clientId = getClientIdLong();
        String sexStr = JeTextUtil.getSexStr(sex);
        addCall(mModel.addMemberWeightData( clientId, memberId, weight, fat, waistline, recordType, remark, sexStr, age, height, resistance, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                // The reply payload is not needed here, so it is parsed as BeanResponse<Object>
                // only to read the code and message.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse beanRes = gson.fromJson(resultState.getContent(), type);

                // On success, the view receives a local record built from the submitted values,
                // stamped with the current date and time, rather than a record read back from the
                // server.
                if (requestSuccess(beanRes) ) {
                    BeanFatScaleRecord beanMemberWeightRecord = new BeanFatScaleRecord();
                    beanMemberWeightRecord.setBodyFatPercentage(fat);
                    beanMemberWeightRecord.setWeight(weight);
                    beanMemberWeightRecord.setDate(TimeFormatUtil.getNowDateString());
                    beanMemberWeightRecord.setTime(TimeFormatUtil.getNowTimeString());
                    beanMemberWeightRecord.setRecordType(recordType);
                    beanMemberWeightRecord.setResistance(resistance);
                    beanMemberWeightRecord.setSex(sex);
                    beanMemberWeightRecord.setAge(age);
                    beanMemberWeightRecord.setHeight(height);
                    mView.onAddMemberWeightData(true, beanRes.getCode(), beanRes.getMessage(), beanMemberWeightRecord);
                } else {
                    // Retrying here means the view hears nothing about the first rejection; only
                    // the final attempt's code and message reach it.
                    if (cntTry > 0) {
                        addWeightData( memberId,  weight, fat, waistline,  sex, age, height, resistance, recordType, remark, deviceId, cntTry - 1);
                    } else {
                        mView.onAddMemberWeightData(false, beanRes.getCode(), beanRes.getMessage(), null);
                    }
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }

                // Transport failures follow the same retry rule as rejected replies, so the error
                // shown comes from the last attempt.
                if (cntTry > 0) {
                    addWeightData( memberId,  weight, fat, waistline,  sex, age, height, resistance, recordType, remark, deviceId, cntTry - 1);
                } else {
                    mView.onAddMemberWeightData(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        }));
    }

    /**
     * The record id and the list position pos are passed straight back to onDeleteMemberRecord on
     * every outcome, so the view knows which row the result applies to.
     */
    public void deleteMemberWeightData(final long id, final int pos) {
        addCall(mModel.deleteMemberWeightData(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse beanRes = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanRes) ) {
                    mView.onDeleteMemberRecord(true, beanRes.getCode(), beanRes.getMessage(), id, pos);
                } else {
                    mView.onDeleteMemberRecord(false, beanRes.getCode(), beanRes.getMessage(), id, pos);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onDeleteMemberRecord(false, getErrorCode(resultState), getErrorMsg(resultState), id, pos);
            }
        }));
    }

    /**
     * The bare dates are widened with fillTimePart, using true for the start bound and false for
     * the end. The original strings are overwritten, so the callback echoes only indexDuration,
     * which identifies which period tab asked.
     */
    public void getSumChangeOfDuration(long memberId, String startDate, String endDate, final int indexDuration) {
        startDate = TimeFormatUtil.fillTimePart(startDate, true);
        endDate = TimeFormatUtil.fillTimePart(endDate, false);
        addCall(mModel.getWeightSumChange(memberId, startDate, endDate,  new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanDurationFatChangeWrap>>() {
                }.getType();
                BeanResponse<BeanDurationFatChangeWrap> beanRes = gson.fromJson(resultState.getContent(), type);

                // A successful reply with no data wrapper is still reported as success, with a
                // null total and an empty list rather than null.
                if (requestSuccess(beanRes) ) {
                    BeanDurationFatChangeWrap beanDurationFatChangeWrap = beanRes.getData();
                    List beanFatRecordChartDomains = new ArrayList<>();
                    if (beanDurationFatChangeWrap != null) {
                        // Converts the server's chart entries into the local record form the view
                        // draws.
                        beanFatRecordChartDomains = FatConverter.fatRecordChartDomainToDb(beanDurationFatChangeWrap.getData());
                    }

                    mView.onGetSumChangeOfDuration(true, beanRes.getCode(), beanRes.getMessage(), indexDuration, beanDurationFatChangeWrap != null ? beanDurationFatChangeWrap.getTotalLessData() : null, beanFatRecordChartDomains );
                } else {
                    // Both failure branches pass null for the total and the list, so the view must
                    // check the success flag before using either.
                    mView.onGetSumChangeOfDuration(false, beanRes.getCode(), beanRes.getMessage(), indexDuration, null, null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onGetSumChangeOfDuration(false, getErrorCode(resultState), getErrorMsg(resultState), indexDuration, null, null);

            }
        }));
    }


    /**
     * isFirstOrLast is true when isFirst is set and null otherwise, never false, so a non-first
     * page is requested without that flag.
     */
    public void getMemberFatRecordsEachDay(boolean isFirst, long memberId, String startDate, String endDate,final int page,final int pageSize){
        // Only the filled copies go to the server. The original startDate and endDate are echoed
        // to the view, so it sees the same strings it passed in.
        String apiStart = TimeFormatUtil.fillTimePart(startDate, true);
        String apiEnd = TimeFormatUtil.fillTimePart(endDate, false);
        Boolean isFirstOrLast = null;
        if(isFirst){
            isFirstOrLast = true;
        }
        final Boolean finalIsFirstOrLast = isFirstOrLast;
        addCall(mModel.getMemberWeightRecord(isFirstOrLast,  memberId, apiStart, apiEnd,page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanFatScaleRecordDomain>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanFatScaleRecordDomain>> beanRes = gson.fromJson(resultState.getContent(), type);

                // On success, the page count and total data count from the server's page wrapper
                // are passed on so the view can decide whether more pages exist. On failure, both
                // are reported as 0 with a null list.
                if (requestSuccess(beanRes) ) {
                    List<BeanFatScaleRecord> beanRecords = FatConverter.fatRecordDomainToDb( getPageList(beanRes));
                    mView.onGetMemberRecordsEachDay(true, beanRes.getCode(), beanRes.getMessage(),finalIsFirstOrLast,startDate, endDate, page, beanRes.getData().getPageCount(), beanRes.getData().getDataCount(),  beanRecords);
                } else {
                    mView.onGetMemberRecordsEachDay(false, beanRes.getCode(), beanRes.getMessage(), finalIsFirstOrLast, startDate, endDate,  page, 0,0,null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onGetMemberRecordsEachDay(false, getErrorCode(resultState), getErrorMsg(resultState), finalIsFirstOrLast, startDate, endDate, page, 0,0,null);
            }
        }));
    }

    /**
     * The same date is filled twice, once as the start bound and once as the end bound, which
     * limits the query to that one day.
     */
    public void getOneDayFatRecords(long memberId, String date) {
        String apiStart = TimeFormatUtil.fillTimePart(date, true);
        String apiEnd = TimeFormatUtil.fillTimePart(date, false);
        // Only page 1 is requested, with room for 100 records, so a day with more entries returns
        // just the first 100.
        final int pageSize = 100;
        // null for the first or last flag means the query carries no such flag, unlike
        // getMemberFatRecordsEachDay's first-page call.
        addCall(mModel.getMemberWeightRecord(null,  memberId, apiStart, apiEnd,1,pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanFatScaleRecordDomain>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanFatScaleRecordDomain>> beanRes = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanRes) ) {
                    List<BeanFatScaleRecord> beanRecords = FatConverter.fatRecordDomainToDb(getPageList(beanRes));
                    mView.onGetMemberOneDayRecords(true, beanRes.getCode(), beanRes.getMessage(), date, beanRecords);
                } else {
                    mView.onGetMemberOneDayRecords(false, beanRes.getCode(), beanRes.getMessage(), date, null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onGetMemberOneDayRecords(false, getErrorCode(resultState), getErrorMsg(resultState), date, null);
            }
        }));
    }
    /**
     * An empty avatar or one that ImageLoadUtil reports as a network URL is sent as is. Any other
     * value is treated as a local file and uploaded first.
     */
    public void addWtMember( final BeanWtMember  bean)
    {
        String avatar = bean.getAvatar();
        if(TextUtils.isEmpty(avatar) || (ImageLoadUtil.isNetUrl(avatar))) {
            addWtMemberReal(bean);
        } else {
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean commit, int code, String msg, List<String> urlRemotes) {
                    if (isOut(mView)) {
                        return;
                    }
                    // The first returned URL replaces the avatar on the same bean, so the view
                    // later receives the bean with the remote URL. If the upload fails,
                    // onAddWtMember reports failure with the bean's original avatar and no member
                    // request is sent.
                    if (commit) {
                        bean.setAvatar(urlRemotes.get(0));
                        addWtMemberReal(bean);
                    } else {
                        mView.onAddWtMember(false, code, msg, bean);
                    }
                }
            });
            // The upload is started only after the FileView listener is attached, so its result
            // cannot be missed.
            filePresenter.uploadFiles("crm", Collections.singletonList(avatar));
        }
    }
    /**
     * Sends the member fields as the model expects them. It can be called directly when the avatar
     * already needs no upload.
     */
    public void addWtMemberReal( final BeanWtMember  bean)
    {
        String name = bean.getName();
        String avatar = bean.getAvatar();
        String appellation = bean.getAppellation();
        // The bean keeps sex as an int, but the server takes it as a string; getWtMemberById
        // converts it back the other way.
        String sex = JeConverter.sexInt2Str(bean.getSexInt());
        int age = bean.getAge();
        String birthday = bean.getBirthday();
        int height =  bean.getHeight();
        int waistline = bean.getWaistline();
        double weight = bean.getWeight();

        String healthCondition = bean.getHealthCondition();
        String remark = bean.getRemark() ;
        String mobile  = bean.getMobile();
        String idCard = bean.getIdCard();
        // Must run before getTags is read on the next line, because the tags sent are whatever
        // this conversion leaves on the bean.
        FatConverter.stringTags(bean);
        String tags = bean.getTags();

        addCall(mModel.addWtMember(name, avatar, appellation, sex, age, birthday, height, weight, waistline, healthCondition, remark, mobile, idCard, tags, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse beanRes = gson.fromJson(resultState.getContent(), type);
                // Whatever the outcome, the view receives the same bean instance that was
                // submitted, including any avatar URL set during upload.
                if (requestSuccess(beanRes)) {
                    mView.onAddWtMember(true, beanRes.getCode(), beanRes.getMessage(), bean);
                } else {
                    mView.onAddWtMember(false, beanRes.getCode(), beanRes.getMessage(), bean);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onAddWtMember(false, getErrorCode(resultState), getErrorMsg(resultState), bean);
            }
        }));
    }

    /**
     * Follows the same avatar rule as addWtMember, but on completion it calls updateWtMemberReal
     * and reports upload failure through onUpdateWtMember.
     */
    public void updateWtMember( final  BeanWtMember  bean) {
        String avatar = bean.getAvatar();
        if(TextUtils.isEmpty(avatar) || (ImageLoadUtil.isNetUrl(avatar))) {
            updateWtMemberReal(bean);
        } else {
            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean commit, int code, String msg, List<String> urlRemotes) {
                    if (isOut(mView)) {
                        return;
                    }
                    if (commit) {
                        // The uploaded URL is written into the bean before the update request, so
                        // the server stores the remote URL, not the local path.
                        bean.setAvatar(urlRemotes.get(0));
                        updateWtMemberReal(bean);
                    } else {
                        mView.onUpdateWtMember(false, code, msg, bean);
                    }
                }
            });
            filePresenter.uploadFiles("crm", Collections.singletonList(avatar));
        }
    }

    /**
     * Same field mapping as addWtMemberReal, plus the member id that selects which member the
     * server updates.
     */
    public void updateWtMemberReal( final  BeanWtMember  bean)
    {
        long id = bean.getId();
        String name = bean.getName();
        String avatar = bean.getAvatar();
        String appellation = bean.getAppellation();
        String sex = JeConverter.sexInt2Str(bean.getSexInt());
        int age = bean.getAge();
        String birthday = bean.getBirthday();
        int height =  bean.getHeight();
        int waistline = bean.getWaistline();
        double weight = bean.getWeight();
        String healthCondition = bean.getHealthCondition();
        String remark = bean.getRemark() ;
        String mobile  = bean.getMobile();

        String idCard = bean.getIdCard();
        // As in addWtMemberReal, the tags must be converted on the bean before they are read for
        // the request.
        FatConverter.stringTags(bean);
        String tags = bean.getTags();


        addCall(mModel.updateWtMember(id, name, avatar,  appellation, sex,  age, birthday, height, weight, waistline, healthCondition, remark, mobile,  idCard, tags, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse beanRes = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanRes) ) {
                    mView.onUpdateWtMember(true, beanRes.getCode(), beanRes.getMessage(), bean);
                } else {
                    mView.onUpdateWtMember(false, beanRes.getCode(), beanRes.getMessage(), bean);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onUpdateWtMember(false, getErrorCode(resultState), getErrorMsg(resultState), bean);
            }
        }));
    }

    /**
     * pos is not sent to the server; it only travels back with the result, so the view can remove
     * the row at that position.
     */
    public void deleteWtMember( final  BeanWtMember  bean, int pos)
    {
        long id = bean.getId();

        addCall(mModel.deleteWtMember(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse beanRes = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanRes)) {
                    mView.onDeleteWtMember(true, beanRes.getCode(), beanRes.getMessage(), bean, pos);
                } else {
                    mView.onDeleteWtMember(false, beanRes.getCode(), beanRes.getMessage(), bean, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onDeleteWtMember(false, getErrorCode(resultState), getErrorMsg(resultState), bean, pos);
            }
        }));
    }

    /**
     * Converts the sex filter to the server's string form and joins the selected tags with commas,
     * then echoes the raw inputs back to the view.
     */
    public void getWtMembers(int page, int pageSize, String inputMobile, int inputSex, List<String> slTags){
        String inputSex2 = JeConverter.sexInt2Str(inputSex);
        String tags = JeStringUtil.concatStrings(slTags, ",");
        String keyword = null;
        String mobile = null;
        // A single search box feeds two filters. Text that InputCheckUtil accepts as a mobile
        // number is sent as mobile; any other non-empty text is sent as keyword. Empty input
        // leaves both null, so neither filter applies.
        if (!TextUtils.isEmpty(inputMobile)) {
            if (InputCheckUtil.isMobileNO(inputMobile)) {
                mobile = inputMobile;
            } else {
                keyword = inputMobile;
            }
        }
        // The null argument leaves that filter empty in the model call.
        addCall(mModel.getWtMembers(page, pageSize, keyword, mobile, inputSex2, null, tags, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanWtMemberServer>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWtMemberServer>> beanRes = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanRes) ) {
                    List<BeanWtMemberServer> beanWtMemberList = getPageList(beanRes);
                    List<BeanWtMember> beanWtMembersDb =new ArrayList<>();
                    // Each server entry is converted into the local member form with the shared
                    // Gson, so the view receives only BeanWtMember objects.
                    for(BeanWtMemberServer beanWtMemberServer: beanWtMemberList) {
                        beanWtMembersDb.add(FatConverter.wtMemberDomainToDb(beanWtMemberServer, gson));
                    }
                    // The joined tag string, not the original list, is echoed back, together with
                    // the original search text and sex value.
                    mView.onGetWtMembers(true, beanRes.getCode(), beanRes.getMessage(), page, beanRes.getData().getPageCount(), beanRes.getData().getDataCount(), beanWtMembersDb, inputMobile, inputSex, tags);
                } else {
                    mView.onGetWtMembers(false, beanRes.getCode(), beanRes.getMessage(), page, 0, 0, null, inputMobile, inputSex, tags);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onGetWtMembers(false, getErrorCode(resultState), getErrorMsg(resultState), page, 0,0,null, inputMobile, inputSex, tags);
            }
        }));
    }

    /**
     * The id is echoed on every outcome, so the view can tell which member a reply belongs to.
     */
    public void getWtMemberById(final long id){
        addCall(mModel.getWtMemberById(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanWtMember>>() {
                }.getType();
                BeanResponse<BeanWtMember> beanRes = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(beanRes) ) {
                    BeanWtMember beanWtMember = beanRes.getData();
                    // Reverses the conversions done when saving: the server's sex string becomes
                    // the bean's int, and flatTags reshapes the stored tags for the bean,
                    // mirroring stringTags in add and update.
                    beanWtMember.setSexInt(JeConverter.sexStr2Int(beanWtMember.getSex()));
                    FatConverter.flatTags(beanWtMember);
                    mView.onGetWtMemberById(true, beanRes.getCode(), beanRes.getMessage(), id, beanWtMember);
                } else {
                    // On rejection or failure, the view receives null instead of a member.
                    mView.onGetWtMemberById(false, beanRes.getCode(), beanRes.getMessage(), id, null);
                }
            }
            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mView)) {
                    return;
                }
                mView.onGetWtMemberById(false, getErrorCode(resultState), getErrorMsg(resultState), id, null);
            }
        }));
    }
}

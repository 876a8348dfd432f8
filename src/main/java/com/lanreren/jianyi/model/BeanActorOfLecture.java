/*
 * Holds one lecture participant record: numeric ids, identity type, status, remark and time
 * strings, plus nested user, teacher and sign-up objects. Every member is a plain field with a
 * getter and setter, so no value is checked, derived or kept in step with another. For example,
 * clientId and clientInfo can disagree, since setting one never touches the other.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanUser;

public class BeanActorOfLecture {
    /**
     * Ids are primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private long meetingAffairsId;
    private long clientId;
    private String identityType;
    /**
     * Typed as Object, so it holds whatever was assigned (a list, a string, a number or null), and
     * readers must check the runtime type before casting it.
     */
    private Object meetingAffairsClientScheduleIds;
    private String status;
    private String remark;
    /**
     * Times are kept as unparsed strings; no format is checked here.
     */
    private String createTime;
    private String modifyTime;
    private BeanUser clientInfo;
    private BeanLectureTeacher teacherInfo;

    private BeanLecSignUpInfo signupDetailInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMeetingAffairsId() {
        return meetingAffairsId;
    }

    public void setMeetingAffairsId(long meetingAffairsId) {
        this.meetingAffairsId = meetingAffairsId;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public Object getMeetingAffairsClientScheduleIds() {
        return meetingAffairsClientScheduleIds;
    }

    public void setMeetingAffairsClientScheduleIds(Object meetingAffairsClientScheduleIds) {
        this.meetingAffairsClientScheduleIds = meetingAffairsClientScheduleIds;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public BeanUser getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(BeanUser clientInfo) {
        this.clientInfo = clientInfo;
    }

    public BeanLectureTeacher getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(BeanLectureTeacher teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public BeanLecSignUpInfo getSignupDetailInfo() {
        return signupDetailInfo;
    }

    public void setSignupDetailInfo(BeanLecSignUpInfo signupDetailInfo) {
        this.signupDetailInfo = signupDetailInfo;
    }

    /**
     * Declared after the accessors, which changes nothing in Java. It is false until setOfUiAdd is
     * called, and its accessors are named isOfUiAdd and setOfUiAdd rather than getIsOfUiAdd.
     */
    private boolean isOfUiAdd;

    public boolean isOfUiAdd() {
        return isOfUiAdd;
    }

    public void setOfUiAdd(boolean ofUiAdd) {
        isOfUiAdd = ofUiAdd;
    }
}

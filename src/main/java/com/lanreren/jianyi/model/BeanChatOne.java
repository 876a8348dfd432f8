/*
 * Describes one conversation entry: the other party's avatar, mobile, nickname, real name and
 * remark, the last message time, a target client id and an unread count. Every field except the
 * remark and the last message time has a setter.
 */
package com.lanreren.jianyi.model;

public class BeanChatOne {
    private String head_thumb;
    private long id;
    /**
     * Held as text, so any ordering by this field is by string comparison, not by date.
     */
    private String last_message_time;
    private String mobile;
    private String nickname;
    private String real_name;
    private String remark;
    private long target_client_id;
    /**
     * Defaults to 0 when never set. The setter stores any int, negatives included, without a
     * check.
     */
    private int un_read_cnt;

    public String getHead_thumb() {
        return head_thumb;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLast_message_time() {
        return last_message_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRemark() {
        return remark;
    }

    public long getTarget_client_id() {
        return target_client_id;
    }

    public void setTarget_client_id(long target_client_id) {
        this.target_client_id = target_client_id;
    }

    public int getUn_read_cnt() {
        return un_read_cnt;
    }

    public void setUn_read_cnt(int un_read_cnt) {
        this.un_read_cnt = un_read_cnt;
    }
}

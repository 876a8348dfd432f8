/*
 * Describes one experience post: author object and ids, content, images, video id, counters,
 * reward flag, status and the author's nickname, real name and head thumbnail. Most fields take
 * snake_case JSON keys; five d-prefixed fields receive the camelCase keys createTime, modifyTime,
 * shareCnt, videoId and isReward through Gson's @SerializedName, so one post can hold both
 * spellings side by side. The two sets are independent: setters touch only the snake_case fields
 * and nothing copies between them.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;
import com.lanreren.jianyi.localmodel.BeanPerson;

public class BeanWtExp {
    /**
     * Nested author object of type BeanPerson, null when the data has no client.
     */
    private BeanPerson client;
    private long client_id;
    private String content;
    private String create_time;
    private int eveluation_cnt;
    private String head_thumb;
    private long id;
    private String images;
    private boolean is_reward;
    private String modify_time;
    private String nickname;
    private String real_name;
    private String remark;
    private int share_cnt;
    private String status;
    /**
     * video_id and dVideoId are filled from different keys, so a caller reads whichever one its
     * source supplies.
     */
    private String video_id;
    /**
     * Gson fills this from the key createTime; the key create_time goes to create_time instead.
     */
    @SerializedName("createTime")
    private String dCreateTime;
    @SerializedName("modifyTime")
    private String dModifyTime;
    @SerializedName("shareCnt")
    private int dShareCnt;
    @SerializedName("videoId")
    private String dVideoId;

    public BeanPerson getClient() {
        return client;
    }

    public long getClient_id() {
        return client_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getEveluation_cnt() {
        return eveluation_cnt;
    }

    public void setEveluation_cnt(int eveluation_cnt) {
        this.eveluation_cnt = eveluation_cnt;
    }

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

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public boolean isIs_reward() {
        return is_reward;
    }

    public void setIs_reward(boolean is_reward) {
        this.is_reward = is_reward;
    }

    /**
     * modify_time has a setter but no getter; the camelCase counterpart is read through
     * getdModifyTime.
     */
    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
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

    public int getShare_cnt() {
        return share_cnt;
    }

    public void setShare_cnt(int share_cnt) {
        this.share_cnt = share_cnt;
    }

    public String getStatus() {
        return status;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getdCreateTime() {
        return dCreateTime;
    }

    public String getdModifyTime() {
        return dModifyTime;
    }

    public int getdShareCnt() {
        return dShareCnt;
    }

    public String getdVideoId() {
        return dVideoId;
    }

    /**
     * Declared after the methods but bound like the others: Gson maps the key isReward here,
     * independent of is_reward.
     */
    @SerializedName("isReward")
    private boolean dIsReward;

    public boolean isdIsReward() {
        return dIsReward;
    }
}

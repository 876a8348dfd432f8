/*
 * Carries one summary row whose fields, by their own comments, serve a lecture, an order or a
 * course entry, with accessors named after the snake_case fields. Getters and setters only store
 * and return values; nothing is derived or checked. The one piece of state beyond the data is a
 * transient fold flag that starts true and is read and changed through isFold and setFold.
 * Primitive fields (ids, counts, prices and the yes/no flags) read 0, 0.0 or false when never set,
 * while String and list fields stay null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanMySummaryALec {
    private String        link_status;
    private String        team_name;
    private String        signup_time;
    private String        create_time;
    //==================讲座=========================
    private int       entourage_cnt;
    private String        meeting_affairs_status;
    private String    end_time;
    private int       num_limit;
    private String    mobile;
    /**
     * The ids in this class are long, unlike the String ids of the order bean, so an absent id
     * reads 0 rather than null.
     */
    private long meeting_affairs_id;
    private String        start_time;
    /**
     * These amounts are doubles defaulting to 0.0; nothing here relates original_price to
     * promotion_price or refund_amount.
     */
    private double        original_price;
    private double        refund_amount;
    private long        meeting_affairs_link_id;
    private long        order_id;
    //==================中间=========================
    private String    status;
    private String    cancel_time;
    private String    head_thumb;    //讲师头像 讲座 订单 统一
    private String    modify_time;    //讲座 订单 统一
    private String    id_card;    //讲座
    private String    real_name;    //讲座
    private String    sex;
    private long    client_id;    //订单 讲座中有
    private String    link_name;
    /**
     * A primitive boolean read through isIs_paid; false when never set, so "unknown" and "not
     * paid" look the same.
     */
    private boolean    is_paid;
    private String    system_name;    //课程
    private long        id;
    private double    promotion_price;    //讲座 订单 统一
    private String    theme;    //讲座主题
    private String    link_url;    //观看直播地址
    /**
     * Read through isIs_signed; like is_paid it defaults to false.
     */
    private boolean is_signed;
    //=========================================
    private List<BeanSummary> summaries;
    private String           remark;

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getLink_status() {
        return link_status;
    }

    public void setLink_status(String link_status) {
        this.link_status = link_status;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getClient_id() {
        return client_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public int getEntourage_cnt() {
        return entourage_cnt;
    }

    public void setEntourage_cnt(int entourage_cnt) {
        this.entourage_cnt = entourage_cnt;
    }

    /**
     * The bean-style is prefix is put in front of the field name is_signed, giving isIs_signed;
     * callers use this exact name.
     */
    public boolean isIs_signed() {
        return is_signed;
    }

    public void setIs_signed(boolean is_signed) {
        this.is_signed = is_signed;
    }

    public long getMeeting_affairs_id() {
        return meeting_affairs_id;
    }

    public void setMeeting_affairs_id(long meeting_affairs_id) {
        this.meeting_affairs_id = meeting_affairs_id;
    }

    public double getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(double refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public int getNum_limit() {
        return num_limit;
    }

    public void setNum_limit(int num_limit) {
        this.num_limit = num_limit;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public double getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(double promotion_price) {
        this.promotion_price = promotion_price;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Reads is_refunded, which is declared below; Java lets a method use a field declared later in
     * the class.
     */
    public boolean isIs_refunded() {
        return is_refunded;
    }

    /**
     * These two fields sit among the methods but act like any other field: invalid_time is null
     * and is_refunded false until set.
     */
    private String  invalid_time;
    private boolean is_refunded;

    public String getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(String invalid_time) {
        this.invalid_time = invalid_time;
    }

    public void setIs_refunded(boolean is_refunded) {
        this.is_refunded = is_refunded;
    }

    public String getMeeting_affairs_status() {
        return meeting_affairs_status;
    }

    public void setMeeting_affairs_status(String meeting_affairs_status) {
        this.meeting_affairs_status = meeting_affairs_status;
    }

    public String getSignup_time() {
        return signup_time;
    }

    public void setSignup_time(String signup_time) {
        this.signup_time = signup_time;
    }


    public long getMeeting_affairs_link_id() {

        return meeting_affairs_link_id;
    }

    public void setMeeting_affairs_link_id(long meeting_affairs_link_id) {
        this.meeting_affairs_link_id = meeting_affairs_link_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so edits to it change this bean's data.
     */
    public List<BeanSummary> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<BeanSummary> summaries) {
        this.summaries = summaries;
    }

    /**
     * transient keeps this flag out of Java serialization. Its initialiser gives true to each
     * instance built through the implicit no-argument constructor, so isFold reports true until
     * setFold(false) is called.
     */
    private transient boolean mIsFold = true;

    /**
     * Reports only the fold state; it has no link to any data field.
     */
    public boolean isFold() {
        return mIsFold;
    }

    public void setFold(boolean isFold) {
        mIsFold = isFold;
    }
}

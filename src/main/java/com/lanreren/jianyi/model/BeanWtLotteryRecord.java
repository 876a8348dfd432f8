/*
 * Holds one lottery record row as bound by Gson, with snake_case fields that double as JSON keys:
 * the prize shown, the client's identity and contact details, and the delivery state. All ids and
 * the distributed flag are primitives, so missing keys read as 0 or false instead of null and no
 * null-defaulting step is needed, while strings stay null when absent. The accessors pass values
 * through and validate nothing.
 */
package com.lanreren.jianyi.model;

public class BeanWtLotteryRecord {

    private long id;

    private String prize_thumb_src;

    private String title;

    private String remark;

    /**
     * Raw string; nothing here limits its values.
     */
    private String word_type;

    private String id_card;

    private String real_name;

    /**
     * Primitive boolean, unlike the nullable isDistributed in BeanWtLotteryInfo and
     * BeanWtPrizeTransport, so a missing key yields false.
     */
    private boolean is_distributed;

    private long lottery_prize_id;

    /**
     * Primitive long, so an absent address id reads as 0, the same value the null-defaulting
     * methods of those classes substitute.
     */
    private long receipt_addr_id;

    /**
     * An int, like lightFastingJzId in the other classes, while the other ids here are long.
     */
    private int light_fasting_jz_id;

    private long client_id;

    private String nickname;

    private String prize_type;

    /**
     * Time fields are stored as the strings sent, with no parsing.
     */
    private String distributed_time;

    private String logistics_info;

    /**
     * The capital first letter makes the JSON key "PCategoryType", which differs in case from the
     * "pCategoryType" key of BeanWtPrize; Gson matches keys case-sensitively, so the two are not
     * interchangeable.
     */
    private int PCategoryType;

    private String head_thumb;

    private String mobile;

    private long light_fasting_jz_client_id;

    private String prize_name;

    private String create_time;

    private String modify_time;

    public String getWord_type() {
        return word_type;
    }

    public void setWord_type(String word_type) {
        this.word_type = word_type;
    }

    public String getPrize_thumb_src() {
        return prize_thumb_src;
    }

    public void setPrize_thumb_src(String prize_thumb_src) {
        this.prize_thumb_src = prize_thumb_src;
    }

    /**
     * Named isIs_distributed because the field itself begins with is_; Gson reads the field, not
     * this method.
     */
    public boolean isIs_distributed() {
        return is_distributed;
    }

    public void setIs_distributed(boolean is_distributed) {
        this.is_distributed = is_distributed;
    }

    public String getCreate_time()
    {
        return this.create_time;
    }
    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }
    public String getModify_time()
    {
        return this.modify_time;
    }
    public void setModify_time(String modify_time)
    {
        this.modify_time = modify_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReceipt_addr_id() {
        return receipt_addr_id;
    }

    public void setReceipt_addr_id(long receipt_addr_id) {
        this.receipt_addr_id = receipt_addr_id;
    }

    public long getClient_id() {
        return client_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public long getLottery_prize_id() {
        return lottery_prize_id;
    }

    public void setLottery_prize_id(long lottery_prize_id) {
        this.lottery_prize_id = lottery_prize_id;
    }

    public String getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(String logistics_info) {
        this.logistics_info = logistics_info;
    }

    public long getLight_fasting_jz_client_id() {
        return light_fasting_jz_client_id;
    }

    public void setLight_fasting_jz_client_id(long light_fasting_jz_client_id) {
        this.light_fasting_jz_client_id = light_fasting_jz_client_id;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public String getDistributed_time() {
        return distributed_time;
    }

    public void setDistributed_time(String distributed_time) {
        this.distributed_time = distributed_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLight_fasting_jz_id() {
        return light_fasting_jz_id;
    }

    public void setLight_fasting_jz_id(int light_fasting_jz_id) {
        this.light_fasting_jz_id = light_fasting_jz_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPrize_type() {
        return prize_type;
    }

    public void setPrize_type(String prize_type) {
        this.prize_type = prize_type;
    }

    /**
     * Named getPCategoryType here, whereas BeanWtPrize uses getpCategoryType for its own field.
     */
    public int getPCategoryType() {
        return PCategoryType;
    }

    public void setPCategoryType(int PCategoryType) {
        this.PCategoryType = PCategoryType;
    }
}

/*
 * Mutable holder for one person's entry in a ranking: identity and contact text, seven is_ flags,
 * per-flag counts plus word_cnt, and a rankNo position. Fields are only read and written through
 * plain accessors. No method checks, derives or links one field from another, so a flag and its
 * matching count can disagree. Primitive fields start at 0 or false and strings at null, so a
 * value the source never supplied reads the same as a real zero or false.
 */
package com.lanreren.jianyi.model;

public class BeanPersonZiRank {
    private long id;
    private String nickname;
    private String head_thumb;
    /**
     * The seven is_ flags are independent booleans; setting one never clears another, so several
     * may be true at once.
     */
    private boolean is_fu;
    private boolean is_yi;
    private boolean is_xing;
    private boolean is_jiu;
    private boolean is_zai;
    private boolean is_qi;
    private boolean is_shi;
    /**
     * Counts are plain ints with no range check; a negative or overflowed value passes through the
     * setters unchanged.
     */
    private int yi_cnt;
    private int qi_cnt;
    private int shi_cnt;
    private int xing_cnt;

    /**
     * client_id is stored apart from id and no accessor ties the two, so callers must pick the one
     * their lookup expects.
     */
    private long client_id;
    private int fu_cnt;
    private String system_name;
    private String team_name;
    private String mobile;
    private String status;
    /**
     * rankNo is not derived from any count here; it stays 0 until setRankNo is called, so an
     * unranked entry and a missing rank look alike.
     */
    private int rankNo;
    
    private String real_name;
    
    private String remark;
    private String id_card;
    
    private int zai_cnt;
    private int jiu_cnt;
    /**
     * word_cnt is kept on its own and is not computed from the per-flag counts above.
     */
    private int word_cnt;
    
    /**
     * Held as a long, so it reads 0 after construction until setLight_fasting_jz_id is called.
     */
    private long light_fasting_jz_id;

    /**
     * The isIs_ getter names keep the is_ prefix of the field. Bean introspection strips the
     * leading "is" and lower-cases the next letter, which gives property names such as is_xing
     * that match the fields.
     */
    public boolean isIs_xing() {
        return is_xing;
    }

    public void setIs_xing(boolean is_xing) {
        this.is_xing = is_xing;
    }

    public int getWord_cnt() {
        return word_cnt;
    }

    public void setWord_cnt(int word_cnt) {
        this.word_cnt = word_cnt;
    }

    public int getQi_cnt() {
        return qi_cnt;
    }

    public void setQi_cnt(int qi_cnt) {
        this.qi_cnt = qi_cnt;
    }

    public int getShi_cnt() {
        return shi_cnt;
    }

    public void setShi_cnt(int shi_cnt) {
        this.shi_cnt = shi_cnt;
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

    public long getClient_id() {
        return client_id;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public int getFu_cnt() {
        return fu_cnt;
    }

    public void setFu_cnt(int fu_cnt) {
        this.fu_cnt = fu_cnt;
    }

    public int getYi_cnt() {
        return yi_cnt;
    }

    public void setYi_cnt(int yi_cnt) {
        this.yi_cnt = yi_cnt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getXing_cnt() {
        return xing_cnt;
    }

    public void setXing_cnt(int xing_cnt) {
        this.xing_cnt = xing_cnt;
    }

    public int getJiu_cnt() {
        return jiu_cnt;
    }

    public void setJiu_cnt(int jiu_cnt) {
        this.jiu_cnt = jiu_cnt;
    }

    public boolean isIs_zai() {
        return is_zai;
    }

    public void setIs_zai(boolean is_zai) {
        this.is_zai = is_zai;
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

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public boolean isIs_jiu() {
        return is_jiu;
    }

    public void setIs_jiu(boolean is_jiu) {
        this.is_jiu = is_jiu;
    }

    public boolean isIs_qi() {
        return is_qi;
    }

    public void setIs_qi(boolean is_qi) {
        this.is_qi = is_qi;
    }

    public boolean isIs_shi() {
        return is_shi;
    }

    public void setIs_shi(boolean is_shi) {
        this.is_shi = is_shi;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public boolean isIs_yi() {
        return is_yi;
    }

    public void setIs_yi(boolean is_yi) {
        this.is_yi = is_yi;
    }

    public boolean isIs_fu() {
        return is_fu;
    }

    public void setIs_fu(boolean is_fu) {
        this.is_fu = is_fu;
    }

    public long getLight_fasting_jz_id() {
        return light_fasting_jz_id;
    }

    public void setLight_fasting_jz_id(long light_fasting_jz_id) {
        this.light_fasting_jz_id = light_fasting_jz_id;
    }

    public int getZai_cnt() {
        return zai_cnt;
    }

    public void setZai_cnt(int zai_cnt) {
        this.zai_cnt = zai_cnt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }
}

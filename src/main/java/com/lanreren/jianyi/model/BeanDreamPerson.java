/*
 * Represents one person record read from JSON by Gson, combining identity, team and system names,
 * sort positions, a thumbs-up count and state, four category flags each with its own status
 * string, and a list of help records. Unannotated fields take JSON keys equal to their names, so
 * the snake_case names are part of the wire format. Accessors only read or write one field, and
 * the meHelpsList getter hands out the stored list itself.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanDreamPerson  {
	private long id;
	private long jy_system_id;
	private long client_id;
	private long jy_system_team_id;

	private String mobile;
	private String id_card;
	private String real_name;
	private String nickname;
	private String head_thumb;
	private String team_name;
	private String system_name;

	/**
	 * Times are strings stored as received, with no parsing or format check.
	 */
	private String create_time;
	/**
	 * status is a free-form string; the accessors accept any value, null included.
	 */
	private String status;
	private String modify_time;
	private String remark;
	private String accepted_time;

	private int customized_sort;
	//列表首项是否为本人
	private boolean isFirstItemMe;

	private int thumbsUpCnt;
	private int join_team_sort;
	private int join_sort;
	/**
	 * help_cnt is a stored count and is not derived from meHelpsList, so the two can disagree.
	 */
	private int help_cnt;

	/**
	 * The four flags pair with the status strings below, one per category; they are separate
	 * fields and nothing here keeps a flag and its status consistent.
	 */
	private boolean is_personal;
	private boolean is_family;
	private boolean is_cause;
	private boolean is_values;

	//审核状态
	private String personal_status;
	private String family_status;
	private String cause_status;
	private String values_status;

	/**
	 * Gson fills meHelpsList from the JSON array help_list; if the key is absent the field stays
	 * null, so callers should expect null as well as an empty list.
	 */
	@SerializedName("help_list")
	private List<BeanDreamHelpInPerson> meHelpsList;

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getJoin_team_sort() {
		return join_team_sort;
	}

	public void setJoin_team_sort(int join_team_sort) {
		this.join_team_sort = join_team_sort;
	}

	public String getModify_time() {
		return modify_time;
	}

	public void setModify_time(String modify_time) {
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

	public long getJy_system_team_id() {
		return jy_system_team_id;
	}

	public void setJy_system_team_id(long jy_system_team_id) {
		this.jy_system_team_id = jy_system_team_id;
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

	public String getTeam_name() {
		return team_name;
	}

	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}

	public int getThumbsUpCnt() {
		return thumbsUpCnt;
	}

	public void setThumbsUpCnt(int thumbsUpCnt) {
		this.thumbsUpCnt = thumbsUpCnt;
	}

	public boolean isIs_personal() {
		return is_personal;
	}

	public void setIs_personal(boolean is_personal) {
		this.is_personal = is_personal;
	}

	public int getCustomized_sort() {
		return customized_sort;
	}

	public void setCustomized_sort(int customized_sort) {
		this.customized_sort = customized_sort;
	}

	public boolean isIs_cause() {
		return is_cause;
	}

	public void setIs_cause(boolean is_cause) {
		this.is_cause = is_cause;
	}

	public String getHead_thumb() {
		return head_thumb;
	}

	public void setHead_thumb(String head_thumb) {
		this.head_thumb = head_thumb;
	}

	public boolean isIs_family() {
		return is_family;
	}

	public void setIs_family(boolean is_family) {
		this.is_family = is_family;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public boolean isIs_values() {
		return is_values;
	}

	public void setIs_values(boolean is_values) {
		this.is_values = is_values;
	}

	public int getHelp_cnt() {
		return help_cnt;
	}

	public void setHelp_cnt(int help_cnt) {
		this.help_cnt = help_cnt;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getJoin_sort() {
		return join_sort;
	}

	public void setJoin_sort(int join_sort) {
		this.join_sort = join_sort;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isThumbsUp() {
		return isThumbsUp;
	}

	public void setThumbsUp(boolean isThumbsUp) {
		this.isThumbsUp = isThumbsUp;
	}

	/**
	 * Declared after its accessors, which Java allows; as an unannotated field it reads the JSON
	 * key isThumbsUp and stays false when that key is missing.
	 */
	private boolean isThumbsUp;

	public long getJy_system_id() {
		return jy_system_id;
	}

	public void setJy_system_id(long jy_system_id) {
		this.jy_system_id = jy_system_id;
	}

	/**
	 * Returns the stored list reference, so changes made through it alter this object.
	 */
	public List<BeanDreamHelpInPerson> getMeHelpsList() {
		return meHelpsList;
	}

	public void setMeHelpsList(List<BeanDreamHelpInPerson> meHelpsList) {
		this.meHelpsList = meHelpsList;
	}

	public boolean isFirstItemMe() {
		return isFirstItemMe;
	}

	/**
	 * The field has no annotation, so Gson fills it from a JSON key named isFirstItemMe; the
	 * accessors drop the is prefix, but Gson works on the field, not on these methods.
	 */
	public void setFirstItemMe(boolean isFirstItemMe) {
		this.isFirstItemMe = isFirstItemMe;
	}

	public String getSystem_name() {
		return system_name;
	}

	public void setSystem_name(String system_name) {
		this.system_name = system_name;
	}

	public String getPersonal_status() {
		return personal_status;
	}

	public void setPersonal_status(String personal_status) {
		this.personal_status = personal_status;
	}

	public String getFamily_status() {
		return family_status;
	}

	public void setFamily_status(String family_status) {
		this.family_status = family_status;
	}

	public String getCause_status() {
		return cause_status;
	}

	public void setCause_status(String cause_status) {
		this.cause_status = cause_status;
	}

	public String getValues_status() {
		return values_status;
	}

	public void setValues_status(String values_status) {
		this.values_status = values_status;
	}

	public String getAccepted_time() {
		return accepted_time;
	}

	public void setAccepted_time(String accepted_time) {
		this.accepted_time = accepted_time;
	}
}

/*
 * Holds a person's profile, team membership and progress record as a mutable bean filled from JSON
 * by Gson: identity and contact fields, team name and sort positions, help and thumbs-up counts,
 * feature flags, four category flags with matching accepted flags, and an accepted time. Fields
 * without an annotation are matched to JSON keys by their exact snake_case names, so renaming a
 * field changes the key it reads. Accessors only read or write one field, with boolean ones
 * following the isIs_/setIs_ pattern.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanDreamMyInfo {
	private long id;
	private long client_id;
	private String mobile;
	private String id_card;
	private String real_name;
	private String nickname;
	private String head_thumb;
	/**
	 * Times are kept as raw strings with no parsing, so comparing or sorting them relies on their
	 * text form.
	 */
	private String create_time;
	private String modify_time;
	private String remark;

	private long jy_system_team_id;
	private String team_name;
	private int join_team_sort;
	private int join_sort;
	private String status;
	/**
	 * Primitive fields such as this flag stay false, and ints stay 0, when the JSON has no
	 * matching key, so a missing value cannot be told apart from an explicit false or zero.
	 */
	private boolean is_can_join;

	/**
	 * thumbsUpCnt is camelCase, so unlike most fields here it maps to a camelCase JSON key.
	 */
	private int thumbsUpCnt;
	/**
	 * Gson reads the JSON key helpCnt into this field, which is distinct from help_cnt below; the
	 * two keys fill two separate counts, so swapping the annotation or the field names would mix
	 * them up.
	 */
	@SerializedName("helpCnt")
	private int helpedPersonCnt;

	private int help_cnt;
	private int help_me_cnt;
	private boolean is_can_use_audio;

	private boolean is_animated_display;
	private long jy_system_id;

	/**
	 * The four category flags pair by name with the four accepted flags below; each is set on its
	 * own and nothing here enforces that an accepted flag implies its category flag.
	 */
	private boolean is_personal;
	private boolean is_family;
	private boolean is_cause;
	private boolean is_values;
	private int customized_sort;

	private boolean is_personal_accepted;
	private boolean is_family_accepted;
	private boolean is_cause_accepted;
	private boolean is_values_accepted;
	/**
	 * accepted_time is a plain string, so its format is whatever the JSON supplied.
	 */
	private String accepted_time;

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

	/**
	 * Boolean accessors are named isIs_ and setIs_ after the field names; Gson fills the fields
	 * directly rather than through these methods, so renaming them leaves JSON parsing unchanged.
	 */
	public boolean isIs_can_join() {
		return is_can_join;
	}

	public void setIs_can_join(boolean is_can_join) {
		this.is_can_join = is_can_join;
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

	public int getHelpedPersonCnt() {
		return helpedPersonCnt;
	}

	public void setHelpedPersonCnt(int helpedPersonCnt) {
		this.helpedPersonCnt = helpedPersonCnt;
	}

	public String getAccepted_time() {
		return accepted_time;
	}

	public void setAccepted_time(String accepted_time) {
		this.accepted_time = accepted_time;
	}

	public boolean isIs_animated_display() {
		return is_animated_display;
	}

	public void setIs_animated_display(boolean is_animated_display) {
		this.is_animated_display = is_animated_display;
	}

	public long getJy_system_id() {
		return jy_system_id;
	}

	public void setJy_system_id(long jy_system_id) {
		this.jy_system_id = jy_system_id;
	}

	public boolean isIs_personal_accepted() {
		return is_personal_accepted;
	}

	public void setIs_personal_accepted(boolean is_personal_accepted) {
		this.is_personal_accepted = is_personal_accepted;
	}

	public boolean isIs_family_accepted() {
		return is_family_accepted;
	}

	public void setIs_family_accepted(boolean is_family_accepted) {
		this.is_family_accepted = is_family_accepted;
	}

	public boolean isIs_cause_accepted() {
		return is_cause_accepted;
	}

	public void setIs_cause_accepted(boolean is_cause_accepted) {
		this.is_cause_accepted = is_cause_accepted;
	}

	public boolean isIs_values_accepted() {
		return is_values_accepted;
	}

	public void setIs_values_accepted(boolean is_values_accepted) {
		this.is_values_accepted = is_values_accepted;
	}

	public int getThumbsUpCnt() {
		return thumbsUpCnt;
	}

	public void setThumbsUpCnt(int thumbsUpCnt) {
		this.thumbsUpCnt = thumbsUpCnt;
	}

	public int getHelp_me_cnt() {
		return help_me_cnt;
	}

	public void setHelp_me_cnt(int help_me_cnt) {
		this.help_me_cnt = help_me_cnt;
	}

	public boolean isIs_can_use_audio() {
		return is_can_use_audio;
	}

	public void setIs_can_use_audio(boolean is_can_use_audio) {
		this.is_can_use_audio = is_can_use_audio;
	}
}

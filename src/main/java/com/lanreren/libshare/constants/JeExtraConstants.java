/*
 * String key constants; each value is its name lowercased, except EXTRA_NAME_1, whose value
 * "extra_name1" drops the underscore before the digit. Values must stay distinct, or two keys
 * would read and overwrite the same entry.
 */
package com.lanreren.libshare.constants;

public interface JeExtraConstants {
    String EXTRA_TYPE = "extra_type";
    String EXTRA_BEAN_JSON = "extra_bean_json";


    String EXTRA_ID = "extra_id";
    String EXTRA_NAME = "extra_name";

    String EXTRA_NAME_1 = "extra_name1";


    String EXTRA_STATUS = "extra_status";

    String EXTRA_TIME = "extra_time";
    String EXTRA_COUNT = "extra_count";
    String EXTRA_IS_EDIT = "extra_is_edit";
    String EXTRA_LIST_JSON = "extra_list_json";
    String EXTRA_START_DATE = "extra_start_date";
    String EXTRA_END_DATE = "extra_end_date";
    String EXTRA_POS_IN_LIST = "extra_pos_in_list";


    String EXTRA_PHONE = "extra_phone";

    String EXTRA_PARAM1 = "extra_param1";
    String EXTRA_PARAM2 = "extra_param2";
}

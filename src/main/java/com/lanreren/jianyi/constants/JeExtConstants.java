/*
 * Two fixed long client ids, each kept as a literal constant.
 */
package com.lanreren.jianyi.constants;

public interface JeExtConstants {

    /** 拉课创建人client_id，用于图库和短信接口 **/
    long JE_LEC_CREATOR_CLIENT_ID = 1L;
    /** 活动共创栏目的client_id **/
    long COLUMN_LIU_CLIENT_ID = 2019092600000028L;

}

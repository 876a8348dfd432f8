/*
 * Integer event type codes. Values 20 through 42 are each used once, and the internal login
 * broadcast uses 6, outside that range, so one int tells every event apart.
 */
package com.lanreren.jianyi.constants;

/**
 * 事件常量
 */

public interface EventConstants {

    int EVENT_TYPE_TASK_CLOCKED = 20;
    int EVENT_TYPE_COURSE_PLAY= 21;
    int EVENT_TYPE_COURSE_COMMENT_ADD = 22;
    int EVENT_TYPE_COURSE_NOTE_ADD = 23;
    int EVENT_TYPE_NEW_MESSAGE = 24;

    int EVENT_TYPE_MOMENT_ADDED = 25;
    int EVENT_TYPE_MOMENT_REPOST = 26;
    int EVENT_TYPE_MOMENT_THUMB_UP = 27;
    int EVENT_TYPE_MOMENT_FOLLOW = 28;

    int EVENT_TYPE_ACT_ADD = 29;
    int EVENT_TYPE_ACT_UPDATE = 30;
    int EVENT_TYPE_ACT_JOIN_CHANGE = 31;

    int EVENT_TYPE_MOMENT_MSG_CLEAR = 32;

    int EVENT_TYPE_STUDY300_DAY_COMPLETED = 33;

    int EVENT_TYPE_POINTS_ADD = 34;
    int EVENT_TYPE_POINTS_SUBTRACT = 35;

    int EVENT_TYPE_MOMENT_DELETE = 36;
    int EVENT_TYPE_MOMENT_COMMENT_CNT = 37;

    int EVENT_TYPE_CRM_DELETE = 38;
    int EVENT_TYPE_CRM_ADD = 39;
    int EVENT_TYPE_CRM_UPDATE = 40;

    /**
     * A new code must differ from every value in this interface, or two events would share one
     * code.
     */
    int EVENT_TYPE_RETAIL_ADD = 41;
    int EVENT_TYPE_RETAIL_UPDATE = 42;

    // 内部广播事件
    int EVENT_TYPE_LOGIN = 6;
}

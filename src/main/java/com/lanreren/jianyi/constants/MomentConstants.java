/*
 * Numeric codes for thumb-up and comment moment messages.
 */
package com.lanreren.jianyi.constants;

public interface MomentConstants {
    int MOMENT_MSG_TYPE_THUMB_UP = 1;
    int MOMENT_MSG_TYPE_COMMENT = 2;
}

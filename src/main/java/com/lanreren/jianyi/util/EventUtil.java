/*
 * Builds EventMessages for moment follow, delete, thumb-up and comment-count events by joining
 * their parameters into one colon-separated string. getEventParams splits that string back into
 * parts, which return as strings in the order they were passed.
 */
package com.lanreren.jianyi.util;

import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;

public class EventUtil {
    public static final String ID = "id";
    public static final String POSITION = "position";

    /**
     * get params from eventMessage
     */
    public static String[] getEventParams(EventMessage eventMessage) {
        // For example "k1:3:true:12" splits into "k1", "3", "true", "12"; a parameter that itself
        // contains a colon splits into extra parts.
        return eventMessage.getMessage().split(":");
    }

    private static String concatenateParams(Object... params) {
        // With no parameters the message text is null; each factory here passes at least two.
        if (params.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Object param : params) {
            // A colon goes before every parameter after the first non-empty output, so a leading
            // empty string is merged away, for example ("", 3) gives "3", and a null parameter is
            // appended as "null".
            if (builder.length() != 0) {
                builder.append(":");
            }
            builder.append(param);
        }
        return builder.toString();
    }

    public static EventMessage getMomentFollowEventMessage(String humanKey, boolean hasFollow) {
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_FOLLOW, concatenateParams(humanKey, hasFollow));
    }

    public static EventMessage getMomentDeleteEventMessage(String momentKey, int position) {
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_DELETE, concatenateParams(momentKey, position));
    }

    /**
     * For example ("m1", 2, true, 10) gives the message text "m1:2:true:10".
     */
    public static EventMessage getMomentThumbUpEventMessage(String momentKey, int position, boolean thumbUp, int thumbUpCnt) {
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_THUMB_UP, concatenateParams(momentKey, position, thumbUp, thumbUpCnt));
    }

    public static EventMessage getMomentCommentCntEventMessage(String momentKey, int position, int commentCnt) {
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_COMMENT_CNT, concatenateParams(momentKey, position, commentCnt));
    }
}

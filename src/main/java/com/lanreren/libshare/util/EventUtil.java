/*
 * Builds EventMessage payloads that pack several values into one colon-separated string, each
 * paired with an EventConstants moment type, and splits such payloads back into fields.
 */
package com.lanreren.libshare.util;

import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;

public class EventUtil {

    public static final String POSITION = "position";
    public static final String ID = "id";

    /**
     * Reverses concatenateParams: getMomentThumbUpEventMessage("m1", 2, true, 1) carries
     * m1:2:true:1, which splits into the strings m1, 2, true, 1. The receiver must know each event
     * type's field order.
     */
    public static String[] getEventParams(EventMessage eventMessage){
        return eventMessage.getMessage().split(":");
    }


    /**
     * Each value is appended through StringBuilder, so a null argument becomes the text null. No
     * arguments give a null message, not an empty one.
     */
    private static String concatenateParams(Object... objects){
        if(objects.length == 0){
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if(sb.length() != 0){
                sb.append(":");
            }

            sb.append(o);
        }

        return sb.toString();
    }

    /**
     * 朋友圈 点赞
     */
    public static EventMessage getMomentThumbUpEventMessage(String momentId, int position, boolean isThumbUp, int islike){
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_THUMB_UP, concatenateParams(momentId, position, isThumbUp, islike));
    }

    /**
     * 朋友圈 关注
     */
    public static EventMessage getMomentFollowEventMessage(String userId, boolean isFollow){
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_FOLLOW, concatenateParams(userId, isFollow));
    }

    /**
     * 朋友圈 删除
     */
    public static EventMessage getMomentDeleteEventMessage(String userId, int position){
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_DELETE, concatenateParams(userId, position));
    }

    /**
     * 朋友圈 评论数量变化
     */
    public static EventMessage getMomentCommentCntEventMessage(String momentId, int position, int count){
        return new EventMessage(EventConstants.EVENT_TYPE_MOMENT_COMMENT_CNT, concatenateParams(momentId, position, count));
    }
}

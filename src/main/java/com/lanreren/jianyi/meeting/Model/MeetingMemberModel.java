/*
 * Carries a response code, an integer data value and a message, each with a getter and no setter.
 */
package com.lanreren.jianyi.meeting.Model;

public class MeetingMemberModel {
    private int code;
    private int data;
    private String message;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

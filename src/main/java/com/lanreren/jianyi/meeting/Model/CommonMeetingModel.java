/*
 * Read-only result holding an int code, a message, and a data payload kept as a single string.
 */
package com.lanreren.jianyi.meeting.Model;

public class CommonMeetingModel {
    private int code;
    private String data;
    private String message;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Read-only result pairing an int code with a list of strings; neither field has a setter.
 */
package com.lanreren.jianyi.meeting.Model;

import java.util.List;

public class CommonMeetingTimeModel {
    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}

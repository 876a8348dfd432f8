/*
 * Maps a response that lists meeting places directly under data, each with a String id and a place
 * name. Unlike the paged models, there is no pageList wrapper.
 */
package com.lanreren.jianyi.meeting.Model;

import java.util.List;

public class MeetingPlaceModel {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String placeName;

        public String getId() {
            return id;
        }

        public String getPlaceName() {
            return placeName;
        }
    }
}

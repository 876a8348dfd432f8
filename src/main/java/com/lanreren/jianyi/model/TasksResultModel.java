/*
 * Response holder with an integer code, a message and a DataBean payload. DataBean carries a
 * completion count, a picture string and a nested Growing_clientBean that holds only a creation
 * time string; every level has getters only.
 */
package com.lanreren.jianyi.model;

public class TasksResultModel {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private int complete_cnt;
        private Growing_clientBean growing_client;
        private String thumbs_pic;

        public int getComplete_cnt() {
            return complete_cnt;
        }

        public Growing_clientBean getGrowing_client() {
            return growing_client;
        }

        public String getThumbs_pic() {
            return thumbs_pic;
        }

        public static class Growing_clientBean {
            private String createTime;

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}

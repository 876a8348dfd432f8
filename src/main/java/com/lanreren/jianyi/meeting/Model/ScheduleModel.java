/*
 * Models a paged schedule response. data gives a dataCount and the current pageList. Each entry
 * has start and end time strings, a place name and a list of teacher nicknames.
 */
package com.lanreren.jianyi.meeting.Model;

import java.util.List;

public class ScheduleModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept apart from pageList, so nothing here ties dataCount to pageList.size(); the two can
         * differ.
         */
        private int dataCount;
        private List<PageListBean> pageList;

        public int getDataCount() {
            return dataCount;
        }

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {
            private String endTime;
            private MeetingPlaceBean meetingPlace;
            private String startTime;
            /**
             * One bean per teacher, each exposing only a nickname; the list is null until
             * assigned, so callers must check before iterating.
             */
            private List<TeachersListBean> teachersList;

            public String getEndTime() {
                return endTime;
            }

            public MeetingPlaceBean getMeetingPlace() {
                return meetingPlace;
            }

            public String getStartTime() {
                return startTime;
            }

            public List<TeachersListBean> getTeachersList() {
                return teachersList;
            }

            public static class TeachersListBean {
                private String workerNickName;

                public String getWorkerNickName() {
                    return workerNickName;
                }
            }

            public static class MeetingPlaceBean {
                private String placeName;

                public String getPlaceName() {
                    return placeName;
                }
            }
        }
    }
}

/*
 * Read-only nested response: an int code and one DataBean, which holds a dataCount and a list of
 * PageListBean meeting entries. Each entry carries cost, times, name, status, people count and
 * description, plus three nested beans for base location, type and organizer. Every class has
 * getters only, so nothing here fills or changes the values.
 */
package com.lanreren.jianyi.meeting.Model;

import java.util.List;

public class CreateMeetingModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * dataCount is stored apart from pageList, so it need not match pageList's size. Code paging
     * through results should not assume the two agree.
     */
    public static class DataBean {
        private int dataCount;
        private List<PageListBean> pageList;

        public int getDataCount() {
            return dataCount;
        }

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {
            /**
             * Cost, start and end times and people count are strings, so any parsing into numbers
             * or dates is left to the caller and can fail on text that does not parse.
             */
            private String cost;
            private String endTime;
            private int id;
            private MeetingBaseBean meetingBase;
            /**
             * meetingDesc here is a list of strings, while JoinMeetingModel's entry holds a single
             * string under the same name.
             */
            private List<String> meetingDesc;
            private String meetingName;
            private String meetingStatus;
            private MeetingTypeBean meetingType;
            /**
             * meetingTypeId sits beside the nested meetingType object, and nothing here ties the
             * two together.
             */
            private String meetingTypeId;
            private OrganizerBean organizer;
            private String peopleNum;
            private String startTime;

            public String getCost() {
                return cost;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public MeetingBaseBean getMeetingBase() {
                return meetingBase;
            }

            public List<String> getMeetingDesc() {
                return meetingDesc;
            }

            public String getMeetingName() {
                return meetingName;
            }

            public String getMeetingStatus() {
                return meetingStatus;
            }

            public MeetingTypeBean getMeetingType() {
                return meetingType;
            }

            public String getMeetingTypeId() {
                return meetingTypeId;
            }

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public String getPeopleNum() {
                return peopleNum;
            }

            public String getStartTime() {
                return startTime;
            }

            /**
             * Region names are strings alongside an int id. JoinMeetingModel's MeetingBaseBean has
             * the same names but no id.
             */
            public static class MeetingBaseBean {
                private String city;
                private String county;
                private int id;
                private String province;

                public String getCity() {
                    return city;
                }

                public String getCounty() {
                    return county;
                }

                public int getId() {
                    return id;
                }

                public String getProvince() {
                    return province;
                }
            }

            public static class MeetingTypeBean {
                private String typeCode;
                private String typeName;

                public String getTypeCode() {
                    return typeCode;
                }

                public String getTypeName() {
                    return typeName;
                }
            }

            /**
             * Carries only the organizer's worker nickname.
             */
            public static class OrganizerBean {
                private String workerNickName;

                public String getWorkerNickName() {
                    return workerNickName;
                }
            }
        }
    }
}

/*
 * Describes one meeting in a listing: cost, start and end time strings, status, name and id.
 * Nested beans hold the venue's province, city and county, the meeting type, and the organizer's
 * nickname. MeetingModel and DataBean declare no fields of their own and only act as the namespace
 * for PageListBean. All meeting data lives in PageListBean and its three nested types.
 */
package com.lanreren.jianyi.meeting.Model;

public class MeetingModel {
    public static class DataBean {
        public static class PageListBean {
            /**
             * Read as a double, so a fractional cost such as 12.5 is kept without rounding to
             * whole units.
             */
            private double cost;
            private String endTime;
            private int id;
            /**
             * Holds the venue's region along with its own int id, while meetingBaseId beside it is
             * a String; nothing in this class ties the two together.
             */
            private MeetingBaseBean meetingBase;
            private String meetingBaseId;
            private String meetingName;
            /**
             * Status is a plain String rather than an enum, so any value is kept unchanged and
             * callers must compare text.
             */
            private String meetingStatus;
            private MeetingTypeBean meetingType;
            private OrganizerBean organizer;
            /**
             * Both times stay raw strings; no parsing happens here, so format handling is left to
             * whoever reads them.
             */
            private String startTime;

            public double getCost() {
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

            public String getMeetingBaseId() {
                return meetingBaseId;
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

            public OrganizerBean getOrganizer() {
                return organizer;
            }

            public String getStartTime() {
                return startTime;
            }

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

            /**
             * typeCode and typeName are stored independently; neither is derived from the other.
             */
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

            public static class OrganizerBean {
                private String workerNickName;

                public String getWorkerNickName() {
                    return workerNickName;
                }
            }
        }
    }
}

/*
 * Holds a paged response of meeting members. data.pageList carries each member's name and phone,
 * plus a nested bean that holds a group name. No field has a setter or constructor, so values can
 * come in only by reflection. Until they are set, code is 0 and every reference is null.
 */
package com.lanreren.jianyi.meeting.Model;

import java.util.List;

public class MeetingMemberInfoModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PageListBean> pageList;

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {
            private MeetingGroupBean meetingGroup;
            private String memberName;
            private String memberPhone;

            public MeetingGroupBean getMeetingGroup() {
                return meetingGroup;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public static class MeetingGroupBean {
                private String groupName;

                public String getGroupName() {
                    return groupName;
                }
            }
        }
    }
}

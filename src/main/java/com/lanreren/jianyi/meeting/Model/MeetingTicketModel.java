/*
 * Holds a paged list of tickets under data.pageList. Each entry pairs a ticket number and a
 * sign-up link with a nested team bean.
 */
package com.lanreren.jianyi.meeting.Model;

import java.util.List;

public class MeetingTicketModel {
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
            /**
             * The nested team bean maps only a name and nothing else.
             */
            private JySystemTeamBean jySystemTeam;
            private String singUpUrl;
            /**
             * Kept as a String rather than a number, so leading zeros or letters in a ticket
             * number survive unchanged.
             */
            private String ticketNum;

            public JySystemTeamBean getJySystemTeam() {
                return jySystemTeam;
            }

            public String getSingUpUrl() {
                return singUpUrl;
            }

            public String getTicketNum() {
                return ticketNum;
            }

            public static class JySystemTeamBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}

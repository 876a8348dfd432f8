/*
 * Bundles three views of ticket data under one data bean. It holds an earliest start time, a list
 * of named groups each with leftTicket and signNum strings, and signed and unsigned totals.
 */
package com.lanreren.jianyi.meeting.Model;

import java.util.List;

public class TicketGroupModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private EarliestStartTimeBean earliestStartTime;
        private List<GroupByTeamIdBean> groupByTeamId;
        private SignInfoBean signInfo;

        public EarliestStartTimeBean getEarliestStartTime() {
            return earliestStartTime;
        }

        public List<GroupByTeamIdBean> getGroupByTeamId() {
            return groupByTeamId;
        }

        public SignInfoBean getSignInfo() {
            return signInfo;
        }

        public static class GroupByTeamIdBean {
            /**
             * leftTicket and signNum are Strings, so arithmetic on them needs parsing first,
             * unlike the int totals in SignInfoBean.
             */
            private String leftTicket;
            private String name;
            private String signNum;

            public String getLeftTicket() {
                return leftTicket;
            }

            public String getName() {
                return name;
            }

            public String getSignNum() {
                return signNum;
            }
        }

        public static class EarliestStartTimeBean {
            private String startTime;

            public String getStartTime() {
                return startTime;
            }
        }

        public static class SignInfoBean {
            /**
             * These totals are ints that default to 0 when never set, so an unset value reads the
             * same as a real zero.
             */
            private int signed;
            private int unsign;

            public int getSigned() {
                return signed;
            }

            public int getUnsign() {
                return unsign;
            }
        }
    }
}

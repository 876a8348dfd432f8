/*
 * Reports a user's points total together with a list of entries, each giving an amount, a source
 * type, a current count and a target count.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanUserPointsInfo {
    private List<BeanPointsEntryItem> list;
    private int pointsCnt;

    public List<BeanPointsEntryItem> getList() {
        return list;
    }

    public int getPointsCnt() {
        return pointsCnt;
    }

    public static class BeanPointsEntryItem {
        private int amount;
        /**
         * A string, while targetCnt is an int, so comparing the two needs a parse first.
         */
        private String cnt;
        private boolean over;
        private String sourceType;
        private int targetCnt;

        public int getAmount() {
            return amount;
        }

        public String getCnt() {
            return cnt;
        }

        public boolean isOver() {
            return over;
        }

        /**
         * The only setter on an entry; every other entry field is read-only.
         */
        public void setOver(boolean over) {
            this.over = over;
        }

        public String getSourceType() {
            return sourceType;
        }

        public int getTargetCnt() {
            return targetCnt;
        }
    }
}

/*
 * Bundles three reminder lists and a total count: two lists of full customer records and one of
 * BeanCrmBirthAlert items. Each list stays null if never set.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCustomerTop {

    private List<BeanCrms2PageList> yesterdayRemindList;

    private List<BeanCrms2PageList> trackRemindList;

    private List<BeanCrmBirthAlert> birthdayRemindList;

    /**
     * totalCount is stored on its own and reads 0 when unset. With 2, 3 and 1 items in the lists,
     * it still reads whatever was set, not 6.
     */
    private int totalCount;

    public List<BeanCrms2PageList> getYesterdayRemindList() {
        return yesterdayRemindList;
    }

    public void setYesterdayRemindList(List<BeanCrms2PageList> yesterdayRemindList) {
        this.yesterdayRemindList = yesterdayRemindList;
    }

    public List<BeanCrms2PageList> getTrackRemindList() {
        return trackRemindList;
    }

    public void setTrackRemindList(List<BeanCrms2PageList> trackRemindList) {
        this.trackRemindList = trackRemindList;
    }

    public List<BeanCrmBirthAlert> getBirthdayRemindList() {
        return birthdayRemindList;
    }

    public void setBirthdayRemindList(List<BeanCrmBirthAlert> birthdayRemindList) {
        this.birthdayRemindList = birthdayRemindList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

/*
 * Extends BeanPage of BeanPersonInvited with one extra int, totalInviteIntegral. It defaults to 0
 * and is stored as given rather than summed from the page's entries.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libcore.model.BeanPage;

public class BeanInviteRecordsResp extends BeanPage<BeanPersonInvited> {

    /**
     * totalInviteIntegral : 12
     */

    private int totalInviteIntegral;

    public int getTotalInviteIntegral() {
        return totalInviteIntegral;
    }

    public void setTotalInviteIntegral(int totalInviteIntegral) {
        this.totalInviteIntegral = totalInviteIntegral;
    }

}

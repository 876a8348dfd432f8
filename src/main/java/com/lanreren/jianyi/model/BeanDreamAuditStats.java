/*
 * Carries audit counts for one team, keyed by a long id and labelled with a team name: separate
 * tallies for normal, accepted, used and refused entries. Each accessor reads or writes one field
 * unchecked, and counts start at zero until set.
 */
package com.lanreren.jianyi.model;

public class BeanDreamAuditStats {
    /**
     * The four counts are independent ints; nothing here sums them or keeps them consistent with
     * each other.
     */
    private int normalCnt;
    private int acceptedCnt;
    private int useCnt;
    private int refusedCnt;
    private String teamName;
    private long id;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getAcceptedCnt() {
        return acceptedCnt;
    }

    public void setAcceptedCnt(int acceptedCnt) {
        this.acceptedCnt = acceptedCnt;
    }

    public int getUseCnt() {
        return useCnt;
    }

    public void setUseCnt(int useCnt) {
        this.useCnt = useCnt;
    }

    public int getRefusedCnt() {
        return refusedCnt;
    }

    public void setRefusedCnt(int refusedCnt) {
        this.refusedCnt = refusedCnt;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNormalCnt() {
        return normalCnt;
    }

    public void setNormalCnt(int normalCnt) {
        this.normalCnt = normalCnt;
    }
}

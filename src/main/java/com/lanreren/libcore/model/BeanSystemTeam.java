/*
 * Mutable holder pairing a BeanTeam and a BeanSystem with two integer counts and a list of
 * BeanDepartments, all set and read directly through getters and setters.
 */
package com.lanreren.libcore.model;

import java.util.List;

public class BeanSystemTeam {

    private int fsCnt;
    private int gzCnt;
    private BeanTeam team;
    private BeanSystem system;
    private List<BeanDepartments> departments;

    public int getFsCnt() {
        return fsCnt;
    }

    public void setFsCnt(int fsCnt) {
        this.fsCnt = fsCnt;
    }

    public int getGzCnt() {
        return gzCnt;
    }

    public void setGzCnt(int gzCnt) {
        this.gzCnt = gzCnt;
    }

    public BeanTeam getTeam() {
        return team;
    }

    public void setTeam(BeanTeam team) {
        this.team = team;
    }

    public BeanSystem getSystem() {
        return system;
    }

    public void setSystem(BeanSystem system) {
        this.system = system;
    }

    public List<BeanDepartments> getDepartments() {
        return departments;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getDepartments.
     */
    public void setDepartments(List<BeanDepartments> departments) {
        this.departments = departments;
    }

}

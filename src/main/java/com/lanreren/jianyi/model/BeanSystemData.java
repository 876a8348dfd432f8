/*
 * Bundles a BeanSystem, a BeanTeam, a list of BeanDepartments and two counts, gzCnt and fsCnt,
 * into one object with setters and getters and no logic. Objects and the list read null until set,
 * and the counts read 0.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libcore.model.BeanDepartments;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;

import java.util.List;

public class BeanSystemData {
    private BeanSystem system;
    private BeanTeam team;
    /**
     * getDepartments returns this stored list itself, so changes made through it show in this
     * object.
     */
    private List<BeanDepartments> departments;
    private int gzCnt;
    private int fsCnt;

    public void setSystem(BeanSystem system) {
        this.system = system;
    }

    public BeanSystem getSystem() {
        return system;
    }

    public void setGzCnt(int gzCnt) {
        this.gzCnt = gzCnt;
    }

    public int getGzCnt() {
        return gzCnt;
    }

    public void setTeam(BeanTeam team) {
        this.team = team;
    }

    public BeanTeam getTeam() {
        return team;
    }

    public void setDepartments(List<BeanDepartments> departments) {
        this.departments = departments;
    }

    public List<BeanDepartments> getDepartments() {
        return departments;
    }

    public void setFsCnt(int fsCnt) {
        this.fsCnt = fsCnt;
    }

    public int getFsCnt() {
        return fsCnt;
    }
}

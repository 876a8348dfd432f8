/*
 * Read-only statistics in which the counts are strings, not numbers, so sums or comparisons need
 * parsing first; only id is numeric.
 */
package com.lanreren.jianyi.model;

public class BeanLecItemTeamStat {
    private String groupLeaderCt;
    private long id;
    private String teacherCnt;
    private String team_name;
    private String totalCnt;

    public String getGroupLeaderCt() {
        return groupLeaderCt;
    }

    public long getId() {
        return id;
    }

    public String getTeacherCnt() {
        return teacherCnt;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTotalCnt() {
        return totalCnt;
    }
}

/*
 * One row of a team ranking: system name, team logo and name, and total_less_weight as a double,
 * all read-only.
 */
package com.lanreren.jianyi.model;

public class BeanWeightGroupRank {
    private String system_name;
    private String team_logo;
    private String team_name;
    private double total_less_weight;

    public String getSystem_name() {
        return system_name;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getTeam_name() {
        return team_name;
    }

    public double getTotal_less_weight() {
        return total_less_weight;
    }
}

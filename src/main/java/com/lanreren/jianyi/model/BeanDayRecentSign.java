/*
 * Holds sign-in data: a check flag, a continueCheck count, a description and a score, all
 * read-only.
 */
package com.lanreren.jianyi.model;

public class BeanDayRecentSign {
    private boolean check;
    private int continueCheck;
    private String desc;
    private int score;

    public boolean isCheck() {
        return check;
    }

    public int getContinueCheck() {
        return continueCheck;
    }

    public String getDesc() {
        return desc;
    }

    public int getScore() {
        return score;
    }
}

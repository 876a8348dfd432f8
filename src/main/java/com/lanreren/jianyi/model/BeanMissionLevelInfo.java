/*
 * Read-only level entry: a grade name, an int level and the int standardExp paired with that
 * level.
 */
package com.lanreren.jianyi.model;

public class BeanMissionLevelInfo {
    private String gradeName;
    private int level;
    private int standardExp;

    public String getGradeName() {
        return gradeName;
    }

    public int getLevel() {
        return level;
    }

    public int getStandardExp() {
        return standardExp;
    }
}

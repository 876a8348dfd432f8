/*
 * Read-only record of five strings for one issue, linked to a challenge by challengeId; status and
 * scale are kept as strings, not numbers.
 */
package com.lanreren.jianyi.model;

public class BeanJeSysChallengeIssue {
    private String challengeId;
    private String id;
    private String issue;
    private String scale;
    private String status;

    public String getChallengeId() {
        return challengeId;
    }

    public String getId() {
        return id;
    }

    public String getIssue() {
        return issue;
    }

    public String getScale() {
        return scale;
    }

    public String getStatus() {
        return status;
    }
}

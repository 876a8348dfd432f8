/*
 * Holds a person who joined an activity: grade id and name, head thumbnail, id, join time,
 * nickname and real name, all as Strings. Each field except realName has both a getter and a
 * setter. Instances can therefore be built up in code as well as filled from a response.
 */
package com.lanreren.jianyi.model;

public class BeanActJoinPerson {
    private String gradeId;
    private String gradeName;
    private String headThumb;
    private String id;
    private String joinTime;
    private String nickname;
    private String realName;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * realName can be set but not read back through this class.
     */
    public void setRealName(String realName) {
        this.realName = realName;
    }
}

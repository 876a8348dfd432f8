/*
 * Holds one lecture teacher's record in private fields with plain getters and setters; the nested
 * grade object and the flat matGradeId and score fields are stored independently of one another.
 */
package com.lanreren.libshare.model;

/**
 * A teacher of a lecture. clientId is the teacher's user id; sel is selection state in
 * pickers, not sent by the server.
 */
public class BeanLectureTeacher {

    private long id;
    private long clientId;
    private String name;
    /**
     * Two avatar strings are kept and nothing here picks between them, so each caller chooses
     * avatar or avatarOfApp itself.
     */
    private String avatar;
    private String avatarOfApp;
    private String desc;
    private String remark;
    /**
     * A plain long that setGrade does not update, so it can disagree with getGrade().getId() if
     * only one of them is changed.
     */
    private long matGradeId;
    /**
     * Null until set, so calling getGrade().getNum() without a null check throws
     * NullPointerException.
     */
    private BeanLectureTeacherStar grade;
    /**
     * A float, so a score such as 4.5 keeps its fraction; if never set it reads 0.0.
     */
    private float score;
    private boolean sel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarOfApp() {
        return avatarOfApp;
    }

    public void setAvatarOfApp(String avatarOfApp) {
        this.avatarOfApp = avatarOfApp;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getMatGradeId() {
        return matGradeId;
    }

    public void setMatGradeId(long matGradeId) {
        this.matGradeId = matGradeId;
    }

    public BeanLectureTeacherStar getGrade() {
        return grade;
    }

    public void setGrade(BeanLectureTeacherStar grade) {
        this.grade = grade;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

}

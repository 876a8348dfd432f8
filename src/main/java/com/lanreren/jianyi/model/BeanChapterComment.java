/*
 * Models a comment on a course chapter: commenter id, nickname, real name and head thumbnail, plus
 * content, creation time, reply and a score. Field names are in snake_case and the accessors keep
 * the underscores, for example getCreate_time.
 */
package com.lanreren.jianyi.model;

public class BeanChapterComment {
    private String client_id;
    private String content;
    private String create_time;
    private String head_thumb;
    private long id;
    private String nickname;
    private String real_name;
    private String reply;
    /**
     * A double, so a fractional score such as 4.5 is kept without rounding.
     */
    private double score;

    /**
     * client_id and id have getters only; every other field can also be set.
     */
    public String getClient_id() {
        return client_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}

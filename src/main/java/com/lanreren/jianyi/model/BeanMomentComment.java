/*
 * A comment on a moment, holding author display fields, text, pictures and a nested list of
 * replies of the same type, so a comment tree can reach any depth. id, clientId, annexPath and
 * replies have no setters, so they cannot change once populated; the other fields can be edited in
 * place.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanMomentComment {
    private String annexPath;
    private String authorHead;
    private String authorName;
    private String clientId;
    private String content;
    private String createTime;
    private String evaluationId;
    private String id;
    private String momentId;
    /**
     * setPics stores the given list object itself, so later changes to that list show through
     * getPics.
     */
    private List<String> pics;
    /**
     * Self-typed, so code that walks replies recursively must stop on null or empty lists, because
     * nothing here limits depth or detects cycles.
     */
    private List<BeanMomentComment> replies;
    private String toUser;

    public String getAnnexPath() {
        return annexPath;
    }

    public String getAuthorHead() {
        return authorHead;
    }

    public void setAuthorHead(String authorHead) {
        this.authorHead = authorHead;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getId() {
        return id;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<BeanMomentComment> getReplies() {
        return replies;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }
}

/*
 * Holds one authority entry: a key and value tied to a client grade id, with a deletion flag and
 * timestamps, all as plain fields with accessors.
 */
package com.lanreren.libshare.model;

public class BeanAuthoritiesPageList {
    private int id;
    private int clientGradeId;
    private String authorityKey;
    private String authorityValue;
    /**
     * A primitive boolean, so it is false until set; its getter is named getIsDeleted rather than
     * isDeleted.
     */
    private boolean isDeleted;
    /**
     * Timestamps are kept as strings in whatever format the source provides; nothing here parses
     * them.
     */
    private String createTime;
    private String modifyTime;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setClientGradeId(int clientGradeId) {
        this.clientGradeId = clientGradeId;
    }

    public int getClientGradeId() {
        return clientGradeId;
    }

    public void setAuthorityKey(String authorityKey) {
        this.authorityKey = authorityKey;
    }

    public String getAuthorityKey() {
        return authorityKey;
    }

    public void setAuthorityValue(String authorityValue) {
        this.authorityValue = authorityValue;
    }

    public String getAuthorityValue() {
        return authorityValue;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }
}

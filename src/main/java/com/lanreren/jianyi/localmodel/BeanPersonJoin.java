/*
 * Read-only view of one person's entry: avatar, nickname, a check value, a linked
 * BeanActivityActionJoin detail and a list of picture strings. Only pics has a setter, so the
 * other fields cannot be changed through this class.
 */
package com.lanreren.jianyi.localmodel;

import com.lanreren.jianyi.model.BeanActivityActionJoin;

import java.util.List;

public class BeanPersonJoin {
    private String avatar;
    private String checkValue;
    private BeanActivityActionJoin detail;
    private String nickName;
    private List<String> pics;

    public String getAvatar() {
        return avatar;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public BeanActivityActionJoin getDetail() {
        return detail;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getPics.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}

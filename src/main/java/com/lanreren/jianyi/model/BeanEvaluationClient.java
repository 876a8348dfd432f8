/*
 * Describes the author of an evaluation: an avatar, a nickname and a spark-info object from
 * libshare. The avatar and nickname can be set, but the spark info can only be read.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanPersonSparkInfo;

public class BeanEvaluationClient {
    private String headThumb;
    private String nickname;
    private BeanPersonSparkInfo sparkInfo;

    public String getHeadThumb() {
        return headThumb;
    }

    public void setHeadThumb(String headThumb) {
        this.headThumb = headThumb;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public BeanPersonSparkInfo getSparkInfo() {
        return sparkInfo;
    }
}

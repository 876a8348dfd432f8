/*
 * Holds one comment with its text, images, time and author names, plus a list of replies of the
 * same type, so a thread forms a tree; every field is read-only.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanWtExpComment {
    private String content;
    private String create_time;
    private String head_thumb;
    private String images;
    private String nickname;
    private String real_name;
    /**
     * May be null or empty, and the class sets no limit on nesting depth.
     */
    private List<BeanWtExpComment> replies;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public String getImages() {
        return images;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public List<BeanWtExpComment> getReplies() {
        return replies;
    }
}

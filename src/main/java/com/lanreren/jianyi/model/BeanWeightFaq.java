/*
 * Holds one entry with title, content, cover, video id, creation time and read count, all
 * read-only. The read count is a string, so any arithmetic on it needs a parse first.
 */
package com.lanreren.jianyi.model;

public class BeanWeightFaq {
    private String content;
    private String cover;
    private String createTime;
    private long id;
    private String readCnt;
    private String title;
    private String videoId;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getReadCnt() {
        return readCnt;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}

/*
 * Holds one video id as a read-only string.
 */
package com.lanreren.jianyi.model;

public class BeanStageVideo {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}

/*
 * Holds one reply: sender id, nickname and real name, content, creation time and an int play
 * length, all read-only.
 */
package com.lanreren.jianyi.model;

public class BeanDreamHelpReply {
    private long client_id;
    private String content;
    private String create_time;
    /**
     * An int that defaults to 0, the same value an unset field has.
     */
    private int file_play_secs;
    private String nickname;
    private String real_name;

    public long getClient_id() {
        return client_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFile_play_secs() {
        return file_play_secs;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }
}

/*
 * Read-only record of one person placed in a room, mixing snake_case fields with a nested
 * BeanLecSignUpInfo. client_id is a long here, while BeanLecPerson keeps the same name as a
 * string, so values need parsing to move between the two classes.
 */
package com.lanreren.jianyi.model;

public class BeanLecPersonInHotelRoom {
    private long client_id;
    private String head_thumb;
    private String mobile;
    private String nickname;
    private String real_name;
    private String room_name;
    private BeanLecSignUpInfo signUpDetail;
    private String system_name;
    private String team_name;

    public long getClient_id() {
        return client_id;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public BeanLecSignUpInfo getSignUpDetail() {
        return signUpDetail;
    }

    public String getSystem_name() {
        return system_name;
    }

    public String getTeam_name() {
        return team_name;
    }
}

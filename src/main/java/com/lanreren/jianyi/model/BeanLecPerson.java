/*
 * Read-only person entry whose snake_case field names carry over into its getters, which is why
 * the boolean getter is isIs_signed. Times are kept as strings, and is_signed defaults to false.
 */
package com.lanreren.jianyi.model;

public class BeanLecPerson {
    private String avatar;
    private String client_id;
    private String invalid_time;
    private boolean is_signed;
    private String real_name;
    private String signup_time;

    public String getAvatar() {
        return avatar;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getInvalid_time() {
        return invalid_time;
    }

    public boolean isIs_signed() {
        return is_signed;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSignup_time() {
        return signup_time;
    }
}

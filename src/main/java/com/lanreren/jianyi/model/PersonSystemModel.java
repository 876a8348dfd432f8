/*
 * Wraps an int code and a BeanSystemTeam data object, null when absent.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libcore.model.BeanSystemTeam;

public class PersonSystemModel {
    private int code;
    private BeanSystemTeam data;

    public int getCode() {
        return code;
    }

    public BeanSystemTeam getData() {
        return data;
    }
}

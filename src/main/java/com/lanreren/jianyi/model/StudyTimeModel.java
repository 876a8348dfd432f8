/*
 * Response holder that pairs an integer code with a BeanStudyTime payload, read only through
 * getters.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanStudyTime;

public class StudyTimeModel {
    private int code;
    private BeanStudyTime data;

    public int getCode() {
        return code;
    }

    public BeanStudyTime getData() {
        return data;
    }
}

/*
 * Holds a question name with its answer, both read-only strings.
 */
package com.lanreren.jianyi.model;

public class BeanPreQuestion {
    private String answer;
    private String name;

    public String getAnswer() {
        return answer;
    }

    public String getName() {
        return name;
    }
}

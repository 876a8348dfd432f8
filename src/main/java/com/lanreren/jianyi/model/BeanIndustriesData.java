/*
 * Three read-only strings per entry (id, name and suggestion), each null unless filled
 * reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanIndustriesData {
    private String id;
    private String name;
    private String suggestion;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSuggestion() {
        return suggestion;
    }
}

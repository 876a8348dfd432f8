/*
 * Holds one contribution's text content, readable and writable.
 */
package com.lanreren.jianyi.model;

public class BeanSparkContribution {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

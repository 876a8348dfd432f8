/*
 * Holds one subtask: name, type, check way, a file path and text content.
 */
package com.lanreren.jianyi.model;

public class BeanSubTaskInfo {
    private String checkWay;
    /**
     * filePath and textContent have no setters, while name, type and checkWay can be replaced.
     */
    private String filePath;
    private String name;
    private String textContent;
    private String type;

    public String getCheckWay() {
        return checkWay;
    }

    public void setCheckWay(String checkWay) {
        this.checkWay = checkWay;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

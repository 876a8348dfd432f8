/*
 * Read-only entry with a long id, a link string, a module type string and a name; nothing here
 * validates the link.
 */
package com.lanreren.jianyi.model;

public class BeanLotteryAct {
    private long id;
    private String linkUrl;
    private String moduleType;
    private String name;

    public long getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getName() {
        return name;
    }
}

/*
 * Carries version-check data: a description, a minimum and a new version string, and a path, all
 * read-only.
 */
package com.lanreren.jianyi.model;

public class BeanVersion {
    private String decription;
    private String minVersion;
    private String newVersion;
    private String path;

    public String getDecription() {
        return decription;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getPath() {
        return path;
    }
}

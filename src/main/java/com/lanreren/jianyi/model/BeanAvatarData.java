/*
 * Holds an avatar path string, read-only.
 */
package com.lanreren.jianyi.model;

public class BeanAvatarData {
    private String path;

    public String getPath() {
        return path;
    }
}

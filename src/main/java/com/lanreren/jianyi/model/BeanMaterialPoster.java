/*
 * Holds one read-only file path string, which is null unless filled reflectively.
 */
package com.lanreren.jianyi.model;

public class BeanMaterialPoster {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}

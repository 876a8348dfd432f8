/*
 * Wraps a page of T items with a repeatMac flag; because T is erased at runtime, whatever fills
 * pageList reflectively must be given the full parameterized type.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanWtDeviceListWrap<T> {
    private List<T> pageList;
    private boolean repeatMac;

    public List<T> getPageList() {
        return pageList;
    }

    public boolean isRepeatMac() {
        return repeatMac;
    }
}

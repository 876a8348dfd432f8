/*
 * Wraps a page list of moments, null unless assigned reflectively.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanTopicFirstMomentWrap {
    private List<BeanMomentOfTopic> pageList;

    public List<BeanMomentOfTopic> getPageList() {
        return pageList;
    }
}

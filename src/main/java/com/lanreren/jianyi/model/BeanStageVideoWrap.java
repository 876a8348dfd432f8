/*
 * Wraps a page of BeanStageVideo entries, read-only through getPageList.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanStageVideoWrap {
    private List<BeanStageVideo> pageList;

    public List<BeanStageVideo> getPageList() {
        return pageList;
    }
}

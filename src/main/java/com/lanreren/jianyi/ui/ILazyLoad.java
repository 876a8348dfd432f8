/*
 * Contract for views whose deferred content can be shown on demand.
 */
package com.lanreren.jianyi.ui;

public interface ILazyLoad {
    /**
     * 立即显示LazyLoad的内容
     */
    void loadNow();
}

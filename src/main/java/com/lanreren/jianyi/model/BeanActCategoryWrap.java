/*
 * Wraps a single BeanActivityCategory under the field template.
 */
package com.lanreren.jianyi.model;

public class BeanActCategoryWrap {
    private BeanActivityCategory template;

    public BeanActivityCategory getTemplate() {
        return template;
    }
}

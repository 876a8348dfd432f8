/*
 * Wraps two lists of BeanWearWeb, usedProps and props, with plain accessors; each list stays null
 * until set, and the getters return the stored references.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanMyWearListWrap {

    private List<BeanWearWeb> usedProps;
    private List<BeanWearWeb> props;

    public List<BeanWearWeb> getUsedProps() {
        return usedProps;
    }

    public void setUsedProps(List<BeanWearWeb> usedProps) {
        this.usedProps = usedProps;
    }

    public List<BeanWearWeb> getProps() {
        return props;
    }

    public void setProps(List<BeanWearWeb> props) {
        this.props = props;
    }
}

/*
 * Holds a response code and a page list of activity types, each with an id, a name and an `int`
 * count. `getPageList` returns null when the list was never set, so callers check before iterating
 * it.
 */
package com.lanreren.jianyi.Activities.Model;

import java.util.List;

public class ActivityTypesModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PageListBean> pageList;

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {
            private String id;
            private String name;
            private int num;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }
    }
}

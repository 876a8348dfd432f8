/*
 * Carries a paged course response: a code, a message, and data holding dataCount and a pageList of
 * courses. Each course has a String id, name, description and thumbSrc.
 * CourseCommonListviewAdapter reads the last three to fill each row.
 */
package com.lanreren.jianyi.mine.Model;

import java.util.List;

public class CourseCommonModel {
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private int dataCount;
        private List<PageListBean> pageList;

        public int getDataCount() {
            return dataCount;
        }

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {
            private String id;
            private String name;
            private String description;
            /**
             * A path rather than a full URL; the adapter prepends AppNetConfig.URL_PIC_PRE before
             * loading it.
             */
            private String thumbSrc;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getThumbSrc() {
                return thumbSrc;
            }
        }
    }
}

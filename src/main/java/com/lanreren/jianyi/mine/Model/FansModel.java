/*
 * Maps a paged list of fans: data holds dataCount and a pageList whose entries carry a headThumb
 * and a nickname. Every field has only a getter and starts as 0 or null.
 */
package com.lanreren.jianyi.mine.Model;

import java.util.List;

public class FansModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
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
            private String headThumb;
            private String nickname;

            public String getHeadThumb() {
                return headThumb;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}

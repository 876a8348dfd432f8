/*
 * Describes grade entries through the nested DataBean.PageListBean; the outer classes declare no
 * fields. Each entry has a name, an integral amount string, a progress int, a light flag and two
 * thumbnail paths.
 */
package com.lanreren.jianyi.mine.Model;

public class GradeModel {
    public static class DataBean {
        public static class PageListBean {
            private String integralAmount;
            private boolean light;
            private String name;
            private int progress;
            /**
             * Both thumbnails, thumbSrc and thumbSrcUndo, are stored side by side; picking one is
             * left to the caller.
             */
            private String thumbSrc;
            private String thumbSrcUndo;

            public String getIntegralAmount() {
                return integralAmount;
            }

            public boolean isLight() {
                return light;
            }

            public String getName() {
                return name;
            }

            public int getProgress() {
                return progress;
            }

            public String getThumbSrc() {
                return thumbSrc;
            }

            public String getThumbSrcUndo() {
                return thumbSrcUndo;
            }
        }
    }
}

/*
 * Holds one activity entry as `ActivitiesModel.DataBean.PageListBean`, with no constructor or
 * setters, so each getter returns what the field holds and null when it was never set. Every
 * value, including sign-up points and money, is kept as a `String` rather than a number.
 */
package com.lanreren.jianyi.Activities.Model;

public class ActivitiesModel {
    public static class DataBean {
        public static class PageListBean {
            private String courseId;
            private String id;
            private String signupIntegral;
            private String signupMoney;
            private String title;

            public String getCourseId() {
                return courseId;
            }

            public String getId() {
                return id;
            }

            public String getSignupIntegral() {
                return signupIntegral;
            }

            public String getSignupMoney() {
                return signupMoney;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

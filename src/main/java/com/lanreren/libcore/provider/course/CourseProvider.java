/*
 * Lazily created, double-checked singleton that stores one ICourseService for other code to fetch.
 */
package com.lanreren.libcore.provider.course;

/**
 * 课程模块相应功能接口管理类
 */
public class CourseProvider {


    private static volatile CourseProvider INSTANCE = null;

    public static CourseProvider getInstance() {
        if (INSTANCE == null) {
            synchronized (CourseProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CourseProvider();
                }
            }
        }
        return INSTANCE;
    }

    private CourseProvider() {
    }

    /**
     * Null until registerService runs; a later registration replaces the earlier one, and
     * getService returns whichever is current.
     */
    private ICourseService mService;

    public void registerService(ICourseService service) {
        this.mService = service;
    }

    public ICourseService getService() {
        return mService;
    }
}

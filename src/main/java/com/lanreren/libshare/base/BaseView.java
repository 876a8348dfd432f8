package com.lanreren.libshare.base;

/**
 * 视图基类
 */
public interface BaseView {
}

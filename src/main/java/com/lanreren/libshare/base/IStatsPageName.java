/*
 * Supplies the analytics page name; BaseFragment skips its Umeng page calls when this returns
 * null.
 */
package com.lanreren.libshare.base;

/**
 * 统计fragment使用
 */
public interface IStatsPageName {
    String getStatsPageName();
}

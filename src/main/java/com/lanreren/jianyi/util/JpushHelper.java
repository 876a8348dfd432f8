package com.lanreren.jianyi.util;

/**
 * 极光推送辅助类
 */
public class JpushHelper {
}

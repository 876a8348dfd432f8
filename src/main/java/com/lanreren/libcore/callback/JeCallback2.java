/*
 * Callback interface that delivers two untyped result objects together.
 */
package com.lanreren.libcore.callback;

/**
 * 复杂数据回调
 */

public interface JeCallback2 {

    void onResult(Object obj1, Object obj2);

}

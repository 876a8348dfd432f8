/*
 * Generic callback with a start signal, a typed success, a coded failure and progress reports.
 */
package com.lanreren.libcore.callback;

/**
 * 回调-结果，有进度
 */

public interface JeRetCallback<T> {

	void onStart(Object obj);

	void onSuccess(T obj);

	void onFail(int code, String errorMsg);

	void onProgress(int percent, long current, long total);

}

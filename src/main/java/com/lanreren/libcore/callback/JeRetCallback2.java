/*
 * Progress callback whose success carries three untyped values and whose progress reports an
 * index.
 */
package com.lanreren.libcore.callback;

public interface JeRetCallback2 {

	void onStart(Object obj);

	void onSuccess(Object obj1, Object obj2, Object obj3);

	void onFail(int code, String errorMsg);

	void onProgress(int index, long current, long total);

}

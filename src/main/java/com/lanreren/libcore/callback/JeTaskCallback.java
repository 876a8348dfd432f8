/*
 * Task callback with untyped success and failure outcomes.
 */
package com.lanreren.libcore.callback;

public interface JeTaskCallback {

	void onSuccess(Object obj);

	void onFailure(Object obj);

}

/*
 * Callback interface that delivers one untyped result object.
 */
package com.lanreren.libcore.callback;

public interface JeCallback {

    void onResult(Object obj);

}

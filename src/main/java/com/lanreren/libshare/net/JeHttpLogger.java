/*
 * Forwards each OkHttp logging-interceptor line to JeLog at debug level under the tag "jehttp".
 */
package com.lanreren.libshare.net;

import com.jianyi.jelibrary.log.JeLog;

import okhttp3.logging.HttpLoggingInterceptor;

public class JeHttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        JeLog.d("jehttp", message);
    }
}

/*
 * Holds process-wide app state in a lazily created singleton: the context, handler and debug flag
 * set by init, plus public fields read and written by other code. getContext and
 * getApplicationContext throw until init has supplied a context.
 */
package com.lanreren.libcore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.Calendar;
import java.util.Locale;

/**
 * 通用设置
 *
 * 功能：
 *      1. 获取Context
 */
public class TheAppContext {

    private volatile static TheAppContext INSTANCE;

    public int mAppInBg;

    // 入口初始化的时候设置 apps可用 context
    public Context context = null;

    public Handler handler = null;

    // 加载图片地址前缀
    public String picUrlPre = "";

    public boolean isDebug = false;

    // app启动初始化过程步骤
    public int mCurInitStep = 0;

    public Activity mTopActivity;

    private boolean serverRelease = true;


	private TheAppContext() {
	}

    /**
     * 获取单例
     */
    public static TheAppContext getInstance() {
        // Double-checked locking; the volatile field lets the second check see an instance fully
        // built by another thread.
        if (INSTANCE == null) {
            synchronized (TheAppContext.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TheAppContext();
                }
            }
        }
        return INSTANCE;
    }

	/**
     * 初始化参数
     */
    public void init(Context context, Handler handler, boolean isDebug) {
        this.context = context;
        this.handler = handler;
        this.isDebug = isDebug;
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    public Context getApplicationContext() {
        // Guards against use before init by raising IllegalStateException instead of returning
        // null.
        if (context == null) {
            throw new IllegalStateException("context is null");
        }
        return context;
    }

	public boolean appNameV2 = false;

	public void setServerRelease(boolean serverRelease) {
		this.serverRelease = serverRelease;
	}

	public boolean isServerRelease() {
		return serverRelease;
	}

	/**
	 * 是否自定义decor
	 */
	public boolean isCustomDecor() {
		// Returns true only while the current moment is before the fixed point built below.
		// Calendar months are zero-based, so 1 is the second month, and the time of day stays that
		// of now.
		Calendar curedt = Calendar.getInstance(Locale.CHINA);
		long curtim = curedt.getTimeInMillis();
		curedt.set(Calendar.YEAR, 2020);
		curedt.set(Calendar.MONTH, 1);
		curedt.set(Calendar.DAY_OF_MONTH, 1);
		long tatim = curedt.getTimeInMillis();

		return curtim < tatim;
	}
}

/*
 * Presenter base that keeps its own lifecycle state and a list of in-flight OkHttp calls,
 * cancelling them when the view or the presenter is destroyed. Subclasses register each call with
 * addCall and can check isOut before touching the view. It also unwraps list and page responses
 * and supplies default messages and codes for failed or cancelled requests.
 */
package com.lanreren.jianyi.base;

import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.util.JeUserUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class BasePresenter extends com.lanreren.libshare.base.BasePresenter {

    /**
     * Null until onCreate runs, so isOut is false before the first lifecycle callback.
     */
    protected LifeCycleState mState;

    /**
     * Soft references let a call be reclaimed under memory pressure; a reclaimed call is skipped
     * when cancelling.
     */
    private List<SoftReference<Call>> mCalls = new ArrayList<>();

    protected String getClientId() {
        return JeUserUtil.getClientId();
    }

    protected String getAccessToken() {
        return JeUserUtil.getAccessToken();
    }

    /**
     * Success means a non-null response whose code equals the network success constant; any other
     * code is a failure.
     */
    protected boolean requestSuccess(BeanResponse beanResponse) {
        if (beanResponse == null)
            return false;
        int code = beanResponse.getCode();
        if (code == JeConstants.CODE_NET_SUCCESS)
            return true;
        return false;
    }


    protected void addCall(Call call) {
        if (call != null) {
            mCalls.add(new SoftReference<>(call));
        }
    }

    /**
     * on Life Cycle
     */

    public void onCreate() {
        mState = LifeCycleState.CREATED;
    }

    public void onCreateView() {
        mState = LifeCycleState.CREATE_VIEW;
    }

    public void onStart() {
        mState = LifeCycleState.STARTED;
    }

    public void onResume() {
        mState = LifeCycleState.RESUMED;
    }

    public void onPause() {
        mState = LifeCycleState.PAUSED;
    }

    public void onStop() {
        mState = LifeCycleState.STOPPED;
    }

    public void onDestroyView() {
        mState = LifeCycleState.DESTROY_VIEW;
        // Both this and onDestroy cancel and clear the list, so a call added after the view is
        // gone is still cancelled by onDestroy.
        if (mCalls != null) {
            Iterator<SoftReference<Call>> its = mCalls.iterator();
            while (its.hasNext()) {
                SoftReference<Call> next = its.next();
                if (next.get() != null)
                    next.get().cancel();
            }
            mCalls.clear();
        }
    }

    public void onDestroy() {
        mState = LifeCycleState.DESTROYED;
        if (mCalls != null) {
            Iterator<SoftReference<Call>> its = mCalls.iterator();
            while (its.hasNext()) {
                SoftReference<Call> next = its.next();
                if (next.get() != null)
                    next.get().cancel();
            }
            mCalls.clear();
        }
    }

    /**
     * True once the view or the presenter is destroyed, so a late response can return without
     * touching the view.
     */
    protected boolean isOut() {
        return mState == LifeCycleState.DESTROYED || mState == LifeCycleState.DESTROY_VIEW;
    }


    /**
     * Returns null when the response or its data is null, and the data list itself otherwise.
     */
    protected <T> List<T> getList(BeanResponse<List<T>> beanResponse) {
        if (beanResponse != null && beanResponse.getData() != null) {
            List<T> list = beanResponse.getData();
            if (list == null)
                list = new ArrayList<T>();
            return list;
        }
        return null;
    }


    /**
     * A null response or page gives null, while a page with a null list gives an empty list, so
     * callers can tell no response from no items.
     */
    protected <T> List<T> getPageList(BeanResponse<? extends BeanPage<T>> beanResponse) {
        if (beanResponse != null && beanResponse.getData() != null) {
            BeanPage<T> beanPage = beanResponse.getData();
            List<T> list = beanPage.getPageList();
            if (list == null)
                list = new ArrayList<T>();
            return list;
        }
        return null;
    }

    /**
     * These defaults ignore the state: a cancelled request reports "网络异常" with code -2, a failure
     * the same text with the network error code; subclasses may override them.
     */
    protected String getCancelMsg(NetworkHttpTool.ResultState state) {
        return "网络异常";
    }

    protected int getCancelCode(NetworkHttpTool.ResultState state) {
        return -2;
    }

    protected String getErrorMsg(NetworkHttpTool.ResultState state) {
        return "网络异常";
    }

    protected int getErrorCode(NetworkHttpTool.ResultState state) {
        return JeConstants.CODE_NET_ERROR;
    }

    /**
     * Returning false means no result is intercepted by default.
     */
    protected boolean preHandle(NetworkHttpTool.ResultState state) {
        return false;
    }
}

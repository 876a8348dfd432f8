/*
 * Base for presenters that hold their own lifecycle state, driven by BaseFragment and
 * BaseDialogFragment. It keeps soft references to OkHttp calls and cancels them when the view or
 * the presenter is destroyed. The isOut overloads let request callbacks drop results once the
 * owning screen is gone. Helpers judge a BeanResponse and pull list data out of it, and subclasses
 * can override the default error and cancel codes and messages.
 */
package com.lanreren.libshare.base;

import android.content.Context;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.common.presenter.AuthPresenter;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Presenter基类
 */
public class BasePresenter {
    /**
     * Soft references let the collector reclaim a Call under memory pressure; such cleared entries
     * are skipped when cancelling. Entries are not removed when a call finishes, only in
     * onDestroyView and onDestroy.
     */
    private List<SoftReference<Call>> mCalls = new ArrayList<>();
    /**
     * Null until onCreate is forwarded; isOut() treats null as not out.
     */
    protected LifeCycleState mState;

    protected String getClientId() {
        return JeUserUtil.getClientId();
    }

    protected long getClientIdLong() {
        return JeUserUtil.getClientIdLong();
    }

    protected String getAccessToken() {
        return JeUserUtil.getAccessToken();
    }

    protected String getRealErrorMsg(NetworkHttpTool.ResultState resultState) {
        return resultState.getContent();
    }

    /**
     * 判断请求是否成功（code为0），鉴权出错时重新获取secret
     */
    protected boolean requestSuccess(BeanResponse resp) {
        if (resp == null) {
            return false;
        }

        // Starts a secret refetch in a new AuthPresenter as a side effect, without waiting for it;
        // the return value still depends only on the success-code check below.
        if (resp.getCode() == 4007 ||
                ((resp.getMessage() != null && resp.getMessage().contains("OAUTH CLIENT ERROR")))) {
            AuthPresenter presenter = new AuthPresenter();
            presenter.getSecret();
        }

        if (resp.getCode() == JeConstants.CODE_NET_SUCCESS) {
            return true;
        }
        return false;
    }

    /**
     * 请求失败时的code msg，subPresenter可以重写
     */
    protected int getErrorCode(NetworkHttpTool.ResultState resultState) {
        return JeConstants.CODE_NET_ERROR;
    }

    protected String getErrorMsg(NetworkHttpTool.ResultState resultState) {
        return "网络异常";
    }

    /**
     * 取消请求时，code msg
     */
    protected int getCancelCode(NetworkHttpTool.ResultState resultState) {
        // Default cancel code -2 and default error code CODE_NET_ERROR; both default messages are
        // the same text, and subclasses can derive their own from resultState.
        return -2;
    }

    protected String getCancelMsg(NetworkHttpTool.ResultState resultState) {
        return "网络异常";
    }

    /**
     * 请求结果预处理，子类可重写，默认返回false
     */
    protected boolean preHandle(NetworkHttpTool.ResultState resultState) {
        return false;
    }

    protected void addCall(Call call) {
        if (call != null) {
            mCalls.add(new SoftReference<>(call));
        }
    }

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

        // After cancelling, the list is cleared, so onDestroy later cancels only calls added after
        // this point.
        if (mCalls != null) {
            for (SoftReference<Call> call : mCalls) {
                if (call.get() != null) {
                    call.get().cancel();
                }
            }
            mCalls.clear();
        }
    }

    public void onDestroy() {
        mState = LifeCycleState.DESTROYED;

        if (mCalls != null) {
            for (SoftReference<Call> call : mCalls) {
                if (call.get() != null) {
                    call.get().cancel();
                }
            }
            mCalls.clear();
        }
    }

    /**
     * 检测状态，作用域有LifeCycleState定义
     */
    protected boolean isOut() {
        // PAUSED, STOPPED and the null initial state all count as not out.
        return mState == LifeCycleState.DESTROYED ||
                mState == LifeCycleState.DESTROY_VIEW ||
                mState == LifeCycleState.DETACHED;
    }

    /**
     * 通用检查，基类会自动检测view状态
     */
    public boolean isOut(BaseView view) {
        return isOut(view, true);
    }

    /**
     * @param view
     * @param nullIsOut 为true时view为空返回true
     */
    public boolean isOut(BaseView view, boolean nullIsOut) {
        // With nullIsOut false, a null view falls through to the presenter's own state, as does
        // any view that is not one of the three base classes.
        if (view == null && nullIsOut) {
            return true;
        }
        if (view instanceof BaseActivity) {
            return ((BaseActivity) view).isDiscard();
        } else if (view instanceof BaseFragment) {
            return ((BaseFragment) view).isDiscard();
        } else if (view instanceof BaseDialogFragment) {
            return ((BaseDialogFragment) view).isDiscard();
        }
        return isOut();
    }

    /**
     * A null response gives null, but a response with null data gives an empty list, so callers
     * can tell a missing response from an empty one.
     */
    protected <T> List<T> getList(BeanResponse<List<T>> response) {
        if (response == null) {
            return null;
        }
        List<T> list = response.getData();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Null when either the response or its data is null; only a null page list is replaced by an
     * empty list.
     */
    protected <T> List<T> getPageList(BeanResponse<? extends BeanPage<T>> response) {
        if (response == null || response.getData() == null) {
            return null;
        }
        List<T> list = response.getData().getPageList();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    protected String getString(int stringId) {
        return TheAppContext.getContext().getString(stringId);
    }

    protected Context getAppContext() {
        return TheAppContext.getContext();
    }
}

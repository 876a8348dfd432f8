/*
 * Gives fragments a shared base that records each lifecycle callback in mLifeCycleState and
 * forwards it to registered presenters, matching the state that BasePresenter.isOut reads. When
 * analytics are enabled, onResume and onPause also bracket the page in Umeng, using
 * getStatsPageName. After the view is created it calls setupDecor if the app uses custom decor. On
 * view destruction it clears a subclass field named mBinding by reflection so the binding does not
 * outlive its views.
 */
package com.lanreren.libshare.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.TheShareContext;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements IBecomeLogin, IDataStatusChange, IStatsPageName {

    /**
     * Cleared in onDestroy, so presenters registered after that start from an empty list;
     * duplicates are skipped by addPresenter.
     */
    private List<BasePresenter> mPresenters = new ArrayList<>();
    protected LifeCycleState mLifeCycleState;

    protected int mDataStatus = DATA_WAIT_FETCH;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupDecor runs only when the app-wide isCustomDecor flag is on, and only after super
        // has attached the view.
        if (TheAppContext.getInstance().isCustomDecor()) {
            setupDecor();
        }
    }

    protected void addPresenter(BasePresenter... presenters) {
        for (BasePresenter presenter : presenters) {
            if (!mPresenters.contains(presenter)) {
                mPresenters.add(presenter);
            }
        }
    }

    /**
     * True only from onCreateView through onResume; PAUSED and STOPPED count as not ready.
     */
    protected boolean isViewOkState() {
        return mLifeCycleState == LifeCycleState.CREATE_VIEW
                || mLifeCycleState == LifeCycleState.STARTED
                || mLifeCycleState == LifeCycleState.RESUMED;
    }

    public boolean isInResumeState() {
        return mLifeCycleState == LifeCycleState.RESUMED;
    }

    /**
     * activity/context为空 或 永久性废弃 或 在堆栈中，但不是可见状态
     */
    public boolean isDiscard() {
        // Any one condition is enough; isDetached and isRemoving cover removal before onDestroy or
        // onDetach update mLifeCycleState.
        return getActivity() == null
                || getContext() == null
                || mLifeCycleState == LifeCycleState.DETACHED
                || mLifeCycleState == LifeCycleState.DESTROYED
                || (isDetached() || isRemoving());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLifeCycleState = LifeCycleState.ATTACHED;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Presenters see onCreate before super.onCreate, and the fragment state becomes CREATED
        // only afterwards.
        for (BasePresenter presenter : mPresenters) {
            presenter.onCreate();
        }
        super.onCreate(savedInstanceState);
        mLifeCycleState = LifeCycleState.CREATED;
    }

    protected void setupDecor() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        for (BasePresenter presenter : mPresenters) {
            presenter.onCreateView();
        }
        mLifeCycleState = LifeCycleState.CREATE_VIEW;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        for (BasePresenter presenter : mPresenters) {
            presenter.onStart();
        }
        mLifeCycleState = LifeCycleState.STARTED;
    }


    @Override
    public void onResume() {
        super.onResume();
        for (BasePresenter presenter : mPresenters) {
            presenter.onResume();
        }
        mLifeCycleState = LifeCycleState.RESUMED;

        // umengOpened is a Boolean, so it is checked for null before unboxing; a null page name
        // skips the analytics call entirely.
        if(getStatsPageName() != null) {
            //友盟统计页面开始
            if(TheShareContext.getInstance().umengOpened != null && TheShareContext.getInstance().umengOpened) {
                MobclickAgent.onPageStart(getStatsPageName());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (BasePresenter presenter : mPresenters) {
            presenter.onPause();
        }
        mLifeCycleState = LifeCycleState.PAUSED;

        // onPageEnd must receive the same name that onPageStart received on resume, so an override
        // of getStatsPageName should return a stable value.
        if(getStatsPageName() != null) {
            //友盟统计页面结束
            if(TheShareContext.getInstance().umengOpened != null && TheShareContext.getInstance().umengOpened) {
                MobclickAgent.onPageEnd(getStatsPageName());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (BasePresenter presenter : mPresenters) {
            presenter.onStop();
        }
        mLifeCycleState = LifeCycleState.STOPPED;
    }

    @Override
    public void onDestroyView() {
        for (BasePresenter presenter : mPresenters) {
            presenter.onDestroyView();
        }
        mLifeCycleState = LifeCycleState.DESTROY_VIEW;
        super.onDestroyView();

        //释放 ViewDataBinding -> mBinding
        releaseBinding();
    }

    /**
     * 释放ViewDataBinding, 例如：UserDemoBinding mBinding
     *
     */
    private void releaseBinding() {
        try {
            // getDeclaredField searches only the concrete class, so an mBinding declared in a
            // parent class is not found; that NoSuchFieldException is ignored without a trace.
            // This runs after super.onDestroyView, once the views are gone.
            Field bindingField = this.getClass().getDeclaredField("mBinding");
            if (bindingField != null) {
                bindingField.setAccessible(true);
                bindingField.set(this, null);
            }
        } catch (Exception e) {
            // Any other failure, such as an IllegalArgumentException when mBinding is a primitive,
            // is only printed and never rethrown.
            if (!(e instanceof NoSuchFieldException)) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        for (BasePresenter presenter : mPresenters) {
            presenter.onDestroy();
        }
        mPresenters.clear();
        mLifeCycleState = LifeCycleState.DESTROYED;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLifeCycleState = LifeCycleState.DETACHED;
    }

    @Override
    public void onBecomeLogin(String changeType) {
    }

    /**
     * An override that returns null turns off the Umeng page calls in onResume and onPause.
     */
    @Override
    public String getStatsPageName() {
        //这里默认给出统计的pageName，可以覆盖这个方法，自定义pageName
        return StatsPageNameHelper.getStatsPageName(this);
    }

    @Override
    public void changeDataStatus(int status) {
        this.mDataStatus = status;
    }

    /**
     * 通知输入法隐藏
     */
    protected void hideSoftKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // Uses the activity window's decor view token, so this targets the keyboard of the
            // activity window rather than a particular focused view.
            View currentFocus = activity.getWindow().peekDecorView();
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }

    /**
     * 通知输入法展现
     */
    protected void showSoftKeyboard(View focusView) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (focusView != null) {
                imm.showSoftInput(focusView, 0);
            }
        }
    }

    protected void setDecorColor(View... views) {
    }

    protected void setDecorStateList(View... views) {
    }
}

/*
 * Base fragment that records which lifecycle callback last ran in mLifeCycleState and forwards
 * each callback to every presenter registered through addPresenter. Presenters are called before
 * the superclass in onCreate, onCreateView, onDestroyView and onDestroy, and after it in onStart,
 * onResume, onPause and onStop. After onDestroy the presenter list is cleared and set to null. It
 * also offers helpers that paint views with the configured decor colour and that show or hide the
 * soft keyboard.
 */
package com.lanreren.jianyi.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.libshare.base.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment implements IBecomeLogin {
    /**
     * Null until onAttach runs, so isViewOkState returns false before the fragment is attached.
     */
    protected LifeCycleState mLifeCycleState;
    /**
     * Presenters receive each lifecycle callback in the order they were added.
     */
    private List<BasePresenter> mPresenters = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupDecor is an empty hook here; it runs only when the module config turns custom decor
        // on, and only after the view exists.
        if (ManiModuleConfig.getInstance().isCustomDecor())
            setupDecor();
    }

    /**
     * A presenter already in the list (by equals) is skipped, so adding it twice still gives it
     * one call per lifecycle step. A presenter added after a callback has run does not receive
     * that earlier callback.
     */
    protected void addPresenter(BasePresenter... presenters) {
        for (BasePresenter p : presenters) {
            if (!mPresenters.contains(p))
                mPresenters.add(p);
        }
    }

    @Override
    public void onBecomeLogin(String token) {

    }

    protected void setupDecor() {

    }

    /**
     * True only while the view exists and the fragment is created-view, started or resumed; PAUSED
     * and STOPPED give false, as do every state before CREATE_VIEW and after the view is
     * destroyed.
     */
    protected boolean isViewOkState() {
        return mLifeCycleState == LifeCycleState.CREATE_VIEW
                || mLifeCycleState == LifeCycleState.STARTED
                || mLifeCycleState == LifeCycleState.RESUMED;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLifeCycleState = LifeCycleState.ATTACHED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Presenters run before the superclass onCreate, and the state becomes CREATED only after
        // both.
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onCreate();
        }
        super.onCreate(savedInstanceState);
        mLifeCycleState = LifeCycleState.CREATED;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onCreateView();
        }
        // The state is set before the view is returned, so isViewOkState is already true when
        // onViewCreated runs.
        mLifeCycleState = LifeCycleState.CREATE_VIEW;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onStart();
        }
        mLifeCycleState = LifeCycleState.STARTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onResume();
        }
        mLifeCycleState = LifeCycleState.RESUMED;
    }

    @Override
    public void onPause() {
        super.onPause();
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onPause();
        }
        mLifeCycleState = LifeCycleState.PAUSED;
    }

    @Override
    public void onStop() {
        super.onStop();
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onStop();
        }
        mLifeCycleState = LifeCycleState.STOPPED;
    }

    @Override
    public void onDestroyView() {
        // Presenters are told before the superclass tears the view down, while the view still
        // exists.
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onDestroyView();
        }
        mLifeCycleState = LifeCycleState.DESTROY_VIEW;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Iterator<BasePresenter> its = mPresenters.iterator();
        while (its.hasNext()) {
            BasePresenter presenter = its.next();
            presenter.onDestroy();
        }
        // After this the list is null, so the presenters are no longer held by the fragment.
        mPresenters.clear();
        mPresenters = null;
        mLifeCycleState = LifeCycleState.DESTROYED;

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLifeCycleState = LifeCycleState.DETACHED;
    }

    /**
     * set the decor color to the targetView
     *
     * @param targetView
     */
    protected void setDecorColor(View... targetView) {
        // Each view's background is replaced by the one colour held in the module config.
        for (View v : targetView) {
            v.setBackgroundColor(ManiModuleConfig.getInstance().mDecorColor);
        }
    }

    protected void setDecorStateList(View... targetView) {
        for (View v : targetView) {
            // Every view gets the same drawable resource as background, replacing any colour set
            // earlier.
            v.setBackgroundResource(R.drawable.selector_btn_spring);
        }
    }


    protected void hideSoftKeyboard() {
        // Does nothing when the fragment is not attached to an activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm
                    = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView returns null instead of creating the decor when the window has none
            // yet; then nothing is hidden.
            View decorView = activity.getWindow().peekDecorView();
            if (decorView != null) {
                imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
            }
        }
    }

    protected void showSoftKeyboard(View edt) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm
                    = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is requested for the given view with no flags; a null view is ignored.
            if (edt != null) {
                imm.showSoftInput(edt, 0);
            }
        }
    }
}

/*
 * Gives dialog fragments a shared base that records each lifecycle callback in mLifeCycleState and
 * forwards the same callbacks, in order, to every registered presenter. Presenters and callers
 * read that state through isViewOkState, isInResumeState and isDiscard to decide whether the
 * dialog can still take results. Showing always goes through a commit that allows state loss.
 * mDataStatus keeps the last value passed to changeDataStatus, and the keyboard helpers work
 * through the host activity's InputMethodManager.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog基类
 */
public abstract class BaseDialogFragment extends DialogFragment implements IBecomeLogin, IDataStatusChange {

    /**
     * Presenters registered here are driven through this dialog's lifecycle callbacks; onDestroy
     * empties this list, so presenters must be added again if the dialog is shown again.
     */
    private List<BasePresenter> mPresenters = new ArrayList<>();
    /**
     * Null until onAttach runs; after that it holds the last callback reached, so PAUSED and
     * STOPPED are distinct from the view-ready states.
     */
    protected LifeCycleState mLifeCycleState;

    /**
     * Starts at DATA_WAIT_FETCH (1) and changes only through changeDataStatus.
     */
    protected int mDataStatus = DATA_WAIT_FETCH;

    /**
     * commitAllowingStateLoss does not throw when called after the activity saved its state, but
     * the add can then be lost on restore. It returns the back stack entry id, or a negative
     * number when the transaction was not added to the back stack.
     */
    public int showAllowingStateLoss(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        return transaction.commitAllowingStateLoss();
    }

    /**
     * Overrides the framework show so every show uses a fresh transaction with the
     * state-loss-allowing commit.
     */
    public void show(FragmentManager manager, String tag) {
        showAllowingStateLoss(manager.beginTransaction(), tag);
    }

    /**
     * Presenters already in the list (by equals) are skipped, so each gets one call per callback.
     * A presenter added after a callback has fired misses it: one added in onViewCreated never
     * sees onCreate or onCreateView.
     */
    protected void addPresenter(BasePresenter... presenters) {
        for (BasePresenter presenter : presenters) {
            if (!mPresenters.contains(presenter)) {
                mPresenters.add(presenter);
            }
        }
    }

    /**
     * True only from onCreateView through onResume; once paused, the view counts as not ready even
     * though it still exists.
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
        // Any one condition is enough. isDetached and isRemoving catch a dialog that is being
        // dismissed before onDetach or onDestroy has updated mLifeCycleState.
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
        // Presenters are told before super.onCreate runs, and the fragment's own state becomes
        // CREATED only afterwards.
        for (BasePresenter presenter : mPresenters) {
            presenter.onCreate();
        }
        super.onCreate(savedInstanceState);
        mLifeCycleState = LifeCycleState.CREATED;
    }

    /**
     * Empty hook for subclasses; this class never calls it itself.
     */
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
    }

    @Override
    public void onPause() {
        super.onPause();
        for (BasePresenter presenter : mPresenters) {
            presenter.onPause();
        }
        mLifeCycleState = LifeCycleState.PAUSED;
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
        // Presenters cancel their pending calls here, before the dialog's view is torn down by
        // super.
        for (BasePresenter presenter : mPresenters) {
            presenter.onDestroyView();
        }
        mLifeCycleState = LifeCycleState.DESTROY_VIEW;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        for (BasePresenter presenter : mPresenters) {
            presenter.onDestroy();
        }
        // The list is replaced by an empty one after clearing, so a later show or addPresenter
        // starts from no presenters.
        mPresenters.clear();
        mPresenters = new ArrayList<>();
        mLifeCycleState = LifeCycleState.DESTROYED;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLifeCycleState = LifeCycleState.DETACHED;
    }

    /**
     * Empty by default; subclasses override this to react to a login change.
     */
    @Override
    public void onBecomeLogin(String changeType) {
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
            // Uses the decor view's window token rather than the focused view, so the keyboard
            // hides whichever view holds focus in the dialog window, or the activity window.
            View currentFocus = getDialog() != null && getDialog().getWindow() != null
                    ? getDialog().getWindow().peekDecorView() : activity.getWindow().peekDecorView();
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
            // Nothing happens for a null view or a missing activity; flags 0 asks for the keyboard
            // without SHOW_IMPLICIT or SHOW_FORCED.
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

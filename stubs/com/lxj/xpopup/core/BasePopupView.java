// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * A full-window layer, shown in its own dialog window, that holds the layout named by
 * getImplLayoutId(). The layout is inflated and onCreate() runs at the first show(). The back key
 * and touches outside the layout dismiss it as popupInfo says; both go through dismiss(), so
 * overrides of dismiss() and onKeyDown() see them.
 */
public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    /** The content's exit animator; this stand-in plays none, so dismiss() closes at once either way. */
    protected PopupAnimator popupContentAnimator;

    private View mImplView;
    private boolean mCreated;
    private boolean mLimitSize;
    private Dialog mDialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void doAfterDismiss() {
    }

    /** The entrance animation; null shows the popup without one. */
    protected PopupAnimator getPopupAnimator() {
        return new PopupAnimator(mImplView) {
            @Override
            public void animateShow() {
                if (targetView == null) {
                    return;
                }
                targetView.setAlpha(0f);
                targetView.setScaleX(0.9f);
                targetView.setScaleY(0.9f);
                targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        };
    }

    /** Maximum width of the layout in px; 0 means no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** Maximum height of the layout in px; 0 means no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Width of the layout in px, within getMaxWidth(); 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the layout in px, within getMaxHeight(); 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the layout sits in the window; each kind of popup sets its gravity and margins. */
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    /**
     * Makes measuring keep the layout within the popup and maximum sizes; with isMax the layout
     * fills the window.
     */
    protected void applySize(boolean isMax) {
        mLimitSize = true;
        if (isMax && mImplView != null) {
            ViewGroup.LayoutParams lp = mImplView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mImplView.setLayoutParams(lp);
        }
    }

    protected boolean isFullScreen() {
        return false;
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public View getPopupContentView() {
        return this;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!mCreated) {
            mCreated = true;
            setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                mImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                placeImplView((FrameLayout.LayoutParams) mImplView.getLayoutParams());
                addView(mImplView);
            }
            applySize(isFullScreen());
            onCreate();
        }
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
        PopupAnimator animator = popupInfo.popupAnimation == PopupAnimation.NoAnimation ? null : getPopupAnimator();
        if (animator != null) {
            animator.animateShow();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        View focus = findFocus();
        if (focus != null) {
            KeyboardUtils.hideSoftInput(focus);
        }
        mDialog.dismiss();
        onDismiss();
        doAfterDismiss();
    }

    /** Hides the soft keyboard when a text field of the popup has the focus, else dismisses. */
    public void dismissOrHideSoftInput() {
        View focus = findFocus();
        if (isShow() && focus instanceof EditText) {
            KeyboardUtils.hideSoftInput(focus);
            focus.clearFocus();
        } else {
            dismiss();
        }
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
                if (BasePopupView.this.onKeyDown(keyCode, event)) {
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }

            @Override
            public void onBackPressed() {
                if (popupInfo.isDismissOnBackPressed) {
                    BasePopupView.this.dismiss();
                }
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            if (mImplView != null) {
                mImplView.getHitRect(rect);
            }
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mLimitSize || mImplView == null || mImplView.getVisibility() == GONE) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mImplView.getLayoutParams();
        int availWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
        int availHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
        mImplView.measure(limitSpec(lp.width, availWidth, getPopupWidth(), getMaxWidth()),
                limitSpec(lp.height, availHeight, getPopupHeight(), getMaxHeight()));
    }

    private static int limitSpec(int lpSize, int avail, int fixed, int max) {
        int size = fixed > 0 ? fixed : lpSize;
        if (max > 0) {
            avail = Math.min(avail, max);
        }
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(size, max) : size, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(Math.max(avail, 0),
                size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}

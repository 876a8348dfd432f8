/*
 * Full-screen status panel that overlays content and switches between loading, empty, error and
 * animated states by toggling child views inflated from one layout. The content-filling methods
 * all follow one sequence: set the loading indicator, image, title, detail and button through the
 * public setters, then make the panel visible. Each setter decides visibility from its own
 * argument: null text, a zero resource or a null listener hides that part. So each of these calls
 * fully replaces the previous state. The WithParent variants also show or hide the nearest
 * NestedScrollView ancestor.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.R;

/**
 * 空页面
 */
public class JeLoadStateView extends FrameLayout {
    private JeLoadingView mLoadingView;
    private TextView mTitleTextView, mDetailTextView;
    private ImageView mAnimImageView, mImageView;
    private LinearLayout mExtendLayout;
    protected Button mButton;

    public JeLoadStateView(Context context) {
        this(context, null);
    }

    public JeLoadStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the children before reading XML attributes so the initial state (loading flag,
     * title, detail, button text, top gravity) can be applied at once. In the layout editor it
     * returns before inflating, leaving every child field null.
     */
    public JeLoadStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }

        init();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.JeLoadStateView);
        Boolean isLoading = ta.getBoolean(R.styleable.JeLoadStateView_je_show_loading, false);
        String title = ta.getString(R.styleable.JeLoadStateView_je_title_text);
        String detail = ta.getString(R.styleable.JeLoadStateView_je_detail_text);
        String btn = ta.getString(R.styleable.JeLoadStateView_je_btn_text);
        int gravity = ta.getInteger(R.styleable.JeLoadStateView_android_foregroundGravity, Gravity.NO_GRAVITY);
        ta.recycle();

        // Only TOP is handled: it adds 16dp of top padding and pins the content LinearLayout
        // (child 0) to the top of this FrameLayout. Any other gravity keeps the position the
        // layout gives it.
        if (gravity == Gravity.TOP) {
            setPadding(0, ScreenUtil.dp2px(getContext(), 16.0F), 0, 0);
            LinearLayout contentLayout = (LinearLayout) getChildAt(0);
            LayoutParams params = (LayoutParams) contentLayout.getLayoutParams();
            params.gravity = Gravity.TOP;
            contentLayout.setLayoutParams(params);
        }

        //防穿透
        setClickable(true);

        // No listener is passed here, so a button text set in XML stays hidden until a later call
        // supplies a listener.
        show(isLoading, 0, title, detail, btn, null);
    }

    /**
     * Applies the same top alignment as the constructor when gravity is decided in code. It only
     * ever moves content to the top and never undoes that.
     */
    public void setContentGravity(int gravity) {
        if (gravity == Gravity.TOP) {
            setPadding(0, ScreenUtil.dp2px(getContext(), 16.0F), 0, 0);
            LinearLayout contentLayout = (LinearLayout) getChildAt(0);
            LayoutParams params = (LayoutParams) contentLayout.getLayoutParams();
            params.gravity = Gravity.TOP;
            contentLayout.setLayoutParams(params);
        }
    }

    private void init() {
        // Attaches the layout directly under this view. The lookups below expect these ids in it,
        // and child 0 is the container that gravity changes rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.je_empty_view, this, true);

        mLoadingView = findViewById(R.id.empty_view_loading);

        mTitleTextView = findViewById(R.id.empty_view_title);
        mDetailTextView = findViewById(R.id.empty_view_detail);

        mButton = findViewById(R.id.empty_view_button);
        mImageView = findViewById(R.id.empty_view_image);
        mAnimImageView = findViewById(R.id.anim_image);
        mExtendLayout = findViewById(R.id.extendLayout);

        // This runs after the superclass constructor has applied any XML background, so white is
        // only a fallback and an explicit background is kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Every part follows its argument. For example, show(false, 0, "Title", null, "Go", null)
     * shows only the title, because the zero image, null detail and null listener each hide their
     * view.
     */
    public void show(boolean showLoading, int imageResId, String titleText, String detailText,
                     String btnText, OnClickListener detailClickListener) {
        setLoadingShowing(showLoading);
        setImage(imageResId);
        setTitleText(titleText);
        setDetailText(detailText);
        setButton(btnText, detailClickListener);
        show();
    }

    public void showWithParent(boolean showLoading, int imageResId, String titleText, String detailText,
                               String btnText, OnClickListener detailClickListener) {
        show(showLoading, imageResId, titleText, detailText, btnText, detailClickListener);
        showParent(true);
    }

    /**
     * All content parts are cleared, so show(false) gives a visible but blank panel.
     */
    public void show(boolean showLoading) {
        setLoadingShowing(showLoading);
        setImage(0);
        setTitleText(null);
        setDetailText(null);
        setButton(null, null);
        show();
    }

    public void showLoading(String title) {
        setLoadingShowing(true);
        setImage(0);
        setTitleText(title);
        setDetailText(null);
        setButton(null, null);
        show();
    }

    /**
     * The parent follows the loading flag. showWithParent(false) therefore shows a blank panel but
     * hides the enclosing NestedScrollView.
     */
    public void showWithParent(boolean showLoading) {
        show(showLoading);
        showParent(showLoading);
    }

    public void show(int imageResId, String titleText, String detailText) {
        setLoadingShowing(false);
        setImage(imageResId);
        setTitleText(titleText);
        setDetailText(detailText);
        setButton(null, null);
        show();
    }

    public void showWithParent(int imageResId, String titleText, String detailText) {
        show(imageResId, titleText, detailText);
        showParent(true);
    }

    public void showEmptyWithParent() {
        showEmpty();
        showParent(true);
    }

    public void showEmptyOnlyTextWithParent(String... detail) {
        showEmptyOnlyText(detail);
        showParent(true);
    }

    public void showEmpty() {
        setLoadingShowing(false);
        setEmptyImage();
        setTitleText("暂时没有数据");
        setDetailText(null);
        setButton(null, null);
        show();
    }

    public void showEmpty(String detail) {
        setLoadingShowing(false);
        setEmptyImage();
        setTitleText(detail);
        setDetailText(null);
        setButton(null, null);
        show();
    }

    /**
     * Only the first vararg is used. With no arguments, the default no-data message goes into the
     * detail line, and the title and image stay hidden.
     */
    public void showEmptyOnlyText(String... detail) {
        String tip = detail.length == 0 ? "暂时没有数据" : detail[0];
        setLoadingShowing(false);
        setImage(0);
        setTitleText(null);
        setDetailText(tip);
        setButton(null, null);
        show();
    }

    /**
     * textSize is passed to TextView.setTextSize, which reads it as sp. It stays on the detail
     * view for later calls, since no other path resets it.
     */
    public void showEmptyOnlyText(int textSize, String... detail) {
        String tip = detail.length == 0 ? "暂时没有数据" : detail[0];
        setLoadingShowing(false);
        setImage(0);
        setTitleText(null);
        setDetailText(textSize, tip);
        setButton(null, null);
        show();
    }

    public void showEmpty(int imageResId, String titleText, String detailText, String btnText, OnClickListener detailClickListener) {
        setLoadingShowing(false);
        setImage(imageResId);
        setTitleText(titleText);
        setDetailText(detailText);
        setButton(btnText, detailClickListener);
        show();
    }

    public void showEmptyWithParent(int imageResId, String titleText, String detailText, String btnText, OnClickListener detailClickListener) {
        showEmpty(imageResId, titleText, detailText, btnText, detailClickListener);
        showParent(true);
    }

    /**
     * Uses the built-in network-error image and no title. The button appears only when a listener
     * is given, whatever btnText holds.
     */
    public void showError(String detail, String btnText, OnClickListener detailClickListener) {
        setLoadingShowing(false);
        setErrorImage();
        setTitleText(null);
        setDetailText(detail);
        setButton(btnText, detailClickListener);
        show();
    }

    public void showError(int imageResId, String detail, String btnText, OnClickListener detailClickListener) {
        setLoadingShowing(false);
        setImage(imageResId);
        setTitleText(null);
        setDetailText(detail);
        setButton(btnText, detailClickListener);
        show();
    }

    public void showErrorWithParent(String detail, String btnText, OnClickListener detailClickListener) {
        showError(detail, btnText, detailClickListener);
        showParent(true);
    }

    public void showError(String detail, OnClickListener detailClickListener) {
        showError(detail, "重试", detailClickListener);
    }

    public void showErrorOnlyText(String detail, OnClickListener detailClickListener) {
        showError(0, detail, "重试", detailClickListener);
    }

    /**
     * The retry label replaces an empty btnText only when a listener exists. With a null listener
     * the button is hidden anyway, so its text has no effect.
     */
    public void showErrorOnlyText(String detail, String btnText, OnClickListener detailClickListener) {
        showError(0, detail, detailClickListener != null && TextUtils.isEmpty(btnText)
                ? "重试" : btnText, detailClickListener);
    }

    public void showErrorWithParent(String detail, OnClickListener detailClickListener) {
        showError(detail, detailClickListener);
        showParent(true);
    }

    public void showErrorOnlyTextWithParent(String detail, OnClickListener detailClickListener) {
        showErrorOnlyText(detail, detailClickListener);
        showParent(true);
    }

    public void showAnimDrawable(AnimationDrawable animationDrawable, String detail) {
        showAnimDrawable(animationDrawable, 0, 0, detail, null, null);
    }

    public void showAnimDrawable(AnimationDrawable animationDrawable, String detail,
                                 OnClickListener detailClickListener) {
        showAnimDrawable(animationDrawable, 0, 0, detail, null, detailClickListener);
    }

    /**
     * A null drawable leaves the current state untouched. setImage(0) hides the animation view
     * internally, so the animation view must be reset and shown after it; reversing the order
     * would hide it again. The button falls back to the retry label but appears only with a
     * listener.
     */
    public void showAnimDrawable(AnimationDrawable animationDrawable, int width, int height,
                                 String detail, String btnText, OnClickListener detailClickListener) {
        if (animationDrawable == null) {
            return;
        }

        setLoadingShowing(false);
        setImage(0);
        setTitleText(null);
        setDetailText(detail);
        setButton(TextUtils.isEmpty(btnText) ? "重试" : btnText, detailClickListener);
        hideAnimView();
        showAnimView(width, height);
        mAnimImageView.setImageDrawable(animationDrawable);
        animationDrawable.start();
        show();
    }

    /**
     * Width and height are applied only when both are positive. Otherwise the size from the
     * layout, or from an earlier call, is kept. The static image is hidden so the two images never
     * show together.
     */
    private void showAnimView(int width, int height) {
        if (width > 0 && height > 0) {
            ViewGroup.LayoutParams layoutParams = mAnimImageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mAnimImageView.setLayoutParams(layoutParams);
        }
        mAnimImageView.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.GONE);
    }

    /**
     * Stops a running AnimationDrawable before detaching it, so its frames no longer advance once
     * it is removed.
     */
    public void hideAnimView() {
        if (mAnimImageView.getDrawable() != null && mAnimImageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mAnimImageView.getDrawable()).stop();
        }
        mAnimImageView.setImageDrawable(null);
        mAnimImageView.setVisibility(View.GONE);
    }

    /**
     * Changes visibility only and keeps whatever content the setters last left. After hide(), this
     * reveals an empty panel.
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void showWithParent() {
        show();
        showParent(true);
    }

    /**
     * Clears every part as well as hiding the panel, so a later show() needs one of the
     * content-filling overloads to display anything.
     */
    public void hide() {
        setVisibility(View.GONE);
        hideAnimView();
        setLoadingShowing(false);
        setImage(0);
        setTitleText(null);
        setDetailText(null);
        setButton(null, null);
    }

    public void hideWithParent() {
        hide();
        showParent(false);
    }

    public void setLoadingViewColor(int color) {
        mLoadingView.setColor(color);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Reports only the indicator's visibility, not whether the panel itself is shown.
     */
    public boolean isLoading() {
        return mLoadingView.getVisibility() == View.VISIBLE;
    }

    public void setLoadingShowing(boolean is) {
        mLoadingView.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    /**
     * Only null hides the title. An empty string keeps an empty but visible TextView that still
     * takes space; the detail setter below works the same way.
     */
    public void setTitleText(String text) {
        mTitleTextView.setText(text);
        mTitleTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setDetailText(String text) {
        mDetailTextView.setText(text);
        mDetailTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setDetailText(int textSize, String text) {
        mDetailTextView.setTextSize(textSize);
        setDetailText(text);
    }

    public void setTitleColor(int color) {
        mTitleTextView.setTextColor(color);
    }

    public void setDetailColor(int color) {
        mDetailTextView.setTextColor(color);
    }

    /**
     * Visibility depends on the listener alone. Text with a null listener stays hidden, and a
     * listener with null text shows a blank button.
     */
    public void setButton(String text, OnClickListener detailClickListener) {
        mButton.setText(text);
        mButton.setVisibility(detailClickListener == null ? View.GONE : View.VISIBLE);
        mButton.setOnClickListener(detailClickListener);
    }

    public void setEmptyImage() {
        setImage(R.drawable.pic_empty_content);
    }

    public void setErrorImage() {
        setImage(R.drawable.pic_net_error);
    }

    /**
     * Every image change first tears down any animation, so a static image and an animation are
     * never active together. Resource 0 clears and hides the image.
     */
    public void setImage(int resId) {
        hideAnimView();
        mImageView.setImageResource(resId);
        mImageView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Walks up the view tree to the nearest NestedScrollView and sets only its visibility. If
     * there is no such ancestor, or the chain reaches a non-View parent, nothing changes. Views
     * between this panel and the scroll view are never touched.
     */
    private void showParent(boolean is) {
        View parent;
        int visibility = is ? View.VISIBLE : View.GONE;
        parent = getParent() instanceof View ? (View) getParent() : null;
        while (parent != null) {
            if ((parent instanceof NestedScrollView) ) {
                break;
            }
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        if (parent != null) {
            parent.setVisibility(visibility);
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public LinearLayout getExtendLayout() {
        return mExtendLayout;
    }

    /**
     * Looked up on each call rather than cached. findViewById returns null if the layout lacks the
     * id.
     */
    public TextView getExtendTextView() {
        return findViewById(R.id.extendMsgView);
    }

    public Button getExtendButton() {
        return findViewById(R.id.extendButton);
    }
}

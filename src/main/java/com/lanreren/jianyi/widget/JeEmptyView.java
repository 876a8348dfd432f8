/*
 * A reusable placeholder panel for loading, empty, error and animated states. It inflates its own
 * layout and keeps references to a loading indicator, image, animation image, title, detail text,
 * button and extension area. Each public show method sets every part so nothing is left over from
 * the previous state, then makes the panel visible. The WithParent variants also show or hide the
 * nearest NestedScrollView ancestor. hide() clears all parts again. The image and animation slots
 * take turns: setting a static image stops and clears any running animation.
 */
package com.lanreren.jianyi.widget;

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

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.widget.NestedScrollView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeLoadingView;

public class JeEmptyView extends FrameLayout {
    private JeLoadingView mLoadingView;
    private TextView mTitleTextView;
    private TextView mDetailTextView;
    protected Button mButton;
    private ImageView mImageView;
    private ImageView mAnimImageView;
    private LinearLayout mExtendLayout;

    public JeEmptyView(Context context) {
        this(context, null);
    }

    public JeEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JeEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor preview nothing is inflated and the fields stay null, so no other
        // method can run against this instance there.
        if (isInEditMode()) {
            return;
        }
        init();
        // Attributes are read only after init(), so the child views already exist when show()
        // applies them below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JeEmptyView);
        Boolean showLoading = a.getBoolean(R.styleable.JeEmptyView_je_show_loading, false);
        String titleTxt = a.getString(R.styleable.JeEmptyView_je_title_text);
        String detailTxt = a.getString(R.styleable.JeEmptyView_je_detail_text);
        String btnTxt = a.getString(R.styleable.JeEmptyView_je_btn_text);
        // Only an exact Gravity.TOP has any effect below; a combined value such as
        // TOP|CENTER_HORIZONTAL does not match and leaves the default layout.
        int gravity = a.getInteger(R.styleable.JeEmptyView_android_foregroundGravity, Gravity.NO_GRAVITY);
        a.recycle();
        if (gravity == Gravity.TOP) {
            this.setPadding(0, ScreenUtil.dp2px(getContext(), 16), 0, 0);
            // The first child is the root of je_empty_view attached by init(). This cast only
            // works while that root is a LinearLayout carrying FrameLayout params.
            LinearLayout valueLayout = (LinearLayout) getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) valueLayout.getLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            valueLayout.setLayoutParams(layoutParams);
        }

        //阻止遍历，默认点击时消费点击事件
        setClickable(true);
        // Builds the initial state from XML. There is no image and no listener, so the button
        // stays hidden even if je_btn_text is set, and the panel starts visible.
        show(showLoading, 0, titleTxt, detailTxt, btnTxt, null);
    }

    /**
     * Only TOP changes anything, and it cannot be undone: any other value keeps the current
     * padding and gravity.
     */
    public void setContentGravity(int gravity) {
        if (gravity == Gravity.TOP) {
            this.setPadding(0, ScreenUtil.dp2px(getContext(), 16), 0, 0);
            LinearLayout valueLayout = (LinearLayout) getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) valueLayout.getLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            valueLayout.setLayoutParams(layoutParams);
        }
    }

    private void init() {
        // With attachToRoot true, the inflated root becomes child 0 of this FrameLayout, which the
        // gravity code depends on.
        LayoutInflater.from(getContext()).inflate(R.layout.je_empty_view, this, true);
        mLoadingView = findViewById(R.id.empty_view_loading);
        mTitleTextView = findViewById(R.id.empty_view_title);
        mDetailTextView = findViewById(R.id.empty_view_detail);
        mButton = findViewById(R.id.empty_view_button);
        mImageView = findViewById(R.id.empty_view_image);
        mAnimImageView = findViewById(R.id.anim_image);
        mExtendLayout = findViewById(R.id.extendLayout);
        // The super constructor has already applied any XML or style background, so white is only
        // a fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Sets the loading indicator, image (0 hides it), title, detail and button (hidden when click
     * is null), then makes the panel visible.
     */
    public void show(boolean showLoading, @DrawableRes int imageResId, String titleTxt, String detailTxt, String btnTxt, OnClickListener click) {
        setLoadingShowing(showLoading);
        setImage(imageResId);
        setTitleText(titleTxt);
        setDetailText(detailTxt);
        setButton(btnTxt, click);
        show();
    }

    public void showWithParent(boolean showLoading, @DrawableRes int imageResId, String titleTxt, String detailTxt, String btnTxt, OnClickListener click) {
        show(showLoading, imageResId, titleTxt, detailTxt, btnTxt, click);
        // The NestedScrollView ancestor, if any, is always made visible here, whatever showLoading
        // is.
        showParent(true);
    }

    /**
     * Clears every part except the loading indicator, so the panel shows either just the indicator
     * or nothing at all.
     */
    public void show(boolean showLoading) {
        setLoadingShowing(showLoading);
        setImage(0);
        setTitleText(null);
        setDetailText(null);
        setButton(null, null);
        show();
    }

    public void showLoading(String titleTxt) {
        setLoadingShowing(true);
        setImage(0);
        setTitleText(titleTxt);
        setDetailText(null);
        setButton(null, null);
        show();
    }

    public void showWithParent(boolean showLoading) {
        show(showLoading);
        // The scroll-view ancestor follows showLoading. show(false) therefore shows an empty panel
        // but hides that ancestor.
        showParent(showLoading);
    }

    public void show(@DrawableRes int imageResId, String title, String detail) {
        setLoadingShowing(false);
        setImage(imageResId);
        setTitleText(title);
        setDetailText(detail);
        setButton(null, null);
        show();
    }

    public void showWithParent(@DrawableRes int imageResId, String title, String detail) {
        show(imageResId, title, detail);
        showParent(true);
    }


    public void showEmptyWithParent(String... detailText) {
        // Only the first vararg is used and any extras are ignored. With no arguments the built-in
        // no-data text is used.
        String errorMsg = detailText.length == 0 ? "暂时没有数据" : detailText[0];
        showEmpty(errorMsg);
        showParent(true);
    }

    public void showEmptyOnlyTextWithParent(String... detailText) {
        showEmptyOnlyText(detailText);
        showParent(true);
    }

    /**
     * Shows the empty-content picture with the built-in no-data text as the title.
     */
    public void showEmpty() {
        setLoadingShowing(false);
        setEmptyImage();
        setTitleText("暂时没有数据");
        setDetailText(null);
        setButton(null, null);
        show();
    }

    public void showEmpty(String errorMsg) {
        setLoadingShowing(false);
        setEmptyImage();
        setTitleText(errorMsg);
        setDetailText(null);
        setButton(null, null);
        show();
    }

    /**
     * Unlike showEmpty, the message goes to the detail line and no image is shown.
     */
    public void showEmptyOnlyText(String... detailText) {
        String errorMsg = detailText.length == 0 ? "暂时没有数据" : detailText[0];
        setLoadingShowing(false);
        setImage(0);
        setTitleText(null);
        setDetailText(errorMsg);
        setButton(null, null);
        show();
    }

    /**
     * size is passed to TextView.setTextSize, so it is in sp. It also stays on the detail view for
     * every later detail text.
     */
    public void showEmptyOnlyText(int size, String... detailText) {
        String errorMsg = detailText.length == 0 ? "暂时没有数据" : detailText[0];
        setLoadingShowing(false);
        setImage(0);
        setTitleText(null);
        setDetailText(size, errorMsg);
        setButton(null, null);
        show();
    }

    public void showEmpty(@DrawableRes int imageResId, String titleTxt, String detailTxt, String btnTxt, OnClickListener click) {
        setLoadingShowing(false);
        setImage(imageResId);
        setTitleText(titleTxt);
        setDetailText(detailTxt);
        setButton(btnTxt, click);
        show();
    }

    public void showEmptyWithParent(@DrawableRes int imageResId, String titleTxt, String detailTxt, String btnTxt, OnClickListener click) {
        showEmpty(imageResId, titleTxt, detailTxt, btnTxt, click);
        showParent(true);
    }

    /**
     * Shows the network-error picture with the message as detail. The retry button appears only
     * when retryClick is non-null, whatever retryText is.
     */
    public void showError(String errorMsg, String retryText,OnClickListener retryClick) {
        setLoadingShowing(false);
        setErrorImage();
        setTitleText(null);
        setDetailText(errorMsg);
        setButton(retryText, retryClick);
        show();
    }

    public void showError(@DrawableRes int imageResId, String errorMsg, String retryText, OnClickListener retryClick) {
        setLoadingShowing(false);
        setImage(imageResId);
        setTitleText(null);
        setDetailText(errorMsg);
        setButton(retryText, retryClick);
        show();
    }

    public void showErrorWithParent(String errorMsg, String titleText, OnClickListener listener) {
        showError(errorMsg, titleText, listener);
        showParent(true);
    }

    /**
     * Uses the built-in retry label.
     */
    public void showError(String errorMsg, OnClickListener retryClick) {
        showError(errorMsg, "重试", retryClick);
    }

    public void showErrorOnlyText(String errorMsg, OnClickListener retryClick) {
        showError(0, errorMsg, "重试", retryClick);
    }

    public void showErrorOnlyText(String errorMsg, String retryText, OnClickListener retryClick) {
        // A listener with a null or empty label would give a blank button, so the default label is
        // used instead. Without a listener the label does not matter, because the button stays
        // hidden.
        if (retryClick != null && TextUtils.isEmpty(retryText)) {
            retryText = "重试";
        }
        showError(0, errorMsg, retryText, retryClick);
    }

    public void showErrorWithParent(String errorMsg, OnClickListener retryClick) {
        showError(errorMsg, retryClick);
        showParent(true);
    }

    public void showErrorOnlyTextWithParent(String errorMsg, OnClickListener retryClick) {
        showErrorOnlyText(errorMsg, retryClick);
        showParent(true);
    }

    public void showAnimDrawable(AnimationDrawable animDrawable, String errorMsg) {
        showAnimDrawable(animDrawable, 0, 0, errorMsg, null, null);
    }

    public void showAnimDrawable(AnimationDrawable animDrawable, String errorMsg, OnClickListener retryClick) {
        showAnimDrawable(animDrawable, 0, 0, errorMsg, null, retryClick);
    }

    /**
     * A width or height of 0 keeps the animation view's current size.
     */
    public void showAnimDrawable(AnimationDrawable animDrawable, int animImageWidth, int animImageHeight, String errorMsg,
                                 String retryText, OnClickListener retryClick) {
        // A null drawable makes this a no-op, so the panel keeps whatever it showed before.
        if (animDrawable == null) {
            return;
        }
        setLoadingShowing(false);
        setImage(0);
        setTitleText(null);
        setDetailText(errorMsg);
        // The label defaults even when retryClick is null. In that case the button still stays
        // hidden.
        if (TextUtils.isEmpty(retryText)) {
            retryText = "重试";
        }
        setButton(retryText, retryClick);
        // setImage(0) above has already done this. The animation view is then reopened with the
        // new size.
        hideAnimView();
        showAnimView(animImageWidth, animImageHeight);
        mAnimImageView.setImageDrawable(animDrawable);
        // start() runs after the drawable is attached, and the next hideAnimView() or setImage()
        // stops it.
        animDrawable.start();
        show();
    }

    private void showAnimView(int animImageWidth, int animImageHeight) {
        // The size applies only when both values are positive. Otherwise the size from an earlier
        // call or the layout stays in place.
        if (animImageWidth > 0 && animImageHeight > 0) {
            ViewGroup.LayoutParams layoutParams = mAnimImageView.getLayoutParams();
            layoutParams.width = animImageWidth;
            layoutParams.height = animImageHeight;
            mAnimImageView.setLayoutParams(layoutParams);
        }
        mAnimImageView.setVisibility(View.VISIBLE);
        // The static image is hidden so that only the animation shows in the image slot.
        mImageView.setVisibility(View.GONE);
    }

    public void hideAnimView() {
        // A running AnimationDrawable is stopped before it is detached, so it does not keep
        // animating after it leaves the view.
        if (mAnimImageView.getDrawable() != null && mAnimImageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mAnimImageView.getDrawable()).stop();
        }
        mAnimImageView.setImageDrawable(null);
        mAnimImageView.setVisibility(View.GONE);
    }

    /**
     * Changes only visibility; the current contents stay as they were.
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void showWithParent() {
        show();
        showParent(true);
    }

    /**
     * Resets every part, so a later bare show() displays an empty white panel rather than the old
     * contents.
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
        // Hides the nearest NestedScrollView ancestor as well, the reverse of showWithParent.
        showParent(false);
    }


    public void setLoadingViewColor(@ColorInt int color) {
        mLoadingView.setColor(color);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Reports the indicator's own visibility, so it can be true while the panel itself is hidden.
     */
    public boolean isLoading() {
        return mLoadingView.getVisibility() == View.VISIBLE;
    }

    public void setLoadingShowing(boolean showing) {
        mLoadingView.setVisibility(showing ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String text) {
        mTitleTextView.setText(text);
        // Only null hides the title. An empty string keeps a visible, blank title line.
        mTitleTextView.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    public void setDetailText(String text) {
        mDetailTextView.setText(text);
        mDetailTextView.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    public void setDetailText(int size, String text) {
        mDetailTextView.setTextSize(size);
        setDetailText(text);
    }


    public void setTitleColor(@ColorInt int color) {
        mTitleTextView.setTextColor(color);
    }

    public void setDetailColor(@ColorInt int color) {
        mDetailTextView.setTextColor(color);
    }

    public void setButton(String text, OnClickListener click) {
        mButton.setText(text);
        // Visibility depends on the listener and not on the text, so text alone never shows the
        // button.
        mButton.setVisibility(click != null ? View.VISIBLE : View.GONE);
        mButton.setOnClickListener(click);
    }

    public void setEmptyImage() {
        setImage(R.drawable.pic_empty_content);
    }

    public void setErrorImage() {
        setImage(R.drawable.pic_net_error);
    }

    public void setImage(@DrawableRes int drawableResId) {
        hideAnimView();
        mImageView.setImageResource(drawableResId);
        // Resource id 0 clears the image and hides the view. Any other id also stops an animation
        // through hideAnimView().
        mImageView.setVisibility(drawableResId == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Walks up from the direct parent to the first NestedScrollView ancestor and sets its
     * visibility. If there is none, nothing changes.
     */
    private void showParent(boolean show) {
        //为true显示
        int visibility = show ? View.VISIBLE : View.GONE;
        View parent = (View) getParent();
        while (parent != null) {
            if(parent instanceof NestedScrollView){
                break;
            }
            // The walk ends when a parent is not a View, for example the view root, and parent
            // then becomes null.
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
     * This is looked up by id on every call inside the inflated layout and returns null if the id
     * is absent.
     */
    public TextView getExtendTextView() {
        return findViewById(R.id.extendMsgView);
    }

    public Button getExtendButton() {
        return findViewById(R.id.extendButton);
    }
}

/*
 * Search input bar made of a text field, a clear icon and an optional scrolling hint list inflated
 * from one layout. A text watcher shows the clear icon while there is text. After the first
 * non-empty input, it hides the icon and notifies OnTextEmptyCallback whenever the field becomes
 * empty; tapping the clear icon empties the field to take that path. setup can turn the whole bar
 * into a plain clickable element routed to one listener.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanreren.libshare.R;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

public class JeSearchBar extends LinearLayout {
    private Context mContext;
    private EditText mSearchEditText;
    private ImageView mSearchDeleteView;
    private MarqueeView mMarqueeView;
    private ViewGroup mRootView;
    private OnTextEmptyCallback mOnTextEmptyCallback;

    public JeSearchBar(Context context) {
        this(context, null);
    }

    public JeSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JeSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // With a non-null root, inflate attaches the layout and returns that root. mRootView is
        // therefore this bar itself, and its child 0 is the inflated layout's top view.
        mRootView = (ViewGroup)inflater.inflate(R.layout.include_search_view, this);
        mSearchEditText = mRootView.findViewById(R.id.searchEditText);
        mSearchDeleteView = mRootView.findViewById(R.id.searchDeleteView);
        mMarqueeView = mRootView.findViewById(R.id.marqueeView);

        // The tag acts as a first-edit flag. While it is non-null, empty text neither hides the
        // clear icon nor fires the callback, so emptiness before any input stays silent. The first
        // non-empty text clears it for good.
        mSearchEditText.setTag(true);

        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.JeSearchBar, 0, 0);
            String hint = typedArray.getString(R.styleable.JeSearchBar_android_hint);
            if (!TextUtils.isEmpty(hint)) {
                mSearchEditText.setHint(hint);
            }
            typedArray.recycle();
        }

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing "a" then deleting it: "a" clears the tag and shows the icon,
                // then the empty text hides the icon and calls onTextGetEmpty.
                if (editable.length() == 0) {
                    if (mSearchEditText.getTag() != null) {
                        return;
                    }
                    mSearchDeleteView.setVisibility(INVISIBLE);
                    if (mOnTextEmptyCallback != null) {
                        mOnTextEmptyCallback.onTextGetEmpty();
                    }
                } else {
                    mSearchDeleteView.setVisibility(VISIBLE);
                    if (mSearchEditText.getTag() != null) {
                        mSearchEditText.setTag(null);
                    }
                }
            }
        });

        mSearchDeleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This goes through afterTextChanged, which hides this icon and fires the empty
                // callback once the first-edit flag is gone.
                mSearchEditText.setText("");
            }
        });
    }

    /**
     * When editable is false, the field cannot take focus, so taps reach the click listener
     * instead of starting text input. The listener is also set on the bar, so taps around the
     * field behave the same. When editable is true, focus settings are left as they were.
     */
    public void setup(boolean editable, OnClickListener clickListener) {
        if (!editable) {
            mSearchEditText.setFocusable(false);
            mSearchEditText.setFocusableInTouchMode(false);
        }

        mSearchEditText.setOnClickListener(clickListener);
        setOnClickListener(clickListener);
    }

    public void setClickListenerAsTextView(OnClickListener clickListener) {
        setup(false, clickListener);
    }

    /**
     * Removes the background of the inflated layout's top view.
     */
    public void disableBg() {
        if (mRootView != null) {
            View v = mRootView.getChildAt(0);
            v.setBackground(null);
        }
    }

    /**
     * The hint is cleared so it does not overlap the scrolling entries.
     */
    public void showMarquee(List<String> searchList) {
        mMarqueeView.setVisibility(VISIBLE);
        mSearchEditText.setHint("");
        mMarqueeView.startWithList(searchList);
    }

    public EditText getSearchEditText() {
        return mSearchEditText;
    }

    public ImageView getSearchDeleteView() {
        return mSearchDeleteView;
    }

    public MarqueeView getMarqueeView() {
        return mMarqueeView;
    }

    public OnTextEmptyCallback getOnTextEmptyCallback() {
        return mOnTextEmptyCallback;
    }

    public void setOnTextEmptyCallback(OnTextEmptyCallback onTextEmptyCallback) {
        mOnTextEmptyCallback = onTextEmptyCallback;
    }

    public interface OnTextEmptyCallback {
        void onTextGetEmpty();
    }
}

/*
 * A search box that inflates its own layout into this LinearLayout, takes an optional hint from
 * XML and keeps a delete icon in step with the text. A text watcher shows the icon while there is
 * text, and once the text becomes empty it hides the icon and calls the optional empty callback.
 * Tapping the icon clears the text, which runs through that same watcher path, and setup can turn
 * the field into a click target that takes no input.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanreren.jianyi.R;

public class JeSearchBar extends LinearLayout {

    private Context mContext;
    private EditText mSearchEditText;
    private ImageView mSearchDeleteView;
    /**
     * Stays null until setOnTextEmptyCallback is called, and the watcher skips it while null.
     */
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
        // Init view
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_search_view, this);
        // Inflating with this as root attaches the layout to the bar, so the returned view is the
        // bar itself and the lookups search its children.
        mSearchEditText = view.findViewById(R.id.searchEditText);
        mSearchDeleteView = view.findViewById(R.id.searchDeleteView);
        // Set custom attrs
        if (attrs != null) {
            // Index 0 is the first attribute of the JeSearchBar styleable, used as the hint; a
            // missing or empty value leaves the layout's own hint in place.
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.JeSearchBar, 0, 0);
            String hint = typedArray.getString(0);
            if (!TextUtils.isEmpty(hint)) {
                mSearchEditText.setHint(hint);
            }
        }
        // Set text change listener
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so emptying the text by any route, the delete icon or
                // setText included, hides the icon and fires the callback.
                if (s.length() == 0) {
                    mSearchDeleteView.setVisibility(INVISIBLE);
                    if (mOnTextEmptyCallback != null) {
                        mOnTextEmptyCallback.onTextGetEmpty();
                    }
                } else {
                    mSearchDeleteView.setVisibility(VISIBLE);
                }
            }
        });

        mSearchDeleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEditText.setText("");
            }
        });
    }

    /**
     * When not editable the field cannot take focus, so a tap goes to the listener instead of
     * starting input; the listener is set on both the field and the bar so a tap anywhere reaches
     * it.
     */
    public void setup(boolean editable, OnClickListener listener) {
        if (!editable) {
            mSearchEditText.setFocusable(false);
            mSearchEditText.setFocusableInTouchMode(false);
        }
        mSearchEditText.setOnClickListener(listener);
        setOnClickListener(listener);
    }

    public EditText getSearchEditText() {
        return mSearchEditText;
    }

    public ImageView getSearchDeleteView() {
        return mSearchDeleteView;
    }

    public OnTextEmptyCallback getOnTextEmptyCallback() {
        return mOnTextEmptyCallback;
    }

    public void setOnTextEmptyCallback(OnTextEmptyCallback onTextEmptyCallback) {
        this.mOnTextEmptyCallback = onTextEmptyCallback;
    }

    public interface OnTextEmptyCallback {
        void onTextGetEmpty();
    }
}

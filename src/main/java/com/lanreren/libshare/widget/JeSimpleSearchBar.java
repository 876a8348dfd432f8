/*
 * Builds a search field from an inflated layout holding an EditText and a delete icon, then
 * applies any hint, text size, text color, icon tint and icon visibility given in XML. A
 * TextWatcher shows the delete icon only while there is text and reports each change to an
 * optional OnTextChangeCallback. clearTextNoAction sets a one-shot flag that makes the watcher
 * skip its callback for the next change only. setup can turn the field into a non-editable button
 * whose taps go to a single listener.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.R;

public class JeSimpleSearchBar extends LinearLayout {

    private Context mContext;
    private EditText mSearchEditText;
    private ImageView mSearchDeleteView;

    public JeSimpleSearchBar(Context context) {
        this(context, null);
    }

    public JeSimpleSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JeSimpleSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_je_simple_search_bar, this);
        mSearchEditText = view.findViewById(R.id.searchEditText);
        mSearchDeleteView = view.findViewById(R.id.searchDeleteView);

        // The super constructor has already applied any XML background, so the rounded default is
        // used only when the layout gave none.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.shape_rd_60);
        }

        if (attrs != null) {
            TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.JeSimpleSearchBar, 0, 0);
            // getIndexCount covers only the attributes actually written in XML, so attributes that
            // are not set keep the layout's values.
            for (int i = 0; i < a.getIndexCount(); ++i) {
                int attr = a.getIndex(i);

                if (attr == R.styleable.JeSimpleSearchBar_android_hint) {
                    String hint = a.getString(attr);
                    mSearchEditText.setHint(hint);
                } else if (attr == R.styleable.JeSimpleSearchBar_android_textSize) {
                    int textSize = a.getDimensionPixelSize(attr, ScreenUtil.dp2px(mContext, 14f));
                    // The value is already in pixels, so COMPLEX_UNIT_PX keeps it from being
                    // scaled a second time.
                    mSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                } else if (attr == R.styleable.JeSimpleSearchBar_android_textColor) {
                    int color = a.getColor(attr, Color.WHITE);
                    mSearchEditText.setTextColor(color);
                } else if (attr == R.styleable.JeSimpleSearchBar_jssb_iconColor) {
                    // Below API 23 the tint method does not exist, so this attribute is silently
                    // ignored there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int iconColor = a.getColor(attr, Color.WHITE);
                        // The search icon is a compound drawable of the EditText, so the tint goes
                        // on the EditText, not on a separate ImageView.
                        mSearchEditText.setCompoundDrawableTintList(ColorStateList.valueOf(iconColor));
                    }
                } else if (attr == R.styleable.JeSimpleSearchBar_jssb_has_icon) {
                    // The default is true, so the icon is removed only when the attribute is
                    // explicitly false; this clears all four compound drawables.
                    if (!a.getBoolean(attr, true)) {
                        mSearchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }
            a.recycle();
        }

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Visibility is updated before the mute check, so the delete icon stays in step
                // with the text even when the callback is skipped.
                if (s.length() == 0) {
                    mSearchDeleteView.setVisibility(GONE);

                    // The flag is reset as soon as it is seen, so it mutes exactly one
                    // afterTextChanged call, whichever branch that call takes.
                    if (mMuteClearAction) {
                        mMuteClearAction = false;
                        return;
                    }

                    if (mOnTextChangeCallback != null) {
                        mOnTextChangeCallback.onTextGetEmpty();
                    }

                } else {
                    mSearchDeleteView.setVisibility(VISIBLE);

                    if (mMuteClearAction) {
                        mMuteClearAction = false;
                        return;
                    }

                    if (mOnTextChangeCallback != null) {
                        mOnTextChangeCallback.onTextChange(s.toString());
                    }

                }

            }
        });

        // This clear is not muted, so a tap on the delete icon reaches the callback as
        // onTextGetEmpty.
        mSearchDeleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEditText.setText("");
            }
        });
    }

    // 设置按键
    public void setup(boolean editable, final OnClickListener onClickListeners) {
        if (!editable) {
            // 不设置的话，focus了且要弹出键盘，强制点击才会启动意图，onClickListener 才有意义
            mSearchEditText.setFocusable(false);
            mSearchEditText.setFocusableInTouchMode(false);
        }

        // The listener goes on both the EditText and the bar, so a tap on the field or on the
        // padding around it gives the same action.
        mSearchEditText.setOnClickListener(onClickListeners);
        this.setOnClickListener(onClickListeners);
    }

    public EditText getSearchEditText() {
        return mSearchEditText;
    }

    public ImageView getSearchDeleteView() {
        return mSearchDeleteView;
    }

    /**
     * Shared between clearTextNoAction and the TextWatcher. It must be set before setText so that
     * the watcher sees it during that call.
     */
    private boolean mMuteClearAction = false;
    public void clearTextNoAction() {
        // 标记后，TextWatcher 对这次清空不回调 OnTextChangeCallback
        mMuteClearAction = true;
        mSearchEditText.setText(null);
    }


    /**
     * May stay null. The watcher checks for null before each call.
     */
    private OnTextChangeCallback mOnTextChangeCallback;

    public OnTextChangeCallback getOnTextChangeCallback() {
        return mOnTextChangeCallback;
    }

    public void setOnTextChangeCallback(OnTextChangeCallback onTextChangeCallback) {
        this.mOnTextChangeCallback = onTextChangeCallback;
    }

    /**
     * onTextChange receives the whole current text whenever it is non-empty. onTextGetEmpty fires
     * when the text becomes empty.
     */
    public interface OnTextChangeCallback {
        void onTextChange(String searchString);

        void onTextGetEmpty();
    }
}

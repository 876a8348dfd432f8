/*
 * A refresh footer that hides its loading spinner once no more data remains and shows it again
 * when loading is possible. The parent class still handles the rest of the no-more-data state.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 没有更多数据时，将加载的进度显示隐藏
 */


public class JeClassicFooter extends ClassicsFooter {
    
    public JeClassicFooter(Context context) {
        super(context);
    }

    public JeClassicFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (noMoreData) {
            // INVISIBLE keeps the spinner's space, so the footer text does not shift.
            mProgressView.setVisibility(INVISIBLE);
        } else {
            mProgressView.setVisibility(VISIBLE);
        }
        return super.setNoMoreData(noMoreData);
    }
}

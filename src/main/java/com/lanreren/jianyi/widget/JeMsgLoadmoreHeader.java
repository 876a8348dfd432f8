/*
 * A load-more footer for SmartRefreshLayout that ties its progress indicator's visibility to the
 * no-more-data flag before the library handles that flag.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 在没更多数据的时候，把菊花隐藏掉。
 */
public class JeMsgLoadmoreHeader extends ClassicsFooter {

    public JeMsgLoadmoreHeader(Context context) {
        super(context);
    }

    public JeMsgLoadmoreHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (noMoreData) {
            // INVISIBLE rather than GONE keeps the indicator's space, so the label does not shift.
            mProgressView.setVisibility(View.INVISIBLE);
        } else {
            mProgressView.setVisibility(View.VISIBLE);
        }

        // Returns the library's result unchanged.
        return super.setNoMoreData(noMoreData);
    }
}

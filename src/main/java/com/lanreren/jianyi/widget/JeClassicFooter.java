/*
 * A SmartRefresh classic footer that hides the inherited progress view once no-more-data is
 * flagged and shows it again otherwise, before the library footer applies that state.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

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
            // 没有更多数据
            mProgressView.setVisibility(INVISIBLE);
        } else {
            // 还有更多数据
            mProgressView.setVisibility(VISIBLE);
        }

        // The library's own result is returned unchanged.
        return super.setNoMoreData(noMoreData);
    }
}

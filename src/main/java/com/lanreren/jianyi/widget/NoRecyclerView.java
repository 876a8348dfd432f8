/*
 * A RecyclerView that measures its height against a near-unbounded AT_MOST limit, so inside a
 * scrolling parent it takes the full height of its content instead of scrolling itself.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoRecyclerView extends RecyclerView {
    public NoRecyclerView(Context context) {
        super(context);
    }

    public NoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按AT_MOST最大值测量，让内容全部展开
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

/*
 * A GridView that ignores the height spec from its parent and measures against a huge AT_MOST
 * limit. All rows are laid out at full height, so the grid itself has nothing to scroll.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)); //高度是2^29-1，MeasureSpec中MODE占最高的两位，用AtMost的最大值让内容全部展开
    }
}

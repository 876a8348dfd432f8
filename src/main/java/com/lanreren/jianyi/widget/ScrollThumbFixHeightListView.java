/*
 * A ListView whose scroll thumb always reports an extent of 1, with the offset rescaled so the
 * thumb still travels the whole track.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollThumbFixHeightListView extends ListView {
    public ScrollThumbFixHeightListView(Context context) {
        super(context);
    }

    public ScrollThumbFixHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollThumbFixHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollThumbFixHeightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int computeVerticalScrollOffset() {
        // 按可滚动距离把偏移映射到整个滚动范围，配合固定为1的extent
        int childContainHeight = super.computeVerticalScrollRange();
        // super is called so the real visible height is used, not the 1 returned by the override
        // below.
        int listViewHeight = super.computeVerticalScrollExtent();
        // Example: a range of 1000 and a visible extent of 200 give 800 scrollable. An offset of
        // 400 maps to 500, and a full scroll of 800 maps to 1000, the end of the track.
        int fixTotalHeight = childContainHeight - listViewHeight;
        // 表示没有可滚动距离
        if (fixTotalHeight == 0) {
            return 0;
        }
        return (int)(childContainHeight * 1.0f * super.computeVerticalScrollOffset() / fixTotalHeight);
    }

    // 滚动条滑块固定为最小高度
    @Override
    protected int computeVerticalScrollExtent() {
        return 1;
    }
}

/*
 * A SmartRefresh classic header subclass that only forwards its two constructors and adds no
 * behaviour of its own.
 */
package com.lanreren.jianyi.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class JeClassicHeader extends ClassicsHeader {

    public JeClassicHeader(Context context) {
        super(context);
    }

    public JeClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

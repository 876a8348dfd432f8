/*
 * Subclasses ClassicsHeader with only its two view constructors, so layouts can name this class in
 * place of the library header.
 */
package com.lanreren.libshare.widget;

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

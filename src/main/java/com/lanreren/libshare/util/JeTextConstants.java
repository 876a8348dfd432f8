/*
 * Display strings read from string resources through the application context when the class is
 * first initialised. TheAppContext's instance must already be available before any field is first
 * touched. Being static final, the values stay as first read for the life of the process.
 */
package com.lanreren.libshare.util;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.R;

public class JeTextConstants {

    public static final String YUAN_SIGN = TheAppContext.getInstance().getApplicationContext().getString(R.string.chines_money_sign);
    public static final String YUAN = TheAppContext.getInstance().getApplicationContext().getString(R.string.chines_yuan);
    public static final String POINTS = TheAppContext.getInstance().getApplicationContext().getString(R.string.je_points);

    public static final String SCALE_DATA_UNKNOWN = TheAppContext.getInstance().getApplicationContext().getString(R.string.scale_data_unknown);
    public static final String SCALE_DATA_UNKNOWN2 = TheAppContext.getInstance().getApplicationContext().getString(R.string.scale_data_unknown2);

}

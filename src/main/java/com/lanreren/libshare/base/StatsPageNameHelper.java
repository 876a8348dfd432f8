/*
 * Looks up the statistics page name for a fragment or activity through the shared common provider,
 * first rejecting a null argument with NullPointerException.
 */
package com.lanreren.libshare.base;

import com.lanreren.libcore.provider.common.CommonProvider;

import java.util.Objects;

public class StatsPageNameHelper {

    public static String getStatsPageName(BaseFragment fragment) {
        Objects.requireNonNull(fragment);
        return CommonProvider.getInstance().getStatsPageName(fragment);
    }

    public static String getStatsPageName(BaseActivity activity) {
        Objects.requireNonNull(activity);
        return CommonProvider.getInstance().getStatsPageName(activity);
    }

}

/*
 * Page-naming callback that CommonProvider delegates to for Fragments and Activities.
 */
package com.lanreren.libcore.provider.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface IStatsPageService {
    String getStatsPageName(Fragment fragment);

    String getStatsPageName(Activity activity);

}

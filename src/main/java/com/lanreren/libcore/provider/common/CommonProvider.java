/*
 * Lazily created singleton that turns two requests into EventBus events through ModuleProviderUtil
 * and forwards page-name lookups to a registered IStatsPageService. registerStatsPageNameService
 * must run before either getStatsPageName overload, since both dereference the stored service.
 */
package com.lanreren.libcore.provider.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.provider.ModuleProviderUtil;

public class CommonProvider {

    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a partially
     * built instance.
     */
    private static volatile CommonProvider INSTANCE = null;

    public static CommonProvider getInstance() {
        if (INSTANCE == null) {
            synchronized (CommonProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommonProvider();
                }
            }
        }

        return INSTANCE;
    }

    private IStatsPageService mStatsPageNameService;

    private CommonProvider() {
    }

    // 通过事件交由应用层处理
    public void clearMainModuleCache() {
        ModuleProviderUtil.sendEvent(EventConstants.EVENT_MAIN_MODULE_CACHE_CLEAR);
    }

    public void initUmengIfNeeded() {
        ModuleProviderUtil.sendEvent(EventConstants.EVENT_INIT_UMENG_IF_NEEDED);
    }

    public String getStatsPageName(Fragment fragment) {
        // Throws NullPointerException when no service has been registered yet.
        return mStatsPageNameService.getStatsPageName(fragment);

    }

    public String getStatsPageName(Activity activity) {
        return mStatsPageNameService.getStatsPageName(activity);
    }

    public void registerStatsPageNameService(IStatsPageService statsPageService) {
        mStatsPageNameService = statsPageService;
    }

}

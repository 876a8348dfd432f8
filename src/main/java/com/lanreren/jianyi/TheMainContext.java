/*
 * Lazily created singleton that holds the shared AppDataCache, listens on the default EventBus for
 * two message types, and registers this module's service implementations with the provider
 * registries so other modules reach them through interfaces.
 */
package com.lanreren.jianyi;

import com.lanreren.jianyi.cache.AppDataCache;
import com.lanreren.jianyi.util.JeInitUtil;
import com.lanreren.jianyi.util.MainModuleCacheClearUtil;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.provider.common.CommonProvider;
import com.lanreren.libcore.provider.course.CourseProvider;
import com.lanreren.libcore.provider.user.UserProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大管家
 */
public class TheMainContext {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance, so
     * at most one is created and registered with EventBus.
     */
    private static volatile TheMainContext INSTANCE = null;
    public AppDataCache sDataCache;

    private TheMainContext() {
        sDataCache = AppDataCache.getInstance();
        EventBus.getDefault().register(this);
    }

    public static TheMainContext getInstance() {
        if (INSTANCE == null) {
            synchronized (TheMainContext.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TheMainContext();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Delivered on the main thread; message types other than the two cases are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        switch (message.getType()) {
            case EventConstants.EVENT_MAIN_MODULE_CACHE_CLEAR:
                MainModuleCacheClearUtil.clearShareCache();
                break;
            case EventConstants.EVENT_INIT_UMENG_IF_NEEDED:
                JeInitUtil.initUmengIfNeedOpen();
                break;
        }
    }

    public void registerModuleProvider() {
        // for module
        CommonProvider.getInstance().registerStatsPageNameService(new StatsPageServiceImp());

        // 用户模块
        UserProvider.getInstance().registerService(new UserProviderImp());

        // 课程模块
        CourseProvider.getInstance().registerService(new CourseProviderImp());
    }

}

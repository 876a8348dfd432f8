/*
 * Groups the resets of cached app data into a few entry points. onLogout wipes every user-bound
 * cache and persistence helper, including the shared caches from clearShareCache. clearExternal
 * only drops the map snapshot, and clearOnUserClickClear is a narrower reset of preferences, the
 * weight topic id and the splash cache. invalidOnNewMsg does not delete anything: it marks
 * message-related caches stale and posts a refresh event so that open screens reload.
 */
package com.lanreren.jianyi.util;

import com.lanreren.jianyi.cache.AppDataCache;
import com.lanreren.jianyi.cache.DreamCache;
import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.jeutil.SparkPersistenceHelper;
import com.lanreren.jianyi.specific.ActPersistenceHelper;
import com.lanreren.jianyi.specific.CoursePersistenceHelper;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.specific.MissionPersistenceHelper;
import com.lanreren.jianyi.specific.Study300PersistenceHelper;
import com.lanreren.jianyi.ui.lecture.presenter.LecHelperPresenter;
import com.lanreren.jianyi.ui.main.SplashCacheHelper;
import com.lanreren.jianyi.ui.sysevent.presenter.YearMeetingPresenter;
import com.lanreren.jianyi.ui.weight.presenter.GadgetPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WtMessagePresenter;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.cache.JeTmpCacheUtils;
import com.lanreren.libshare.test.TmpForTestCache;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

public class MainModuleCacheClearUtil {
  /**
   * Called by LoginoutUtil.logout after the logout request has captured the client id and token,
   * because JeUserUtil.clear() here removes them.
   */
  public static void onLogout() {
    AppDataCache.getInstance().clear();
    JeUserUtil.clear();
    Study300PersistenceHelper.getInstance().clear();

    CoursePersistenceHelper.getInstance().clear();
    ActPersistenceHelper.getInstance().clear();
    MissionPersistenceHelper.getInstance().clear();
    // The shared-module caches are cleared through the same helper that other callers can use on
    // their own.
    clearShareCache();
    LectureCache.getInstance().clear();
    PrefUtils.clearOnLogout();
    SparkPersistenceHelper.getInstance().clear();
    YearMeetingPresenter.clearCache();

    DreamCache.getInstance().clear();
    // The only cache here that needs a Context, so the application context is used, which stays
    // valid whichever screen triggered the logout.
    LecHelperPresenter.clear(TheAppContext.getInstance().getApplicationContext());
    SplashCacheHelper.clear();
  }

  public static void clearExternal() {
    JeSparkUtil.clearMapShot(TheAppContext.getInstance().getApplicationContext());
  }

  public static void clearShareCache() {
    Study300Cache.clear();
    TopicMomentCache.getInstance().clear();
    UserCache.getInstance().clear();
    SysEventCache.getInstance().clear();
    WeightCache.getInstance().clear();
    TmpForTestCache.getInstance().clear();
    JeTmpCacheUtils.clear();
  }

  /**
   * Unread count, lottery info and presents are marked invalid rather than cleared, so the next
   * read refetches them. The EventBus post tells any gadget screen that is already showing to
   * refresh now.
   */
  public static void invalidOnNewMsg(UMessage msg) {
    WtMessagePresenter.invalidUnreadMsgCnt();
    WeightCache.getInstance().mMyLotteryInfoInvalid = true;
    GadgetPresenter.invalidMyPresentsCache();
    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_WT_GADGET_REFRESH, null));
  }

  public static void clearOnUserClickClear() {
    PrefUtils.clearOnUserClickClear();
    // Resetting the topic id to 0 is part of the user-triggered clear, alongside the preferences
    // and the splash cache.
    WeightCache.getInstance().setWeightTopicId(0);
    SplashCacheHelper.clear();
  }
}

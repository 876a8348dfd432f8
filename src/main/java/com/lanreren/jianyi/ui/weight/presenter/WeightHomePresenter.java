/*
 * Runs a chain of prerequisite checks for the weight home screen, and reads a config flag about
 * showing a prompt with a one-hour cache. validNecessaryInfo walks numbered steps. Step 1 jumps to
 * 2, step 2 loads system and team role info, step 3 validates the fast-diet topic id, and step 4
 * reports success. Each async step either re-enters the method with step + 1 or reports failure to
 * mWeightHomeView, which ends the chain. The prompt flag and its fetch time are static, so every
 * presenter instance shares the same cache.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.WeightHomeView;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanSystemTeam;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.model.BeanSystemsPageList;
import com.lanreren.libshare.user.presenter.RolePresenter;
import com.lanreren.libshare.user.view.UserRole1View;

public class WeightHomePresenter extends BasePresenter {
    final Gson gson = new Gson();
    WeightHomeView mWeightHomeView;
    private WeightModel mWeightModel = new WeightModel();

    /**
     * Holds the last config value as parsed by Boolean.parseBoolean, so any value other than
     * "true" (ignoring case) becomes false; it is false until a fetch succeeds.
     */
    private static boolean sIsShowPropToCompleteInfo;
    /**
     * Epoch seconds of the last successful config fetch. Starting at 0 makes the first call always
     * miss the cache and go to the network.
     */
    private static long sIsShowPropToCompleteSaveTime;

    public void validNecessaryInfo(){
        validNecessaryInfo(1);
    }

    /**
     * Steps outside 1 to 4 fall through every branch and do nothing, so the view gets no callback
     * for them.
     */
    final void validNecessaryInfo(final int step){
        if (step == 1) {
            validNecessaryInfo(step + 1);
        } else if (step == 2) {
            RolePresenter rolePresenter = new RolePresenter();
            rolePresenter.setUserRole1View(new UserRole1View() {
                @Override
                public void onGetUserSystemRole(boolean success, int code, String msg, BeanSystemsPageList data) {}

                @Override
                public void onGetUserTeamRole(boolean success, int code, String msg, BeanTeam data) {}

                @Override
                public void onGetUserSystemAndTeam(boolean success, int code, String msg, BeanSystemTeam data) {
                    if (success) {
                        validNecessaryInfo(step + 1);
                    } else {
                        if (isOut(mWeightHomeView)) return;
                        mWeightHomeView.onGetNecessaryInfo(false, code, msg);
                    }
                }
            });
            rolePresenter.getSystemAndTeamUseCache();
        } else if (step == 3) {
            FastDietPresenter fastDietPresenter = new FastDietPresenter();
            fastDietPresenter.validFastDietTopicId(new JeCallback() {
                @Override
                public void onResult(Object result) {
                    Boolean b = (Boolean) result;
                    if (b) {
                        validNecessaryInfo(step + 1);
                    } else {
                        if (isOut(mWeightHomeView)) return;
                        mWeightHomeView.onGetNecessaryInfo(false, JeConstants.CODE_NET_ERROR, "获取数据发生错误");
                    }
                }
            });
        } else if (step == 4) {
            if (isOut(mWeightHomeView)) return;
            mWeightHomeView.onGetNecessaryInfo(true,0,"");
        }
    }


    public boolean getIsShowPropToCompleteInfo() {
        // The cache hit test uses seconds. For example, a value saved at 1000 and read at 4000
        // gives 3000, which is under 3600 and is served from memory. Read at 4600 it gives 3600,
        // so the config is fetched again.
        if (System.currentTimeMillis() / 1000 - sIsShowPropToCompleteSaveTime < 3600) {
            mWeightHomeView.onGetIsShowPropToCompleteInfo(true, JeConstants.CODE_FROM_MEMORY, "", sIsShowPropToCompleteInfo);
            return sIsShowPropToCompleteInfo;
        }
        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.setConfigView(new ConfigView() {
            @Override
            public void onGetConfigWhat(boolean success, int code, String msg, String config, String value) {
                // On failure the save time is left unchanged, so the next call retries, while the
                // view still receives whatever value is already cached.
                if (success) {
                    sIsShowPropToCompleteInfo = Boolean.parseBoolean(value);
                    sIsShowPropToCompleteSaveTime = System.currentTimeMillis() / 1000;
                }
                if (isOut(mWeightHomeView)) return;
                mWeightHomeView.onGetIsShowPropToCompleteInfo(true, code, msg, sIsShowPropToCompleteInfo);
            }
        });
        configPresenter.getConfigWhat("isOpenLightFastingDialog");
        // The method returns the cached value right away; the fresh value only reaches the view
        // later through onGetIsShowPropToCompleteInfo.
        return sIsShowPropToCompleteInfo;
    }

    public void setWeightHomeView(WeightHomeView weightHomeView) {
        mWeightHomeView = weightHomeView;
    }
}

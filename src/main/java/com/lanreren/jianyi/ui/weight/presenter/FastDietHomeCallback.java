/*
 * Turns a fast-diet home query result into the next move of WeightHomePresenter's step chain: on
 * success it moves validNecessaryInfo on to step + 1, and on failure it reports to the weight home
 * view.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.jianyi.ui.weight.view.FastDietForHomeView;

class FastDietHomeCallback implements FastDietForHomeView {
    final int step;
    final WeightHomePresenter homePresenter;

    FastDietHomeCallback(WeightHomePresenter weightHomePresenter, int step) {
        homePresenter = weightHomePresenter;
        this.step = step;
    }

    @Override
    public void onQueryFastDietForHome(boolean success, int code, String msg, BeanLatestFastDietMeInfo data) {
        if (success) {
            homePresenter.validNecessaryInfo(step + 1);
        } else {
            // Nothing is reported when isOut says the home view is out.
            if (homePresenter.isOut(homePresenter.mWeightHomeView)) return;
            homePresenter.mWeightHomeView.onGetNecessaryInfo(false, code, msg);
        }
    }
}

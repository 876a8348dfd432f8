/*
 * Five callbacks, each starting with a success flag, code and message and ending with one result
 * object. The state query and the join callback both carry a BeanMySparkActInfo. The other three
 * carry platoon info, a contribution value and a BeanFireClickItem.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.localmodel.BeanFireClickItem;
import com.lanreren.jianyi.model.BeanMySparkActInfo;
import com.lanreren.jianyi.model.BeanSparkContributionValue;
import com.lanreren.jianyi.model.BeanSparkPlatoonInfo;
import com.lanreren.libshare.base.BaseView;

public interface SparkMeView extends BaseView {
    void onGetMySparkActState(boolean success, int code, String message, BeanMySparkActInfo mySparkActInfo);
    /**
     * The result has the same type as onGetMySparkActState, so an implementation can render a join
     * outcome the same way it renders a state query.
     */
    void onJoinSparkAct(boolean success, int code, String message, BeanMySparkActInfo mySparkActInfo);

    void onGetMyRegimentAndPlatoonSpark(boolean success, int code, String message, BeanSparkPlatoonInfo sparkPlatoonInfo);

    void onGetThisMonthContribution(boolean success, int code, String message, BeanSparkContributionValue contributionValue);

    void onLightenFire(boolean success, int code, String message, BeanFireClickItem fireClickItem);
}

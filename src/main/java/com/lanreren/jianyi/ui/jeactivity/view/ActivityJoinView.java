/*
 * Callbacks for joining an activity and the steps around it: join details, the join result,
 * cancellation, the user's result and added teams. Each one leads with a success flag, a code and
 * a message.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActivityJoinResult;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivityUserResult;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface ActivityJoinView extends BaseView {
    void onGetJoinDetail(boolean success, int code, String message, List<BeanActivityActionJoin> beanActivityActionJoin);

    void onJoinActivity(boolean success, int code, String message, BeanActivityJoinResult beanActivityJoinResult);

    /**
     * The response data arrives as Object, so its type is not fixed by this interface.
     */
    void onCancelJoin(boolean success, int code, String message, Object data);

    void onGetActivityUserResult(boolean success, int code, String message, BeanActivityUserResult beanActivityUserResult);

    /**
     * The ids of the added teams come back as a list of strings.
     */
    void onAddActivityTeams(boolean success, int code, String message, List<String> teamIds);
}

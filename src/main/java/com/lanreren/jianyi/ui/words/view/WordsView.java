package com.lanreren.jianyi.ui.words.view;

import com.lanreren.jianyi.model.BeanPersonBan;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * 封禁相关view
 */

public interface WordsView extends BaseView {

    /**
     * 封禁
     *
     * @param success      成功/失败
     * @param code         错成功，成功的code
     * @param msg          错成功，成功的msg
     * @param personID     参选人ID
     * @param moduleCodes   《需要ST》模块编码
     */
    void onBanPersonWords(boolean success, int code, String msg, long personID, String[] moduleCodes);

    /**
     * 获取黑名单
     *
     * @param success      成功/失败
     * @param code         错成功，成功的code
     * @param msg          错成功，成功的msg
     * @param jyGroupId    建议群Id
     * @param moduleCodes   《需要ST》模块编码
     * @param pagePN       翻页
     * @param totalPages   总页码
     * @param totalItems   总条目数
     * @param content      黑名单内容
     */
    void onGetBannedList(boolean success, int code, String msg, long jyGroupId, String[] moduleCodes, int pagePN, int totalPages, int totalItems, List<BeanPersonBan> content);

    /**
     * 获取查询是否被封禁
     *
     * @param success      成功/失败
     * @param code         错成功，成功的code
     * @param msg          错成功，成功的msg
     * @param isBanned     是否被封禁
     * @param personID     参选人ID
     * @param moduleCodes   《需要ST》模块编码
     */
    void onGetPersonIsBanned(boolean success, int code, String msg, boolean isBanned, long personID, String[] moduleCodes);

    /**
     * 获释放封禁个人
     *
     * @param success      成功/失败
     * @param code         错成功，成功的code
     * @param msg          错成功，成功的msg
     * @param personID     参选人ID
     * @param moduleCodes   《需要ST》模块编码
     */
    void onReleaseBan(boolean success, int code, String msg, long  personID, String[] moduleCodes);

}

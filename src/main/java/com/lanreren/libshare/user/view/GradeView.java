package com.lanreren.libshare.user.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanGradeData;
import com.lanreren.libshare.model.Grade;

/**
 * Callback view for grade lookups; each result arrives with the success flag, response code and
 * message of its request.
 */
public interface GradeView extends BaseView {
    /**
     * 获取用户特定类型的等级成长记录
     *
     * @param isSuccess 是否成功
     * @param code 响应码
     * @param msg 提示
     * @param gradeData 用户等级成长记录
     */
    void onGetGradeUpdateById(boolean isSuccess, int code, String msg, BeanGradeData gradeData);

    /**
     * 获取全部年级的基本信息
     * @param isSuccess 是否成功
     * @param code 响应码
     * @param msg 提示
     * @param gradeList 全部年级的基本信息
     */
    void onGetGradeById(boolean isSuccess, int code, String msg, Grade gradeList);
}

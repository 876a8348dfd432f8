package com.lanreren.jianyi.ui.dream.view;

import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 *    Desc : 我的梦想，与圆次之旅相关
 */

public interface DreamMyView extends BaseView {

    /**
     * 获取我的圆梦列表，筛选
     * @param result
     * @param code
     * @param msg
     * @param dreamCate
     * @param pageNo
     * @param totalPage
     * @param totalCount
     * @param dreamList
     */
    void onGetMyDreamList(boolean result, int code, String msg,
                          int dreamCate, int pageNo, int totalPage, int totalCount, List<BeanJeDream> dreamList);


    /**
     * 新增梦想
     * @param result
     * @param code
     * @param msg
     */
    void onAddDream(boolean result, int code, String msg);


    /**
     * 编辑梦想,筛选完成
     * @param result
     * @param code
     * @param msg
     * @param dream
     * @param index
     */
    void onUpdateDream(boolean result, int code, String msg, BeanJeDream dream, int index);


    /**
     * 删除梦想
     * @param result
     * @param code
     * @param msg
     * @param dreamId
     * @param index
     */
    void onDeleteMyDream(boolean result, int code, String msg,
                         long dreamId, int index);

    /**
     * 添加梦想视频
     * @param percents
     * @param progress
     * @param total
     */
    void onAddDreamVideoProgress(int percents, long progress, long total);

    /**
     * 编辑梦想视频
     * @param percents
     * @param progress
     * @param total
     */
    void onUpdateDreamVideoProgress(int percents, long progress, long total);

    /**
     * 根据Id获取梦想
     * @param result
     * @param code
     * @param msg
     * @param dream
     * @param id
     */
    void onGetDreamById(boolean result, int code, String msg,
                        BeanJeDream dream, long id);

    /**
     * 编辑梦想活动的时间
     *
     * @param result
     * @param code
     * @param msg
     */
    void onUpdateTraceTime(boolean result, int code, String msg);

    /**
     * 查询并加入我的会员
     *
     * @param result
     * @param code
     * @param msg
     * @param info
     */
    void onQueryAndJoinInfo(boolean result, int code, String msg,
                            BeanDreamMyInfo info);


    /**
     * 更新勋章动画已经显示
     *
     * @param result
     * @param code
     * @param msg
     */
    void onUpdateMedalAnimPlayed(boolean result, int code, String msg);
}

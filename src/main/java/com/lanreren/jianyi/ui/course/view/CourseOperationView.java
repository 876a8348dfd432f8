package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanCollectOrStudy;

/*
    课程相关的操作， 去购物车，收藏等
 */
public interface CourseOperationView {

    // 获取UserOpInfo, 收藏或者学习人数的接口
    void onGetUserOpInfo(boolean isSuccess, int code, String errMsg, BeanCollectOrStudy data);


    // 添加课程到购物车
    void onAddToCart(boolean isSuccess, int code, String ret);


    //收藏 ：  在收藏和取消之间切换
    void onAddFavorite(boolean isSuccess, int code, String ret, boolean isCollected);


}

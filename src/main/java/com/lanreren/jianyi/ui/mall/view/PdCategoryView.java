/*
 * Callback that delivers the product category list with a success flag, status code and message.
 */
package com.lanreren.jianyi.ui.mall.view;

import com.lanreren.jianyi.model.BeanPdCategory;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface PdCategoryView extends BaseView {
    void onGetPdCategoryList(boolean _success, int statusCode, String msg, List<BeanPdCategory> data);
}

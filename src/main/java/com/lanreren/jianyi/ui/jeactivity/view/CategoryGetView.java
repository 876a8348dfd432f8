/*
 * Callbacks for activity categories, each returning one list: categories, category specs or
 * category configs. The configs list reuses the category bean type.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActivityCategory;
import com.lanreren.jianyi.model.BeanActivityCategorySpec;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CategoryGetView extends BaseView {
    void onGetCategory(boolean success, int code, String message, List<BeanActivityCategory> beanActivityCategories);

    void onGetCategorySpec(boolean success, int code, String message, List<BeanActivityCategorySpec> beanActivityCategorySpecs);

    /**
     * Delivers the same bean type as onGetCategory.
     */
    void onGetCategoryConfigs(boolean success, int code, String message, List<BeanActivityCategory> beanActivityCategories);
}

/*
 * One callback returns a page of BeanSparkMember records from a search. It echoes the
 * BeanSparkFlagsSearchInput alongside the page, page count and total count.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkMemberSearchView extends BaseView {
    void onSearchMember(boolean success, int code, String message, BeanSparkFlagsSearchInput searchInput, int page, int pageCount, int dataCount, List<BeanSparkMember> records);
}

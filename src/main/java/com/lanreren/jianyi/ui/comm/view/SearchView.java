/*
 * Callback for a paged person search; the keyword is echoed so the receiver can match the result
 * to its query.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SearchView extends BaseView {
    void onSearchPerson(boolean success, int code, String msg, String keyword,
                        int page, int totalPage, List<BeanPerson> personList);
}

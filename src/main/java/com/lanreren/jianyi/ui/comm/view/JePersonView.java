/*
 * Callbacks for three person queries: a paged team list, a paged keyword search that echoes the
 * keyword, and a paged filtered search that echoes each filter (regiment, platoon, realname,
 * mobile, idNumber, identityType) alongside the results.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface JePersonView extends BaseView {
    void onGetTeamPersonsSpark(boolean success, int code, String msg,
                               int page, int totalPage, List<BeanPerson> personList);

    void onSearchPerson(boolean success, int code, String msg,
                        String keyWord, int page, int totalPage, List<BeanPerson> personList);

    void onSearchPersonByWhat(boolean success, int code, String msg, int page, int totalPage,
                                  List<BeanPerson> personList, final long regiment,
                                  long platoon, String realname, String mobile, String idNumber,
                                  String identityType);
}

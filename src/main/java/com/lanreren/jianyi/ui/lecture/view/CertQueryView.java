/*
 * Callbacks for two paged queries, certificates and certificate types; each reply carries page,
 * page count, data count and that page's list.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecCertType;
import com.lanreren.jianyi.model.BeanLecCertificate;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CertQueryView extends BaseView {
    void onGetCertList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecCertificate> list);

    void onGetCertTypeList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecCertType> list);
}

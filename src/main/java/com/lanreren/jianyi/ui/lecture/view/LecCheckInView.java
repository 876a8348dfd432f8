/*
 * Callback for a lecture check-in result, carrying the link id and the certificate id.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.libshare.base.BaseView;

public interface LecCheckInView extends BaseView {
    void onLecCheckIn(boolean success, int code, String msg, long lectureLinkId, long lecCertificateId);
}

/*
 * One callback that reports only the outcome of publishing a moment.
 */
package com.lanreren.jianyi.ui.moments.view;

import com.lanreren.libshare.base.BaseView;

public interface MomentsPublishView extends BaseView {

    void onPublishMoment(boolean success, int code, String message);
}

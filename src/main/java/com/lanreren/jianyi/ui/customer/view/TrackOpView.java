/*
 * Callbacks for updating, adding and deleting track entries; adding has two callbacks, one of them
 * tied to a question.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.libshare.base.BaseView;

public interface TrackOpView extends BaseView {
    void onUpdateTrack(boolean success, int code, String msg, BeanTrackData track);

    void onAddTrack(boolean success, int code, String msg, BeanTrackData track);

    void onAddTrackWithQuestion(boolean success, int code, String msg, BeanTrackData track);

    /**
     * Delete echoes the position and a trackId typed as Object, not String.
     */
    void onDeleteTrack(boolean success, int code, String msg, int position, Object trackId);
}

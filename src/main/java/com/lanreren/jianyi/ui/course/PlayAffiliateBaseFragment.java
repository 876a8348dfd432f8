/*
 * Base for fragments shown next to the player. When attached, it requires the host context to
 * implement PlayAffiliateCallback and stores it in mAffiliateCallback. Subclasses report play
 * selection and comment counts through that field. Any other host throws IllegalArgumentException,
 * so the field is set before any subclass view code runs.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;

import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.libshare.base.BaseFragment;

import java.util.List;

public class PlayAffiliateBaseFragment extends BaseFragment {
    protected PlayAffiliateCallback mAffiliateCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PlayAffiliateCallback) {
            mAffiliateCallback = (PlayAffiliateCallback) context;
        } else {
            throw new IllegalArgumentException("activity must implements PlayAffiliateCallback");
        }
    }

    public interface PlayAffiliateCallback {
        void onSelectPlayPos(int sectionPos, int chapterPos, int sectionCnt, int chapterCnt, boolean play, List<BeanChaptersPageList> sectionList, long progress);
        void onCommentCountGet(int count);
    }

    /**
     * Empty in this base, so calling it on a plain instance does nothing.
     */
    public void addImageClick(){

    }
}

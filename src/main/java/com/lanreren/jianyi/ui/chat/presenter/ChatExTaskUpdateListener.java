/*
 * Turns a chat gift update result into onReplyZiAsk on the presenter's view, reporting both
 * outcomes alike apart from the success flag. It passes the itemId and otherId given at
 * construction instead of the callback's id, and it drops the result once the view is out.
 */
package com.lanreren.jianyi.ui.chat.presenter;

import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.ui.chat.view.MyChatUpdateView;

class ChatExTaskUpdateListener implements MyChatUpdateView {
    @Override
    public void onUpdateChatGift(boolean success, final int code, final String desc, final long id,
                                 final int pos,final BeanChatGift updateGift) {
        if (presenter.isOut(presenter.mChatExTaskView)) {
            return;
        }
        if(success){
            presenter.mChatExTaskView.onReplyZiAsk(true, code, desc, pos, itemId, otherId, updateGift);
        }else{

            presenter.mChatExTaskView.onReplyZiAsk(false, code, desc, pos, itemId, otherId, updateGift);
        }
    }

    ChatExTaskUpdateListener(ChatExTaskPresenter presenter,long itemId,long otherId) {
        this.presenter = presenter;
        this.itemId = itemId;
        this.otherId = otherId;
    }

    final ChatExTaskPresenter presenter;
    final long itemId;
    final long otherId;

}

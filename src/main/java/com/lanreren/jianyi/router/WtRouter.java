/*
 * Launches the weight-gadget and lottery screens and sets up the chat hand-offs that follow a
 * gift. Each chat method packs the friend's fields into a BeanChatOne through getChatOne. It pairs
 * that with a BeanChatGift describing the gift and opens MessageWtChatPersonalActivity with both.
 * Gadget gifts use kind "wtgift" and always the give code. Zi gifts use kind "zi", and the caller
 * chooses give or claim.
 */
package com.lanreren.jianyi.router;

import android.content.Context;

import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.ui.weight.MessageWtChatPersonalActivity;
import com.lanreren.jianyi.ui.weight.WeightGadgetsMyActivity;
import com.lanreren.jianyi.ui.weight.WeightGadgetsPersonActivity;
import com.lanreren.jianyi.ui.weight.WtLotteryActivity;
import com.lanreren.jianyi.ui.weight.WtLotteryV2Activity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class WtRouter {

    public static void goWtGadgetGivePage(Context context, long target_client_id, String real_name, String nickname, String head_thumb, String mobile) {
        WeightGadgetsPersonActivity.startThis(context, target_client_id, real_name, nickname, head_thumb, mobile);
    }

    @Deprecated
    public static void goReplayZiPage(Context context, BeanChatItem targetItem) {
        WtLotteryActivity.startThisRelayZi(context, targetItem);
    }

    public static void goChatAfterSendGadget(Context context, String gadgetId, String gadgetLogoUrl, String gadgetName, long target_client_id, String real_name, String nickname, String head_thumb, String mobile) {
        BeanChatOne eachFriend = getChatOne(target_client_id, real_name, nickname, head_thumb, mobile);
        // Built with id 0L. The gadget id, logo URL and name fill the three string slots after the
        // kind.
        BeanChatGift chatGiftObj = new BeanChatGift(0L, getIsGiveCode(true), "wtgift", gadgetId, gadgetLogoUrl, gadgetName, 0);
        MessageWtChatPersonalActivity.startThisForGift(context, eachFriend, chatGiftObj);
    }

    public static void goChatAfterGiveOrAskZi(Context context, boolean isGiveZi, String ziNumDesc, String ziIconUrl, long target_client_id, String real_name, String nickname, String head_thumb, String mobile) {
        BeanChatOne eachFriend = getChatOne(target_client_id, real_name, nickname, head_thumb, mobile);
        // The zi count description and icon URL take the slots that hold gadget id and logo in a
        // gadget gift, and the name slot is null.
        BeanChatGift chatGiftObj = new BeanChatGift(0L, getIsGiveCode(isGiveZi), "zi", ziNumDesc, ziIconUrl, null, 0);
        MessageWtChatPersonalActivity.startThisForGift(context, eachFriend, chatGiftObj);
    }

    public static void goChatAfterReplyZi(Context context, BeanChatItem chatItem, Boolean isReplyZi) {
        BeanChatOne targetFriend = getChatOne(chatItem.getSenderClientId(), chatItem.getSenderRealName(), chatItem.getSenderNickname(), chatItem.getSenderAvatar(), chatItem.getSenderMobile());
        // Three-way code: null gives 0, true gives 1, false gives 2.
        int replyCode = (isReplyZi == null) ? 0 : (isReplyZi ? 1 : 2);

        BeanChatGift originGiftInfo = chatItem.getGift();
        // The reply code is set on the gift object returned by chatItem.getGift(). That same
        // object is then passed as the chat's gift.
        originGiftInfo.setReplyCode(replyCode);
        MessageWtChatPersonalActivity.startThisForGift(context, targetFriend, originGiftInfo);
    }

    public static void goWtLotteryHome(Context context) {
        // The exit event is posted on the default EventBus before WtLotteryV2Activity is started.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_EXIT_PAGE_WT_LOTTERY, null));
        WtLotteryV2Activity.startThis(context);
    }

    public static void goMyWtGadgets(Context context) {
        WeightGadgetsMyActivity.startThis(context);
    }

    private static BeanChatOne getChatOne(long target_client_id, String real_name, String nickname, String head_thumb, String mobile) {
        // Only these five fields are set; any other BeanChatOne field keeps its default.
        BeanChatOne chatTarget = new BeanChatOne();
        chatTarget.setTarget_client_id(target_client_id);
        chatTarget.setHead_thumb(head_thumb);
        chatTarget.setNickname(nickname);
        chatTarget.setReal_name(real_name);
        chatTarget.setMobile(mobile);
        return chatTarget;
    }

    /**
     * Maps a giving action to "give" and an asking action to "claim".
     */
    private static String getIsGiveCode(boolean isGiveZi) {
        return isGiveZi ? "give" : "claim";
    }
}

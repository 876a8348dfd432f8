/*
 * Classifies chat messages into content-type and view-type codes and prepares freshly loaded
 * messages for display. preHandleChat decodes each item's gift JSON first, because both
 * classifiers read the gift, then stores the two codes on the item. Gifts sent to the current user
 * less than an hour ago also post an EventBus event and invalidate the matching cached gift data,
 * so other screens refresh. calcImageSize scales an image to fit a box while keeping its aspect
 * ratio.
 */
package com.lanreren.jianyi.specific;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanWeightChat;
import com.lanreren.jianyi.ui.weight.presenter.GadgetPresenter;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JeChatUtil {
    public static int getChatContentType(BeanChatItem chatItem){
        return getChatSendType(chatItem.getContent(),chatItem.getWidth(),chatItem.getHeight(),chatItem.getGift());
    }
    public static int getChatContentType(BeanWeightChat mChatItem) {
        return getChatSendType(mChatItem.getContent(),mChatItem.getWidth(),mChatItem.getHeight(),null);
    }
    public static int getChatSendType(String content, int imageWidth, int imageHeight, BeanChatGift gift){
        // Default 1; code 2 needs a positive width and height and non-empty content.
        int sendType= 1;
        // Gift categories take priority over image detection. A gift with a null category
        // falls through to image detection.
        if (gift!=null&&"wtgift".equals(gift.getItemCategory())){
            sendType= 3;
        }else if (gift!=null&&"zi".equals(gift.getItemCategory())){
            sendType= 4;
        }else if (imageWidth>0&& imageHeight>0&&!TextUtils.isEmpty(content)){
            sendType= 2;
        }
        return sendType;
    }

    public static int getChatViewType(BeanChatItem chatItem){
        BeanChatGift gift=chatItem.getGift();
        int viewType=1;
        // The give direction decides view codes 4 and 3 before the image check; items without a
        // gift fall back to 1 or 2.
        if(gift!=null&&"claim".equals(gift.getIsGive())){
            viewType=4;
        }else if(gift!=null&&"give".equals(gift.getIsGive())){
            viewType=3;
        }else if (chatItem.getWidth()>0&& chatItem.getHeight()>0
                &&!TextUtils.isEmpty(chatItem.getContent())){
            viewType=2;
        }
        return viewType;
    }

    public static void preHandleChat(List<BeanChatItem> chatItems){
        Gson gson=new Gson();
        long clientId=JeUserUtil.getClientIdLong();
        for (BeanChatItem item:chatItems){
            String json=item.getJson_arg();

            EventMessage eventMessage=null;
            try {
                // On success the gift gets the chat item id and the raw JSON is cleared; on a
                // parse failure the gift is set to null and the JSON stays.
                if(!TextUtils.isEmpty(json)){
                    item.setGift(gson.fromJson(json,BeanChatGift.class));
                    item.getGift().setChatItemId(item.getId());
                    item.setJson_arg(null);
                }

            } catch (Exception e) {
                item.setGift(null);
                e.printStackTrace();
            }
            int type=getChatContentType(item);
            item.setContentType(type);
            if(item.getGift()!=null&&"give".equals(item.getGift().getIsGive())){//好友赠送的礼物
                // The target id must be numeric text, or parsing throws and stops the loop.
                if(Long.parseLong(item.getTargetClientId())==clientId){//是给自己的
                    Date date=TimeFormatUtil.parse(item.getCreate_time());
                    // Integer division truncates, so a message 59 minutes old gives 0 hours and
                    // still triggers a refresh.
                    int hours=(int)((System.currentTimeMillis()-date.getTime())/1000/60/60);
                    if(hours<1){//对应的消息发送过来已经有小于一个小时，那么就进行实时刷新
                        if(type==4){
                            eventMessage=new EventMessage(EventConstants.EVENT_ZI_RECEIVE, null);
                            WeightCache.getInstance().mMyLotteryInfoInvalid=true;
                        }else if(type==3){
                            eventMessage=new EventMessage(EventConstants.EVENT_WT_GADGET_RECEIVE, null);
                            GadgetPresenter.invalidMyPresentsCache();
                        }
                        if(eventMessage!=null){
                            EventBus.getDefault().post(eventMessage);
                        }
                    }
                }
            }
            item.setViewType(getChatViewType(item));
        }
    }

    public static void fillMetaInfoWeight(List<BeanWeightChat> datas){
        for (BeanWeightChat data:datas){
            data.setContentType(getChatContentType(data));
        }
    }
    /**
     * Returns {width, height}; a zero dimension gives {0, 0}.
     */
    public static int[] calcImageSize(int width,int height,int maxWidth,int maxHeight){
        int[] size=new int[2];
        if(width==0||height==0){
            return size;
        }
        if(width<maxWidth&&height<maxHeight){
            size[0]=width;
            size[1]=height;
        }else{
            // The larger ratio decides the bound side, e.g. 800x400 in a 400x400 box gives ratios
            // 2 and 1 and a result of 400x200.
            float widthRatio=width/(float)maxWidth;
            float heightRatio=height/(float)maxHeight;
            if(widthRatio>heightRatio){
                size[0]=maxWidth;
                size[1]=(int)(height/widthRatio);
            }else{
                size[0]=(int)(width/heightRatio);
                size[1]=maxHeight;
            }
        }
        return size;
    }
}

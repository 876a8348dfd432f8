/*
 * Binds chat messages into one row layout that holds both a "mine" half and an "other" half. Each
 * bind hides one half by comparing the sender id with the local client id. Within the visible half
 * it shows exactly one of the text, image, ask-gift or give-gift views, chosen by the item's view
 * type. Avatars come from the two URLs fixed at construction, and image URLs may be swapped for
 * thumbnails through mImageMap. Colors and the maximum bubble width are applied when a view holder
 * is created, while click listeners are optional and looked up at click time.
 */
package com.lanreren.jianyi.ui.chat.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.specific.JeChatUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.dlg.JeDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天适配器
 */
public class JeChatAdapter extends BaseQuickAdapter<BeanChatItem, BaseViewHolder> {

    /**
     * These constants are compared with item.getViewType(); any value outside 2 to 4 renders
     * through the text branch.
     */
    public static final int ITEM_VIEW_TYPE_TEXT=1;
    public static final int ITEM_VIEW_TYPE_IMAGE=2;
    //赠送礼物
    public static final int ITEM_VIEW_TYPE_GIVE_PRESENT=3;
    //索要礼物
    public static final int ITEM_VIEW_TYPE_ASK_PRESENT=4;

    //我的客户端id
    private long mMyClientId;
    //我的头像
    private String mMyAvatar;
    //对方的头像
    private String mOtherAvatar;
    //我自己发送的消息条目时的背景颜色
    private int mMySendBgColor=0;
    //我自己发送的消息条目时的文本颜色
    private int mMySendTextColor=0;
    //消息文本的最大宽度
    private int mMaxMsgViewWidth;
    //图片点击时的监听器
    private OnImageClickListener mOnImageClickListener;
    //赠送礼物点击时的监听器
    private OnGiftGivenClickListener mOnGiftGivenClickListener;
    //索要礼物点击时的监听器
    private OnGiftAskClickListener mOnGiftAskClickListener;

    //从原始图url到缩略图url的映射
    public Map<String, String> mImageMap = new HashMap<>();

    /**
     * @param myClientId 我的客户端id
     * @param myAvatar 我的头像
     * @param otherAvatar 对方的头像地址
     * @param data 原始数据
     */
    public JeChatAdapter(long myClientId, String myAvatar, String otherAvatar, List<BeanChatItem> data,
                         OnImageClickListener listener) {
        // Every row uses this one layout; the view type only switches visibility inside it and
        // never picks a different layout.
        super(R.layout.list_item_chat_weight, data);
        mMyClientId = myClientId;
        this.mMyAvatar=myAvatar;
        this.mOtherAvatar=otherAvatar;
        // Only the other party's avatar is registered for child-click callbacks; the local avatar
        // gets none.
        addChildClickViewIds(R.id.otherAvatarView);

        mOnImageClickListener=listener;
    }

    public JeChatAdapter(long myClientId,String myAvatar,String otherAvatar,List<BeanChatItem> data){
        // With no image listener, tapping an image falls back to JeDialogUtil.showImagesDlg.
        this(myClientId,myAvatar,otherAvatar,data,null);
    }

    /**
     * A value of 0 keeps the layout's own color. Call this before holders are created, because the
     * colors are applied only in onItemViewHolderCreated.
     */
    public void setItemMySendColor(int textColor,int bgColor){
        mMySendTextColor=textColor;
        mMySendBgColor=bgColor;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);

        TextView textMyMsgView = viewHolder.getView(R.id.myMsgTextView);
        TextView textOtherMsgView = viewHolder.getView(R.id.otherMsgTextView);
        // Zero is the "not set" marker, so a real color value of 0 cannot be applied through this
        // path.
        if(mMySendTextColor!=0){
            textMyMsgView.setTextColor(mMySendTextColor);
        }
        //设置文本背景的颜色
        if(mMySendBgColor!=0){
            // Tinting keeps the existing background drawable and only recolors it.
            ColorStateList ss = ColorStateList.valueOf(mMySendBgColor);
            textMyMsgView.setBackgroundTintList(ss);
        }

        // The width is computed from the first holder created and then cached for the adapter's
        // lifetime, so a later screen-size change is not picked up.
        if(mMaxMsgViewWidth==0){//计算
            Context context = getContext();
            int[] screenSize = ScreenUtil.getScreenSize(context);
            // The reserved space is 50dp twice plus 42dp, which is 142dp. For example, on a
            // 1080px-wide screen where 142dp converts to 426px, bubbles are capped at 654px.
            int toFreeSpace = ScreenUtil.dp2px(context, 50 * 2 + 42);
            int itemWidth = screenSize[0] - toFreeSpace;

            mMaxMsgViewWidth=itemWidth;
        }
        textMyMsgView.setMaxWidth(mMaxMsgViewWidth);
        textOtherMsgView.setMaxWidth(mMaxMsgViewWidth);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanChatItem item) {
        // Ownership is decided only by id equality; every other sender id is drawn on the "other"
        // side.
        boolean isSenderIsMe = item.getSenderClientId() == mMyClientId;

        // This shared time view is always hidden; the per-side send-time views show the time
        // instead.
        holder.setGone(R.id.timeTextView,true);

        ImageView imgAvatar;
        FrameLayout sendGiftLayout;
        ImageView ImageGiftAvatar;
        TextView textGfitName;
        FrameLayout askZiLayout;
        ImageView imgAskZi;
        TextView textAskgiftTitle;
        TextView textChatMessage;
        TextView sendTimeTextView;
        ImageView imageChatView;

        String avatarUrl;
        int buriedPointInfoViewType = item.getViewType();

        // Picks one side's set of views up front, so the rest of the method writes to a single set
        // of references whatever the sender.
        if(isSenderIsMe){
            holder.setGone(R.id.otherSendLayout, true);
            holder.setGone(R.id.otherSendTimeTextView,true);
            holder.setGone(R.id.meSendLayout, false);
            holder.setGone(R.id.mySendTimeTextView,false);
            imgAvatar=holder.getView(R.id.myImageView);
            textChatMessage=holder.getView(R.id.myMsgTextView);
            imageChatView=holder.getView(R.id.mySendImageView);
            sendGiftLayout=holder.getView(R.id.mySendGiftLayout);
            ImageGiftAvatar=holder.getView(R.id.mySendGiftImageView);
            textGfitName=holder.getView(R.id.mySendGifTextView);
            askZiLayout=holder.getView(R.id.myAskZiLayout);
            imgAskZi=holder.getView(R.id.myAskImageView);
            textAskgiftTitle=holder.getView(R.id.myAskTextView);
            sendTimeTextView=holder.getView(R.id.mySendTimeTextView);
            avatarUrl=mMyAvatar;
        }
        else {
            holder.setGone(R.id.meSendLayout, true);
            holder.setGone(R.id.mySendTimeTextView,true);
            holder.setGone(R.id.otherSendLayout, false);
            holder.setGone(R.id.otherSendTimeTextView,false);
            imgAvatar=holder.getView(R.id.otherAvatarView);
            textChatMessage=holder.getView(R.id.otherMsgTextView);
            imageChatView=holder.getView(R.id.otherSendImageView);
            sendGiftLayout=holder.getView(R.id.otherSendGiftLayout);
            ImageGiftAvatar=holder.getView(R.id.otherSendGiftImageView);
            textGfitName=holder.getView(R.id.otherSendGifTextView);
            askZiLayout=holder.getView(R.id.otherAskZiLayout);
            imgAskZi=holder.getView(R.id.otherAskImageView);
            textAskgiftTitle=holder.getView(R.id.otherAskTextView);
            sendTimeTextView=holder.getView(R.id.otherSendTimeTextView);

            avatarUrl=mOtherAvatar;
        }

        //根据类型显示图片，文字还是送礼
        //图片
        if (ITEM_VIEW_TYPE_IMAGE==buriedPointInfoViewType) {
            textChatMessage.setVisibility(View.GONE);
            sendGiftLayout.setVisibility(View.GONE);
            askZiLayout.setVisibility(View.GONE);
            imageChatView.setVisibility(View.VISIBLE);
        }else if(ITEM_VIEW_TYPE_ASK_PRESENT==buriedPointInfoViewType){
            textChatMessage.setVisibility(View.GONE);
            imageChatView.setVisibility(View.GONE);
            sendGiftLayout.setVisibility(View.GONE);
            askZiLayout.setVisibility(View.VISIBLE);
        }
        else if(ITEM_VIEW_TYPE_GIVE_PRESENT==buriedPointInfoViewType){
            textChatMessage.setVisibility(View.GONE);
            imageChatView.setVisibility(View.GONE);
            askZiLayout.setVisibility(View.GONE);
            sendGiftLayout.setVisibility(View.VISIBLE);
        }
        //默认，文字
        else {
            imageChatView.setVisibility(View.GONE);
            sendGiftLayout.setVisibility(View.GONE);
            askZiLayout.setVisibility(View.GONE);
            textChatMessage.setVisibility(View.VISIBLE);
        }
        // The avatar depends only on the side, not on the item, because the URLs were fixed at
        // construction.
        ImageLoadUtil.loadAvatar(getContext(), avatarUrl, imgAvatar);

        sendTimeTextView.setText(TimeFormatUtil.formatToCommon(item.getCreate_time()));


        //文字替换
        if (buriedPointInfoViewType == ITEM_VIEW_TYPE_TEXT) {
            textChatMessage.setText(item.getContent());
        }

        //图片处理
        String imgUrl = null;
        if (buriedPointInfoViewType == ITEM_VIEW_TYPE_IMAGE) {
            // The message content is the original image URL and also the key for a thumbnail. When
            // no mapping exists, or it is empty, the original URL is loaded.
            imgUrl = mImageMap.get(item.getContent());
            if (TextUtils.isEmpty(imgUrl)){
                imgUrl = item.getContent();
            }
            // The size is scaled from the item's stored width and height to fit the view's max
            // bounds, then written into the layout params before loading so the image keeps its
            // final size.
            int[] sizeImgWH = JeChatUtil.calcImageSize(item.getWidth(), item.getHeight(), imageChatView.getMaxWidth(), imageChatView.getMaxHeight());
            ViewGroup.LayoutParams lp = imageChatView.getLayoutParams();
            lp.width = sizeImgWH[0];
            lp.height = sizeImgWH[1];
            imageChatView.setLayoutParams(lp);
            ImageLoadUtil.loadImageWithDefaultHolder(getContext(), imgUrl, imageChatView);
        }

        if(buriedPointInfoViewType==ITEM_VIEW_TYPE_ASK_PRESENT){
            // For ask and give types, item.getGift() must be non-null, because it is dereferenced
            // here without a check.
            String itemCode = item.getGift().getItemCode();
            int presentResId= JeWeightUtil.getZiRes(itemCode,false);
            String zi=JeWeightUtil.getZiText(getContext(),itemCode);
            imgAskZi.setImageResource(presentResId);
            textAskgiftTitle.setText("请送我一个 “"+zi+"” 字");
        }

        if(buriedPointInfoViewType==ITEM_VIEW_TYPE_GIVE_PRESENT){
            // A "zi" gift draws a local resource and its text through JeWeightUtil; any other
            // category loads the gift's remote image and its name.
            if("zi".equals(item.getGift().getItemCategory())){
                String itemCode = item.getGift().getItemCode();
                int presentResId= JeWeightUtil.getZiRes(itemCode,false);
                String zi=JeWeightUtil.getZiText(getContext(),itemCode);
                ImageGiftAvatar.setImageResource(presentResId);
                textGfitName.setText(zi);
            }
            else {
                ImageLoadUtil.loadImage(getContext(),item.getGift().getImgUrl(),ImageGiftAvatar);
                textGfitName.setText(item.getGift().getItemName());
            }
        }

        {//监听事件
            if (buriedPointInfoViewType == ITEM_VIEW_TYPE_IMAGE) {
                // The URL resolved for this bind, the thumbnail if one was mapped, is captured so
                // the click opens that same image.
                final String finalImgUrl = imgUrl;
                imageChatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so setting it after rows are
                        // bound still takes effect.
                        if (mOnImageClickListener == null) {
                            JeDialogUtil.showImagesDlg(getContext(), finalImgUrl);
                        } else {
                            mOnImageClickListener.onClickImageItem(finalImgUrl, item);
                        }
                    }
                });
            }
            if(buriedPointInfoViewType==ITEM_VIEW_TYPE_ASK_PRESENT){
                askZiLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mOnGiftAskClickListener!=null){
                            // The position is read when the click happens, so it reflects inserts
                            // and removals made after binding.
                            mOnGiftAskClickListener.onClickGiftAskItem(holder.getBindingAdapterPosition(),item);
                        }
                    }
                });
            }
            if(buriedPointInfoViewType==ITEM_VIEW_TYPE_GIVE_PRESENT){
                sendGiftLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         if(mOnGiftGivenClickListener!=null){
                             mOnGiftGivenClickListener.onClickGiftGivenItem(holder.getBindingAdapterPosition(),item);
                         }
                    }
                });
            }
        }
    }

    public OnImageClickListener getOnImageClickListener() {
        return mOnImageClickListener;
    }

    /**
     * Replacing the listener affects rows that are already bound, because it is read inside
     * onClick.
     */
    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.mOnImageClickListener = onImageClickListener;
    }

    public OnGiftGivenClickListener getOnGiftGivenClickListener() {
        return mOnGiftGivenClickListener;
    }

    /**
     * Like the image listener, the gift listeners are read at click time; a null one makes the tap
     * do nothing.
     */
    public void setOnGiftGivenClickListener(OnGiftGivenClickListener onGiftGivenClickListener) {
        this.mOnGiftGivenClickListener = onGiftGivenClickListener;
    }

    public OnGiftAskClickListener getOnGiftAskClickListener() {
        return mOnGiftAskClickListener;
    }

    public void setOnGiftAskClickListener(OnGiftAskClickListener onGiftAskClickListener) {
        this.mOnGiftAskClickListener = onGiftAskClickListener;
    }


    /**
     * Receives the resolved URL, which may be a thumbnail from mImageMap, together with the
     * clicked item.
     */
    public interface OnImageClickListener {
        void onClickImageItem(String imgUrl, BeanChatItem data);
    }
    /**
     * The position is the holder's binding adapter position at click time; it can be
     * RecyclerView.NO_POSITION (-1) while the row is being removed.
     */
    public interface OnGiftGivenClickListener{
        void onClickGiftGivenItem(int position, BeanChatItem data);
    }
    public interface OnGiftAskClickListener{
        void onClickGiftAskItem(int position, BeanChatItem data);
    }
}

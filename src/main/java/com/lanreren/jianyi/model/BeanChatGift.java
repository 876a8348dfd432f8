/*
 * Describes a gift or character item exchanged in chat: whether it is given or asked for, its
 * category, code, name, image and reply state. String and int constants list the values the class
 * offers for isGive, itemCategory and replyCode, though no setter restricts a field to them.
 */
package com.lanreren.jianyi.model;

public class BeanChatGift {

    public static final String CHAT_CONTENT_ASK_PRESENT = " 礼物/字索要";
    public static final String CHAT_CONTENT_GIVE_PRESENT = "礼物/字赠送";
    public static final String ISGIVE_GIVE = "give";
    public static final String ISGIVE_ASK = "claim";//索要

    public static final String CATEGORY_WT_GIFT = "wtgift";
    public static final String CATEGORY_ZI = "zi";

    /**
     * These are the reply states for replyCode. Since an int field starts at 0, an object built
     * with the no-argument constructor reads as REPLAY_UN_HANDLE.
     */
    public static final int REPLAY_UN_HANDLE = 0;
    public static final int REPLAY_ACCEPT = 1;
    public static final int REPLAY_REFUSE = 2;

    private String isGive;
    private String itemCategory;
    private String itemCode;
    private String itemName;
    private String imgUrl;
    private int replyCode;
    /**
     * Marked transient, so Java serialization leaves it out, and it has to be set locally through
     * the seven-argument constructor or setChatItemId.
     */
    private transient long chatItemId;

    public BeanChatGift(){super();}

    /**
     * Takes chatItemId first, ahead of the order in which the fields are declared.
     */
    public BeanChatGift(long chatItemId, String isGive, String itemCategory, String itemCode, String itemName, String imgUrl,
                        int replyCode) {
        super();
        this.chatItemId = chatItemId;
        this.isGive = isGive;
        this.itemCategory = itemCategory;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.imgUrl = imgUrl;
        this.replyCode = replyCode;
    }

    public String getIsGive() {
        return isGive;
    }

    public void setIsGive(String isGive) {
        this.isGive = isGive;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getReplyCode() {
        return replyCode;
    }

    public void setReplyCode(int replyCode) {
        this.replyCode = replyCode;
    }

    public long getChatItemId() {
        return chatItemId;
    }

    public void setChatItemId(long chatItemId) {
        this.chatItemId = chatItemId;
    }
}

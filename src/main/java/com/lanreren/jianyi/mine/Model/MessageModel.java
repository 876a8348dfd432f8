/*
 * Models one message entry for Gson, nested inside DataBean. It carries content, title, type, a
 * sender nickname, read flags and link data. The linkUrl key arrives as text in linkUrlRaw. The
 * typed LinkUrlBean field is transient, so it stays null until setLinkUrl is called.
 */
package com.lanreren.jianyi.mine.Model;

import com.google.gson.annotations.SerializedName;

public class MessageModel {
    public static class DataBean {
        public static class PageListBean {
            private String content;
            private String createTime;
            private String id;
            private boolean isRead;
            /**
             * transient makes Gson skip this field when reading and writing JSON, so it never
             * comes straight from a response.
             */
            private transient LinkUrlBean linkUrl;
            /**
             * Gson fills this String from the JSON key linkUrl, which the field name alone would
             * not match.
             */
            @SerializedName("linkUrl")
            private String linkUrlRaw;
            private boolean readToDelete;
            private String receiveType;
            private SenderBean sender;
            private String title;
            private String type;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public boolean isIsRead() {
                return isRead;
            }

            /**
             * Changes the read flag on this in-memory object only; nothing here reports the change
             * elsewhere.
             */
            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            public LinkUrlBean getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(LinkUrlBean linkUrl) {
                this.linkUrl = linkUrl;
            }

            public String getLinkUrlRaw() {
                return linkUrlRaw;
            }

            public boolean isReadToDelete() {
                return readToDelete;
            }

            /**
             * Like setIsRead, updates only this entry in memory.
             */
            public void setReadToDelete(boolean readToDelete) {
                this.readToDelete = readToDelete;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public SenderBean getSender() {
                return sender;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * Typed form held by the linkUrl field; every id is a String, and an id left unset
             * stays null.
             */
            public static class LinkUrlBean {
                private String doingsId;
                private String feedBackId;
                private String growingClientId;
                private String growingId;
                private String inviterId;

                public String getDoingsId() {
                    return doingsId;
                }

                public String getFeedBackId() {
                    return feedBackId;
                }

                public String getGrowingClientId() {
                    return growingClientId;
                }

                public String getGrowingId() {
                    return growingId;
                }

                public String getInviterId() {
                    return inviterId;
                }
            }

            public static class SenderBean {
                private String nickname;

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}

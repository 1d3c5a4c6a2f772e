/*
 * Carries the two identifiers for a created group, a conversation id and a group object id, as
 * plain strings with a getter and setter each.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.beichat;

public class BeiChatCreateGroupBean {

    private String conversationId;
    private String groupObjectId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getGroupObjectId() {
        return groupObjectId;
    }

    public void setGroupObjectId(String groupObjectId) {
        this.groupObjectId = groupObjectId;
    }

}

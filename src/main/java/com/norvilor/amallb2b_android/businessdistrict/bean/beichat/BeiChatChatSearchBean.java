/*
 * Holds a chat search result as two separately settable lists of the same entry type, one for
 * groups and one for users. Either list is null until it is set.
 */
package com.norvilor.amallb2b_android.businessdistrict.bean.beichat;

import java.util.List;

public class BeiChatChatSearchBean {


    private List<BeiChatPublicDataBean> groups;

    private List<BeiChatPublicDataBean> users;


    public List<BeiChatPublicDataBean> getGroups() {
        return groups;
    }

    public void setGroups(List<BeiChatPublicDataBean> groups) {
        this.groups = groups;
    }

    public List<BeiChatPublicDataBean> getUsers() {
        return users;
    }

    public void setUsers(List<BeiChatPublicDataBean> users) {
        this.users = users;
    }
}

// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (not served by any registry
// here): the base of every message body. The sender's UserInfo is attached when it is sent.
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}

package com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.contacts;

import com.alvovan.mymillenniumdining.models.invite.FriendItem;

/**
 * One row of a friends list. The type tells a header (0), a club member (1) and a Facebook friend
 * (2) apart; a Facebook row carries its FriendItem.
 */
public class Contacts {

    private String name;
    private int type;
    private FriendItem friendItem;

    public Contacts(int type) {
        this.type = type;
    }

    public Contacts(int type, FriendItem friendItem) {
        this.type = type;
        this.friendItem = friendItem;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public FriendItem getFriendItem() {
        return friendItem;
    }
}

package com.alvovan.mymillenniumdining.models.discount;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * Reply to a member code check: the member's membership id and name, or the messages saying why
 * the code was refused.
 */
public class MemberValidateResponse extends BaseResponse {
    private String membership_id;
    private String member_name;
    private String[] messages;

    public String getMembership_id() {
        return membership_id;
    }

    public void setMembership_id(String membership_id) {
        this.membership_id = membership_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String[] getMessages() {
        return messages;
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }
}

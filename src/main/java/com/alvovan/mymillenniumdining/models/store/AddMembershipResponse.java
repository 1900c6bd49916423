package com.alvovan.mymillenniumdining.models.store;

import java.util.List;

/**
 * Reply to adding a paid membership. An instance built with no arguments, posted when the request
 * fails, has code 0 and success false.
 */
public class AddMembershipResponse {
    private int code;
    private boolean success;
    private List<String> messages;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}

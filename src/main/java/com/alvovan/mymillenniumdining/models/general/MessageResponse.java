package com.alvovan.mymillenniumdining.models.general;

import java.util.List;

/**
 * A reply that carries only its status and the server's messages for the user.
 */
public class MessageResponse extends BaseResponse {
    private List<String> messages;

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}

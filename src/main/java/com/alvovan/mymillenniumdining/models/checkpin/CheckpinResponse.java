package com.alvovan.mymillenniumdining.models.checkpin;

/**
 * Reply to a PIN check. An instance built with no arguments, posted when the request fails, has
 * code 0 and no data.
 */
public class CheckpinResponse {
    private int code;
    private CheckpinResponseData data;
    private String[] messages;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CheckpinResponseData getData() {
        return data;
    }

    public void setData(CheckpinResponseData data) {
        this.data = data;
    }

    public String[] getMessages() {
        return messages;
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }
}

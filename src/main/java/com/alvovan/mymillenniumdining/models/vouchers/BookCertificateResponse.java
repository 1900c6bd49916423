package com.alvovan.mymillenniumdining.models.vouchers;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

/**
 * Reply to a voucher booking request: a confirmation message on success, messages otherwise.
 */
public class BookCertificateResponse extends BaseResponse {
    private String message;
    private List<String> messages;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }
}

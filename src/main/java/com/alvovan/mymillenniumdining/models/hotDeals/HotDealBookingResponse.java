package com.alvovan.mymillenniumdining.models.hotDeals;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

/**
 * Reply to a normal or an instant deal booking: the server's messages and, in data, the member's
 * coin balance after the booking and a confirmation message.
 */
public class HotDealBookingResponse extends BaseResponse {
    private HotDealBookingData data;
    private List<String> messages;

    public HotDealBookingData getData() {
        return data;
    }

    public void setData(HotDealBookingData data) {
        this.data = data;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public class HotDealBookingData {
        private String member_coins;
        private String message;

        public String getMember_coins() {
            return member_coins;
        }

        public void setMember_coins(String member_coins) {
            this.member_coins = member_coins;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}

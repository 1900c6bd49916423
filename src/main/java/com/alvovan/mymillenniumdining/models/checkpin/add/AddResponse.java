package com.alvovan.mymillenniumdining.models.checkpin.add;

/**
 * Reply to a discount submission. An instance built with no arguments, posted when the request
 * fails, has code 0 and no data.
 */
public class AddResponse {
    private int code;
    private AddResponseData data;
    private String[] messages;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AddResponseData getData() {
        return data;
    }

    public void setData(AddResponseData data) {
        this.data = data;
    }

    public String[] getMessages() {
        return messages;
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }

    /**
     * The member's new points and discount totals, the message to show, and the text offered for
     * sharing.
     */
    public static class AddResponseData {
        private String points;
        private String discount;
        private String member_id;
        private String message;
        private String story;

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStory() {
            return story;
        }

        public void setStory(String story) {
            this.story = story;
        }
    }
}

/*
 * Reply to adding a spouse: a success flag, a status code, the spouse's card data, and message and
 * error fields. Errors have both a list field and a single-string field, and either may be null.
 */
package com.alvovan.mymillenniumdining.models.spouse;

/**
 * Reply to adding the spouse: the spouse's card and the texts of the invitation sent by e-mail
 * or SMS. An empty instance reads as unsuccessful.
 */
public class SpouseResponse {
    private boolean success;
    /**
     * An int that defaults to 0 when the reply omits it.
     */
    private int code;
    private SpouseAddData data;
    /**
     * The message and error arrays are null, not empty, when absent.
     */
    private String[] messages;
    private String[] errors;
    /**
     * A single error string kept apart from the errors array, so check both.
     */
    private String error;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SpouseAddData getData() {
        return data;
    }

    public void setData(SpouseAddData data) {
        this.data = data;
    }

    public String[] getMessages() {
        return messages;
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Non-static inner class holding the spouse's card and the invitation texts; null when the
     * reply has no data.
     */
    public class SpouseAddData {
        private String card;
        private String message;
        /**
         * Separate texts for the SMS and e-mail invitations, besides the general message.
         */
        private String sms_message;
        private String email_message;

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSms_message() {
            return sms_message;
        }

        public void setSms_message(String sms_message) {
            this.sms_message = sms_message;
        }

        public String getEmail_message() {
            return email_message;
        }

        public void setEmail_message(String email_message) {
            this.email_message = email_message;
        }
    }
}

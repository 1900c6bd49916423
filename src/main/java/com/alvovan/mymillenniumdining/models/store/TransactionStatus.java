package com.alvovan.mymillenniumdining.models.store;

/**
 * State of a paid store transaction: status is "success", "pending" or a failure, and errors is
 * the text to show on failure.
 */
public class TransactionStatus {
    private String status;
    private String errors;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }
}

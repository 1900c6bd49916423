package com.alvovan.mymillenniumdining.models.profile.update;

/**
 * Reply to a profile, billing or photo update. A failure carries a list of errors, a single
 * error, or both. An empty instance reads as unsuccessful.
 */
public class UpdateResponse {
    private boolean success;
    private String message;
    private String error;
    private String[] errors;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }
}

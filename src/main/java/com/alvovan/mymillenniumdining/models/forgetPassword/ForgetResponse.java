package com.alvovan.mymillenniumdining.models.forgetPassword;

import java.util.List;

/**
 * Reply to a password reset request: the message to show on success, or the errors. An instance
 * built with no arguments, posted when the request fails, has code 0 and no errors.
 */
public class ForgetResponse {
    private int code;
    private String message;
    private List<String> errors;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}

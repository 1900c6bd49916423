package com.alvovan.mymillenniumdining.models.store.buy.confirm;

import java.util.List;

/**
 * Reply to confirming a store purchase: code 200 on success, otherwise the errors to show.
 */
public class ConfirmResponse {
    private int code;
    private List<String> errors;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}

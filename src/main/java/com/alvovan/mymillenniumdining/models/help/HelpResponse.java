package com.alvovan.mymillenniumdining.models.help;

/**
 * The help text for the member's program, country and membership. An instance built with no
 * arguments, posted when the request fails, has code 0 and no text.
 */
public class HelpResponse {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * Holds one password string, keyed by its field name when mapped.
 */
package com.alvovan.mymillenniumdining.models.member;

public class UpdateUserPasswordForm {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

/*
 * Pairs the current and the new password for a change request, written under old_password and
 * new_password.
 */
package com.alvovan.mymillenniumdining.models.changePassword;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordForm {
    /**
     * Both stay null until set; nothing here compares or checks them.
     */
    @SerializedName("old_password")
    private String oldPassword;
    @SerializedName("new_password")
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}

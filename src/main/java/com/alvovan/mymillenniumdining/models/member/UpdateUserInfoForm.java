/*
 * Request body with the member's first name, last name and email. The annotations rename the two
 * name fields to snake_case keys, and email keeps its field name as its key.
 */
package com.alvovan.mymillenniumdining.models.member;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoForm {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

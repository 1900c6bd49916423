/*
 * Holds a single AuthResponseDataMember with a plain getter and setter. The member stays null
 * until it is set or deserialized.
 */
package com.alvovan.mymillenniumdining.models.Auth;

public class AuthResponseData {

    private AuthResponseDataMember member;

    public AuthResponseDataMember getMember() {
        return member;
    }

    public void setMember(AuthResponseDataMember member) {
        this.member = member;
    }
}

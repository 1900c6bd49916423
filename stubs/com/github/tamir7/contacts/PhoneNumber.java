// Stand-in for tamir7 contacts (no registry serves it): one phone number of a contact.
package com.github.tamir7.contacts;

public class PhoneNumber {

    private final String number;

    PhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}

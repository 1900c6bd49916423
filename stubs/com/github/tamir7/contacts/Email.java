// Stand-in for tamir7 contacts (no registry serves it): one e-mail address of a contact.
package com.github.tamir7.contacts;

public class Email {

    private final String address;

    Email(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}

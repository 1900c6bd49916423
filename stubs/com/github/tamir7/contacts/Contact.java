// Stand-in for tamir7 contacts (no registry serves it): one contact with the fields a query read.
package com.github.tamir7.contacts;

import java.util.ArrayList;
import java.util.List;

public class Contact {

    public enum Field {
        ContactId,
        DisplayName,
        PhoneNumber,
        PhoneNormalizedNumber,
        Email
    }

    private final String displayName;
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();
    private final List<Email> emails = new ArrayList<>();

    Contact(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<Email> getEmails() {
        return emails;
    }
}

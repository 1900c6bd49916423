/*
 * One contact with a name, its phone numbers and e-mail addresses, and a flag for whether it is
 * picked for sharing.
 */
package com.alvovan.mymillenniumdining.models.shareContacts;

import java.util.List;

/**
 * A phone contact offered for sharing, and a contact the server already holds.
 */
public class SharedContact {
    private String name;
    /**
     * A contact can hold several numbers and addresses; either list may be null when not set.
     */
    private List<String> numbers;
    private List<String> emails;
    /**
     * False until picked.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

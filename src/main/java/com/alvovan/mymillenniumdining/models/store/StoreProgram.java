package com.alvovan.mymillenniumdining.models.store;

import java.util.List;

/**
 * A program in the store, with the memberships that can be bought in it.
 */
public class StoreProgram {
    private String name;
    private List<StoreMembership> membership;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StoreMembership> getMembership() {
        return membership;
    }

    public void setMembership(List<StoreMembership> membership) {
        this.membership = membership;
    }
}

package com.alvovan.mymillenniumdining.models.checkpin;

/**
 * A currency accepted by the place whose PIN was checked.
 */
public class CheckpinResponseDataCurrency {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The currency dialog lists items by toString, so it shows the name.
     */
    @Override
    public String toString() {
        return name;
    }
}

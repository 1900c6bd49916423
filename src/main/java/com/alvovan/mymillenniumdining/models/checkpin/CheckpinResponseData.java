/*
 * Plain holder for the payload of a check-pin result: a form string, a hotel, an outlet and an
 * array of currencies.
 */
package com.alvovan.mymillenniumdining.models.checkpin;

public class CheckpinResponseData {
    private String form;
    /**
     * The hotel and the outlet share the same type, CheckpinResponseDataHotel, so each reads the
     * same set of fields.
     */
    private CheckpinResponseDataHotel hotel;
    /**
     * The array is returned and stored by reference, so changes made through getCurrency are
     * visible to every holder of this object.
     */
    private CheckpinResponseDataCurrency[] currency;
    private CheckpinResponseDataHotel outlet;

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public CheckpinResponseDataHotel getHotel() {
        return hotel;
    }

    public void setHotel(CheckpinResponseDataHotel hotel) {
        this.hotel = hotel;
    }

    public CheckpinResponseDataCurrency[] getCurrency() {
        return currency;
    }

    public void setCurrency(CheckpinResponseDataCurrency[] currency) {
        this.currency = currency;
    }

    public CheckpinResponseDataHotel getOutlet() {
        return outlet;
    }

    public void setOutlet(CheckpinResponseDataHotel outlet) {
        this.outlet = outlet;
    }
}

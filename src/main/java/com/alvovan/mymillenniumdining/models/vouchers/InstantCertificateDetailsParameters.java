/*
 * Asks for one instant voucher's details by its numeric id alone, on top of what BaseParameters
 * holds; an unset id is 0.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.alvovan.mymillenniumdining.models.general.BaseParameters;

public class InstantCertificateDetailsParameters extends BaseParameters {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Response for one certificate's details: the BaseResponse fields with the CertificateDetails
 * under the JSON key data.
 */
package com.alvovan.mymillenniumdining.models.vouchers;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class CertificateDetailsResponse extends BaseResponse {
    private CertificateDetails data;

    public CertificateDetails getData() {
        return data;
    }

    public void setData(CertificateDetails data) {
        this.data = data;
    }
}

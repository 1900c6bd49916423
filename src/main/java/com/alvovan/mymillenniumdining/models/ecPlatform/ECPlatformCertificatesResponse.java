/*
 * Reads the certificates for one day: the BaseResponse fields, then data, whose only field is the
 * certificate list.
 */
package com.alvovan.mymillenniumdining.models.ecPlatform;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

/**
 * The certificates booked at the platform's place for today or for a chosen day.
 */
public class ECPlatformCertificatesResponse extends BaseResponse {
    /**
     * The list sits one level down, so readers call getData().getCertificates(); either step can
     * be null when its key is absent.
     */
    private ECPlatformCertificatesData data;

    public ECPlatformCertificatesData getData() {
        return data;
    }

    public void setData(ECPlatformCertificatesData data) {
        this.data = data;
    }

    public static class ECPlatformCertificatesData {
        private List<ECPlatformCertificate> certificates;

        public List<ECPlatformCertificate> getCertificates() {
            return certificates;
        }

        public void setCertificates(List<ECPlatformCertificate> certificates) {
            this.certificates = certificates;
        }
    }
}

package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted when a voucher was requested, booked or cancelled, so voucher lists reload. Has no fields.
 */
public class RequestedNewVoucher {
    public RequestedNewVoucher() {
    }
}

package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after a voucher was redeemed. Has no fields.
 */
public class RedeemVoucherSucceeded {
    public RedeemVoucherSucceeded() {
    }
}

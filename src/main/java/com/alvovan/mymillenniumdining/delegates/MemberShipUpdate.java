package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted when the stored membership, points or discount changed. Has no fields.
 */
public class MemberShipUpdate {
    public MemberShipUpdate() {
    }
}

package com.alvovan.mymillenniumdining.delegates;

/**
 * Posted after an invoice photo was picked and stored under "discount.photo.path". Has no fields.
 */
public class UpdateDiscountPhotoEvent {
    public UpdateDiscountPhotoEvent() {
    }
}

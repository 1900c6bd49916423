package com.alvovan.mymillenniumdining.models.discount;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * Reply to a store discount request; only its code and success are carried.
 */
public class DiscountResponse extends BaseResponse {
}

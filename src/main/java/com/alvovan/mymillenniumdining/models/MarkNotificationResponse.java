package com.alvovan.mymillenniumdining.models;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * Reply to markNotificationAsRead; only its code and success are carried.
 */
public class MarkNotificationResponse extends BaseResponse {
}

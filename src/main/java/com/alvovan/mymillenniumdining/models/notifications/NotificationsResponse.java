package com.alvovan.mymillenniumdining.models.notifications;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

import java.util.List;

/**
 * An empty instance, as posted when the call fails, has no data.
 */
public class NotificationsResponse extends BaseResponse {
    private List<NotificationItem> data;

    public List<NotificationItem> getData() {
        return data;
    }

    public void setData(List<NotificationItem> data) {
        this.data = data;
    }
}

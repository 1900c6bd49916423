package com.alvovan.mymillenniumdining.models.shareContacts;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

/**
 * Reply to sharing contacts; data holds the member's point balance after the reward.
 */
public class ShareResponse extends BaseResponse {
    private ShareData data;

    public ShareData getData() {
        return data;
    }

    public void setData(ShareData data) {
        this.data = data;
    }

    public class ShareData {
        private int points;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}

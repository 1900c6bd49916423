/*
 * Tells the server that a notification was read and keeps the local unread count in step. On HTTP
 * 200 the stored "notification.count" drops by one, never below zero, and a BadgeUpdateEvent is
 * posted; other codes change nothing.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.BadgeUpdateEvent;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MarkNotificationJob extends BaseJob {
    String id;

    /**
     * All marks share one group, so they run one after another. An id of "42" gets the tag
     * "MarkNotificationJob42", so only repeats for the same notification are collapsed.
     */
    public MarkNotificationJob(int priority, String id) {
        // Each notification id has its own single-instance tag.
        super(new Params(priority).requireNetwork().groupBy("MarkNotificationJob").singleInstanceBy("MarkNotificationJob" + id));
        this.id = id;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The response body is not read; only the status code is used.
        Response r = NetworkService.getInstance().getAPI().markNotificationAsRead(AppRecord.get("token", ""), id).execute();
        if (r.code() == 200) {
            // A count of 3 becomes 2, while 0 stays 0, so repeated marks cannot make the count
            // negative.
            if (AppRecord.getInt("notification.count", 0) > 0) {
                AppRecord.putInt("notification.count", AppRecord.getInt("notification.count", 0) - 1);
            }

            // The event is posted only on 200. A non-200 reply neither throws nor posts, so it is
            // never retried.
            EventBus.getDefault().post(new BadgeUpdateEvent());
        }
    }

    @Override
    protected void onCancel(int i, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        if (shouldRetry(throwable)) {
            // Exceptions from the call reach this method, and shouldRetry decides whether to
            // rerun. The wait starts at 1000 ms and doubles with i.
            return RetryConstraint.createExponentialBackoff(i, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }
}

/*
 * Requests the notification feed for the saved token, language, program and country, then hands
 * the outcome to EventBus subscribers. A 200 reply posts the parsed body. Any other status, or a
 * cancel, posts an empty NotificationsResponse, so a listener gets an event for those outcomes
 * too. Exceptions from the call go to shouldReRunOnThrowable, which either schedules a later run
 * or cancels the job.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.notifications.NotificationsResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class NotificationsJob extends BaseJob {

    public NotificationsJob(int priority) {
        // Jobs in one group run one after another, and the single-instance id keeps at most one
        // waiting copy in the queue.
        super(new Params(priority).requireNetwork().groupBy("NotificationsJob").singleInstanceBy("NotificationsJob"));
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() throws Throwable {
        Response<NotificationsResponse> response =
                NetworkService
                        .getInstance()
                        .getAPI()
                        .news(
                                AppRecord.get("token",""),
                                AppRecord.get("language.code", "EN"),
                                AppRecord.get("program.id",""),
                                AppRecord.get("country.id","")
                        )
                        .execute();
        if (response.code() == 200)
            EventBus.getDefault().post(response.body());
        else
            EventBus.getDefault().post(new NotificationsResponse());
    }

    @Override
    protected void onCancel(int cancelReason,@Nullable Throwable throwable) {
        EventBus.getDefault().post(new NotificationsResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay grows from 1000 ms with each run. With the limit of 2 below, a second
            // failed run ends in onCancel.
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }

}

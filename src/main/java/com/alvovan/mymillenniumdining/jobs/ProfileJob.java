/*
 * Loads the user profile for the saved token and language and publishes it on the EventBus. It
 * posts the body on HTTP 200, and an empty ProfileResponse on any other status or when the queue
 * cancels the job. Nothing is stored locally, so subscribers get the data only through the posted
 * event.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ProfileJob extends BaseJob {

    public ProfileJob(int priority) {
        // The job needs connectivity before it runs. The group and single-instance id, both the
        // class name, make runs happen one at a time and keep at most one queued copy.
        super(new Params(priority).requireNetwork().groupBy("ProfileJob").singleInstanceBy("ProfileJob"));
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() throws Throwable {
        Response<ProfileResponse> response =
                NetworkService
                        .getInstance()
                        .getAPI()
                        .profile(
                                AppRecord.get("token", ""),
                                AppRecord.get("language.code", "EN")
                        )
                        .execute();

        if (response.code() == 200) {
            EventBus.getDefault().post(response.body());
        } else {
            EventBus.getDefault().post(new ProfileResponse());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Posting an empty response here means subscribers still see an event when retries run out
        // or the error is not retried.
        EventBus.getDefault().post(new ProfileResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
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

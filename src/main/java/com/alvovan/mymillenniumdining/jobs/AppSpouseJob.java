/*
 * Sends a spouse request built by SpouseFragment to the server as a queued network job. Results
 * come back only through EventBus. A 200 reply posts the response body. Any other status, or a
 * cancellation, posts an empty SpouseResponse; cancellation includes retries running out or
 * shouldRetry rejecting a throwable.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.spouse.SpouseResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.SpouseFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AppSpouseJob extends BaseJob {
    SpouseFragment.JsonRequest data;
    public AppSpouseJob(int priority, SpouseFragment.JsonRequest data) {
        // A single shared single-instance id means only one spouse job can wait in the queue at a
        // time.
        super(new Params(priority).requireNetwork().groupBy("AppSpouseJob").singleInstanceBy("AppSpouseJob"));
        this.data = data;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Response<SpouseResponse> response = NetworkService
                .getInstance()
                .getAPI()
                .addSpouse(AppRecord.get("token", ""), data)
                .execute();

        if(response.code() == 200){
            EventBus.getDefault().post(response.body());
        }else{
            EventBus.getDefault().post(new SpouseResponse());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        EventBus.getDefault().post(new SpouseResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // Retries use a growing delay that starts from 1000 ms, and the retry limit is 2.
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

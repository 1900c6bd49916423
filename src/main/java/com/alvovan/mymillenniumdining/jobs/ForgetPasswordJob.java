/*
 * Sends a password-reset request for the given username and posts the outcome on EventBus.
 * Listeners get the server body on HTTP 200, or an empty ForgetResponse after a non-200 status or
 * a cancel. Thrown errors are retried with exponential backoff while shouldRetry allows it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.forgetPassword.ForgetResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ForgetPasswordJob extends BaseJob {

    /**
     * Set once in the constructor and sent as the only argument of the request.
     */
    String username;

    public ForgetPasswordJob(int priority, String username) {
        // Single-instance mode keeps at most one queued reset request, even if the user taps more
        // than once.
        super(new Params(priority).requireNetwork().groupBy("ForgetPasswordJob").singleInstanceBy("ForgetPasswordJob"));
        this.username = username;
    }

    @Override
    public void onRun() throws Throwable {

        Response<ForgetResponse> response = NetworkService.getInstance().getAPI().forgetPassword(this.username).execute();

        if (response.code() == 200) {
            EventBus.getDefault().post(response.body());
        } else {
            // An empty response stands for failure, so the waiting screen can react.
            EventBus.getDefault().post(new ForgetResponse());
        }
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Also sent when the job is cancelled, so a failed retry chain ends with the same empty
        // reply.
        EventBus.getDefault().post(new ForgetResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }
}

/*
 * Requests help content for the current token, language, program, country and membership ids, all
 * read from AppRecord, and posts the reply on EventBus. On HTTP 200 the body is posted; on any
 * other status, or when the job is cancelled, an empty HelpResponse goes out instead. Thrown
 * errors are retried with exponential backoff while shouldRetry allows it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.help.HelpResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class HelpJob extends BaseJob {

    public HelpJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("HelpJob").singleInstanceBy("HelpJob"));
    }

    @Override
    public void onRun() throws Throwable {

        // Missing keys are sent as empty strings, and language falls back to "EN".
        Response<HelpResponse> response = NetworkService.getInstance().getAPI().help(
                AppRecord.get("token", ""),
                AppRecord.get("language.code", "EN"),
                AppRecord.get("program.id", ""),
                AppRecord.get("country.id", ""),
                AppRecord.get("member.ship.id", "")
        ).execute();

        if (response.code() == 200) {
            // The body may be null even on 200, and it is posted as it comes.
            EventBus.getDefault().post(response.body());
        } else {
            EventBus.getDefault().post(new HelpResponse());
        }
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Covers the case where retries run out, so listeners still get a reply.
        EventBus.getDefault().post(new HelpResponse());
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

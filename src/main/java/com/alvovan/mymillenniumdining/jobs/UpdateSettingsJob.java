/*
 * Sends the chosen currency to the server together with the stored token and language code. On
 * HTTP 200 it saves the currency in AppRecord and posts a ProgramsResponse built with 200. Any
 * other status, or a cancel, posts a ProgramsResponse built with no arguments, so subscribers can
 * tell success from failure by that object.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UpdateSettingsJob extends BaseJob {

    /**
     * The currency is set once in the constructor and reused on every rerun.
     */
    String currency;

    public UpdateSettingsJob(int priority, String currency) {
        super(new Params(priority).requireNetwork().groupBy("UpdateSettingsJob").singleInstanceBy
                ("UpdateSettingsJob"));
        this.currency = currency;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Only the status code is checked, so the response body type stays a wildcard and is never
        // read.
        final Response<?> response = NetworkService
                     .getInstance()
                     .getAPI()
                     .settingsUpdate(AppRecord.get("token", ""),
                             AppRecord.get("language.code", "EN"),
                             currency)
                     .execute();

                 if(response.code() == 200){
                     //store the selected currency
                     AppRecord.put("currency",currency);
                     EventBus.getDefault().post(new ProgramsResponse(200));
                 }else {
                     EventBus.getDefault().post(new ProgramsResponse());
                 }
    }

    @Override
    protected void onCancel
            (int cancelReason,
             @Nullable Throwable throwable) {
        // job has been canceled
        EventBus.getDefault().post(new ProgramsResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable
            (Throwable throwable,
             int runCount, int maxRunCount) {
        // Retry based on exception thrown,
        // backing off by the number of runs so far.
        if(shouldRetry(throwable))
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        // Exceptions that shouldRetry rejects cancel the job at once, and onCancel then posts the
        // failure response.
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit()
    {
        // The queue stops rerunning at this limit and cancels, which posts the failure
        // ProgramsResponse.
        return 2;
    }
}

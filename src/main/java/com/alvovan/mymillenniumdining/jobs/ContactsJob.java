/*
 * Fetches the contacts list for the current token and language and posts the result on EventBus.
 * Subscribers always get a ContactsResponse: the server body on HTTP 200, or an empty instance
 * after a non-200 status or a cancel. Thrown errors are retried with exponential backoff while
 * shouldRetry allows it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.contacts.ContactsResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ContactsJob extends BaseJob {

    public ContactsJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("ContactsJob").singleInstanceBy("ContactsJob"));
    }

    @Override

    public void onRun() throws Throwable {
        Response<ContactsResponse> response = NetworkService.getInstance().getAPI().contacts(AppRecord.get("token", ""), AppRecord.get("language.code", "EN")).execute();
        if (response.code() == 200) {
            // The body may be null even on 200, and it is posted as it comes.
            EventBus.getDefault().post(response.body());
        } else {
            // An empty object stands for failure, so listeners do not wait forever.
            EventBus.getDefault().post(new ContactsResponse());
        }
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Cancel also covers the case where retries run out, so the screen gets the same empty
        // reply as for a non-200 status.
        EventBus.getDefault().post(new ContactsResponse());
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

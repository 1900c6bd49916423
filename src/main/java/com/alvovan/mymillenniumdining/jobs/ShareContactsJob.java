package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.shareContacts.ShareResponse;
import com.alvovan.mymillenniumdining.models.shareContacts.SharedContact;
import com.alvovan.mymillenniumdining.models.shareContacts.SharedContactsParameters;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Sends the chosen contacts to the server and reports the outcome on the EventBus.
 */
public class ShareContactsJob extends BaseJob {

    private ArrayList<SharedContact> selectedContacts;

    public ShareContactsJob(int priority, ArrayList<SharedContact> selectedContacts) {
        // Jobs in the "ShareContactsJob" group run one at a time, and only one job with this id is
        // held waiting at a time.
        super(new Params(priority).requireNetwork().groupBy("ShareContactsJob").singleInstanceBy
                ("ShareContactsJob"));
        this.selectedContacts = selectedContacts;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        final Response<ShareResponse> response;
        SharedContactsParameters data = new SharedContactsParameters();
        data.setData(selectedContacts);
        data.print();
        response = NetworkService
                .getInstance()
                .getAPI()
                .shareContacts(AppRecord.get("token", ""), data)
                .execute();
        // Only HTTP 200 changes state or posts the server body. Retrofit's execute() throws on I/O
        // failure, not on an error status.
        if (response.code() == 200) {
            AppRecord.put("share.contact", "1");//Adding to app record that this user has shared contact
            EventBus.getDefault().post(response.body());
        } else {
            // Any other status posts an empty ShareResponse like the one onCancel posts.
            EventBus.getDefault().post(new ShareResponse());
        }
    }

    @Override
    protected void onCancel
            (int cancelReason,
             @Nullable Throwable throwable) {
        // job has been canceled
        EventBus.getDefault().post(new ShareResponse());
    }

    /**
     * A retryable error waits 1000 ms, doubled for each earlier run, e.g. 1000 ms after run 1.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable
            (Throwable throwable,
             int runCount, int maxRunCount) {
        // Retry based on exception thrown,
        // backing off by the number of runs so far.
        if(shouldRetry(throwable))
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit()
    {
        // The job runs at most twice. After that the queue cancels it and onCancel posts its
        // event.
        return 2;
    }
}

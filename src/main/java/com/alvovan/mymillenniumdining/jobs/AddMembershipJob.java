/*
 * Registers a purchased membership with the server as a queued network job. It passes the
 * membership id and the payment reference fields from PayFortData, along with session values from
 * AppRecord. A 200 reply posts the response body on EventBus, and any other status posts an empty
 * AddMembershipResponse. Throwables from the call are retried with exponential backoff when
 * shouldRetry allows it; otherwise the job is cancelled without posting an event.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.store.AddMembershipResponse;
import com.alvovan.mymillenniumdining.payfort.PayFortData;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddMembershipJob extends BaseJob {
    /**
     * Membership id, forwarded unchanged to addMembership.
     */
    String id;
    /**
     * Payment result whose fort id, merchant reference and authorization code are sent to the
     * server.
     */
    PayFortData responseData;

    public AddMembershipJob(int priority, String id, PayFortData responseData) {
        super(new Params(priority).requireNetwork().groupBy("AddMembershipJob").singleInstanceBy("AddMembershipJob"));
        this.id = id;
        this.responseData = responseData;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Response<AddMembershipResponse> response =
                NetworkService.getInstance()
                        .getAPI()
                        .addMembership(
                                AppRecord.get("token", ""),
                                AppRecord.get("language.code", "EN"),
                                AppRecord.get("program.id", ""),
                                AppRecord.get("country.id", ""),
                                id,
                                responseData.fortId,
                                responseData.fortId,
                                responseData.merchantReference,
                                responseData.authorizationCode
                        ).execute();
        if (response.code() == 200) {
            // Subscribers receive the server's body typed as AddMembershipResponse. The empty
            // instance posted below has the same type.
            EventBus.getDefault().post(response.body());
        } else {
            EventBus.getDefault().post(new AddMembershipResponse());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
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
        return 5;
    }
}

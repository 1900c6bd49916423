/*
 * Fetches the account's permission settings from the server for the program, country and
 * membership ids kept in AppRecord, and sends the stored token and language code with them. On
 * success it saves four flags as booleans in AppRecord and then posts the server's
 * SpouseResponseData on the EventBus. A non-200 status, a body that reports failure, or a cancel
 * instead posts an empty SpouseResponseData, so subscribers hear about failure as well as success.
 * Exceptions go to shouldReRunOnThrowable, which either backs off and reruns the job or cancels
 * it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.spouse.data.SpouseResponseData;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SpouseJob extends BaseJob {

    public SpouseJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("SpouseJob").singleInstanceBy
                ("SpouseJob"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        final Response<SpouseResponseData> response;
        response = NetworkService
                .getInstance()
                .getAPI()
                .spouse
                        (AppRecord.get("token", ""),
                         AppRecord.get("language.code", "EN"),
                         AppRecord.get("program.id", ""),
                         AppRecord.get("country.id", ""),
                         AppRecord.get("member.ship.id", ""))
                .execute();
        if (response.code() == 200) {
            // The HTTP status, the body's own code and its success flag must all pass. An HTTP 200
            // with a failed body stores nothing and posts an empty SpouseResponseData.
            if (response.body().getCode() == 200 && response.body().getSuccess()) {

                // Each flag is stored as true only when the server string equals "1" ignoring
                // case, so "0", "" or any other value stores false.
                AppRecord.putBoolean("account.see.usage",response.body().getData().getCan_see_usage().equalsIgnoreCase("1"));
                AppRecord.putBoolean("account.can.see.vouchers",response.body().
                        getData().getCan_see_vouchers().equalsIgnoreCase("1"));
                AppRecord.putBoolean("account.can.redeem.coins",response.body().getData().getCan_redeem_coins().equalsIgnoreCase("1"));
                AppRecord.putBoolean("account.can.redeem.points",response.body().getData().getCan_redeem_points().equalsIgnoreCase("1"));

                // The body is posted only after all four flags are written, so a subscriber that
                // reads AppRecord on this event sees the new values.
                EventBus.getDefault().post(response.body());
            } else {
                EventBus.getDefault().post(new SpouseResponseData());
            }
        } else {
            EventBus.getDefault().post(new SpouseResponseData());
        }
    }

    @Override
    protected void onCancel
            (int cancelReason,
             @Nullable Throwable throwable) {
        // job has been canceled
        EventBus.getDefault().post(new SpouseResponseData());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable
            (Throwable throwable,
             int runCount, int maxRunCount) {
        // Retry based on exception thrown,
        // backing off by the number of runs so far.
        if(shouldRetry(throwable))
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        // An exception that shouldRetry rejects cancels the job at once, and onCancel then posts
        // the empty response.
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit()
    {
        // The queue stops rerunning the job at this limit and cancels it, which also ends in
        // onCancel's empty post.
        return 2;
    }
}

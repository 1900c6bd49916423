/*
 * Sends a pin code to the checkpin endpoint along with the stored token, language and program,
 * country and membership ids. It records which hotel or outlet the answer names, then posts the
 * result over EventBus. An empty CheckpinResponse is posted on a non-200 reply or when the job is
 * cancelled, so listeners hear back in those cases too.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.checkpin.CheckpinResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CheckpinJob extends BaseJob {
    /**
     * The pin code is captured at construction and sent unchanged on each run, including retries.
     */
    String pincode;

    public CheckpinJob(int priority, String code) {
        // Grouped and single-instanced by its class name, so pin checks run one at a time and
        // duplicates do not queue up.
        super(new Params(priority).requireNetwork().groupBy("CheckpinJob").singleInstanceBy("CheckpinJob"));
        this.pincode = code;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Response<CheckpinResponse> response = NetworkService.getInstance().getAPI().checkpin(AppRecord.get("token", ""), AppRecord.get("language.code", "EN"), AppRecord.get("program.id", ""), AppRecord.get("country.id", ""), AppRecord.get("member.ship.id", ""), pincode).execute();
        if (response.code() == 200) {
            if (response.body().getData() != null) {
                // A hotel takes precedence: when both are present only hotel.dis.id is written,
                // and the key not written keeps its earlier value.
                if (response.body().getData().getHotel() != null) {
                    AppRecord.put("hotel.dis.id", response.body().getData().getHotel().getId() + "");
                } else if (response.body().getData().getOutlet() != null) {
                    AppRecord.put("outlet.dis.id", response.body().getData().getOutlet().getId() + "");
                }
            }
            // Posted even when data is null, so the body reaches listeners whether or not an id
            // was stored.
            EventBus.getDefault().post(response.body());
        } else
            EventBus.getDefault().post(new CheckpinResponse());
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Posts an empty response on cancellation, so a screen waiting for the check still gets an
        // event after retries run out.
        EventBus.getDefault().post(new CheckpinResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable))
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        else
            return RetryConstraint.CANCEL;

    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }
}

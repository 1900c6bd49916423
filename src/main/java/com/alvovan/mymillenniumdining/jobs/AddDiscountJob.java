/*
 * Submits a multipart checkpin add request as a queued network job, with language, program,
 * country and currency fields appended from AppRecord. A 200 reply stores the returned points,
 * posts membership and menu updates, and then posts the response body. A non-200 reply or a
 * cancellation posts an empty AddResponse instead, so subscribers get a result event in each
 * outcome.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.MemberShipUpdate;
import com.alvovan.mymillenniumdining.delegates.UpdateMenuEvent;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.checkpin.add.AddResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddDiscountJob extends BaseJob {
    MultipartBody.Builder builder;

    public AddDiscountJob(int priority, MultipartBody.Builder builder) {
        // The single-instance id is shared by all discount jobs. A second job queued while one is
        // waiting is cancelled, and its onCancel posts the empty response.
        super(new Params(priority).requireNetwork().groupBy("AddDiscountJob").singleInstanceBy("AddDiscountJob"));
        this.builder = builder;
        // This changes the caller's builder: the fields are appended at construction time, using
        // the AppRecord values of that moment.
        this.builder.addFormDataPart("lang", AppRecord.get("language.code", "EN"));
        this.builder.addFormDataPart("program", AppRecord.get("program.id", ""));
        this.builder.addFormDataPart("country", AppRecord.get("country.id", ""));
        this.builder.addFormDataPart("currency", AppRecord.get("currency", ""));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The body is built on each run, so a retried run sends the same parts again.
        MultipartBody requestBody = builder.build();
        Response<AddResponse> response = NetworkService.getInstance()
                .getAPI()
                .checkpinAdd(AppRecord.get("token", ""), requestBody)
                .execute();
        if (response.code() == 200) {
            AppRecord.put("account.points", response.body().getData().getPoints() + "");
            EventBus.getDefault().post(new MemberShipUpdate());
            EventBus.getDefault().post(new UpdateMenuEvent());
            EventBus.getDefault().post(response.body());
        } else {
            EventBus.getDefault().post(new AddResponse());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        EventBus.getDefault().post(new AddResponse());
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

/*
 * Sends the sign-up form as a blocking call on the job queue's thread and turns the outcome into a
 * posted LoginResponse. That is the server's body when the status is 200; otherwise, or when the
 * queue cancels the job, it is an empty one. Exceptions from the call or from the nested AuthJob
 * run go to shouldReRunOnThrowable, which either reruns the whole job, request included, or
 * cancels it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Registers a new member from the sign-up details stored in AppRecord (name, e-mail, password and
 * the verified phone), then signs the member in with the new token as AuthJob does (checks it,
 * caches member data, fetches programs into Realm) and posts the sign-up response.
 */
public class SignUpJob extends BaseJob {

    public SignUpJob(int priority) {
        // singleInstanceBy keeps a second sign-up from being queued while one is already waiting.
        super(new Params(priority).requireNetwork().groupBy("SignUpJob").singleInstanceBy("SignUpJob"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Each part falls back to "" when its key is unset, and the language falls back to "EN".
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("first_name", AppRecord.get("first.name", ""))
                .addFormDataPart("last_name", AppRecord.get("last.name", ""))
                .addFormDataPart("email", AppRecord.get("account.email", ""))
                .addFormDataPart("password", AppRecord.get("account.password", ""))
                .addFormDataPart("mobile_country", AppRecord.get("country.number.code", ""))
                .addFormDataPart("mobile", AppRecord.get("account.phone", ""))
                .addFormDataPart("onesignal_id", AppRecord.get("onesignal.id", ""))
                .addFormDataPart("lang", AppRecord.get("language.code", "EN"))
                .addFormDataPart("country", AppRecord.get("country.id", ""))
                .addFormDataPart("device_id", AppRecord.get("devce.id", ""))
                .build();
        Response<LoginResponse> response = NetworkService.getInstance().getAPI().signUp(requestBody).execute();
        // Both the HTTP status and the body's own code must be 200. A 200 with no body throws here
        // and is handled as a failed run.
        if (response.code() == 200 && response.body().getCode() == 200) {
            AppRecord.put("photo.path", null);

            // Without success the stored token is left as it was, and AuthJob runs with that
            // token.
            if (response.body().getSuccess()) {
                AppRecord.put("token", response.body().getToken());
            }

            AppRecord.put("last.username", AppRecord.get("account.email", ""));
            // Runs AuthJob's onRun inline instead of queueing it, so its exceptions fail this job
            // too.
            new AuthJob(getPriority()).onRun();
            EventBus.getDefault().post(response.body());
        } else if (response.code() == 200) {
            EventBus.getDefault().post(response.body());
        } else {
            EventBus.getDefault().post(new LoginResponse());
        }
    }

    @Override
    protected void onCancel(int i, @Nullable Throwable throwable) {
        EventBus.getDefault().post(new LoginResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(i, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        // At most two runs, the first included; after that the queue cancels the job and onCancel
        // posts.
        return 2;
    }

}

/*
 * Links a social account id to the signed-in account through the connectToFacebook API call,
 * sending the token, language, phone and country code kept in AppRecord. On HTTP 200 it stores the
 * returned coin count when one is present, sets the facebook_connect flag and queues an AuthJob in
 * the background. After any response that arrives, it posts an UpdateMenuEvent. Thrown errors are
 * retried with exponential backoff when shouldRetry in BaseJob allows it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.UpdateMenuEvent;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.Auth.ConnectFacebookResponse;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ConnectToFacebookJob extends BaseJob {

    String socialID;

    public ConnectToFacebookJob(int priority, String socialID) {
        // The group and the single-instance id share one name, so jobs of this type run one at a
        // time in their group and the queue keeps at most one waiting instance.
        super(new Params(priority).requireNetwork().groupBy("ConnectToFacebookJob").singleInstanceBy("ConnectToFacebookJob"));
        this.socialID = socialID;
    }

    @Override
    public void onRun() throws Throwable {

        Response<ConnectFacebookResponse> response = NetworkService.getInstance().getAPI().connectToFacebook(AppRecord.get("token", ""),
                AppRecord.get("language.code", "EN"),
                AppRecord.get("account.phone", ""),
                AppRecord.get("country.number.code", ""),
                this.socialID
        ).execute();

        // A non-200 status does not throw, so it is never retried; the job ends with only the menu
        // event.
        if (response.code() == 200) {

            // Coins are written only when both the body and the value are non-null, so any count
            // stored earlier is kept otherwise.
            if (response.body() != null && response.body().getCoins() != null) {
                AppRecord.put("account.cons", response.body().getCoins());
            }
            AppRecord.put("facebook_connect", "1");

            ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new AuthJob(OnBoardingActivity.getPriority(), false));
        }
        // Runs after both a 200 and a non-200 response, but not when execute throws.
        EventBus.getDefault().post(new UpdateMenuEvent());
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {

        if (shouldRetry(throwable)) {

            // Backoff starts from 1000 ms and grows with runCount.
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }

        return RetryConstraint.CANCEL;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected int getRetryLimit() {
        return 5;
    }
}

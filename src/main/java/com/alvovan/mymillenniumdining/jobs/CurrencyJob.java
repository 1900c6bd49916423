/*
 * Downloads the currency list and replaces every stored CurrencyResponseData row in Realm with it,
 * inside one transaction. Unlike most of these jobs it sends no token or language and posts no
 * event, so readers pick up the new data from Realm. Storage errors are rethrown as
 * NetworkException with the HTTP code and retried with backoff when shouldRetry allows it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.currency.CurrencyResponse;
import com.alvovan.mymillenniumdining.models.currency.CurrencyResponseData;

import io.realm.Realm;

import retrofit2.Response;

public class CurrencyJob extends BaseJob {

    public CurrencyJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("CurrencyJob").singleInstanceBy("CurrencyJob"));
    }

    @Override
    public void onRun() throws Throwable {

        Response<CurrencyResponse> response = NetworkService.getInstance().getAPI().currency().execute();
        Realm realm = null;
        try {
            // A non-200 status leaves the cached currencies untouched and ends the job without an
            // error.
            if (response.code() == 200) {
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // Old rows are deleted first, so currencies dropped by the server disappear from
                // the cache.
                realm.delete(CurrencyResponseData.class);
                realm.copyToRealmOrUpdate(response.body().getData());
                realm.commitTransaction();
            }
        } catch (Exception e) {
            // A null body on 200 also lands here, through getData.
            throw new NetworkException(response.code());
        } finally {
            // Closes the Realm instance on success and on failure alike.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {

        if (shouldRetry(throwable)) {

            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        }

        return RetryConstraint.CANCEL;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }

}

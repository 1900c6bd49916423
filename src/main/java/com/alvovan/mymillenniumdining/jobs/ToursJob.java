/*
 * Downloads the tours list for the stored language code and replaces every ToursResponseData row
 * in the default Realm with it. A non-200 status or an empty list only clears the table, so the
 * stored tours always match the latest answer from the server. Nothing is posted on the EventBus,
 * so screens have to read the tours from Realm. Failures while writing are rethrown as
 * NetworkException, and shouldReRunOnThrowable decides whether to rerun the job.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.tours.ToursResponse;
import com.alvovan.mymillenniumdining.models.tours.ToursResponseData;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;

import retrofit2.Response;

public class ToursJob extends BaseJob {

    public ToursJob(int priority) {
        // The group id is "LanguageData", not the class name, so this job runs in series with any
        // other job placed in that group.
        super(new Params(priority).requireNetwork().groupBy("LanguageData").singleInstanceBy
                ("ToursJob"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        final Response<ToursResponse> response = NetworkService
                .getInstance()
                .getAPI()
                .tours
                        (AppRecord.get("language.code", "EN"))
                .execute();
        // It starts as null so the finally block can tell whether an instance was ever opened.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            if (response.code() == 200) {
                if(response.body().getData().size() > 0){
                    realm.beginTransaction();
                    // Deleting first drops tours that are missing from the new list, because
                    // copyToRealmOrUpdate only inserts or updates the rows it is given.
                    realm.delete(ToursResponseData.class);
                    realm.copyToRealmOrUpdate(response.body().getData());
                    realm.commitTransaction();
                }else {
                    realm.beginTransaction();
                    realm.delete(ToursResponseData.class);
                    realm.commitTransaction();
                }
            }else {
                realm.beginTransaction();
                realm.delete(ToursResponseData.class);
                realm.commitTransaction();
            }
        } catch (Exception e) {
            // Realm or body errors, such as a 200 with a null body, are reported with
            // response.code(), e.g. NetworkException(200). The network call sits outside the try,
            // so its I/O exceptions pass through unchanged.
            throw new NetworkException(response.code());
        } finally {
            // The Realm is closed on every path, including the rethrow, because each
            // getDefaultInstance on this thread must be matched by a close.
            if(realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * A cancel posts nothing, unlike the other jobs here.
     */
    @Override
    protected void onCancel
            (int cancelReason,
             @Nullable Throwable throwable) {
        // job has been canceled
    }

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
        return 2;
    }
}

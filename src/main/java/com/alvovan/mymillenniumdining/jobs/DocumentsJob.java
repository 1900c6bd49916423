/*
 * Fetches the legal documents for the current token and language, posts them on EventBus and
 * caches their data rows in Realm, replacing the old ones. Non-200 responses and cancels post an
 * empty Legals object, so subscribers always get a reply. Exceptions during posting or storing
 * become a NetworkException carrying the HTTP code, which the backoff retry logic then judges.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.legels.Legals;
import com.alvovan.mymillenniumdining.models.legels.LegalsData;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DocumentsJob extends BaseJob {

    public DocumentsJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("DocumentsJob").singleInstanceBy("DocumentsJob"));
    }

    @Override

    public void onRun() throws Throwable {

        // The last argument is the string "true", not a boolean.
        Response<Legals> response = NetworkService.getInstance()
                .getAPI()
                .documents(AppRecord.get("token", ""), AppRecord.get("language.code", "EN"), "true")
                .execute();

        Realm realm = null;
        try {

            if (response.code() == 200) {

                // The body is posted before it is stored, so listeners see it even if the Realm
                // write then fails; a retry after such a failure posts it again.
                EventBus.getDefault().post(response.body());

                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // Clearing LegalsData first drops documents the server no longer returns.
                realm.delete(LegalsData.class);
                realm.copyToRealmOrUpdate(response.body().getData());
                realm.commitTransaction();


            } else {
                // An empty Legals marks failure for listeners.
                EventBus.getDefault().post(new Legals());
            }
        } catch (Exception e) {
            throw new NetworkException(response.code());
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Sent on cancel as well, so the screen stops waiting after the retries run out.
        EventBus.getDefault().post(new Legals());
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

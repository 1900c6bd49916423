/*
 * Downloads the country list for the stored language and replaces the cached Countries and
 * CountriesResponse records in Realm. When no country name is stored yet, it first picks the entry
 * whose iso2 code matches my.country.code and saves its id, flag and name as the current country.
 * After a successful save it posts an UpdateLanguageEvent. Any exception while storing is turned
 * into a NetworkException that carries the HTTP code, so the retry logic in BaseJob can judge it.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.UpdateLanguageEvent;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.countries.Countries;
import com.alvovan.mymillenniumdining.models.countries.CountriesResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CountriesJob extends BaseJob {

    public CountriesJob(int priority) {
        // The group name differs from the single-instance id, so this job runs one at a time with
        // any other job queued in the LanguageData group.
        super(new Params(priority).requireNetwork().groupBy("LanguageData").singleInstanceBy("CountriesJob"));
    }

    @Override

    public void onRun() throws Throwable {
        Response response = NetworkService.getInstance().getAPI().countries(AppRecord.get("language.code", "")).execute();
        // Defaults are chosen only on first use; a country the user already has is never
        // overwritten.
        if (AppRecord.get("country.name", "").equals("")) {
            if (response.code() == 200) {
                for (int i = 0; i < ((CountriesResponse) response.body()).getData().size(); i++) {
                    // The comparison ignores case, and the loop stops at the first match; if
                    // nothing matches, no country keys are written.
                    if (((CountriesResponse) response.body()).getData().get(i).getIso2().equalsIgnoreCase(AppRecord.get("my.country.code", ""))) {
                        AppRecord.put("country.id", ((CountriesResponse) response.body()).getData().get(i).getId());
                        AppRecord.put("country.flag", ((CountriesResponse) response.body()).getData().get(i).getFlag());
                        AppRecord.put("country.name", ((CountriesResponse) response.body()).getData().get(i).getName());
                        break;
                    }
                }
            }
        }
        Realm realm = null;
        try {
            if (response.code() == 200) {
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // Both tables are cleared before the copy, so countries the server no longer
                // returns do not linger.
                realm.delete(Countries.class);
                realm.delete(CountriesResponse.class);
                realm.copyToRealmOrUpdate(((CountriesResponse) response.body()));
                realm.commitTransaction();
                EventBus.getDefault().post(new UpdateLanguageEvent());
            }
        } catch (Exception e) {
            // Every failure inside the block, including a null body or a failed commit, is
            // reported with the response code.
            throw new NetworkException(response.code());
        } finally {
            // Closes the Realm instance even when the copy throws, so it is not left open on this
            // background thread.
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

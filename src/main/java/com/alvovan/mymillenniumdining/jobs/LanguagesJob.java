/*
 * Fetches the language list, decides whether the stored language needs an update, and replaces the
 * cached copy. A 200 reply may raise language.update.flag and swaps the Languages and
 * LanguagesResponse rows in one Realm transaction before posting the body on EventBus. Any other
 * reply posts an empty LanguagesResponse instead.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.models.languages.LanguagesResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class LanguagesJob extends BaseJob {

    public LanguagesJob(int priority) {
        // The group and the single-instance tag share one string, so language fetches run one at a
        // time and a new copy can be dropped while another still waits in the queue.
        super(new Params(priority).requireNetwork().groupBy("LanguagesJob").singleInstanceBy("LanguagesJob"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Response<LanguagesResponse> r = NetworkService.getInstance().getAPI().languages().execute();
        Realm realm = null;
        try {
            if (r.code() == 200) {
                // With the default "EN", this else branch runs only when "language.code" holds an
                // empty string, and then an update is always flagged.
                if (!AppRecord.get("language.code", "EN").equals("")) {
                    for (int i = 0; i < r.body().getData().size(); i++) {
                        if (r.body().getData().get(i).getCode().equals(AppRecord.get("language.code", "EN"))) {
                            // Only a differing version for the matching code is stored and flags
                            // an update; equal versions leave the flag as it was, and this job
                            // never clears it.
                            if (!r.body().getData().get(i).getVersion().equals(AppRecord.get("language.version", ""))) {
                                AppRecord.put("language.version", r.body().getData().get(i).getVersion());
                                AppRecord.put("language.update.flag", "1");
                                break;
                            }
                        }
                    }
                } else {
                    AppRecord.put("language.update.flag", "1");
                }

                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // Old rows are deleted before the copy, so languages the server no longer sends do
                // not remain cached.
                realm.delete(Languages.class);
                realm.delete(LanguagesResponse.class);
                realm.copyToRealmOrUpdate(r.body());
                realm.commitTransaction();
                EventBus.getDefault().post(r.body());
            } else {
                EventBus.getDefault().post(new LanguagesResponse());
            }
        } catch (Exception e) {
            // Any failure in the block, including one inside the transaction, becomes a
            // NetworkException carrying the HTTP code, which shouldReRunOnThrowable then judges.
            throw new NetworkException(r.code());
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    @Override
    protected void onCancel(int i, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        if (shouldRetry(throwable)) {
            // The backoff starts at 1000 ms and doubles with i: the waits are 1000, 2000 and 4000
            // ms for i of 1, 2 and 3.
            return RetryConstraint.createExponentialBackoff(i, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }

}

/*
 * Refreshes the translated sentences for the saved language and replaces the copy stored in Realm,
 * optionally pushing a new currency setting to the server first. The Realm rows are swapped in one
 * transaction, and the LanguageDictionary is reset after the commit. The fresh SentencesResponse
 * is then posted on the EventBus, or an empty one on a non-200 status. Storage failures become
 * NetworkException and go through the retry policy.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.sentences.Sentence;
import com.alvovan.mymillenniumdining.models.sentences.SentencesResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SentencesJob extends BaseJob {

    /**
     * Null when the job is built with the one-argument constructor, which skips the settings
     * update.
     */
    String currency;
    public SentencesJob(int priority) {
        // Any job using the LanguageData group runs one at a time with this one. The
        // single-instance id is separate from the group.
        super(new Params(priority).requireNetwork().groupBy("LanguageData").singleInstanceBy("SentencesJob"));
    }

    public SentencesJob(int priority, String currency) {
        super(new Params(priority).requireNetwork().groupBy("LanguageData").singleInstanceBy("SentencesJob"));
        this.currency = currency;
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() throws Throwable {

        // The settings call sends the saved language with an empty default, not EN. A failing
        // status does not stop the sentence fetch, and the currency is saved locally only after a
        // 200.
        if (currency != null) {
            Response<?> response_settings_update = NetworkService
                    .getInstance()
                    .getAPI()
                    .settingsUpdate(
                            AppRecord.get("token", ""),
                            AppRecord.get("language.code", ""),
                            currency
                    ).execute();
            if (response_settings_update.code() == 200) {
                AppRecord.put("currency", currency);
            }
        }

        Response<SentencesResponse> response =
                NetworkService
                        .getInstance()
                        .getAPI()
                        .sentences(
                                AppRecord.get("language.code", "EN")
                        )
                        .execute();

        Realm realm = null;
        try {
            if (response.code() == 200) {
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // Both tables are cleared before the copy so that sentences the server no longer
                // returns also disappear locally.
                realm.delete(Sentence.class);
                realm.delete(SentencesResponse.class);
                realm.copyToRealmOrUpdate(response.body());
                realm.commitTransaction();
                LanguageDictionary.getInstance().reset();

                EventBus.getDefault().post(response.body());
            } else {
                EventBus.getDefault().post(new SentencesResponse());
            }
        } catch (Exception e) {
            // Any storage failure is rethrown as NetworkException with the HTTP code. Because
            // currency stays set, a retry repeats the settings update as well.
            throw new NetworkException(response.code());
        } finally {
            if (realm != null && !realm.isClosed())
                realm.close();
        }
    }


    @Override
    protected void onCancel(int cancelReason,@Nullable Throwable throwable) {}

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

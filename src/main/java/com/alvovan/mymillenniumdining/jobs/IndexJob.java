/*
 * Calls the index endpoint with the platform and app version name, adding the token when one is
 * stored, and spreads the reply over AppRecord and Realm. It saves points, contact-sharing
 * permission, store URL and update type, then posts an AppUpdateEvent for a forced or recommended
 * update. Next it replaces the cached currencies, tours and languages, flags a language update
 * when the server's version for the current language differs, replaces countries only for
 * unauthorized replies, and replaces sentences before resetting LanguageDictionary. The full
 * IndexResponse is posted last, so its listeners run after all caches are written. Any failure in
 * this chain is rethrown as NetworkException with the HTTP code for the backoff retry logic.
 */
package com.alvovan.mymillenniumdining.jobs;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.UpdateLanguageEvent;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.AppUpdateEvent;
import com.alvovan.mymillenniumdining.models.countries.Countries;
import com.alvovan.mymillenniumdining.models.countries.CountriesResponse;
import com.alvovan.mymillenniumdining.models.currency.CurrencyResponseData;
import com.alvovan.mymillenniumdining.models.index.IndexResponse;
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.models.languages.LanguagesResponse;
import com.alvovan.mymillenniumdining.models.sentences.Sentence;
import com.alvovan.mymillenniumdining.models.sentences.SentencesResponse;
import com.alvovan.mymillenniumdining.models.tours.ToursResponseData;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class IndexJob extends BaseJob {

    /**
     * Stays empty when the package info lookup fails, and is then sent as an empty version.
     */
    String version = "";

    public IndexJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("IndexJob").singleInstanceBy("IndexJob"));
    }


    @Override
    public void onRun() throws Throwable {
        try {
            this.version = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Response response;
        // An empty token selects the call without a token.
        if (AppRecord.get("token", "").equalsIgnoreCase("")) {
            response = NetworkService.getInstance().getAPI().callIndex("android", this.version).execute();
        } else {
            response = NetworkService.getInstance().getAPI().callIndex("android", this.version, AppRecord.get("token", "")).execute();
        }
        Realm realm = null;
        try {

            if (response.code() == 200) {

                try {
                    // Any null along the profile chain stores null points instead of failing the
                    // whole job.
                    AppRecord.put("account.points", ((IndexResponse) response.body()).getData().getProfile().getMember().getPoints());
                } catch (Exception exception) {
                    AppRecord.put("account.points", null);
                }

                try {
                    // Falls back to false, so sharing stays off when the field cannot be read.
                    AppRecord.putBoolean("allow.share.contacts", ((IndexResponse) response.body()).getData().isAllow_share_contacts());
                } catch (Exception exception) {
                    AppRecord.putBoolean("allow.share.contacts", false);
                }

                try {
                    // A failure here leaves the stored URL as it was.
                    AppRecord.put("store.url", ((IndexResponse) response.body()).getData().getStore_url());
                } catch (Exception exception) {
                }

                // The update type is stored even when null; the event fires only for the two exact
                // strings below.
                AppRecord.put("app.state", ((IndexResponse) response.body()).getData().getUpdate_type());
                if (((IndexResponse) response.body()).getData().getUpdate_type() != null) {
                    if (((IndexResponse) response.body()).getData().getUpdate_type().equals("Force Update") || ((IndexResponse) response.body()).getData().getUpdate_type().equals("Recommend Update")) {
                        EventBus.getDefault().post(new AppUpdateEvent(((IndexResponse) response.body()).getData().getUpdate_type()));
                    }
                }

                // Each table is replaced in its own transaction, so a failure partway through
                // leaves the tables already committed in their new state.
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                realm.delete(CurrencyResponseData.class);
                realm.copyToRealmOrUpdate(((IndexResponse) response.body()).getData().getCurrencies());
                realm.commitTransaction();

                realm.beginTransaction();
                realm.delete(ToursResponseData.class);
                realm.copyToRealmOrUpdate(((IndexResponse) response.body()).getData().getTours());
                realm.commitTransaction();

                // Member id 0 is not stored, so a valid id saved earlier is kept.
                if (((IndexResponse) response.body()).getData().getProfile() != null && ((IndexResponse) response.body()).getData().getProfile().getMember().getId() != 0) {
                    AppRecord.putInt("account.id", ((IndexResponse) response.body()).getData().getProfile().getMember().getId());
                }

                // For example, with language.code "DE", language.version "3" and a DE entry of
                // version "4", the loop stores "4" and sets language.update.flag to "1"; with
                // version "3" nothing changes.
                if (!AppRecord.get("language.code", "EN").equals("")) {

                    for (int i = 0; i < ((IndexResponse) response.body()).getData().getLanguages().size(); i++) {

                        if (((IndexResponse) response.body()).getData().getLanguages().get(i).getCode().equals(AppRecord.get("language.code", "EN"))) {

                            if (!((IndexResponse) response.body()).getData().getLanguages().get(i).getVersion().equals(AppRecord.get("language.version", ""))) {

                                AppRecord.put("language.version", ((IndexResponse) response.body()).getData().getLanguages().get(i).getVersion());
                                AppRecord.put("language.update.flag", "1");
                                break;
                            }
                        }
                    }
                } else {
                    // With an empty language code, an update is always flagged.
                    AppRecord.put("language.update.flag", "1");
                }

                realm.beginTransaction();
                realm.delete(Languages.class);
                realm.delete(LanguagesResponse.class);
                realm.copyToRealmOrUpdate(((IndexResponse) response.body()).getData().getLanguages());
                realm.commitTransaction();

                // An empty LanguagesResponse works only as a signal that the language table
                // changed.
                EventBus.getDefault().post(new LanguagesResponse());

                // Countries come with the index only in unauthorized replies; otherwise the cached
                // list is left alone.
                if (((IndexResponse) response.body()).getData().getAuthorized().equalsIgnoreCase("false")) {

                    realm.beginTransaction();
                    realm.delete(Countries.class);
                    realm.delete(CountriesResponse.class);
                    realm.copyToRealmOrUpdate(((IndexResponse) response.body()).getData().getCountries());
                    realm.commitTransaction();

                    EventBus.getDefault().post(new UpdateLanguageEvent());
                }

                realm.beginTransaction();
                realm.delete(Sentence.class);
                realm.delete(SentencesResponse.class);
                realm.copyToRealmOrUpdate(((IndexResponse) response.body()).getData().getSentences());
                realm.commitTransaction();

                // The dictionary is reset after the new sentences are committed, so it reloads
                // from fresh rows.
                LanguageDictionary.getInstance().reset();

                // Posted last, so listeners see every cache already updated.
                EventBus.getDefault().post(((IndexResponse) response.body()));
            }
        } catch (Exception e) {
            // Also catches nulls from missing fields outside the guarded blocks, with the original
            // status code.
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

/*
 * Fetches the user's memberships and programs, checks them against the selection saved in
 * AppRecord, stores the still-valid data in Realm and announces it on the EventBus. onRun works in
 * stages. It confirms or replaces the saved membership, then confirms or replaces the saved
 * program and country, then filters out expired memberships and replaces the stored tables in one
 * transaction. If the saved membership has expired and another valid one exists, it switches to
 * that one and queues a fresh ProgramJob instead of storing. Failures in the storage stage become
 * NetworkException and go through the retry policy.
 */
package com.alvovan.mymillenniumdining.jobs;

import android.util.Log;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.UpdateCardsEvent;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataMembership;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataPrograms;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataProgramsCountries;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ProgramJob extends BaseJob {

    public ProgramJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("ProgramJob").singleInstanceBy("ProgramJob"));
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() throws Throwable {

        // The request carries the saved token, language, program, country and membership id, so
        // the reply reflects the current selection.
        Response<ProgramsResponse> response = NetworkService
                .getInstance()
                .getAPI()
                .programs(
                        (String) AppRecord.get("token", ""),
                        (String) AppRecord.get("language.code", "EN"),
                        (String) AppRecord.get("program.id", ""),
                        (String) AppRecord.get("country.id", ""),
                        (String) AppRecord.get("member.ship.id", "")
                )
                .execute();

        // Any status other than 200 posts an empty response and returns before any saved value or
        // stored row is touched.
        if (response.code() != 200) {
            EventBus.getDefault().post(new ProgramsResponse());
            return;
        }

        /**
         * Check if the saved membership id exist on the user account if not
         * then find the next user membership id exist and is not expiry
         *
         */
        boolean membershipAvailable = false;
        // In the first pass, a membership counts as current only when both its id and its program
        // id equal the saved ones. A match copies its name, card icons and expiry into AppRecord
        // and flags it selected in the posted body. card.icon and card.icon.1 both take card 1.
        for (int i = 0; i < response.body().getData().getMembership().size(); i++) {
            if (((String) AppRecord.get("member.ship.id", "")).equals(response.body().getData().getMembership().get(i).getId() + "")
                    && ((String) AppRecord.get("program.id", "")).equals(response.body().getData().getMembership().get(i).getProgram_id())
            ) {
                AppRecord.put("member.ship.name", response.body().getData().getMembership().get(i).getName());
                AppRecord.put("account.member", response.body().getData().getMembership().get(i).getName());
                AppRecord.put("card.icon", "" + response.body().getData().getMembership().get(i).getCard_1());
                AppRecord.put("card.icon.1", "" + response.body().getData().getMembership().get(i).getCard_1());
                AppRecord.put("card.icon.2", "" + response.body().getData().getMembership().get(i).getCard_2());
                AppRecord.put("card.icon.3", "" + response.body().getData().getMembership().get(i).getCard_3());
                AppRecord.put("card.icon.4", "" + response.body().getData().getMembership().get(i).getCard_4());
                AppRecord.put("membership.expiry.date", "" + response.body().getData().getMembership().get(i).getExpiry_date());
                response.body().getData().getMembership().get(i).setSelected(true);
                membershipAvailable = true;
                break;
            }
        }
        // The second pass runs only when the saved membership was not found. It looks at
        // memberships of the saved program and adopts one, including its id, only when its
        // dd-MM-yyyy expiry lies after the current time.
        if (!membershipAvailable && response.body().getData().getMembership().size() > 0) {
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            for (int i = 0; i < response.body().getData().getMembership().size(); i++) {
                if (response.body().getData().getMembership().get(i).getProgram_id().equals(AppRecord.get("program.id",""))) {
                    try {
                        //Dates to compare
                        if (response.body().getData().getMembership().get(i).getExpiry_date() != null &&
                                response.body().getData().getMembership().get(i).getExpiry_date().length() > 0
                        ) {
                            Date expiry_date = sdf.parse(response.body().getData().getMembership().get(i).getExpiry_date());
                            if (System.currentTimeMillis() < expiry_date.getTime()) {
                                AppRecord.put("member.ship.name", response.body().getData().getMembership().get(i).getName());
                                AppRecord.put("member.ship.id", "" + response.body().getData().getMembership().get(i).getId());
                                AppRecord.put("account.member", response.body().getData().getMembership().get(i).getName());
                                AppRecord.put("card.icon", "" + response.body().getData().getMembership().get(i).getCard_1());
                                AppRecord.put("card.icon.1", "" + response.body().getData().getMembership().get(i).getCard_1());
                                AppRecord.put("card.icon.2", "" + response.body().getData().getMembership().get(i).getCard_2());
                                AppRecord.put("card.icon.3", "" + response.body().getData().getMembership().get(i).getCard_3());
                                AppRecord.put("card.icon.4", "" + response.body().getData().getMembership().get(i).getCard_4());
                                AppRecord.put("membership.expiry.date", "" + response.body().getData().getMembership().get(i).getExpiry_date());
                                response.body().getData().getMembership().get(i).setSelected(true);
                            }
                        }
                        // This break sits outside the expiry check, so only the first membership
                        // of the saved program is examined. With A (program 5, expired) followed
                        // by B (program 5, valid), the loop stops at A and nothing is adopted. A
                        // parse failure also ends the search.
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }

        }

        boolean programAvailable = false;
        // Programs are matched on the saved program.id. A match stores its name, flags it
        // selected, and flags each of its countries whose id equals the saved country.id.
        for (int i = 0; i < response.body().getData().getPrograms().size(); i++) {
            if (((String) AppRecord.get("program.id", "")).equals(response.body().getData().getPrograms().get(i).getId() +
                    "")) {
                AppRecord.put("program.name", response.body().getData().getPrograms().get(i).getName());
                response.body().getData().getPrograms().get(i).setSelected(true);
                for (int j = 0; j < response.body().getData().getPrograms().get(i).getCountries().size(); j++) {
                    if (((String) AppRecord.get("country.id", "")).equals(response.body().getData().getPrograms().get(i)
                            .getCountries().get(j).getId() +
                            "")) {
                        response.body().getData().getPrograms().get(i).getCountries().get(j).setSelected(true);
                    }
                }
                programAvailable = true;
                break;
            }
        }

        // With no match, the first program and its first country become the saved selection, but
        // only when both exist. An empty program list, or a first program with no countries,
        // leaves the saved ids unchanged.
        if (!programAvailable) {
            if (response.body().getData().getPrograms().size() >= 1 &&
                    response.body().getData().getPrograms().get(0).getCountries().size() >= 1 ) {
                AppRecord.put("program.name", response.body().getData().getPrograms().get(0).getName());
                AppRecord.put("program.id", ""+response.body().getData().getPrograms().get(0).getId());
                AppRecord.put("country.id", "" + response.body().getData().getPrograms().get(0).getCountries().get(0).getId());
                if (response.body().getData().getMembership().size() > 0) {
                    // Only card.icon is refreshed here, from the first membership. card.icon.1 to
                    // card.icon.4 and the membership name keep their earlier values, and the
                    // expiry is written only when it is non-empty.
                    AppRecord.put("card.icon", ""+response.body().getData().getMembership().get(0).getCard_1());
                    if (response.body().getData().getMembership().get(0).getExpiry_date() != null &&
                            !response.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase("")) {
                        AppRecord.put("membership.expiry.date", "" + response.body().getData().getMembership().get(0).getExpiry_date());
                    }
                }

                // default mark the 1st index as selected
                response.body().getData().getPrograms().get(0).setSelected(true);
                response.body().getData().getPrograms().get(0).getCountries().get(0).setSelected(true);
            }
        }

        Realm realm = null;
        try {
            if (response.code() == 200) {
                realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // This list collects only memberships whose expiry parses to a future time, so
                // entries with a null or empty expiry are left out of storage. The posted body
                // still holds the full, unfiltered list.
                RealmList<ProgramsResponseDataMembership> membership = new RealmList<>();
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                boolean gradeChanged = false;
                for (ProgramsResponseDataMembership membership1 : response.body().getData().getMembership()) {
                    try {
                        Log.d("aaaaaaaaaaaa", membership1.getExpiry_date());
                        //Dates to compare
                        if (membership1.getExpiry_date() != null && membership1.getExpiry_date().length() > 0) {
                            Date expiry_date = sdf.parse(membership1.getExpiry_date());
                            if (System.currentTimeMillis() < expiry_date.getTime()) {
                                membership.add(membership1);
                            } else {
                                // If the expired membership is the saved one, gradeChanged is set,
                                // which triggers the switch below.
                                if (((String) AppRecord.get("member.ship.id", "")).equals(membership1.getId() + ""))
                                    gradeChanged = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // When the saved membership has expired and a valid one remains, the first valid
                // one becomes the saved membership and program. A fresh ProgramJob is then queued,
                // and this run returns without deleting, storing or posting anything. With no
                // valid membership left, the saved id is cleared instead and storing continues.
                if (gradeChanged) {
                    if (membership.size() > 0) {
                        AppRecord.put("member.ship.id", "" + membership.get(0).getId());
                        AppRecord.put("program.id", "" + membership.get(0).getProgram_id());
                        ((EliteClubApp) EliteClubApp.getContext())
                                .jobManager()
                                .addJobInBackground(new ProgramJob(OnBoardingActivity.getPriority()));
                        // the queued job reloads and stores the data for the new membership
                        return;
                    } else {
                        AppRecord.put("member.ship.id", null);
                    }
                }
                // All three tables are emptied in the same transaction before the copy, so rows
                // from earlier responses that are absent now do not survive, and the replacement
                // lands in a single commit.
                realm.delete(ProgramsResponseDataProgramsCountries.class);
                realm.delete(ProgramsResponseDataPrograms.class);
                realm.delete(ProgramsResponseDataMembership.class);
                realm.copyToRealmOrUpdate(membership);
                // Programs are copied together with their linked countries, which is why the
                // countries table is cleared as well.
                realm.copyToRealmOrUpdate(response.body().getData().getPrograms());
                realm.commitTransaction();

                // Events are posted only after the commit, so a subscriber reading Realm on
                // receipt finds the new rows. The body carries the selected flags set above.
                EventBus.getDefault().post(response.body());
                EventBus.getDefault().post(new UpdateCardsEvent());
            } else {
                EventBus.getDefault().post(new ProgramsResponse());
            }
        } catch (Exception e) {
            // Any failure in this block surfaces as NetworkException carrying the response code,
            // which is 200 at this point, and then passes through shouldReRunOnThrowable.
            throw new NetworkException(response.code());
        } finally {
            // The instance is closed on every path, including the early return after queuing a new
            // job.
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

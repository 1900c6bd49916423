/*
 * Background job that performs a social login and then refreshes the member's cached profile,
 * membership, program and country choices. onRun sends the login, stores the returned token and
 * checks it with checkAuth. It then copies member fields into AppRecord, fetches the programs and
 * picks a membership, program and country, either from the stored ids or by default, writing the
 * picks back to AppRecord and the full lists to Realm. AppRecord is the shared state: values
 * written here, such as account.phone or member.ship.id, feed later requests in this run and in
 * the next one. Results reach subscribers only through EventBus as a LoginResponse.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.Auth.AuthResponse;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataMembership;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataPrograms;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataProgramsCountries;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Every network call uses execute(), so onRun blocks its worker thread until each response
 * arrives, and the calls happen strictly one after another.
 */
public class FacebookLoginJob extends BaseJob {

    /**
     * requireNetwork holds the job until the device is online, groupBy makes jobs of the same
     * group run one at a time, and singleInstanceBy keeps at most one such job waiting in the
     * queue, so enqueuing again while one waits does not add a second pending login.
     */
    public FacebookLoginJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("FacebookLoginJob").singleInstanceBy("FacebookLoginJob"));
    }

    /**
     * Nothing is done on enqueue; all work and all event posts happen in onRun, onCancel or the
     * retry hook.
     */
    @Override
    public void onAdded() {

    }

    /**
     * Order is login, token check, member fields, programs and selection, Realm cache, then the
     * EventBus post. Each step runs only when the previous one returned HTTP 200 and, for login
     * and checkAuth, a success flag. An early failure skips the rest but still posts an event;
     * only a Realm failure throws instead.
     */
    @Override
    public void onRun() throws Throwable {

        // Two overloads of socialLogin exist, and which one is called depends only on whether a
        // phone number is stored.
        Response<LoginResponse> response;
        // A non-empty account.phone selects the longer request, which also sends
        // country.number.code and the phone; with no stored phone both are left out. language.code
        // falls back to EN. Because account.phone is rewritten from the member data further down,
        // the next run may switch overloads.
        if (!AppRecord.get("account.phone", "").equals(""))
            response = NetworkService.getInstance().getAPI().socialLogin(AppRecord.get("account.social.id", ""), AppRecord.get("account.name", ""), AppRecord.get("account.email", ""), AppRecord.get("country.number.code", ""),
                    AppRecord.get("account.phone", ""), AppRecord.get("onesignal.id", ""), AppRecord.get("language.code", "EN"), AppRecord.get("country.id", ""), AppRecord.get("devce.id", "")).execute();
        else
            response = NetworkService.getInstance().getAPI().socialLogin(AppRecord.get("account.social.id", ""), AppRecord.get("account.name", ""), AppRecord.get("account.email", ""),
                    AppRecord.get("onesignal.id", ""), AppRecord.get("language.code", "EN"), AppRecord.get("country.id", ""), AppRecord.get("devce.id", "")).execute();

        // Any HTTP status other than 200 skips everything and goes to the empty LoginResponse post
        // at the end; nothing is thrown, so this case is never retried.
        if (response.code() == 200) {

            // HTTP 200 with success false is a rejected login, and the server body is posted
            // unchanged in the else branch.
            if (response.body().getSuccess()) {

                // The token must be stored first, because checkAuth and the programs request both
                // read it back from AppRecord rather than from the response.
                AppRecord.put("token", response.body().getToken());
                Response<AuthResponse> checkAuthResponse = NetworkService.getInstance().getAPI().checkAuth(AppRecord.get("token", "")).execute();

                // A non-200 checkAuth leaves the new token in place, skips the member and programs
                // updates, and still falls through to the login post below.
                if (checkAuthResponse.code() == 200) {

                    // Both the HTTP status and the body's own code must be 200, and success must
                    // be true; otherwise the token is cleared in the else branch.
                    if (checkAuthResponse.body().getCode() == 200 && checkAuthResponse.body().getSuccess()) {

                        // Each member field is copied in its own try block, so a null data or
                        // member object, or a failing getter, stores the fallback for that key and
                        // the remaining keys are still written. When the member is missing
                        // entirely, every key below is overwritten with its fallback, so no old
                        // cached value survives.
                        try {
                            AppRecord.put("expire.card", checkAuthResponse.body().getData().getMember().getExpiry_date());
                        } catch (Exception ee) {
                            AppRecord.put("expire.card", null);

                        }

                        try {
                            AppRecord.put("currency", checkAuthResponse.body().getData().getMember().getCurrency());
                        } catch (Exception ee) {
                            AppRecord.put("currency", null);

                        }

                        try {
                            AppRecord.put("facebook_connect", checkAuthResponse.body().getData().getMember().getFacebook_connect());
                        } catch (Exception ee) {
                            AppRecord.put("facebook_connect", null);

                        }


                        try {
                            AppRecord.put("facebook_invite", checkAuthResponse.body().getData().getMember().getFacebook_invite());
                        } catch (Exception ee) {
                            AppRecord.put("facebook_invite", null);

                        }

                        try {
                            AppRecord.put("refer_friend", checkAuthResponse.body().getData().getMember().getRefer_friend());
                        } catch (Exception ee) {
                            AppRecord.put("refer_friend", null);

                        }

                        try {
                            AppRecord.put("rate_points", checkAuthResponse.body().getData().getMember().getRate_points());
                        } catch (Exception ee) {
                            AppRecord.put("rate_points", null);

                        }

                        try {
                            AppRecord.put("invite_points", checkAuthResponse.body().getData().getMember().getInvite_points());
                        } catch (Exception ee) {
                            AppRecord.put("invite_points", null);

                        }

                        try {
                            AppRecord.put("facebook_points", checkAuthResponse.body().getData().getMember().getFeacbook_points());
                        } catch (Exception ee) {
                            AppRecord.put("facebook_points", null);

                        }

                        try {
                            AppRecord.put("share_points", checkAuthResponse.body().getData().getMember().getShare_points());
                        } catch (Exception ee) {
                            AppRecord.put("share_points", null);

                        }

                        // The count is stored with putInt and falls back to 0 rather than null.
                        try {
                            AppRecord.putInt("notification.count", checkAuthResponse.body().getData().getMember().getUnread_notifications_count());
                        } catch (Exception ee) {
                            AppRecord.putInt("notification.count", 0);

                        }

                        try {
                            AppRecord.put("refer_points", checkAuthResponse.body().getData().getMember().getRefer_points());
                        } catch (Exception ee) {
                            AppRecord.put("refer_points", null);

                        }

                        try {
                            AppRecord.put("membership.type", checkAuthResponse.body().getData().getMember().getMembership_type());
                        } catch (Exception ee) {
                            AppRecord.put("membership.type", null);

                        }

                        try {
                            AppRecord.put("num.card", checkAuthResponse.body().getData().getMember().getCard());
                        } catch (Exception ee) {
                            AppRecord.put("num.card", null);

                        }

                        try {
                            AppRecord.put("share.contact", checkAuthResponse.body().getData().getMember().getShare_contacts());
                        } catch (Exception ee) {
                            AppRecord.put("share.contact", null);

                        }

                        try {
                            AppRecord.put("qr.code.card", checkAuthResponse.body().getData().getMember().getQrcode());
                        } catch (Exception ee) {
                            AppRecord.put("qr.code.card", null);

                        }

                        try {
                            AppRecord.put("first.name", checkAuthResponse.body().getData().getMember().getFirst_name());
                        } catch (Exception ee) {
                            AppRecord.put("first.name", null);

                        }

                        try {
                            AppRecord.put("last.name", checkAuthResponse.body().getData().getMember().getLast_name());
                        } catch (Exception ee) {
                            AppRecord.put("last.name", null);

                        }

                        // Email is written back from the server here, and it is sent again by the
                        // next social login request.
                        try {
                            AppRecord.put("account.email", checkAuthResponse.body().getData().getMember().getEmail());
                        } catch (Exception ee) {
                            AppRecord.put("account.email", null);

                        }

                        // The server's mobile stored here decides which socialLogin overload the
                        // next run picks: a value that reads back as empty selects the shorter
                        // one.
                        try {
                            AppRecord.put("account.phone", checkAuthResponse.body().getData().getMember().getMobile());
                        } catch (Exception ee) {
                            AppRecord.put("account.phone", null);

                        }

                        try {
                            AppRecord.put("account.points", checkAuthResponse.body().getData().getMember().getPoints());
                        } catch (Exception ee) {
                            AppRecord.put("account.points", null);

                        }

                        try {
                            AppRecord.put("account.cons", checkAuthResponse.body().getData().getMember().getCoins());
                        } catch (Exception ee) {
                            AppRecord.put("account.cons", null);

                        }

                        try {
                            AppRecord.put("account.discount", checkAuthResponse.body().getData().getMember().getDiscount());
                        } catch (Exception ee) {
                            AppRecord.put("account.discount", null);

                        }

                        try {
                            AppRecord.put("account.vouchers", checkAuthResponse.body().getData().getMember().getVouchers());
                        } catch (Exception ee) {
                            AppRecord.put("account.vouchers", null);

                        }

                        // Photo is the only string field whose fallback is the empty string
                        // instead of null.
                        try {
                            AppRecord.put("account.photo", checkAuthResponse.body().getData().getMember().getPhoto());
                        } catch (Exception ee) {
                            AppRecord.put("account.photo", "");

                        }

                        // Only the first membership entry is kept; a null or empty array throws
                        // into the catch and stores null. The membership fallback below may later
                        // overwrite this key with a membership name.
                        try {
                            AppRecord.put("account.member", checkAuthResponse.body().getData().getMember().getMembership()[0]);
                        } catch (Exception ee) {
                            AppRecord.put("account.member", null);

                        }

                        // Uses the token just stored and the program, country and membership ids
                        // already saved, any of which may be empty on a first login. The status is
                        // not checked here; each loop condition below tests code() itself.
                        Response<ProgramsResponse> programsResponseResponse = NetworkService.getInstance().getAPI().programs(AppRecord.get("token", ""),
                                AppRecord.get("language.code", "EN"),
                                AppRecord.get("program.id", ""),
                                AppRecord.get("country.id", ""),
                                AppRecord.get("member.ship.id", "")).execute();

                        // IFSelected records whether the stored id matched; it is reset and reused
                        // for the program search further down.
                        boolean IFSelected = false;
                        // Index of the chosen membership, used later to pick card icons for the
                        // program; it stays 0 when nothing matched, which is the same entry the
                        // default branch picks.
                        int selectedMembership = 0;
                        // The status test sits in the loop condition, so a non-200 response makes
                        // the loop run zero times instead of reading a missing body.
                        for (int i = 0; programsResponseResponse.code() == 200 && i < programsResponseResponse.body().getData().getMembership().size(); i++) {
                            // Ids are compared as strings: an id of 5 becomes "5" and is matched
                            // against the stored member.ship.id, so a stored "5" selects that
                            // entry, while an empty stored id matches nothing.
                            if (AppRecord.get("member.ship.id", "").equals("" + programsResponseResponse.body().getData().getMembership().get(i).getId())) {
                                AppRecord.put("member.ship.name", programsResponseResponse.body().getData().getMembership().get(i).getName());
                                programsResponseResponse.body().getData().getMembership().get(i).setSelected(true);
                                // Each icon and the expiry date are written only when present and
                                // non-empty, so a blank value leaves the previously stored entry
                                // in AppRecord as it was.
                                if (programsResponseResponse.body().getData().getMembership().get(i).getCard_1() != null && !programsResponseResponse.body().getData().getMembership().get(i).getCard_1().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.1", "" + programsResponseResponse.body().getData().getMembership().get(i).getCard_1());
                                if (programsResponseResponse.body().getData().getMembership().get(i).getCard_2() != null && !programsResponseResponse.body().getData().getMembership().get(i).getCard_2().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.2", "" + programsResponseResponse.body().getData().getMembership().get(i).getCard_2());
                                if (programsResponseResponse.body().getData().getMembership().get(i).getCard_3() != null && !programsResponseResponse.body().getData().getMembership().get(i).getCard_3().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.3", "" + programsResponseResponse.body().getData().getMembership().get(i).getCard_3());
                                if (programsResponseResponse.body().getData().getMembership().get(i).getCard_4() != null && !programsResponseResponse.body().getData().getMembership().get(i).getCard_4().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.4", "" + programsResponseResponse.body().getData().getMembership().get(i).getCard_4());

                                if (programsResponseResponse.body().getData().getMembership().get(i).getExpiry_date() != null && !programsResponseResponse.body().getData().getMembership().get(i).getExpiry_date().equalsIgnoreCase(""))
                                    AppRecord.put("membership.expiry.date", "" + programsResponseResponse.body().getData().getMembership().get(i).getExpiry_date());
                                // The first match wins and ends the search.
                                selectedMembership = i;
                                IFSelected = true;
                                break;
                            }
                        }

                        // No stored membership matched, so the first membership, if any, becomes
                        // the default, and its id is saved so later requests use it.
                        if (IFSelected == false && programsResponseResponse.code() == 200) {
                            if (programsResponseResponse.body().getData().getMembership().size() > 0) {
                                AppRecord.put("member.ship.name", programsResponseResponse.body().getData().getMembership().get(0).getName());
                                AppRecord.put("member.ship.id", "" + programsResponseResponse.body().getData().getMembership().get(0).getId());
                                // account.member is replaced with the name of this default,
                                // overriding the value copied from the member data above.
                                AppRecord.put("account.member", programsResponseResponse.body().getData().getMembership().get(0).getName());

                                if (programsResponseResponse.body().getData().getMembership().get(0).getCard_1() != null && !programsResponseResponse.body().getData().getMembership().get(0).getCard_1().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.1", "" + programsResponseResponse.body().getData().getMembership().get(0).getCard_1());
                                if (programsResponseResponse.body().getData().getMembership().get(0).getCard_2() != null && !programsResponseResponse.body().getData().getMembership().get(0).getCard_2().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.2", "" + programsResponseResponse.body().getData().getMembership().get(0).getCard_2());
                                if (programsResponseResponse.body().getData().getMembership().get(0).getCard_3() != null && !programsResponseResponse.body().getData().getMembership().get(0).getCard_3().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.3", "" + programsResponseResponse.body().getData().getMembership().get(0).getCard_3());
                                if (programsResponseResponse.body().getData().getMembership().get(0).getCard_4() != null && !programsResponseResponse.body().getData().getMembership().get(0).getCard_4().equalsIgnoreCase(""))
                                    AppRecord.put("card.icon.4", "" + programsResponseResponse.body().getData().getMembership().get(0).getCard_4());

                                if (programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date() != null && !programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase(""))
                                    AppRecord.put("membership.expiry.date", "" + programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date());

                                // The selected flag is set on the response object itself, so it is
                                // stored along with the list when it is copied into Realm below.
                                programsResponseResponse.body().getData().getMembership().get(0).setSelected(true);

                            }
                        }


                        // Reset so the flag now reports whether the stored program id matched.
                        IFSelected = false;
                        // Uses the same id-as-string match as the membership loop, against
                        // program.id; the break means at most one program is selected.
                        for (int i = 0; programsResponseResponse.code() == 200 && i < programsResponseResponse.body().getData().getPrograms().size(); i++) {
                            if (AppRecord.get("program.id", "").equals("" + programsResponseResponse.body().getData().getPrograms().get(i).getId())) {
                                AppRecord.put("program.name", programsResponseResponse.body().getData().getPrograms().get(i).getName());
                                // Card icons are refreshed from the membership picked above, and
                                // the size check keeps an empty membership list from being
                                // indexed.
                                if (programsResponseResponse.body().getData().getMembership().size() > 0) {
                                    // card.icon is written without a guard through string
                                    // concatenation, so a null card 1 is stored as the text null;
                                    // the numbered icons below are guarded instead.
                                    AppRecord.put("card.icon", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1());

                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.1", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1());
                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_2() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_2().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.2", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_2());
                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_3() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_3().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.3", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_3());
                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_4() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_4().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.4", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_4());

                                    // The expiry date here is read from index 0, not from
                                    // selectedMembership.
                                    if (programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date() != null && !programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase(""))
                                        AppRecord.put("membership.expiry.date", "" + programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date());
                                }

                                programsResponseResponse.body().getData().getPrograms().get(i).setSelected(true);
                                // Every country of the selected program whose id equals country.id
                                // is flagged; there is no break, so repeated ids would all be
                                // marked.
                                for (int j = 0; j < programsResponseResponse.body().getData().getPrograms().get(i).getCountries().size(); j++) {
                                    if (AppRecord.get("country.id", "").equals("" + programsResponseResponse.body().getData().getPrograms().get(i).getCountries().get(j).getId()))
                                        programsResponseResponse.body().getData().getPrograms().get(i).getCountries().get(j).setSelected(true);
                                }
                                IFSelected = true;
                                break;
                            }
                        }

                        // No stored program matched, so a default is chosen only when the choice
                        // is unambiguous.
                        if (IFSelected == false && programsResponseResponse.code() == 200) {
                            // Exactly one program with exactly one country is selected
                            // automatically. For example, with program.id empty and a single
                            // program 7 offering only country 3, program.id becomes "7" and
                            // country.id "3". With two programs, or with one program in two
                            // countries, nothing is selected and the ids stay as they were.
                            if (programsResponseResponse.body().getData().getPrograms().size() == 1 && programsResponseResponse.body().getData().getPrograms().get(0).getCountries().size() == 1) {

                                AppRecord.put("program.name", programsResponseResponse.body().getData().getPrograms().get(0).getName());
                                AppRecord.put("program.id", "" + programsResponseResponse.body().getData().getPrograms().get(0).getId());
                                AppRecord.put("country.id", "" + programsResponseResponse.body().getData().getPrograms().get(0).getCountries().get(0).getId());
                                if (programsResponseResponse.body().getData().getMembership().size() > 0) {
                                    AppRecord.put("card.icon", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1());

                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.1", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_1());
                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_2() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_2().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.2", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_2());
                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_3() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_3().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.3", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_3());
                                    if (programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_4() != null && !programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_4().equalsIgnoreCase(""))
                                        AppRecord.put("card.icon.4", "" + programsResponseResponse.body().getData().getMembership().get(selectedMembership).getCard_4());

                                    if (programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date() != null && !programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase(""))
                                        AppRecord.put("membership.expiry.date", "" + programsResponseResponse.body().getData().getMembership().get(0).getExpiry_date());
                                }

                                programsResponseResponse.body().getData().getPrograms().get(0).setSelected(true);
                                programsResponseResponse.body().getData().getPrograms().get(0).getCountries().get(0).setSelected(true);

                            }
                        }

                        // failed collects errors from opening Realm or from the transaction, so
                        // that the instance can be closed in finally before the job throws.
                        boolean failed = false;
                        Realm realm = null;
                        try {

                            // A non-200 programs response is skipped without failing the job
                            if (programsResponseResponse.code() == 200) {
                                // Realm is opened only when there is data to store, which is why
                                // finally must check for null.
                                realm = Realm.getDefaultInstance();
                                try {
                                    realm.beginTransaction();
                                    // All three tables are emptied before inserting, so the cache
                                    // holds exactly the lists from this response and entries the
                                    // server no longer returns are dropped.
                                    realm.delete(ProgramsResponseDataProgramsCountries.class);
                                    realm.delete(ProgramsResponseDataPrograms.class);
                                    realm.delete(ProgramsResponseDataMembership.class);
                                    // copyToRealmOrUpdate writes the lists with the selected flags
                                    // set above, so the stored rows reflect the choices just made.
                                    realm.copyToRealmOrUpdate(programsResponseResponse.body().getData().getMembership());
                                    realm.copyToRealmOrUpdate(programsResponseResponse.body().getData().getPrograms());
                                    realm.commitTransaction();
                                } catch (Exception e) {
                                    // Any error inside the transaction only sets the flag; the
                                    // throw happens after the instance is closed.
                                    failed = true;
                                }

                            }

                        } catch (Exception e) {
                            failed = true;

                        } finally {
                            // Runs on every path, so the Realm instance opened on this worker
                            // thread is closed even when the transaction failed.
                            if (realm != null && !realm.isClosed())
                                realm.close();
                        }

                        // A storage failure becomes a NetworkException carrying the programs
                        // status, which is always 200 on this path because Realm is only touched
                        // then. The exception goes to shouldReRunOnThrowable, and the login event
                        // below is not posted for this run.
                        if (failed)
                            throw new NetworkException(programsResponseResponse.code());

                    } else {
                        // The token stored above is cleared and the member and programs updates
                        // are skipped, yet the login response below is still posted.
                        AppRecord.put("token", null);

                    }
                }


                // Subscribers receive the same login body whether or not checkAuth accepted the
                // token; the difference shows only in AppRecord.
                EventBus.getDefault().post(response.body());
            } else {

                // Rejected login: the server's LoginResponse is forwarded as is.
                EventBus.getDefault().post(response.body());

            }

        } else {
            // A non-200 login answer is reported as an empty LoginResponse, the same kind of
            // object onCancel posts, so the event alone cannot tell the two cases apart.
            EventBus.getDefault().post(new LoginResponse());
        }

    }


    /**
     * Called when the queue gives up on the job, for example after a CANCEL result or the retry
     * limit. It posts an empty LoginResponse so that subscribers waiting for a login result still
     * receive one.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        EventBus.getDefault().post(new LoginResponse());
    }

    /**
     * shouldRetry, inherited from BaseJob, decides which throwables are retried; the rest cancel
     * the job and lead to onCancel. The exponential backoff starts at 1000 ms and doubles with
     * each run: after run 1 the wait is 1000 ms, and after run 2 it would be 2000 ms.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return shouldRetry(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
    }
    /**
     * The queue runs the job at most twice, so a failed first run can be followed by only one
     * retry, after its 1000 ms delay.
     */
    @Override
    protected int getRetryLimit() {
        return 2;
    }
}

/*
 * Signs a member in and fills the stored profile and program selection from three blocking calls
 * made in order: login, checkAuth with the token just saved, then programs. Member fields from
 * checkAuth are copied into AppRecord one at a time, each with its own fallback value. The
 * programs reply is then used to choose a membership, a program and a country, either by matching
 * the stored ids or by falling back to the first entries. The chosen entries are flagged as
 * selected and written to Realm, replacing the old program data. Every run that ends without
 * throwing posts one LoginResponse on EventBus, and onCancel posts an empty one.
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

public class LoginJob extends BaseJob {
    /**
     * These values are kept only for the run. The username is saved as last.username once
     * checkAuth succeeds, and the password is never written to AppRecord.
     */
    String username, password;

    public LoginJob(int priority, String username, String password) {
        // Logins share one group and one single-instance tag, so they run one at a time and a
        // duplicate that is still queued can be dropped.
        super(new Params(priority).requireNetwork().groupBy("LoginJob").singleInstanceBy("LoginJob"));
        this.username = username;
        this.password = password;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The stored push id, language, country and device id are sent along with the credentials.
        // Missing values are sent as "", except the language, which defaults to "EN".
        Response<LoginResponse> response = NetworkService.getInstance().getAPI().login(username, password, AppRecord.get("onesignal.id", ""), AppRecord.get("language.code", "EN"), AppRecord.get("country.id", ""), AppRecord.get("devce.id", "")).execute();
        if (response.code() == 200 && response.body().getCode() == 200) {
            // This is cleared on every reply whose HTTP and body codes are both 200, even when
            // getSuccess is false.
            AppRecord.put("photo.path", null);

            // The token is replaced only on success. Otherwise checkAuth runs with whatever token
            // was stored before, and its result is not used.
            if (response.body().getSuccess()) {
                AppRecord.put("token", response.body().getToken());
            }

            Response<AuthResponse> responseAuth = NetworkService.getInstance().getAPI().checkAuth(AppRecord.get("token", "")).execute();
            // Both the login success flag and an HTTP 200 from checkAuth are needed. Otherwise
            // nothing else is stored, and the login body is posted at the end.
            if (response.body().getSuccess() && responseAuth.code() == 200) {

                // A checkAuth body without code 200 and success sends the run to the else branch,
                // which clears the token and leaves member fields from any earlier login
                // untouched.
                if (responseAuth.body().getCode() == 200 && responseAuth.body().getSuccess()) {
                    AppRecord.put("last.username", username);

                    // Each field has its own try, so one missing value writes that field's
                    // fallback and does not stop the rest. This includes a null data or member
                    // object. Text fields fall back to null.
                    try {
                        AppRecord.put("expire.card", responseAuth.body().getData().getMember().getExpiry_date());
                    } catch (Exception ex) {
                        AppRecord.put("expire.card", null);
                    }

                    try {
                        AppRecord.put("currency", responseAuth.body().getData().getMember().getCurrency());
                    } catch (Exception ex) {
                        AppRecord.put("currency", null);
                    }

                    try {
                        AppRecord.put("facebook_connect", responseAuth.body().getData().getMember().getFacebook_connect());
                    } catch (Exception ex) {
                        AppRecord.put("facebook_connect", null);
                    }

                    try {
                        AppRecord.put("facebook_invite", responseAuth.body().getData().getMember().getFacebook_invite());
                    } catch (Exception ex) {
                        AppRecord.put("facebook_invite", null);
                    }

                    try {
                        // Only the string "1" gives true: "1" gives true, "0" gives false, and a
                        // null value throws and also gives false.
                        AppRecord.putBoolean("did.rate.app", responseAuth.body().getData().getMember().getApp_rate().equals("1") ? true : false);
                    } catch (Exception ex) {
                        AppRecord.putBoolean("did.rate.app", false);
                    }

                    try {
                        AppRecord.put("refer_friend", responseAuth.body().getData().getMember().getRefer_friend());
                    } catch (Exception ex) {
                        AppRecord.put("refer_friend", null);
                    }

                    try {
                        AppRecord.put("rate_points", responseAuth.body().getData().getMember().getRate_points());
                    } catch (Exception ex) {
                        AppRecord.put("rate_points", null);
                    }

                    try {
                        AppRecord.put("invite_points", responseAuth.body().getData().getMember().getInvite_points());
                    } catch (Exception ex) {
                        AppRecord.put("invite_points", null);
                    }

                    try {
                        AppRecord.put("facebook_points", responseAuth.body().getData().getMember().getFeacbook_points());
                    } catch (Exception ex) {
                        AppRecord.put("facebook_points", null);
                    }

                    try {
                        AppRecord.put("share_points", responseAuth.body().getData().getMember().getShare_points());
                    } catch (Exception ex) {
                        AppRecord.put("share_points", null);
                    }

                    try {
                        AppRecord.put("refer_points", responseAuth.body().getData().getMember().getRefer_points());
                    } catch (Exception ex) {
                        AppRecord.put("refer_points", null);
                    }

                    try {
                        AppRecord.put("membership.type", responseAuth.body().getData().getMember().getMembership_type());
                    } catch (Exception ex) {
                        AppRecord.put("membership.type", null);
                    }

                    try {
                        AppRecord.put("num.card", responseAuth.body().getData().getMember().getCard());
                    } catch (Exception ex) {
                        AppRecord.put("num.card", null);
                    }

                    try {
                        AppRecord.put("share.contact", responseAuth.body().getData().getMember().getShare_contacts());
                    } catch (Exception ex) {
                        AppRecord.put("share.contact", null);
                    }

                    try {
                        AppRecord.put("qr.code.card", responseAuth.body().getData().getMember().getQrcode());
                    } catch (Exception ex) {
                        AppRecord.put("qr.code.card", null);
                    }

                    try {
                        AppRecord.put("first.name", responseAuth.body().getData().getMember().getFirst_name());
                    } catch (Exception ex) {
                        AppRecord.put("first.name", null);
                    }

                    try {
                        AppRecord.put("last.name", responseAuth.body().getData().getMember().getLast_name());
                    } catch (Exception ex) {
                        AppRecord.put("last.name", null);
                    }

                    try {
                        AppRecord.put("account.email", responseAuth.body().getData().getMember().getEmail());
                    } catch (Exception ex) {
                        AppRecord.put("account.email", null);
                    }

                    try {
                        AppRecord.put("account.phone", responseAuth.body().getData().getMember().getMobile());
                    } catch (Exception ex) {
                        AppRecord.put("account.phone", null);
                    }

                    try {
                        AppRecord.put("account.points", responseAuth.body().getData().getMember().getPoints());
                    } catch (Exception ex) {
                        AppRecord.put("account.points", null);
                    }

                    try {
                        AppRecord.put("account.cons", responseAuth.body().getData().getMember().getCoins());
                    } catch (Exception ex) {
                        AppRecord.put("account.cons", null);
                    }

                    try {
                        AppRecord.put("account.discount", responseAuth.body().getData().getMember().getDiscount());
                    } catch (Exception ex) {
                        AppRecord.put("account.discount", null);
                    }

                    try {
                        // The count falls back to 0. MarkNotificationJob decrements this counter
                        // and stops at 0.
                        AppRecord.putInt("notification.count", responseAuth.body().getData().getMember().getUnread_notifications_count());
                    } catch (Exception ex) {
                        AppRecord.putInt("notification.count", 0);
                    }

                    try {
                        AppRecord.put("account.vouchers", responseAuth.body().getData().getMember().getVouchers());
                    } catch (Exception ex) {
                        AppRecord.put("account.vouchers", null);
                    }

                    try {
                        AppRecord.put("account.photo", responseAuth.body().getData().getMember().getPhoto());
                    } catch (Exception ex) {
                        // Unlike the other text fields, the photo falls back to "" rather than
                        // null.
                        AppRecord.put("account.photo", "");
                    }

                    try {
                        // This takes the first membership from checkAuth; an empty array throws
                        // and stores null. A membership matched in the programs reply below
                        // overwrites the value.
                        AppRecord.put("account.member", responseAuth.body().getData().getMember().getMembership()[0]);
                    } catch (Exception ex) {
                        AppRecord.put("account.member", null);
                    }

                    try {
                        // A case-insensitive "1" marks a spouse and stores the four permission
                        // flags. For a non-spouse those flags are not written and keep any earlier
                        // values. If a permission getter throws partway, spouse is set to false
                        // while the flags already written stay.
                        if (responseAuth.body().getData().getMember().getIs_spouse().equalsIgnoreCase("1")) {
                            AppRecord.putBoolean("account.spouse", true);

                            AppRecord.putBoolean("account.see.usage", responseAuth.body().getData().getMember().getCan_see_usage().equalsIgnoreCase("1") ? true : false);
                            AppRecord.putBoolean("account.can.see.vouchers", responseAuth.body().getData().getMember().getCan_see_vouchers().equalsIgnoreCase("1") ? true : false);
                            AppRecord.putBoolean("account.can.redeem.coins", responseAuth.body().getData().getMember().getCan_redeem_coins().equalsIgnoreCase("1") ? true : false);
                            AppRecord.putBoolean("account.can.redeem.points", responseAuth.body().getData().getMember().getCan_redeem_points().equalsIgnoreCase("1") ? true : false);

                        } else {
                            AppRecord.putBoolean("account.spouse", false);
                        }
                    } catch (Exception ex) {
                        AppRecord.putBoolean("account.spouse", false);
                    }


                    // The request uses the token saved above, plus the stored language, program,
                    // country and membership ids, to fetch the lists to choose from.
                    Response<ProgramsResponse> rJProgram = NetworkService.getInstance().getAPI().programs(AppRecord.get("token", ""), AppRecord.get("language.code", "EN"), AppRecord.get("program.id", ""), AppRecord.get("country.id", ""), AppRecord.get("member.ship.id", "")).execute();
                    // A programs reply other than 200 has no body; the login body is posted as it is.
                    if (rJProgram.code() != 200) {
                        EventBus.getDefault().post(response.body());
                        return;
                    }
                    boolean found = false;
                    int memberIndex = -1;
                    // Ids become strings with + "" before the comparison, so a membership id of 5
                    // matches a stored "5", and the first match wins. A null card or expiry value
                    // is stored as the text "null".
                    for (int i = 0; i < rJProgram.body().getData().getMembership().size(); i++) {
                        if (AppRecord.get("member.ship.id", "").equals(rJProgram.body().getData().getMembership().get(i).getId() + "")) {
                            AppRecord.put("member.ship.name", rJProgram.body().getData().getMembership().get(i).getName());
                            AppRecord.put("account.member", rJProgram.body().getData().getMembership().get(i).getName());
                            AppRecord.put("card.icon", rJProgram.body().getData().getMembership().get(i).getCard_1() + "");

                            AppRecord.put("card.icon.1", rJProgram.body().getData().getMembership().get(i).getCard_1() + "");
                            AppRecord.put("card.icon.2", rJProgram.body().getData().getMembership().get(i).getCard_2() + "");
                            AppRecord.put("card.icon.3", rJProgram.body().getData().getMembership().get(i).getCard_3() + "");
                            AppRecord.put("card.icon.4", rJProgram.body().getData().getMembership().get(i).getCard_4() + "");
                            AppRecord.put("membership.expiry.date", rJProgram.body().getData().getMembership().get(i).getExpiry_date() + "");
                            rJProgram.body().getData().getMembership().get(i).setSelected(true);
                            memberIndex = i;
                            found = true;
                            break;
                        }
                    }

                    // With no match, the first membership is chosen and its id is stored as well.
                    // An empty list leaves memberIndex at -1 and stores nothing.
                    if (!found) {
                        if (rJProgram.body().getData().getMembership().size() > 0) {
                            AppRecord.put("member.ship.name", rJProgram.body().getData().getMembership().get(0).getName());
                            AppRecord.put("member.ship.id", rJProgram.body().getData().getMembership().get(0).getId() + "");
                            AppRecord.put("account.member", rJProgram.body().getData().getMembership().get(0).getName());

                            AppRecord.put("card.icon", rJProgram.body().getData().getMembership().get(0).getCard_1() + "");
                            AppRecord.put("card.icon.1", rJProgram.body().getData().getMembership().get(0).getCard_1() + "");
                            AppRecord.put("card.icon.2", rJProgram.body().getData().getMembership().get(0).getCard_2() + "");
                            AppRecord.put("card.icon.3", rJProgram.body().getData().getMembership().get(0).getCard_3() + "");
                            AppRecord.put("card.icon.4", rJProgram.body().getData().getMembership().get(0).getCard_4() + "");

                            AppRecord.put("membership.expiry.date", rJProgram.body().getData().getMembership().get(0).getExpiry_date() + "");
                            rJProgram.body().getData().getMembership().get(0).setSelected(true);
                            memberIndex = 0;
                        }
                    }

                    // The flag is reused for the program search.
                    found = false;

                    for (int i = 0; i < rJProgram.body().getData().getPrograms().size(); i++) {
                        if (AppRecord.get("program.id", "").equals(rJProgram.body().getData().getPrograms().get(i).getId() + "")) {
                            AppRecord.put("program.name", rJProgram.body().getData().getPrograms().get(i).getName());

                            // The expiry date here is read from the first membership, whatever
                            // memberIndex is. A null or empty date leaves the value stored above.
                            if (memberIndex >= 0 && !(rJProgram.body().getData().getMembership().get(0).getExpiry_date() == null || rJProgram.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase(""))) {
                                AppRecord.put("membership.expiry.date", rJProgram.body().getData().getMembership().get(0).getExpiry_date() + "");
                            }

                            rJProgram.body().getData().getPrograms().get(i).setSelected(true);

                            // There is no break here, so every country whose id equals the stored
                            // country.id is flagged. If none match, country.id stays as stored and
                            // no country is flagged.
                            for (int j = 0; j < rJProgram.body().getData().getPrograms().get(i).getCountries().size(); j++) {
                                if (AppRecord.get("country.id", "").equals(rJProgram.body().getData().getPrograms().get(i).getCountries().get(j).getId() + "")) {
                                    rJProgram.body().getData().getPrograms().get(i).getCountries().get(j).setSelected(true);

                                }
                            }
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        // The fallback needs a first program with at least one country. Otherwise
                        // program.name, program.id and country.id keep their stored values and
                        // nothing is flagged.
                        if (rJProgram.body().getData().getPrograms().size() >= 1) {
                            if (rJProgram.body().getData().getPrograms().get(0).getCountries().size() >= 1) {
                                AppRecord.put("program.name", rJProgram.body().getData().getPrograms().get(0).getName());
                                AppRecord.put("program.id", rJProgram.body().getData().getPrograms().get(0).getId() + "");

                                AppRecord.put("country.id", rJProgram.body().getData().getPrograms().get(0).getCountries().get(0).getId() + "");

                                // The card icon comes from the membership chosen earlier.
                                if (memberIndex >= 0) {
                                    AppRecord.put("card.icon", rJProgram.body().getData().getMembership().get(memberIndex).getCard_1() + "");
                                }

                                if (memberIndex >= 0 && !(rJProgram.body().getData().getMembership().get(0).getExpiry_date() == null || rJProgram.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase(""))) {
                                    AppRecord.put("membership.expiry.date", rJProgram.body().getData().getMembership().get(0).getExpiry_date() + "");
                                }

                                // setSelected changes only the in-memory objects; the flags reach
                                // storage through the copy into Realm below.
                                rJProgram.body().getData().getPrograms().get(0).setSelected(true);
                                rJProgram.body().getData().getPrograms().get(0).getCountries().get(0).setSelected(true);
                            }
                        }
                    }

                    Realm realm = null;

                    try {
                        if (rJProgram.code() == 200) {
                            realm = Realm.getDefaultInstance();
                            // The three tables are emptied and refilled in one transaction, so
                            // entries the server no longer sends are removed along with the old
                            // selection flags.
                            realm.beginTransaction();
                            realm.delete(ProgramsResponseDataProgramsCountries.class);
                            realm.delete(ProgramsResponseDataPrograms.class);
                            realm.delete(ProgramsResponseDataMembership.class);
                            realm.copyToRealmOrUpdate(rJProgram.body().getData().getMembership());
                            realm.copyToRealmOrUpdate(rJProgram.body().getData().getPrograms());
                            realm.commitTransaction();
                        }
                    } catch (Exception e) {
                        // A failure here throws before the final post, so this run posts no
                        // LoginResponse, and a retry runs the whole login again.
                        throw new NetworkException(rJProgram.code());
                    } finally {
                        if (realm != null && !realm.isClosed()) {
                            realm.close();
                        }
                    }

                } else {
                    // The token saved from the login is dropped when checkAuth rejects it.
                    AppRecord.put("token", null);
                }
            }
            // The login body is posted, not the checkAuth body, whether the checkAuth and programs
            // steps succeeded or not.
            EventBus.getDefault().post(response.body());
        } else if (response.code() == 200) {
            // An HTTP 200 with a body code other than 200 posts that body and changes nothing in
            // AppRecord.
            EventBus.getDefault().post(response.body());
        } else {
            // Any other HTTP code posts an empty LoginResponse, so a reply is still delivered.
            EventBus.getDefault().post(new LoginResponse());
        }
    }

    @Override
    protected void onCancel(int i, @Nullable Throwable throwable) {
        // Subscribers receive an empty LoginResponse when the job is cancelled, including after
        // the retry limit is reached, so a reply still arrives.
        EventBus.getDefault().post(new LoginResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        if (shouldRetry(throwable)) {
            // The backoff starts at 1000 ms and doubles with i: 1000, 2000 and 4000 ms for i of 1,
            // 2 and 3.
            return RetryConstraint.createExponentialBackoff(i, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        // The queue stops rerunning once this limit of 2 is reached, and onCancel then posts the
        // empty reply.
        return 2;
    }

}

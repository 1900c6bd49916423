/*
 * Refreshes the signed-in member's cached profile as a background job. It checks the stored token
 * against the API, copies each member field into AppRecord, and announces the result over
 * EventBus. When postResponse is set, it goes on to fetch programs and memberships for the stored
 * program, country and membership ids. It then reconciles those ids with what the server lists,
 * marks the chosen entries selected and replaces the Realm copies. A rejected token is posted and
 * then cleared from AppRecord, and thrown failures go through the retry rule below.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.PointsUpdatedEvent;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.jobs.base.NetworkException;
import com.alvovan.mymillenniumdining.models.Auth.AuthResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataMembership;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataPrograms;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponseDataProgramsCountries;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AuthJob extends BaseJob {
    /**
     * Chooses between the full refresh and the light one. True posts the AuthResponse and then
     * loads programs; false posts only a PointsUpdatedEvent and stops after the member fields.
     */
    private boolean postResponse = true;

    public AuthJob(int priority) {
        // All AuthJobs share one group, so the queue runs them one after another. singleInstanceBy
        // keeps repeated requests from stacking up as several queued copies, and requireNetwork
        // holds the job until a connection exists.
        super(new Params(priority).requireNetwork().groupBy("AuthJob").singleInstanceBy("AuthJob"));

        setPostResponse(true);
    }

    /**
     * Lets callers that only need fresh points pass false and skip the programs request.
     */
    public AuthJob(int priority, boolean postResponse) {
        super(new Params(priority).requireNetwork().groupBy("AuthJob").singleInstanceBy("AuthJob"));
        setPostResponse(postResponse);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // Runs synchronously on the job thread, and sends an empty string when no token is stored.
        // Any transport exception escapes onRun and goes to shouldReRunOnThrowable.
        Response<AuthResponse> response = NetworkService.getInstance().getAPI().checkAuth(AppRecord.get("token", "")).execute();
        // Only an HTTP 200 is acted on. Any other status ends the run quietly with nothing posted
        // and nothing thrown, so no retry happens.
        if (response.code() == 200) {

            // The body carries its own code and success flag, and both must agree before the
            // member data is used.
            if (response.body().getCode() == 200 && response.body().getSuccess()) {
                // Each field is copied in its own try block. A missing data or member object, or a
                // null value that a later call dereferences, only replaces that one key with its
                // fallback, and the remaining keys are still written.
                try {
                    AppRecord.put("expire.card", response.body().getData().getMember().getExpiry_date());
                } catch (Exception ex) {
                    AppRecord.put("expire.card", null);
                }
                try {
                    AppRecord.put("currency", response.body().getData().getMember().getCurrency());
                } catch (Exception ex) {
                    AppRecord.put("currency", null);
                }
                try {
                    AppRecord.put("facebook_connect", response.body().getData().getMember().getFacebook_connect());
                } catch (Exception ex) {
                    AppRecord.put("facebook_connect", null);
                }
                try {
                    // Stored as a boolean where only the exact text "1" counts as rated. For
                    // example, "0" gives false, and a null app_rate throws, which also lands on
                    // false.
                    AppRecord.putBoolean("did.rate.app", response.body().getData().getMember().getApp_rate().equals("1"));
                } catch (Exception ex) {
                    AppRecord.putBoolean("did.rate.app", false);
                }
                try {
                    AppRecord.put("facebook_invite", response.body().getData().getMember().getFacebook_invite());
                } catch (Exception ex) {
                    AppRecord.put("facebook_invite", null);
                }
                try {
                    AppRecord.put("refer_friend", response.body().getData().getMember().getRefer_friend());
                } catch (Exception ex) {
                    AppRecord.put("refer_friend", null);
                }
                try {
                    AppRecord.put("rate_points", response.body().getData().getMember().getRate_points());
                } catch (Exception ex) {
                    AppRecord.put("rate_points", null);
                }
                try {
                    // The fallback is 0 rather than null because the count is stored with putInt.
                    AppRecord.putInt("notification.count", response.body().getData().getMember().getUnread_notifications_count());
                } catch (Exception ex) {
                    AppRecord.putInt("notification.count", 0);
                }
                try {
                    AppRecord.put("invite_points", response.body().getData().getMember().getInvite_points());
                } catch (Exception ex) {
                    AppRecord.put("invite_points", null);
                }
                try {
                    AppRecord.put("facebook_points", response.body().getData().getMember().getFeacbook_points());
                } catch (Exception ex) {
                    AppRecord.put("facebook_points", null);
                }
                try {
                    AppRecord.put("share_points", response.body().getData().getMember().getShare_points());
                } catch (Exception ex) {
                    AppRecord.put("share_points", null);
                }
                try {
                    AppRecord.put("refer_points", response.body().getData().getMember().getRefer_points());
                } catch (Exception ex) {
                    AppRecord.put("refer_points", null);
                }
                try {
                    AppRecord.put("membership.type", response.body().getData().getMember().getMembership_type());
                } catch (Exception ex) {
                    AppRecord.put("membership.type", null);
                }
                try {
                    AppRecord.put("num.card", response.body().getData().getMember().getCard());
                } catch (Exception ex) {
                    AppRecord.put("num.card", null);
                }
                try {
                    AppRecord.put("share.contact", response.body().getData().getMember().getShare_contacts());
                } catch (Exception ex) {
                    AppRecord.put("share.contact", null);
                }
                try {
                    AppRecord.put("qr.code.card", response.body().getData().getMember().getQrcode());
                } catch (Exception ex) {
                    AppRecord.put("qr.code.card", null);
                }
                try {
                    AppRecord.put("first.name", response.body().getData().getMember().getFirst_name());
                } catch (Exception ex) {
                    AppRecord.put("first.name", null);
                }
                try {
                    AppRecord.put("last.name", response.body().getData().getMember().getLast_name());
                } catch (Exception ex) {
                    AppRecord.put("last.name", null);
                }
                try {
                    AppRecord.put("account.email", response.body().getData().getMember().getEmail());
                } catch (Exception ex) {
                    AppRecord.put("account.email", null);
                }
                try {
                    AppRecord.put("account.phone", response.body().getData().getMember().getMobile());
                } catch (Exception ex) {
                    AppRecord.put("account.phone", null);
                }

                try {
                    AppRecord.put("account.points", response.body().getData().getMember().getPoints());
                } catch (Exception ex) {
                    AppRecord.put("account.points", null);
                }

                try {
                    AppRecord.put("account.cons", response.body().getData().getMember().getCoins());
                } catch (Exception ex) {
                    AppRecord.put("account.cons", null);
                }

                try {
                    AppRecord.put("account.discount", response.body().getData().getMember().getDiscount());
                } catch (Exception ex) {
                    AppRecord.put("account.discount", null);
                }
                try {
                    AppRecord.put("account.vouchers", response.body().getData().getMember().getVouchers());
                } catch (Exception ex) {
                    AppRecord.put("account.vouchers", null);
                }
                try {
                    AppRecord.put("account.photo", response.body().getData().getMember().getPhoto());
                } catch (Exception ex) {
                    // The photo falls back to an empty string, not null as the other text fields
                    // do.
                    AppRecord.put("account.photo", "");
                }
                try {
                    // Takes the first entry of the membership array. An empty or null array
                    // throws, and null is stored.
                    AppRecord.put("account.member", response.body().getData().getMember().getMembership()[0]);
                } catch (Exception ex) {
                    AppRecord.put("account.member", null);
                }

                try {
                    // An is_spouse of "1", in any letter case, marks a spouse account, and each
                    // permission flag is then true only for "1". For a non-spouse the permission
                    // keys are not written and keep whatever they held before.
                    if (response.body().getData().getMember().getIs_spouse().equalsIgnoreCase("1")) {
                        AppRecord.putBoolean("account.spouse", true);
                        AppRecord.putBoolean("account.see.usage", response.body().getData().getMember().getCan_see_usage().equalsIgnoreCase("1"));
                        AppRecord.putBoolean("account.can.see.vouchers", response.body().getData().getMember().getCan_see_vouchers().equalsIgnoreCase("1"));
                        AppRecord.putBoolean("account.can.redeem.coins", response.body().getData().getMember().getCan_redeem_coins().equalsIgnoreCase("1"));
                        AppRecord.putBoolean("account.can.redeem.points", response.body().getData().getMember().getCan_redeem_points().equalsIgnoreCase("1"));

                    } else
                        AppRecord.putBoolean("account.spouse", false);
                } catch (Exception ex) {
                    // If any spouse field throws, including a permission partway through,
                    // account.spouse is set to false. Flags already written in this block stay as
                    // they are.
                    AppRecord.putBoolean("account.spouse", false);
                }
                // The full refresh posts the AuthResponse itself while the light refresh posts
                // only a PointsUpdatedEvent, so subscribers can tell the two apart by event type.
                if (postResponse) {
                    EventBus.getDefault().post(response.body());
                } else {
                    EventBus.getDefault().post(new PointsUpdatedEvent());
                }

                if (postResponse) {
                    // A second blocking request, made only for the full refresh and after the
                    // member keys are saved. It sends the stored language (default EN) and the
                    // stored program, country and membership ids, any of which may be empty
                    // strings.
                    Response<ProgramsResponse> response2 = NetworkService.getInstance().getAPI().programs(AppRecord.get("token", ""), AppRecord.get("language.code", "EN"), AppRecord.get("program.id", ""), AppRecord.get("country.id", ""), AppRecord.get("member.ship.id", "")).execute();
                    boolean found = false;
                    // Retrofit leaves body() null for an unsuccessful status, so this check skips
                    // the matching loops and fallbacks when the programs call fails.
                    for (int i = 0; response2.body() != null && i < response2.body().getData().getMembership().size(); i++) {
                        // Ids are compared as strings, so a stored "12" matches a membership whose
                        // id is 12. The first match wins because of the break.
                        if (AppRecord.get("member.ship.id", "").equals(response2.body().getData().getMembership().get(i).getId() + "")) {
                            AppRecord.put("member.ship.name", response2.body().getData().getMembership().get(i).getName());
                            found = true;
                            // The selected flag is set on the response object itself, so the event
                            // posted and the Realm copy made below both carry the selection.
                            response2.body().getData().getMembership().get(i).setSelected(true);
                            // Card icons and the expiry date are written only when non-null and
                            // non-empty. Otherwise the value from an earlier run stays in
                            // AppRecord.
                            if (response2.body().getData().getMembership().get(i).getCard_1() != null && !response2.body().getData().getMembership().get(i).getCard_1().equalsIgnoreCase("")) {
                                AppRecord.put("card.icon.1", response2.body().getData().getMembership().get(i).getCard_1() + "");
                            }
                            if (response2.body().getData().getMembership().get(i).getCard_2() != null && !response2.body().getData().getMembership().get(i).getCard_2().equalsIgnoreCase("")) {
                                AppRecord.put("card.icon.2", response2.body().getData().getMembership().get(i).getCard_2() + "");
                            }
                            if (response2.body().getData().getMembership().get(i).getCard_3() != null && !response2.body().getData().getMembership().get(i).getCard_3().equalsIgnoreCase("")) {
                                AppRecord.put("card.icon.3", response2.body().getData().getMembership().get(i).getCard_3() + "");
                            }
                            if (response2.body().getData().getMembership().get(i).getCard_4() != null && !response2.body().getData().getMembership().get(i).getCard_4().equalsIgnoreCase("")) {
                                AppRecord.put("card.icon.4", response2.body().getData().getMembership().get(i).getCard_4() + "");
                            }
                            if (response2.body().getData().getMembership().get(i).getExpiry_date() != null && !response2.body().getData().getMembership().get(i).getExpiry_date().equalsIgnoreCase("")) {
                                AppRecord.put("membership.expiry.date", response2.body().getData().getMembership().get(i).getExpiry_date() + "");
                            }
                            break;
                        }
                    }
                    // Stored membership not listed: fall back to the first one
                    if (!found && response2.body() != null && response2.body().getData().getMembership().size() > 0) {
                        // Unlike the matched case, the fallback also rewrites member.ship.id and
                        // replaces account.member with the membership name, so later requests use
                        // this first membership.
                        AppRecord.put("member.ship.name", response2.body().getData().getMembership().get(0).getName());
                        AppRecord.put("member.ship.id", response2.body().getData().getMembership().get(0).getId() + "");
                        AppRecord.put("account.member", response2.body().getData().getMembership().get(0).getName());
                        if (response2.body().getData().getMembership().get(0).getCard_1() != null && !response2.body().getData().getMembership().get(0).getCard_1().equalsIgnoreCase("")) {
                            AppRecord.put("card.icon.1", response2.body().getData().getMembership().get(0).getCard_1() + "");
                        }
                        if (response2.body().getData().getMembership().get(0).getCard_2() != null && !response2.body().getData().getMembership().get(0).getCard_2().equalsIgnoreCase("")) {
                            AppRecord.put("card.icon.2", response2.body().getData().getMembership().get(0).getCard_2() + "");
                        }
                        if (response2.body().getData().getMembership().get(0).getCard_3() != null && !response2.body().getData().getMembership().get(0).getCard_3().equalsIgnoreCase("")) {
                            AppRecord.put("card.icon.3", response2.body().getData().getMembership().get(0).getCard_3() + "");
                        }
                        if (response2.body().getData().getMembership().get(0).getCard_4() != null && !response2.body().getData().getMembership().get(0).getCard_4().equalsIgnoreCase("")) {
                            AppRecord.put("card.icon.4", response2.body().getData().getMembership().get(0).getCard_4() + "");
                        }
                        if (response2.body().getData().getMembership().get(0).getExpiry_date() != null && !response2.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase("")) {
                            AppRecord.put("membership.expiry.date", response2.body().getData().getMembership().get(0).getExpiry_date() + "");
                        }
                        response2.body().getData().getMembership().get(0).setSelected(true);
                    }
                    // Reset so the programs pass starts with its own match state.
                    found = false;
                    for (int i = 0; response2.body() != null && i < response2.body().getData().getPrograms().size(); i++) {
                        // Uses the same string comparison as memberships. Within the matched
                        // program, every country whose id equals the stored country id is marked
                        // selected, but no country id is written back.
                        if (AppRecord.get("program.id", "").equals(response2.body().getData().getPrograms().get(i).getId() + "")) {
                            AppRecord.put("program.name", response2.body().getData().getPrograms().get(i).getName());
                            found = true;
                            response2.body().getData().getPrograms().get(i).setSelected(true);
                            for (int j = 0; j < response2.body().getData().getPrograms().get(i).getCountries().size(); j++) {
                                if (AppRecord.get("country.id", "").equals(response2.body().getData().getPrograms().get(i).getCountries().get(j).getId() + ""))
                                    response2.body().getData().getPrograms().get(i).getCountries().get(j).setSelected(true);
                            }
                            break;
                        }
                    }
                    // Only one program with one country: select it automatically
                    if (!found && response2.body() != null && response2.body().getData().getPrograms().size() == 1 && response2.body().getData().getPrograms().get(0).getCountries().size() == 1) {
                        // For example, a server listing one program with one country and no stored
                        // match makes that program and country the stored choice. With two
                        // programs, or one program with two countries, nothing is chosen and the
                        // ids stay as they were.
                        AppRecord.put("program.name", response2.body().getData().getPrograms().get(0).getName());
                        AppRecord.put("program.id", response2.body().getData().getPrograms().get(0).getId() + "");
                        AppRecord.put("country.id", response2.body().getData().getPrograms().get(0).getCountries().get(0).getId() + "");
                        // The first membership's card_1 is stored under the single card.icon key
                        // here, separate from the numbered card.icon keys set above.
                        if (response2.body().getData().getMembership().size() > 0)
                            AppRecord.put("card.icon", response2.body().getData().getMembership().get(0).getCard_1() + "");
                        response2.body().getData().getPrograms().get(0).setSelected(true);
                        response2.body().getData().getPrograms().get(0).getCountries().get(0).setSelected(true);
                    }
                    // Declared outside the try so finally can close it whatever happens.
                    Realm realm = null;
                    try {
                        // Only a 200 reaches Realm. Any other status posts an empty
                        // ProgramsResponse instead, so listeners still receive an event.
                        if (response2.code() == 200) {
                            // Posted before the database write, so subscribers may see the data
                            // before Realm holds it.
                            EventBus.getDefault().post(response2.body());
                            realm = Realm.getDefaultInstance();
                            // One transaction clears all three stored classes and writes the new
                            // memberships and programs, so the swap is committed as a whole.
                            // Countries are deleted here and come back only through what copying
                            // the programs stores.
                            realm.beginTransaction();
                            realm.delete(ProgramsResponseDataProgramsCountries.class);
                            realm.delete(ProgramsResponseDataPrograms.class);
                            realm.delete(ProgramsResponseDataMembership.class);
                            realm.copyToRealmOrUpdate(response2.body().getData().getMembership());
                            realm.copyToRealmOrUpdate(response2.body().getData().getPrograms());
                            realm.commitTransaction();
                        } else {
                            EventBus.getDefault().post(new ProgramsResponse());
                        }
                    } catch (Exception ex) {
                        // Any exception in the posting or Realm work is rethrown as a
                        // NetworkException carrying the programs status code. That exception then
                        // goes through shouldReRunOnThrowable.
                        throw new NetworkException(response2.code());
                    } finally {
                        // Closed in finally so the instance opened on this job thread is released
                        // on both success and failure.
                        if (realm != null && !realm.isClosed())
                            realm.close();
                    }
                }
            } else if (!response.body().getSuccess()) {
                // Reached when success is false: the body is posted so the UI can react, and the
                // stored token is cleared. A body with success true but an inner code other than
                // 200 falls through both branches and does nothing.
                EventBus.getDefault().post(response.body());
                AppRecord.put("token", null);
            }
        }
    }

    /**
     * Left empty, so when the job gives up nothing is posted and listeners get no event for a
     * cancelled auth check.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {

        // Retries with exponential backoff from a 1000 ms base only when BaseJob.shouldRetry
        // accepts the throwable; otherwise the job is cancelled.
        if (shouldRetry(throwable))
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        else
            return RetryConstraint.CANCEL;

    }

    public boolean isPostResponse() {
        return postResponse;
    }

    public void setPostResponse(boolean postResponse) {
        this.postResponse = postResponse;
    }

    @Override
    protected int getRetryLimit() {
        // Caps the run attempts the queue allows for this job at 2.
        return 2;
    }
}

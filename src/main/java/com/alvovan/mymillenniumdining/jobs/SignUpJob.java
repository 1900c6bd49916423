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

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Registers a new member from the sign-up details stored in AppRecord (name, e-mail, password and
 * the verified phone), then signs the member in as LoginJob does: checks the token, caches member
 * data, fetches programs into Realm, and posts the sign-up response.
 */
public class SignUpJob extends BaseJob {

    public SignUpJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("SignUpJob").singleInstanceBy("SignUpJob"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("first_name", AppRecord.get("first.name", ""))
                .addFormDataPart("last_name", AppRecord.get("last.name", ""))
                .addFormDataPart("email", AppRecord.get("account.email", ""))
                .addFormDataPart("password", AppRecord.get("account.password", ""))
                .addFormDataPart("mobile_country", AppRecord.get("country.number.code", ""))
                .addFormDataPart("mobile", AppRecord.get("account.phone", ""))
                .addFormDataPart("onesignal_id", AppRecord.get("onesignal.id", ""))
                .addFormDataPart("lang", AppRecord.get("language.code", "EN"))
                .addFormDataPart("country", AppRecord.get("country.id", ""))
                .addFormDataPart("device_id", AppRecord.get("devce.id", ""))
                .build();
        Response<LoginResponse> response = NetworkService.getInstance().getAPI().signUp(requestBody).execute();
        if (response.code() == 200 && response.body().getCode() == 200) {
            AppRecord.put("photo.path", null);

            if (response.body().getSuccess()) {
                AppRecord.put("token", response.body().getToken());
            }

            Response<AuthResponse> responseAuth = NetworkService.getInstance().getAPI().checkAuth(AppRecord.get("token", "")).execute();
            if (responseAuth.code() == 200) {

                if (responseAuth.body().getCode() == 200 && responseAuth.body().getSuccess()) {
                    AppRecord.put("last.username", AppRecord.get("account.email", ""));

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
                        AppRecord.put("account.photo", "");
                    }

                    try {
                        AppRecord.put("account.member", responseAuth.body().getData().getMember().getMembership()[0]);
                    } catch (Exception ex) {
                        AppRecord.put("account.member", null);
                    }

                    try {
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

                    Response<ProgramsResponse> rJProgram = NetworkService.getInstance().getAPI().programs(AppRecord.get("token", ""), AppRecord.get("language.code", "EN"), AppRecord.get("program.id", ""), AppRecord.get("country.id", ""), AppRecord.get("member.ship.id", "")).execute();
                    boolean found = false;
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
                            found = true;
                            break;
                        }
                    }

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
                        }
                    }

                    found = false;

                    for (int i = 0; i < rJProgram.body().getData().getPrograms().size(); i++) {
                        if (AppRecord.get("program.id", "").equals(rJProgram.body().getData().getPrograms().get(i).getId() + "")) {
                            AppRecord.put("program.name", rJProgram.body().getData().getPrograms().get(i).getName());

                            if (!(rJProgram.body().getData().getMembership().get(0).getExpiry_date() == null || rJProgram.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase(""))) {
                                AppRecord.put("membership.expiry.date", rJProgram.body().getData().getMembership().get(0).getExpiry_date() + "");
                            }

                            rJProgram.body().getData().getPrograms().get(i).setSelected(true);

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
                        if (rJProgram.body().getData().getPrograms().size() >= 1) {
                            if (rJProgram.body().getData().getPrograms().get(0).getCountries().size() >= 1) {
                                AppRecord.put("program.name", rJProgram.body().getData().getPrograms().get(0).getName());
                                AppRecord.put("program.id", rJProgram.body().getData().getPrograms().get(0).getId() + "");

                                AppRecord.put("country.id", rJProgram.body().getData().getPrograms().get(0).getCountries().get(0).getId() + "");

                                AppRecord.put("card.icon", rJProgram.body().getData().getMembership().get(0).getCard_1() + "");

                                if (!(rJProgram.body().getData().getMembership().get(0).getExpiry_date() == null || rJProgram.body().getData().getMembership().get(0).getExpiry_date().equalsIgnoreCase(""))) {
                                    AppRecord.put("membership.expiry.date", rJProgram.body().getData().getMembership().get(0).getExpiry_date() + "");
                                }

                                rJProgram.body().getData().getPrograms().get(0).setSelected(true);
                                rJProgram.body().getData().getPrograms().get(0).getCountries().get(0).setSelected(true);
                            }
                        }
                    }

                    Realm realm = null;

                    try {
                        if (rJProgram.code() == 200) {
                            realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            realm.delete(ProgramsResponseDataProgramsCountries.class);
                            realm.delete(ProgramsResponseDataPrograms.class);
                            realm.delete(ProgramsResponseDataMembership.class);
                            realm.copyToRealmOrUpdate(rJProgram.body().getData().getMembership());
                            realm.copyToRealmOrUpdate(rJProgram.body().getData().getPrograms());
                            realm.commitTransaction();
                        }
                    } catch (Exception e) {
                        throw new NetworkException(rJProgram.code());
                    } finally {
                        if (realm != null && !realm.isClosed()) {
                            realm.close();
                        }
                    }

                } else {
                    AppRecord.put("token", null);
                }
            }
            EventBus.getDefault().post(response.body());
        } else if (response.code() == 200) {
            EventBus.getDefault().post(response.body());
        } else {
            EventBus.getDefault().post(new LoginResponse());
        }
    }

    @Override
    protected void onCancel(int i, @Nullable Throwable throwable) {
        EventBus.getDefault().post(new LoginResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        if (shouldRetry(throwable)) {
            return RetryConstraint.createExponentialBackoff(i, 1000);
        }
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit() {
        return 2;
    }

}

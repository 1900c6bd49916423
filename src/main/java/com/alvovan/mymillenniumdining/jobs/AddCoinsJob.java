/*
 * Sends a coin reward claim of a given type to the server as a queued background job that needs
 * the network. On a 200 reply it marks that reward type as claimed in AppRecord, stores the new
 * coin balance, and posts three EventBus events so membership, menu and points views can refresh.
 * Any other status changes nothing and posts nothing. Throwables from the call are retried with
 * backoff when shouldRetry accepts them; otherwise the job is cancelled.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.MemberShipUpdate;
import com.alvovan.mymillenniumdining.delegates.PointsUpdatedEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateMenuEvent;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.coins.AddCoinsResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddCoinsJob extends BaseJob {
    /**
     * Reward type sent to the server. It also picks which claimed flag is written and forms part
     * of the single-instance id.
     */
    String type;

    public AddCoinsJob(int priority, String type) {
        // The group makes these jobs run one at a time, and the single-instance id keeps at most
        // one of them per reward type waiting in the queue.
        super(new Params(priority).requireNetwork().groupBy("AddCoinsJob").singleInstanceBy("AddCoinsJob_" + type));
        this.type = type;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Response<AddCoinsResponse> response = NetworkService.getInstance()
                .getAPI().
                        addCoins(
                                AppRecord.get("token", ""),
                                AppRecord.get("language.code", "EN"),
                                AppRecord.get("program.id", ""),
                                AppRecord.get("country.id", ""),
                                AppRecord.get("member.ship.id", ""),
                                type
                        )
                .execute();
        // Only a 200 counts. Any other code returns normally, so the queue treats the job as done
        // and does not retry it.
        if (response.code() == 200) {
            // Types outside these three still update the balance but set no flag.
            switch (type) {
                case "facebook-invite":
                    AppRecord.put("facebook_invite", "1");
                    break;
                case "share_contacts":
                    AppRecord.put("share.contact", "1");
                    break;
                case "refer-friend":
                    AppRecord.put("refer_friend", "1");
                    break;
            }
            // AppRecord holds strings, so a balance of 250 is stored as "250".
            AppRecord.put("account.cons", response.body().getData().getCoins() + "");
            EventBus.getDefault().post(new MemberShipUpdate());
            EventBus.getDefault().post(new UpdateMenuEvent());
            EventBus.getDefault().post(new PointsUpdatedEvent());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        if (shouldRetry(throwable)) {
            // The delay starts from 1000 ms and grows exponentially with runCount.
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        } else {
            return RetryConstraint.CANCEL;
        }
    }

    @Override
    protected int getRetryLimit() {
        return 5;
    }
}

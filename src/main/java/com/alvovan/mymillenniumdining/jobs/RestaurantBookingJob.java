/*
 * Sends a restaurant booking form with the saved token and posts the server's BookingResponse on
 * the EventBus. When the status is not 200 or the job is cancelled, it posts an empty
 * BookingResponse instead. Unlike the other jobs here, it carries its input in a field and allows
 * up to 5 runs.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingForm;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class RestaurantBookingJob extends BaseJob {

    /**
     * Set once in the constructor and sent unchanged on every run, retries included.
     */
    BookingForm form;

    public RestaurantBookingJob(int priority, BookingForm form) {
        // Because the single-instance id is fixed, the queue keeps at most one waiting booking
        // job, whatever form it carries.
        super(new Params(priority).requireNetwork().groupBy("RestaurantBookingJob").singleInstanceBy("RestaurantBookingJob"));
        this.form = form;
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() throws Throwable {
        Response<BookingResponse> response =
                NetworkService
                        .getInstance()
                        .getAPI()
                        .restaurantBooking(
                                AppRecord.get("token",""),
                                form
                        )
                        .execute();

        if (response.code() == 200)
            EventBus.getDefault().post(response.body());
        else
            EventBus.getDefault().post(new BookingResponse());
    }

    @Override
    protected void onCancel(int cancelReason,@Nullable Throwable throwable) {
        EventBus.getDefault().post(new BookingResponse());
    }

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
        // Five is the highest limit among these jobs. Once the runs are used up, the job is
        // cancelled and onCancel posts an empty response.
        return 5;
    }

}

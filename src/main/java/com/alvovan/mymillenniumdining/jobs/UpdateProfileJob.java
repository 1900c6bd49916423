/*
 * Sends profile changes in up to two requests: first the image at AppRecord "photo.path" as a
 * multipart upload, if a path is set, then either the profile JSON or the billing JSON. Which JSON
 * request runs depends on the constructor used: the profile one sets data, the billing one sets
 * billingData, and the priority-only one sets neither. Results are posted on the EventBus as
 * UpdateResponse, with an empty one on a non-200 status or a cancel. A rerun after an exception
 * repeats the whole of onRun, including a photo upload that already succeeded.
 */
package com.alvovan.mymillenniumdining.jobs;

import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.jobs.base.BaseJob;
import com.alvovan.mymillenniumdining.models.profile.update.UpdateResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.BillingInfoDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UpdateProfileJob extends BaseJob {

    /**
     * Each constructor sets at most one of data and billingData, so onRun chooses exactly one JSON
     * request or none.
     */
    ProfileFragment.JsonRequest data;
    BillingInfoDialogFragment.JsonRequest billingData;
    String imagePath;

    public UpdateProfileJob(int priority, ProfileFragment.JsonRequest data) {
        super(new Params(priority).requireNetwork().groupBy("UpdateProfileJob").singleInstanceBy
                ("UpdateProfileJob"));
        this.data = data;
    }

    public UpdateProfileJob(int priority, BillingInfoDialogFragment.JsonRequest billingData) {
        super(new Params(priority).requireNetwork().groupBy("UpdateProfileJob").singleInstanceBy
                ("UpdateProfileJob"));
        this.billingData  = billingData;
    }

    /**
     * With neither payload set, only the photo upload runs, and if "photo.path" is empty the job
     * posts nothing at all.
     */
    public UpdateProfileJob(int priority) {
        super(new Params(priority).requireNetwork().groupBy("UpdateProfileJob").singleInstanceBy
                ("UpdateProfileJob"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The path is read when the job runs, not when it is built, so a path saved after queueing
        // is still used.
        imagePath = AppRecord.get("photo.path","");
        if(!imagePath.equals("")){
            File file = new File(imagePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The part is named "photo", and its file name is the last segment of the stored path.
            MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
            final Response<UpdateResponse> response = NetworkService
                    .getInstance()
                    .getAPI()
                    .uploadImage(AppRecord.get("token", ""),
                            body)
                    .execute();
            // The upload result is posted only when no profile update follows. When billingData is
            // set, this result is still posted, so a billing update with a photo produces two
            // events.
            if(data == null){
                if(response.code() == 200){
                    EventBus.getDefault().post(response.body());
                }else {
                    EventBus.getDefault().post(new UpdateResponse());
                }
            }
        }

        // Profile data takes precedence, and billingData is checked only when data is null.
        if(data != null){
            final Response<UpdateResponse> response = NetworkService
                    .getInstance()
                    .getAPI()
                    .updateProfile(AppRecord.get("token", ""),
                            data)
                    .execute();
            if(response.code() == 200){
                EventBus.getDefault().post(response.body());
            }else {
                EventBus.getDefault().post(new UpdateResponse());
            }
        }else if(billingData !=null){
            // Billing data goes through an updateProfile overload that takes the billing request
            // type.
            final Response<UpdateResponse> response = NetworkService
                    .getInstance()
                    .getAPI()
                    .updateProfile(AppRecord.get("token", ""),
                            billingData)
                    .execute();
            if(response.code() == 200){
                EventBus.getDefault().post(response.body());
            }else {
                EventBus.getDefault().post(new UpdateResponse());
            }
        }

    }

    @Override
    protected void onCancel
            (int cancelReason,
             @Nullable Throwable throwable) {
        // job has been canceled
        EventBus.getDefault().post(new UpdateResponse());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable
            (Throwable throwable,
             int runCount, int maxRunCount) {
        // Retry based on exception thrown,
        // backing off by the number of runs so far.
        if(shouldRetry(throwable))
            return RetryConstraint.createExponentialBackoff(runCount, 1000);
        return RetryConstraint.CANCEL;
    }

    @Override
    protected int getRetryLimit()
    {
        // The queue stops rerunning at this limit and cancels, and onCancel posts an empty
        // UpdateResponse.
        return 2;
    }
}

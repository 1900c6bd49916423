/*
 * Abstract base for background jobs on the birbit job queue. It passes Params straight to Job,
 * defines two priority constants (1 and 10), and decides whether a failed run should be retried.
 */
package com.alvovan.mymillenniumdining.jobs.base;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseJob extends Job {

    public static final int BACKGROUND = 1;
    public static final int UI_HIGH = 10;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
    }

    public BaseJob(Params params) {
        super(params);
    }

    /**
     * Retries unless the failure is a NetworkException whose code is 4xx: code 404 gives false,
     * while code 500 or any other throwable gives true.
     */
    protected boolean shouldRetry(Throwable exception) {
        if (exception instanceof NetworkException) {
            return ((NetworkException) exception).shouldRetry();
        }
        return true;
    }
}

package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for the data-transport upload job service, which is not to be had here: there is
 * nothing to upload, so a started job finishes at once. {@code w} is the static the decompiled
 * finishing lambda (TaskRunnable 21) reads.
 */
public class JobInfoSchedulerService extends JobService {
    public static int w;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

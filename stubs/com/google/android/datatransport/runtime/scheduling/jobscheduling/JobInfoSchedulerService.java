// com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService: the transport library's job service (plain stand-in: no job of its own; d is a static the merged code reads and drops).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int d;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

/*
 * Runnable that tells the job scheduler a job run is done.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobParameters jobParameters;
    public final JobInfoSchedulerService jobService;

    public JobFinishRunnable(
            JobInfoSchedulerService jobService, JobParameters jobParameters) {
        this.jobService = jobService;
        this.jobParameters = jobParameters;
    }

    @Override
    public void run() {
        // Passing false asks JobScheduler not to reschedule, so this run of the job is treated as
        // complete.
        jobService.jobFinished(this.jobParameters, false);
    }
}

/*
 * A shared singleton Runnable whose run method does nothing, so running it has no effect.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmTriggerRunnable implements Runnable {
  public static final AlarmTriggerRunnable INSTANCE = new AlarmTriggerRunnable();

  @Override
  public void run() {
  }
}

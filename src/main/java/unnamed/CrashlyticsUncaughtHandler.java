/*
 * Reacts to an uncaught exception by handing a handling task, with the time, thread, exception and
 * session info, to the controller, then blocking until that task finishes.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

public class CrashlyticsUncaughtHandler implements ExceptionHandlerWrapper.UncaughtExceptionListener {
    public final CrashlyticsController controller;

    public void onUncaughtException(SessionInfo sessionInfo, Thread thread, Throwable exception) {
        CrashlyticsController controller = this.controller;
        // Holding the controller's monitor serializes uncaught exceptions that arrive from
        // different threads at once.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + exception + "\" from thread " + thread.getName();
            Date date = new Date();
            Task task = controller.e.c(new UncaughtExceptionTask(controller, date, exception, thread, sessionInfo));
            try {
                TaskAwaiter.await(task);
            } catch (Exception ex) {
                // Failures while waiting are only logged, at level 6 (Android ERROR), and never
                // rethrown.
                if (LoggerHolder.logger.canLog(6)) {
                    Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
                }
            }
        }
    }

    public CrashlyticsUncaughtHandler(CrashlyticsController controller) {
        this.controller = controller;
    }
}

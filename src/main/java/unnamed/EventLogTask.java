/*
 * Captures every argument of one event-logging call so the call can be deferred as a Runnable.
 * When run, it forwards them unchanged and in the same order to the scheduler's logEvent.
 */
package unnamed;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final EventScheduler owner;
    public final String eventName;
    public final String eventValue;
    public final long timestamp;
    public final Bundle extras;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final String source;

    /**
     * The Bundle is kept by reference. Changes the caller makes to it before run executes are
     * therefore seen by logEvent.
     */
    public EventLogTask(EventScheduler scheduler, String eventName, String eventValue, long timestamp, Bundle bundle, boolean flagA, boolean flagB, boolean flagC, String source) {
        this.owner = scheduler;
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.timestamp = timestamp;
        this.extras = bundle;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.source = source;
    }

    @Override
    public final void run() {
        // Each run repeats the same call, so running the task twice logs the event twice.
        this.owner.logEvent(this.eventName, this.eventValue, this.timestamp, this.extras, this.flagA, this.flagB, this.flagC, this.source);
    }
}

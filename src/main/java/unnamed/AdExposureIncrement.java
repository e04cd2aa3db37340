/*
 * Starts one exposure of an ad unit on the tracker, paired with AdExposureEnd. It keeps a visible
 * count per unit in tracker.c, the first start time per unit in tracker.b, and in tracker.d the
 * time the first unit became visible.
 */
package unnamed;

import java.util.Map;

public final class AdExposureIncrement implements Runnable {
    public final fh1 tracker;
    public final String adUnitId;
    public final long timestamp;

    @Override
    public final void run() {
        fh1 adExposureTracker = tracker;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;

        adExposureTracker.h();
        i50.e(adUnitId);

        // d is set only when no unit is counted, so it marks the start of the whole visible
        // period.
        if (adExposureTracker.c.isEmpty()) {
            adExposureTracker.d = timestamp;
        }

        Integer visibleCount = adExposureTracker.c.get(adUnitId);
        Map target;
        Number value;
        // A repeated id only raises its count, from 1 to 2 for example, and its start time in b
        // stays as first set.
        if (visibleCount != null) {
            target = adExposureTracker.c;
            value = visibleCount + 1;
        } else {
            // A new id is refused once 100 distinct units are counted, and the log entry is the
            // only trace.
            if (adExposureTracker.c.size() >= 100) {
                adExposureTracker.a.d().i.a("Too many ads visible");
                return;
            }

            adExposureTracker.c.put(adUnitId, 1);
            target = adExposureTracker.b;
            value = timestamp;
        }

        // This single put writes either the raised count into c or the start time into b, as
        // chosen above.
        target.put(adUnitId, value);
    }

    public AdExposureIncrement(fh1 tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }
}

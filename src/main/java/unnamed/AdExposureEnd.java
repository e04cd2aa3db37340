/*
 * Ends one exposure of an ad unit on the tracker and is the counterpart of AdExposureIncrement,
 * which works on the same tracker.c, tracker.b and tracker.d. The unit's count in tracker.c is
 * lowered by one. When it reaches zero, the time since the unit's start in tracker.b goes to m.
 * Once no units remain, the time since tracker.d goes to l.
 */
package unnamed;

public final class AdExposureEnd implements Runnable {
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

        // A null here means no increment was counted for this id, so the call is logged and
        // changes no map and not d.
        Integer count = adExposureTracker.c.get(adUnitId);
        if (count == null) {
            adExposureTracker.a.d().f.
                    b("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
            return;
        }

        am1 current = adExposureTracker.a.y().p(
                false);
        // Only the last end for a unit reports; for example, a count of 2 becomes 1, is stored
        // back in the else branch, and nothing is timed.
        int remaining = count.intValue() - 1;
        if (remaining == 0) {
            adExposureTracker.c.remove(adUnitId);

            Long startTime = adExposureTracker.b.get(adUnitId);
            if (startTime == null) {
                adExposureTracker.a.d().f.
                        a("First ad unit exposure time was never set");

            } else {
                long startTimeVal = startTime;
                adExposureTracker.b.remove(adUnitId);
                // The duration is end minus start: a start of 1000 and an end of 4000 pass 3000 to
                // m.
                adExposureTracker.m(adUnitId, (timestamp - startTimeVal), current);
            }

            if (adExposureTracker.c.isEmpty()) {
                long firstExposureTime = adExposureTracker.d;

                // A d of 0 means unset, so d is set back to 0 after reporting; the next increment
                // on an empty map then sets it again.
                if (firstExposureTime == 0L) {
                    adExposureTracker.a.d().f.
                            a("First ad exposure time was never set");
                } else {
                    adExposureTracker.l((timestamp - firstExposureTime), current);
                    adExposureTracker.d = 0L;
                }
            }
        } else {
            adExposureTracker.c.put(adUnitId, remaining);
        }
    }

    public AdExposureEnd(fh1 tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }
}

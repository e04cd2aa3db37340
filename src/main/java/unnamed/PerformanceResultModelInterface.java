/*
 * Declares a get and a set accessor for each stored field of a performance result: ids, a creation
 * timestamp, totals, a top speed, a slope and three interval lists. Each realmGet has a realmSet
 * of the same type.
 */
package unnamed;

import io.realm.RealmList;
import pl.zalroto.dynoroad.db.models.*;

/**
 * Accessors of the stored fields of PerformanceResultModel, as the mediator and proxy use them.
 */
public interface PerformanceResultModelInterface {
    int realmGet$carRemoteId();
    long realmGet$createdTimestampS();
    /**
     * All three interval lists hold the same element type, so only the accessor called tells them
     * apart.
     */
    RealmList<PerformanceResultIntervalModel> realmGet$distanceIntervalsM();
    /**
     * Boxed Integer, unlike the int fields, so this value may be null.
     */
    Integer realmGet$maxSpeedKmh();
    int realmGet$remoteId();
    PerformanceResultSlopeModel realmGet$slope();
    RealmList<PerformanceResultIntervalModel> realmGet$speedIntervalsKmh();
    RealmList<PerformanceResultIntervalModel> realmGet$timeIntervalsS();
    float realmGet$totalDistanceM();
    float realmGet$totalTimeS();

    void realmSet$carRemoteId(int value);
    void realmSet$createdTimestampS(long value);
    void realmSet$distanceIntervalsM(RealmList<PerformanceResultIntervalModel> value);
    void realmSet$maxSpeedKmh(Integer value);
    void realmSet$remoteId(int value);
    void realmSet$slope(PerformanceResultSlopeModel value);
    void realmSet$speedIntervalsKmh(RealmList<PerformanceResultIntervalModel> value);
    void realmSet$timeIntervalsS(RealmList<PerformanceResultIntervalModel> value);
    void realmSet$totalDistanceM(float value);
    void realmSet$totalTimeS(float value);
}

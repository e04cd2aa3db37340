/*
 * Realm transaction that turns one downloaded car performance into a new PerformanceResultModel
 * and passes it to realm.l0() as the final step. Scalars are copied through setters, the creation
 * date is converted to epoch seconds by DateUtils, the slope is converted by the repository, and
 * each interval list is filled in place through copyIntervals on the model's own list. The realm
 * used is the repository's getRealm(), not the one passed to execute().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.PerformanceResultModel;
import pl.zalroto.dynoroad.rest.model.PerformancesGetDataModel;

public final class PerformanceSaveCallback implements Realm.Transaction {
    public final PerformanceRepository owner;
    public final PerformancesGetDataModel carPerformance;

    public PerformanceSaveCallback(PerformanceRepository owner, PerformancesGetDataModel carPerformance) {
        this.owner = owner;
        this.carPerformance = carPerformance;
    }

    @Override
    public final void execute(Realm it) {
        PerformanceRepository repository = this.owner;
        PerformancesGetDataModel carPerformance = this.carPerformance;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(carPerformance, "$carPerformance");
        Realm realm = repository.getRealm();
        PerformanceResultModel model = new PerformanceResultModel();
        model.setCarRemoteId(carPerformance.getCarId());
        model.setCreatedTimestampS(DateUtils.parseEpochSeconds(carPerformance.getCreatedAtDate()));
        repository.copyIntervals(carPerformance.getDistanceIntervalsM(), model.getDistanceIntervalsM());
        model.setMaxSpeedKmh(carPerformance.getMaxSpeedKmh());
        model.setRemoteId(carPerformance.getRemoteId());
        model.setSlope(repository.toSlopeModel(carPerformance.getSlope()));
        repository.copyIntervals(carPerformance.getSpeedIntervalsKmh(), model.getSpeedIntervalsKmh());
        repository.copyIntervals(carPerformance.getTimeIntervalsS(), model.getTimeIntervalsS());
        model.setTotalDistanceM(carPerformance.getTotalDistanceM());
        model.setTotalTimeS(carPerformance.getTotalTimeS());
        // This runs only after every field is set, so the model is complete when it reaches the
        // realm.
        realm.l0(model);
    }
}

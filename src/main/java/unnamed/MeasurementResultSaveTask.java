/*
 * Builds a PendingMeasurementResultModel inside a Realm write transaction and stores it with
 * insertOrUpdate. The constructor only captures values. Realm calls execute when this task is
 * passed to a transaction, and execute copies the results held in getMeasure, together with the
 * captured settings, chart data and raw-data chunks, into a fresh unmanaged model. The primary key
 * produced by setPrimaryKey is written into resultId, so the caller can read it back once the
 * transaction has run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class MeasurementResultSaveTask implements Realm.Transaction {
    public final ScheduledContext scheduledContext;
    public final GetMeasure getMeasure;
    public final int carMassKg;
    public final String chartData;
    public final int gearNo;
    public final float gearRatio;
    public final int maxSpeedKmh;
    /**
     * Raw data chunks as strings, appended in iteration order to the model's rawDataChunks list.
     */
    public final List rawDataChunks;
    /**
     * Strings appended to rawDataChunksCrc; nothing checks that its length matches rawDataChunks.
     */
    public final List rawDataChunksCrc;
    public final String rawDataCrc;
    public final int wheelAspectRatio;
    public final float wheelRimDiameterInches;
    public final int wheelWidthMm;
    /**
     * Output holder: execute overwrites its value with the new model's primary key.
     */
    public final ValueHolder2 resultId;

    public MeasurementResultSaveTask(ScheduledContext scheduledContext, GetMeasure getMeasure, int carMassKg, String chartData, int gearNo, float gearRatio, int maxSpeedKmh, List rawDataChunks, List rawDataChunksCrc, String rawDataCrc, int wheelAspectRatio, float wheelRimDiameterInches, int wheelWidthMm, ValueHolder2 resultId) {
        this.scheduledContext = scheduledContext;
        this.getMeasure = getMeasure;
        this.carMassKg = carMassKg;
        this.chartData = chartData;
        this.gearNo = gearNo;
        this.gearRatio = gearRatio;
        this.maxSpeedKmh = maxSpeedKmh;
        this.rawDataChunks = rawDataChunks;
        this.rawDataChunksCrc = rawDataChunksCrc;
        this.rawDataCrc = rawDataCrc;
        this.wheelAspectRatio = wheelAspectRatio;
        this.wheelRimDiameterInches = wheelRimDiameterInches;
        this.wheelWidthMm = wheelWidthMm;
        this.resultId = resultId;
    }

    @Override
    public final void execute(Realm realm) {
        ScheduledContext scheduledContext = this.scheduledContext;
        GetMeasure getMeasure = this.getMeasure;
        int carMassKg = this.carMassKg;
        String chartData = this.chartData;
        int gearNo = this.gearNo;
        float gearRatio = this.gearRatio;
        int maxSpeedKmh = this.maxSpeedKmh;
        Iterable rawDataChunks = this.rawDataChunks;
        Iterable rawDataChunksCrc = this.rawDataChunksCrc;
        String rawDataCrc = this.rawDataCrc;
        int wheelAspectRatio = this.wheelAspectRatio;
        float wheelRimDiameterInches = this.wheelRimDiameterInches;
        int wheelWidthMm = this.wheelWidthMm;
        ValueHolder2 resultId = this.resultId;
        // Guards the captured references that are declared non-null; a null one throws here,
        // before any model is created or written.
        Intrinsics.checkNotNullParameter(scheduledContext, "this$0");
        Intrinsics.checkNotNullParameter(getMeasure, "$getMeasure");
        Intrinsics.checkNotNullParameter(chartData, "$chartData");
        Intrinsics.checkNotNullParameter(rawDataChunks, "$rawDataChunks");
        Intrinsics.checkNotNullParameter(rawDataChunksCrc, "$rawDataChunksCrc");
        Intrinsics.checkNotNullParameter(rawDataCrc, "$rawDataCrc");
        Intrinsics.checkNotNullParameter(resultId, "$resultId");
        // The model is written through scheduledContext.getRealm(), not the realm argument, so
        // that Realm must be the one in a write transaction when execute runs.
        Realm activeRealm = scheduledContext.getRealm();
        PendingMeasurementResultModel pendingMeasurementResultModel = new PendingMeasurementResultModel();
        pendingMeasurementResultModel.setBufferSizeB(getMeasure.bufferSizeB);
        pendingMeasurementResultModel.setCarMassKg(carMassKg);
        pendingMeasurementResultModel.setChartData(chartData);
        pendingMeasurementResultModel.setChartDataCrc(getMeasure.chartDataCrc);
        pendingMeasurementResultModel.setEngineRpmAtMaxOutputPower(getMeasure.engineRpmAtMaxOutputPower);
        pendingMeasurementResultModel.setEngineRpmAtMaxOutputTorque(getMeasure.engineRpmAtMaxOutputTorque);
        pendingMeasurementResultModel.setEngineRpmAtWheelMaxOutputPower(getMeasure.engineRpmAtWheelMaxOutputPower);
        pendingMeasurementResultModel.setEngineRpmAtWheelMaxOutputTorque(getMeasure.engineRpmAtWheelMaxOutputTorque);
        pendingMeasurementResultModel.setGearNo(gearNo);
        pendingMeasurementResultModel.setGearRatio(gearRatio);
        pendingMeasurementResultModel.setMaxOutputPowerHp(getMeasure.maxOutputPowerHp);
        pendingMeasurementResultModel.setMaxOutputTorqueNm(getMeasure.maxOutputTorqueNm);
        pendingMeasurementResultModel.setMaxSpeedKmh(maxSpeedKmh);
        pendingMeasurementResultModel.setPressureHPa(getMeasure.pressureHPa);
        // Chunks are added one by one in iteration order; each step fetches the model's list, and
        // checkNotNull throws if it is null. An empty iterable leaves the list empty.
        Iterator it = rawDataChunks.iterator();
        while (it.hasNext()) {
            String chunk = (String) it.next();
            RealmList<String> rawDataChunkList = pendingMeasurementResultModel.getRawDataChunks();
            Intrinsics.checkNotNull(rawDataChunkList);
            rawDataChunkList.add(chunk);
        }
        Iterator it2 = rawDataChunksCrc.iterator();
        while (it2.hasNext()) {
            String chunkCrc = (String) it2.next();
            RealmList<String> rawDataChunkCrcList = pendingMeasurementResultModel.getRawDataChunksCrc();
            Intrinsics.checkNotNull(rawDataChunkCrcList);
            rawDataChunkCrcList.add(chunkCrc);
        }
        pendingMeasurementResultModel.setRawDataCrc(rawDataCrc);
        pendingMeasurementResultModel.setTemperatureC(getMeasure.temperatureC);
        pendingMeasurementResultModel.setWheelAspectRatio(wheelAspectRatio);
        pendingMeasurementResultModel.setWheelMaxOutputPowerHp(getMeasure.wheelMaxOutputPowerHp);
        pendingMeasurementResultModel.setWheelMaxOutputTorqueNm(getMeasure.wheelMaxOutputTorqueNm);
        pendingMeasurementResultModel.setWheelRimDiameterInches(wheelRimDiameterInches);
        pendingMeasurementResultModel.setWheelWidthMm(wheelWidthMm);
        // The key is set after every field is filled and before the insert, so the stored row
        // carries it, and resultId already holds it if the insert then throws.
        resultId.value = pendingMeasurementResultModel.setPrimaryKey();
        // insertOrUpdate stores a copy; pendingMeasurementResultModel itself stays unmanaged.
        activeRealm.insertOrUpdate(pendingMeasurementResultModel);
    }
}

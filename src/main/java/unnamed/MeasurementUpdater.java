/*
 * Realm transaction that applies a partial update to one MeasurementResultModel. A null input
 * leaves its stored field unchanged, and a non-null input overwrites it. Engine figures are copied
 * as a group of eight fields. Raw data is rebuilt from chunk pairs only when the checksum, count
 * and chunks are all present. The update timestamp is set on every run. Realm calls execute when
 * this object is passed to a transaction call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmList;

import kotlin.Pair;
import java.util.Iterator;
import java.util.List;

import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;

public final class MeasurementUpdater implements Realm.Transaction {
    public final Integer carMassKg;
    public final String chartDataJson;
    public final String crc;
    public final Integer dataChunkCount;
    public final GetMeasure engineData;
    public final MeasurementResultModel measurementResult;
    public final String name;
    public final Integer normalization;
    public final Float pressureHPa;
    /**
     * Each element is a Pair of chunk data first and chunk checksum second.
     */
    public final List rawChunks;
    /**
     * Supplies the Realm used to copy the raw data and its chunks into storage.
     */
    public final RealmOwner realmProvider;
    public final Float temperatureC;
    public final Integer wheelAspectRatio;
    public final Float wheelRimDiameterInches;
    public final Integer wheelWidthMm;

    public MeasurementUpdater(String name, String chartDataJson, GetMeasure engineData, Integer normalization, Float pressureHPa, String crc, Integer dataChunkCount, List rawChunks, MeasurementResultModel measurementResult, RealmOwner realmProvider, Float temperatureC, Integer carMassKg, Integer wheelAspectRatio, Float wheelRimDiameterInches, Integer wheelWidthMm) {
        this.name = name;
        this.chartDataJson = chartDataJson;
        this.engineData = engineData;
        this.normalization = normalization;
        this.pressureHPa = pressureHPa;
        this.crc = crc;
        this.dataChunkCount = dataChunkCount;
        this.rawChunks = rawChunks;
        this.measurementResult = measurementResult;
        this.realmProvider = realmProvider;
        this.temperatureC = temperatureC;
        this.carMassKg = carMassKg;
        this.wheelAspectRatio = wheelAspectRatio;
        this.wheelRimDiameterInches = wheelRimDiameterInches;
        this.wheelWidthMm = wheelWidthMm;
    }

    @Override
    public final void execute(Realm realm) {
        String name = this.name;
        String chartDataJson = this.chartDataJson;
        GetMeasure engineData = this.engineData;
        Integer normalization = this.normalization;
        Float pressureHPa = this.pressureHPa;
        String crc = this.crc;
        Integer dataChunkCount = this.dataChunkCount;
        List rawChunks = this.rawChunks;
        MeasurementResultModel measurementResult = this.measurementResult;
        RealmOwner realmOwner = this.realmProvider;
        Float temperatureC = this.temperatureC;
        Integer carMassKg = this.carMassKg;
        Integer wheelAspectRatio = this.wheelAspectRatio;
        Float wheelRimDiameterInches = this.wheelRimDiameterInches;
        Integer wheelWidthMm = this.wheelWidthMm;
        // Both checks throw before any field is written, so a null model or owner leaves the
        // record unchanged.
        Intrinsics.checkNotNullParameter(measurementResult, "$measurementResult");
        Intrinsics.checkNotNullParameter(realmOwner, "");
        if (name != null) {
            measurementResult.setName(name);
        }
        if (chartDataJson != null) {
            ChartData chartData = measurementResult.getChartData();
            // The model must already own a ChartData. A null one throws here rather than being
            // created.
            Intrinsics.checkNotNull(chartData);
            chartData.setData(chartDataJson);
        }
        // All eight engine figures are copied together, so every one of them is overwritten from
        // this GetMeasure.
        if (engineData != null) {
            measurementResult.setEngineRpmAtMaxOutputPower(engineData.engineRpmAtMaxOutputPower);
            measurementResult.setEngineRpmAtMaxOutputTorque(engineData.engineRpmAtMaxOutputTorque);
            measurementResult.setEngineRpmAtWheelMaxOutputPower(engineData.engineRpmAtWheelMaxOutputPower);
            measurementResult.setEngineRpmAtWheelMaxOutputTorque(engineData.engineRpmAtWheelMaxOutputTorque);
            measurementResult.setMaxOutputPowerHp(engineData.maxOutputPowerHp);
            measurementResult.setMaxOutputTorqueNm(engineData.maxOutputTorqueNm);
            measurementResult.setWheelMaxOutputPowerHp(engineData.wheelMaxOutputPowerHp);
            measurementResult.setWheelMaxOutputTorqueNm(engineData.wheelMaxOutputTorqueNm);
        }
        if (normalization != null) {
            measurementResult.setNormalization(normalization.intValue());
        }
        if (pressureHPa != null) {
            measurementResult.setPressureHPa(pressureHPa.floatValue());
        }
        // Raw data is replaced only when all three inputs are non-null. If any one is null, the
        // stored raw data is kept.
        if (!(crc == null || dataChunkCount == null || rawChunks == null)) {
            Realm rawDataRealm = realmOwner.getRealm();
            // Built unmanaged and filled with chunks first, then copied in whole at the end, so
            // the model is linked only to a complete RawData.
            RawData rawData = new RawData();
            Iterator it = rawChunks.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                String chunkData = (String) pair.getFirst();
                // Pair order is data first, checksum second. Swapping them would store each
                // checksum as chunk data.
                String chunkCrc = (String) pair.getSecond();
                RealmList<RawDataChunk> chunks = rawData.getChunks();
                Realm chunkRealm = realmOwner.getRealm();
                RawDataChunk rawDataChunk = new RawDataChunk();
                rawDataChunk.setCrc(chunkCrc);
                rawDataChunk.setData(chunkData);
                // Each chunk is copied into the Realm separately, and the managed copy goes into
                // the list. Two pairs therefore produce two RawDataChunk records plus one RawData.
                chunks.add(chunkRealm.copyToRealm(rawDataChunk));
            }
            rawData.setCrc(crc);
            measurementResult.setRawData(rawDataRealm.copyToRealm(rawData));
        }
        if (temperatureC != null) {
            measurementResult.setTemperatureC(temperatureC.floatValue());
        }
        if (carMassKg != null) {
            measurementResult.setCarMassKg(carMassKg.intValue());
        }
        // Runs on every execute, even when every optional input is null, so the timestamp can
        // change with no other field changing.
        measurementResult.setUpdatedTimestampS(ViewUtilsKt.nowInSeconds());
        if (wheelAspectRatio != null) {
            measurementResult.setWheelAspectRatio(wheelAspectRatio.intValue());
        }
        if (wheelRimDiameterInches != null) {
            measurementResult.setWheelRimDiameterInches(wheelRimDiameterInches.floatValue());
        }
        if (wheelWidthMm != null) {
            measurementResult.setWheelWidthMm(wheelWidthMm.intValue());
        }
    }
}

/*
 * Builds a stored measurement result from a pending one inside a Realm transaction. execute copies
 * the pending model's measured values, adds the car id, name, normalization, remote id and
 * transmission captured by the constructor, copies the chart data and every raw data chunk into
 * Realm, stamps the update time, and finally writes the model with insertOrUpdate. Each Realm copy
 * and the final write go through realms returned by the owner's getRealm.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;

import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;

public final class SaveMeasurementTransaction implements Realm.Transaction {
    /**
     * May be null: unlike the owner, pending model and name, it is not checked in execute.
     */
    public final Integer carRemoteId;
    public final String name;
    public final int normalization;
    public final RealmOwner owner;
    public final PendingMeasurementResultModel pendingResult;
    public final int remoteId;
    public final int transmission;

    public SaveMeasurementTransaction(RealmOwner realmOwner, PendingMeasurementResultModel pendingMeasurementResultModel, Integer num, String str, int i, int i2, int i3) {
        this.owner = realmOwner;
        this.pendingResult = pendingMeasurementResultModel;
        this.carRemoteId = num;
        this.name = str;
        this.normalization = i;
        this.remoteId = i2;
        this.transmission = i3;
    }

    @Override
    public final void execute(Realm realm) {
        RealmProvider realmProvider = this.owner;
        PendingMeasurementResultModel pendingMeasurementResultModel = this.pendingResult;
        Integer num = this.carRemoteId;
        String str = this.name;
        int i = this.normalization;
        int i2 = this.remoteId;
        int i3 = this.transmission;
        // Fails with a Kotlin null-check exception before any write if the owner, pending model or
        // name is null.
        Intrinsics.checkNotNullParameter(realmProvider, "this$0");
        Intrinsics.checkNotNullParameter(pendingMeasurementResultModel, "$pendingMeasurementResultModel");
        Intrinsics.checkNotNullParameter(str, "$name");
        Realm resultRealm = realmProvider.getRealm();
        // Every constructor argument takes its default value (mask 16777215).
        MeasurementResultModel model = new MeasurementResultModel();
        model.setCarMassKg(pendingMeasurementResultModel.getCarMassKg());
        model.setCarRemoteId(num);
        Realm chartRealm = realmProvider.getRealm();
        ChartData chartData = new ChartData();
        chartData.setBufferSizeB(pendingMeasurementResultModel.getBufferSizeB());
        chartData.setCrc(pendingMeasurementResultModel.getChartDataCrc());
        chartData.setData(pendingMeasurementResultModel.getChartData());
        // The ChartData is filled while unmanaged and then copied into Realm; the model keeps the
        // managed copy that copyToRealm returns.
        model.setChartData(chartRealm.copyToRealm(chartData));
        model.setGearRatio(pendingMeasurementResultModel.getGearRatio());
        model.setEngineRpmAtMaxOutputPower(pendingMeasurementResultModel.getEngineRpmAtMaxOutputPower());
        model.setEngineRpmAtMaxOutputTorque(pendingMeasurementResultModel.getEngineRpmAtMaxOutputTorque());
        model.setEngineRpmAtWheelMaxOutputPower(pendingMeasurementResultModel.getEngineRpmAtWheelMaxOutputPower());
        model.setEngineRpmAtWheelMaxOutputTorque(pendingMeasurementResultModel.getEngineRpmAtWheelMaxOutputTorque());
        model.setMaxOutputPowerHp(pendingMeasurementResultModel.getMaxOutputPowerHp());
        model.setMaxOutputTorqueNm(pendingMeasurementResultModel.getMaxOutputTorqueNm());
        model.setMaxSpeedKmh(pendingMeasurementResultModel.getMaxSpeedKmh());
        model.setName(str);
        model.setNormalization(i);
        model.setPressureHPa(pendingMeasurementResultModel.getPressureHPa());
        Realm rawDataRealm = realmProvider.getRealm();
        // RawData stays unmanaged while the loop fills its chunk list and is copied into Realm
        // only after the loop, so the copy carries every chunk.
        RawData rawData = new RawData();
        RealmList<String> rawDataChunks = pendingMeasurementResultModel.getRawDataChunks();
        // A null chunk list throws here, and so does a null CRC list inside the loop.
        Intrinsics.checkNotNull(rawDataChunks);
        int index = 0;
        // Chunk i is paired with CRC i of rawDataChunksCrc, so that list needs at least as many
        // entries as there are chunks, each non-null; extra CRCs are ignored.
        for (Object item : rawDataChunks) {
            int nextIndex = index + 1;
            // Guards the hand-kept index against int overflow past Integer.MAX_VALUE chunks.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String chunkData = (String) item;
            RealmList<String> rawDataChunksCrc = pendingMeasurementResultModel.getRawDataChunksCrc();
            Intrinsics.checkNotNull(rawDataChunksCrc);
            Object crcItem = rawDataChunksCrc.get(index);
            Intrinsics.checkNotNull(crcItem);
            Intrinsics.checkNotNullExpressionValue(crcItem, "pendingMeasurementResultModel.rawDataChunksCrc!![index]!!");
            String chunkCrc = (String) crcItem;
            RealmList chunks = rawData.getChunks();
            Realm chunkRealm = realmProvider.getRealm();
            RawDataChunk chunk = new RawDataChunk();
            chunk.setCrc(chunkCrc);
            Intrinsics.checkNotNullExpressionValue(chunkData, "rawDataChunk");
            chunk.setData(chunkData);
            // Each chunk is copied into Realm on its own, and the managed copy is appended to the
            // unmanaged RawData's list.
            chunks.add(chunkRealm.copyToRealm(chunk));
            index = nextIndex;
        }
        rawData.setCrc(pendingMeasurementResultModel.getRawDataCrc());
        model.setRawData(rawDataRealm.copyToRealm(rawData));
        model.setRemoteId(i2);
        model.setTemperatureC(pendingMeasurementResultModel.getTemperatureC());
        model.setTransmission(i3);
        // Update time is taken when the transaction runs, as returned by ViewUtilsKt.nowInSeconds.
        model.setUpdatedTimestampS(ViewUtilsKt.nowInSeconds());
        model.setWheelAspectRatio(pendingMeasurementResultModel.getWheelAspectRatio());
        model.setWheelMaxOutputPowerHp(pendingMeasurementResultModel.getWheelMaxOutputPowerHp());
        model.setWheelMaxOutputTorqueNm(pendingMeasurementResultModel.getWheelMaxOutputTorqueNm());
        model.setWheelRimDiameterInches(pendingMeasurementResultModel.getWheelRimDiameterInches());
        model.setWheelWidthMm(pendingMeasurementResultModel.getWheelWidthMm());
        // Written last, after all nested objects exist in Realm; insertOrUpdate updates rather
        // than duplicates a row with the same primary key, if the model defines one.
        resultRealm.insertOrUpdate(model);
    }
}

package unnamed;

import pl.zalroto.dynoroad.db.models.ChartData;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.db.models.RawData;
import pl.zalroto.dynoroad.db.models.RawDataChunk;

/**
 * Copies a pending measurement into a new MeasurementResultModel, together with its chart data and
 * raw data chunks, then stores it with insertOrUpdate.
 */
public final class SaveMeasurementTransaction implements RealmDatabase.Transaction {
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
    public final void execute(RealmDatabase realm) {
        RealmProvider realmProvider = this.owner;
        PendingMeasurementResultModel pendingMeasurementResultModel = this.pendingResult;
        Integer num = this.carRemoteId;
        String str = this.name;
        int i = this.normalization;
        int i2 = this.remoteId;
        int i3 = this.transmission;
        // this$0 is the captured owner. These checks throw before anything is written.
        NullChecks.checkParameter(realmProvider, "this$0");
        NullChecks.checkParameter(pendingMeasurementResultModel, "$pendingMeasurementResultModel");
        NullChecks.checkParameter(str, "$name");
        RealmDatabase resultRealm = realmProvider.realm();
        // Every constructor argument takes its default value (mask 16777215).
        MeasurementResultModel model = new MeasurementResultModel(null, null, null, 0, 0, 0, 0, null, 0.0F, 0.0F, null,
                null, null, 0.0F, null, 0, 0.0F, null, 0L, null, 0.0F, 0.0F, null, null, 16777215, null);
        model.setCarMassKg(pendingMeasurementResultModel.getCarMassKg());
        model.setCarRemoteId(num);
        RealmDatabase chartRealm = realmProvider.realm();
        ChartData chartData = new ChartData(0, null, null, 7, null);
        chartData.setBufferSizeB(pendingMeasurementResultModel.getBufferSizeB());
        chartData.setCrc(pendingMeasurementResultModel.getChartDataCrc());
        chartData.setData(pendingMeasurementResultModel.getChartData());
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
        RealmDatabase rawDataRealm = realmProvider.realm();
        // The raw data starts with default values. Its chunks are added before copyToRealm so that
        // the copy includes them.
        RawData rawData = new RawData(null, null, 3, null);
        ManagedList<String> rawDataChunks = pendingMeasurementResultModel.getRawDataChunks();
        NullChecks.checkNotNull(rawDataChunks);
        int index = 0;
        // Chunk i is paired with CRC i. The CRC list must be at least as long as the chunk list
        // and hold no null at those positions, or the checks below throw.
        for (Object item : rawDataChunks) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, past Integer.MAX_VALUE chunks.
            if (index < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            String chunkData = (String) item;
            ManagedList<String> rawDataChunksCrc = pendingMeasurementResultModel.getRawDataChunksCrc();
            NullChecks.checkNotNull(rawDataChunksCrc);
            Object crcItem = rawDataChunksCrc.get(index);
            NullChecks.checkNotNull(crcItem);
            NullChecks.checkExpressionValue(crcItem, "pendingMeasurementResultModel.rawDataChunksCrc!![index]!!");
            String chunkCrc = (String) crcItem;
            ManagedList chunks = rawData.getChunks();
            RealmDatabase chunkRealm = realmProvider.realm();
            RawDataChunk chunk = new RawDataChunk(null, null, 3, null);
            chunk.setCrc(chunkCrc);
            NullChecks.checkExpressionValue(chunkData, "rawDataChunk");
            chunk.setData(chunkData);
            chunks.add(chunkRealm.copyToRealm(chunk));
            index = nextIndex;
        }
        rawData.setCrc(pendingMeasurementResultModel.getRawDataCrc());
        // This copy happens only after every chunk and the overall CRC have been set.
        model.setRawData(rawDataRealm.copyToRealm(rawData));
        model.setRemoteId(i2);
        model.setTemperatureC(pendingMeasurementResultModel.getTemperatureC());
        model.setTransmission(i3);
        // The update time is the save time, in seconds.
        model.setUpdatedTimestampS(ViewUtilsKt.nowInSeconds());
        model.setWheelAspectRatio(pendingMeasurementResultModel.getWheelAspectRatio());
        model.setWheelMaxOutputPowerHp(pendingMeasurementResultModel.getWheelMaxOutputPowerHp());
        model.setWheelMaxOutputTorqueNm(pendingMeasurementResultModel.getWheelMaxOutputTorqueNm());
        model.setWheelRimDiameterInches(pendingMeasurementResultModel.getWheelRimDiameterInches());
        model.setWheelWidthMm(pendingMeasurementResultModel.getWheelWidthMm());
        // insertOrUpdate replaces an existing object with the same primary key instead of failing
        // on it.
        resultRealm.insertOrUpdate(model);
    }
}

package unnamed;

import pl.zalroto.dynoroad.rest.model.MeasurementUpdateModel;

public final class MeasurementNameUpdate extends LambdaBase implements OneArgCallback {
    public final BaseMeasurementService $service;
    public final int $measurementId;
    public final String $name;

    public MeasurementNameUpdate(BaseMeasurementService baseMeasurementService, int i, String str) {
        super(1);
        this.$service = baseMeasurementService;
        this.$measurementId = i;
        this.$name = str;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "freshToken");
        Observable f = ViewUtilsKt.update$default(this.$service.measurementApi, str, this.$measurementId, new MeasurementUpdateModel(null, this.$name, null, null, null, null, null, null, null, null, 1021, null), null, 8, null).toObservable().map(TrueMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(f, "mMeasurementService.update(\n                freshToken,\n                measurementId,\n                MeasurementUpdateModel(\n                        name = name\n                )\n        ).toObservable()\n                .map {\n                    true\n                }");
        return f;
    }
}

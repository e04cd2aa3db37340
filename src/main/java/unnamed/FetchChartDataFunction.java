package unnamed;

public final class FetchChartDataFunction extends zb3 implements cb3
{
    public final BaseMeasurementService owner;
    public final int measurementId;
    
    /**
     * The argument must be a String token; each call builds a new request using the measurementId
     * fixed at construction.
     */
    @Override
    public Object invoke(final Object o) {
        final String s = (String)o;
        xb3.e(s, "freshToken");
        final MeasurementsApi mMeasurementApi = this.owner.mMeasurementApi;
        final int measurementId = this.measurementId;
        // These three names go to generateMeasurement along with the token and id.
        final String[] elements = { "base64_chart", "data", "raw_data" };
        xb3.e(elements, "attributeNames");
        final tw2 observable = mMeasurementApi.generateMeasurement(s, measurementId, fu2.Q2(elements, ",", null, null, 0, null, null, 62)).f().y(ToOptionalFunction.INSTANCE);
        xb3.d(observable,
                "mMeasurementService.generate(freshToken, measurementId)\n                        .toObservable()\n                        .map { responseModel ->\n                            Optional.of(responseModel)\n                        }");
        return observable;
    }
    
    public FetchChartDataFunction(final BaseMeasurementService owner, final int measurementId) {
        super(1);
        this.owner = owner;
        this.measurementId = measurementId;
    }
}

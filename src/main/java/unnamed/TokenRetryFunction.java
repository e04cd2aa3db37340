package unnamed;

public final class TokenRetryFunction extends LambdaBase implements OneArgCallback {
    public final BaseMeasurementService service;

    public TokenRetryFunction(BaseMeasurementService baseMeasurementService) {
        super(1);
        this.service = baseMeasurementService;
    }

    /**
     * Re-issues getMeasurements with the freshly obtained token. The token must be non-null.
     */
    @Override
    public Object invoke(Object o) {
        String freshToken = (String) o;
        NullChecks.checkNotNullParameter(freshToken, "freshToken");
        return this.service.getMeasurements(freshToken, 1);
    }
}

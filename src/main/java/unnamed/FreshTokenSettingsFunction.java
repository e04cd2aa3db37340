package unnamed;

public final class FreshTokenSettingsFunction extends AbstractLambda implements OneArgCallback {
    public final SettingsServiceFacade owner;

    @Override
    public Object invoke(Object p1) {
        // The token must be non-null, or checkNotNullParameter throws.
        String freshToken = (String) p1;
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");
        // The single result is turned into an Observable and wrapped by OptionalWrapper.
        Observable observable = this.owner
                .mSettingsService
                .get(freshToken)
                .toObservable()
                .map(OptionalWrapper.INSTANCE);
        // Fails if the chain yields null.
        Intrinsics.checkNotNullExpressionValue(observable,
                "mSettingsService.get(freshToken)\n                .toObservable()\n                .map { settingsModel ->\n                    Optional.of(settingsModel)\n                }"
        );
        return observable;
    }

    public FreshTokenSettingsFunction(SettingsServiceFacade owner) {
        super(1);
        this.owner = owner;
    }
}

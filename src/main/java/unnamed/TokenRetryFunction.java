/*
 * Kotlin one-argument lambda that, given a fresh token, returns the service's getMeasurements call
 * for that token with a fixed second argument of 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TokenRetryFunction extends Lambda implements Function1 {
    public final BaseMeasurementService service;

    public TokenRetryFunction(BaseMeasurementService baseMeasurementService) {
        super(1);
        this.service = baseMeasurementService;
    }

    @Override
    public Object invoke(Object o) {
        String freshToken = (String) o;
        // A null token throws before the service is called.
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");
        return this.service.getMeasurements(freshToken, 1);
    }
}

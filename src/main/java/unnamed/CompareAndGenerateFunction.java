/*
 * A two-argument function bound to one MeasurementsApi, forwarding a String and a comparison body
 * to compareMeasurements.
 */
package unnamed;

import pl.zalroto.dynoroad.rest.model.CompareMeasurementsBodyModel;

public final class CompareAndGenerateFunction extends TypedFieldHolder implements BinaryFunction {
    @Override
    public Object apply(Object p0, Object p1) {
        return ((MeasurementsApi) receiver).compareMeasurements((String) p0, (CompareMeasurementsBodyModel) p1);
    }

    public CompareAndGenerateFunction(MeasurementsApi api) {
        // Arity 2, the bound receiver, owner class, method name and JVM signature; the signature
        // shows the call returns an RxJava Single.
        super(2, api, MeasurementsApi.class, "compareMeasurements", "compareMeasurements(Ljava/lang/String;Lpl/zalroto/dynoroad/rest/model/CompareMeasurementsBodyModel;)Lio/reactivex/rxjava3/core/Single;", 0);
    }
}

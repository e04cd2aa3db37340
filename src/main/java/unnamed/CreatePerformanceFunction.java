/*
 * One-argument Kotlin lambda that takes a fresh token, asks the owner's performance service to
 * create a performance from the captured body, and returns the result as an Observable of
 * Optional.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.rest.model.CreatePerformanceBodyModel;

public final class CreatePerformanceFunction extends Lambda implements Function1 {
    public final CreatePerformanceBodyModel body;
    public final PerformancesPageLoader owner;

    public CreatePerformanceFunction(PerformancesPageLoader pageLoader, CreatePerformanceBodyModel body) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
        super(1);
        this.owner = pageLoader;
        this.body = body;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a String, or the cast throws; each call makes a new service
        // request.
        String freshToken = (String) o;
        Observable observable = this.owner.performanceService.create(freshToken, this.body).toObservable().map(Optional::of);
        return observable;
    }
}

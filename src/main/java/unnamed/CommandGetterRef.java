/*
 * Kotlin function reference bound to a MeasurementSettingsRepository: invoking it with a
 * one-argument callback starts loadSettingsAsync with that callback and returns Unit at once.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommandGetterRef extends FunctionReferenceImpl implements Function1 {
    public CommandGetterRef(MeasurementSettingsRepository repository) {
        super(1, repository, MeasurementSettingsRepository.class, "get", "get(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Function1 oneArgCallback = (Function1) obj;
        // A null callback is rejected before the repository is touched.
        Intrinsics.checkNotNullParameter(oneArgCallback, "p0");
        ((MeasurementSettingsRepository) this.receiver).loadSettingsAsync(oneArgCallback);
        return Unit.INSTANCE;
    }
}

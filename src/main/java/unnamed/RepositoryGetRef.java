/*
 * Bound reference to the repository's get: invoking it with a callback passes that callback to
 * loadSettingsAsync and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RepositoryGetRef extends TypedFieldHolder implements OneArgCallback {

	public RepositoryGetRef(MeasurementSettingsRepository repository) {
		super(1, repository, MeasurementSettingsRepository.class, "get", "get(Lkotlin/jvm/functions/Function1;)V", 0);
	}

	public Object invoke(Object obj) {
		OneArgCallback callback = (OneArgCallback) obj;
		// A null callback is rejected here, before it reaches the repository.
		Intrinsics.checkNotNullParameter(callback, "p0");
		((MeasurementSettingsRepository) this.receiver).loadSettingsAsync(callback);
		return Unit.INSTANCE;
	}

}

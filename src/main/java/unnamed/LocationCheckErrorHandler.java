/*
 * Error callback for a location-services check. It logs the exception's stack trace through the
 * view model's logger. It then answers the waiting Observable with false and completes it, so
 * subscribers see a failed check as a false value, not as onError.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.Log;

public final class LocationCheckErrorHandler extends Lambda implements Function1 {
    public final ObservableEmitter<Boolean> emitter;
    public final SettingsViewModel viewModel;

    public LocationCheckErrorHandler(SettingsViewModel settingsViewModel, ObservableEmitter<Boolean> emitter) {
        super(1);
        viewModel = settingsViewModel;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception cause = (Exception) obj;
        Intrinsics.checkNotNullParameter(cause, "cause");
        viewModel.logger.logRelease("SettingsViewModel", Intrinsics.stringPlus("failed to check location services:", Log.getStackTraceString(cause)));
        ObservableEmitter createEmitter = emitter;
        // onNext has to come before onComplete, because an emitter drops values sent after
        // completion.
        createEmitter.onNext(false);
        createEmitter.onComplete();
        return Unit.INSTANCE;
    }
}

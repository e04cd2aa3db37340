/*
 * Turns a failed location-services check into a single negative result on an RxJava emitter. It
 * logs the full stack trace through the view model's logger, then emits a pair of false and the
 * cause when that cause can be resolved, or null otherwise. It then completes the stream.
 */
package unnamed;

import com.google.android.gms.common.api.ResolvableApiException;

import io.reactivex.rxjava3.core.Emitter;

import kotlin.Pair;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.util.Log;

public final class LocationServicesErrorCallback extends Lambda implements OneArgCallback {
    public final SettingsViewModel viewModel;
    public final Emitter<Pair<Boolean, ResolvableApiException>> emitter;

    @Override
    public Object invoke(Object obj) {
        ResolvableApiException outError;
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "cause");
        viewModel.getLogger().logRelease("SettingsViewModel", Intrinsics.stringPlus("failed to check location services:", Log.getStackTraceString(exc)));
        Emitter<Pair<Boolean, ResolvableApiException>> emitter = this.emitter;
        Boolean aBoolean = Boolean.FALSE;
        // Only a ResolvableApiException is passed on as the second element; any other exception
        // type becomes null.
        if (exc instanceof ResolvableApiException) {
            outError = (ResolvableApiException) exc;
        } else {
            outError = null;
        }
        emitter.onNext(new Pair(aBoolean, outError));
        // Completing right after the single item means each failure delivers exactly one result.
        this.emitter.onComplete();
        return Unit.INSTANCE;
    }

    public LocationServicesErrorCallback(SettingsViewModel viewModel, Emitter<Pair<Boolean, ResolvableApiException>> emitter) {
        // An arity of 1 matches the single cause argument that invoke casts to Exception.
        super(1);
        this.viewModel = viewModel;
        this.emitter = emitter;
    }
}

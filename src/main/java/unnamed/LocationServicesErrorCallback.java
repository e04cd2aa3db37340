package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.util.Log;

public final class LocationServicesErrorCallback extends LambdaBase implements OneArgCallback {
    public final SettingsViewModel viewModel;
    public final Emitter<Pair2<Boolean, LocationSettingsException>> emitter;

    @Override
    public Object invoke(Object obj) {
        LocationSettingsException outError;
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "cause");
        // Each failure is logged with its full stack trace before anything is handed to the
        // emitter.
        viewModel.logger.logRelease("SettingsViewModel", Intrinsics.stringPlus("failed to check location services:", Log.getStackTraceString(exc)));
        Emitter<Pair2<Boolean, LocationSettingsException>> emitter = this.emitter;
        Boolean aBoolean = Boolean.FALSE;
        // The pair always carries false. The cause is kept only when it is a
        // LocationSettingsException; any other exception becomes null in the pair.
        if (exc instanceof LocationSettingsException) {
            outError = (LocationSettingsException) exc;
        } else {
            outError = null;
        }
        ((ObservableFromEmitter.CreateEmitter) emitter).e(new Pair2(aBoolean, outError));
        ((ObservableFromEmitter.CreateEmitter) this.emitter).b();
        return Unit.INSTANCE;
    }

    public LocationServicesErrorCallback(SettingsViewModel viewModel, Emitter<Pair2<Boolean, LocationSettingsException>> emitter) {
        super(1);
        this.viewModel = viewModel;
        this.emitter = emitter;
    }
}

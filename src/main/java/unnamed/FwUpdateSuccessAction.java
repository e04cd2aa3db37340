/*
 * A zero-argument Kotlin lambda that holds a DeviceFwUpdateViewModel and acts on it each time
 * invoke is called.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Logs a successful firmware update and emits it to the view-model's success stream.
 */
public final class FwUpdateSuccessAction extends Lambda implements Function0 {
    public final DeviceFwUpdateViewModel viewModel;

    public FwUpdateSuccessAction(DeviceFwUpdateViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        DeviceFwUpdateViewModel viewModel = this.viewModel;
        viewModel.logger.logNonProd("DeviceFwUpdateViewModel", "fw update: success");
        // Each call emits one more Unit to subscribers of updateSuccessSubject, so repeated calls
        // emit repeatedly.
        viewModel.updateSuccessSubject.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

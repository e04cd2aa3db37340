/*
 * Receives firmware-update progress as a Number. It logs the value through the view model's
 * non-production logger and then pushes it into the view model's progress stream.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FwUpdateProgressFunction extends Lambda implements OneArgCallback {
    public final DeviceFwUpdateViewModel viewModel;

    public FwUpdateProgressFunction(DeviceFwUpdateViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object integer) {
        // Any Number is accepted, and intValue truncates fractions, so 42.9 arrives as 42. A
        // non-Number argument throws ClassCastException.
        int progress = ((Number) integer).intValue();
        DeviceFwUpdateViewModel receiver$0 = this.viewModel;
        receiver$0.logger.logNonProd("DeviceFwUpdateViewModel", Intrinsics.stringPlus("fw update: progress:", progress));
        receiver$0.progress.onNext(progress);
        return Unit.INSTANCE;
    }

}

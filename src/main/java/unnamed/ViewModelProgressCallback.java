/*
 * A one-argument Kotlin lambda that forwards each progress value it receives to the view model's
 * update progress subject.
 */
package unnamed;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Passes the device update's progress (percent) on to the measurements' view model. */
public final class ViewModelProgressCallback extends Lambda implements Function1 {
    public final MeasurementsViewModel viewModel;

    public ViewModelProgressCallback(MeasurementsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object progress) {
        // A non-Number argument fails the cast, so the Optional emitted is never empty.
        viewModel.mUpdateViaHwProgressSubject.onNext(Optional.of(((Number) progress).intValue()));
        return Unit.INSTANCE;
    }
}
